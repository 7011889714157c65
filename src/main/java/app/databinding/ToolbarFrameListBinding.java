/*
 * Gives typed access to a layout with a toolbar, a divider, three FrameLayouts, a LinearLayout
 * footer, a RecyclerView and two TextViews. It also has a bindable ReductionDetailViewModel slot,
 * mItem, with an abstract setter and a plain getter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.promotion2.ReductionDetailViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarFrameListBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout midFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @Bindable
  public ReductionDetailViewModel mItem;

  /**
   * Each of the nine views is stored unchanged after the superclass call, in the order the
   * parameters list them.
   */
  public ToolbarFrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, View divider, FrameLayout topFrame, FrameLayout midFrame,
      FrameLayout bottomFrame, LinearLayout footer, RecyclerView list, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider = divider;
    this.topFrame = topFrame;
    this.midFrame = midFrame;
    this.bottomFrame = bottomFrame;
    this.footer = footer;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Accepts null; how item reaches mItem is left to the concrete subclass.
   */
  public abstract void setItem(@Nullable ReductionDetailViewModel item);

  @Nullable
  public ReductionDetailViewModel getItem() {
    return mItem;
  }
}
