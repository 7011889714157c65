package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the verify records page: the toolbar, the tabs of the verify types and their pager. There is no bindable variable.
 */
public abstract class FragmentVerifyRecordBinding extends ViewDataBinding {
  @NonNull
  public final github.xuqk.kdtablayout.KDTabLayout tab;

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  public FragmentVerifyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      github.xuqk.kdtablayout.KDTabLayout tab,
      com.mibevo.tourism.seller.widget.NToolbar toolbar,
      androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.toolbar = toolbar;
    this.vp = vp;
  }
}
