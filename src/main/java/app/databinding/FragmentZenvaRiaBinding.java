package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mibevo.tourism.seller.widget.NToolbar;

import github.xuqk.kdtablayout.KDTabLayout;

/**
 * The rights-card page: a toolbar, the row of status tabs and the pager of the lists they select.
 * There is no bindable variable.
 */
public abstract class FragmentZenvaRiaBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final KDTabLayout tab;

  @NonNull
  public final ViewPager vp;

  public FragmentZenvaRiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, KDTabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tab = tab;
    this.vp = vp;
  }
}
