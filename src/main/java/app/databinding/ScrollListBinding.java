/*
 * Gives typed, final access to a scrolling list layout's toolbar, LinearLayout container,
 * RecyclerView and NestedScrollView, plus a bindable VendorManageMenuViewModel slot, mList.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vendor.VendorManageMenuViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ScrollListBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  public VendorManageMenuViewModel mList;

  /**
   * Views are stored as passed after the superclass takes the component, root and local field
   * count, so argument order must match the fields.
   */
  public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, LinearLayout container, RecyclerView recyclerView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * Abstract and null-tolerant; each subclass decides how list is applied.
   */
  public abstract void setList(@Nullable VendorManageMenuViewModel list);
}
