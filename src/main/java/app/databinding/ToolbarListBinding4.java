/*
 * Holds final references to a toolbar, a RecyclerView and an empty-state TextView, with no
 * bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarListBinding4 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * The three views are kept exactly as passed after the superclass call.
   */
  public ToolbarListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, RecyclerView recyclerView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
