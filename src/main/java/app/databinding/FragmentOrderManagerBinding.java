package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order management page: the toolbar with the order and after-sale tabs and the search and export icons, over the pager of the two pages. There is no bindable variable.
 */
public abstract class FragmentOrderManagerBinding extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivOrderExport;

  @NonNull
  public final android.widget.ImageView ivOrderSearch;

  @NonNull
  public final android.widget.LinearLayout llTabs;

  @NonNull
  public final android.widget.TextView tvAfterSale;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final com.solbebex.baselib.widget.vp.StaticViewPager viewPager;

  public FragmentOrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibevo.tourism.seller.widget.NToolbar toolbar,
      android.widget.ImageView ivOrderExport,
      android.widget.ImageView ivOrderSearch,
      android.widget.LinearLayout llTabs,
      android.widget.TextView tvAfterSale,
      android.widget.TextView tvOrder,
      com.solbebex.baselib.widget.vp.StaticViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivOrderExport = ivOrderExport;
    this.ivOrderSearch = ivOrderSearch;
    this.llTabs = llTabs;
    this.tvAfterSale = tvAfterSale;
    this.tvOrder = tvOrder;
    this.viewPager = viewPager;
  }
}
