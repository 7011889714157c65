/*
 * Holds a toolbar, tab layout, title, divider and ViewPager for a tabbed layout. The divider is
 * typed as a plain View, so any view class fits that slot. The constructor initialises
 * ViewDataBinding with the component, the root and the observed-field count, then stores the five
 * views for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibevo.tourism.seller.widget.NToolbar;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class ToolbarTabPagerBinding3 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager viewPager;

  public ToolbarTabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, KDTabLayout tabLayout, TextView title, View divider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.divider = divider;
    this.viewPager = viewPager;
  }
}
