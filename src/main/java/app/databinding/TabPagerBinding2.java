/*
 * Holds final, non-null references to a tabbed layout's toolbar, KDTabLayout, title TextView,
 * divider view and ViewPager. It has no bindable variable, so it serves only as a view holder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibevo.tourism.seller.widget.NToolbar;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final View tabDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * After the superclass takes the three standard arguments, the five views are stored in the same
   * order the parameters list them.
   */
  public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, KDTabLayout tabLayout, TextView tabTitle, View tabDivider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.tabTitle = tabTitle;
    this.tabDivider = tabDivider;
    this.viewPager = viewPager;
  }
}
