/*
 * Holds a toolbar and a RecyclerView for a list layout. The constructor initialises
 * ViewDataBinding with the component, the root and the observed-field count, then stores both
 * views for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarListBinding8 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  public ToolbarListBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
