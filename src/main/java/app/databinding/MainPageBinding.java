/*
 * Holds the views of a page built on a CoordinatorLayout: an AppBarLayout, a toolbar, a tab
 * layout, two RecyclerViews, and title and subtitle texts. It also holds a ShortcutViewModel
 * variable that a concrete binding applies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ShortcutViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.mibevo.tourism.seller.widget.NToolbar;

import github.xuqk.kdtablayout.KDTabLayout;

public abstract class MainPageBinding extends ViewDataBinding {

  @Bindable
  public ShortcutViewModel viewModel;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final KDTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  /**
   * listView and secondList are both RecyclerViews, and titleText and subtitleText are both
   * TextViews, so only position tells each pair apart. Keep the argument order in step with the
   * caller.
   */
  public MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, NToolbar toolbar, LinearLayout contentLayout,
      CoordinatorLayout coordinator, RecyclerView listView, RecyclerView secondList,
      KDTabLayout tabLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.coordinator = coordinator;
    this.listView = listView;
    this.secondList = secondList;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Null is allowed. The concrete binding decides how the model reaches the views.
   */
  public abstract void setViewModel(@Nullable ShortcutViewModel viewModel);
}
