/*
 * Holds the views of a tabbed page, a toolbar, a tab layout and a ViewPager, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibevo.tourism.seller.widget.NToolbar;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class TabPageBinding extends ViewDataBinding {

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each argument has its own type, so a wrong order fails to compile.
   */
  public TabPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, KDTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
