package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the after-sale page: the status tabs over the pager of their lists, and the no-permission notice in their place. There is no bindable variable.
 */
public abstract class AfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clNoPermission;

  @NonNull
  public final github.xuqk.kdtablayout.KDTabLayout tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  public AfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View clNoPermission,
      github.xuqk.kdtablayout.KDTabLayout tab,
      androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoPermission = clNoPermission;
    this.tab = tab;
    this.vp = vp;
  }
}
