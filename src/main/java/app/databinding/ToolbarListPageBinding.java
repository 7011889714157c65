/*
 * Holds the views of a list page with a toolbar, a RecyclerView, and empty and footer texts, each
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarListPageBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NToolbar toolbar;

  /**
   * emptyText and footerText are both TextViews, so only their position keeps them apart. A swap
   * compiles and binds the wrong view.
   */
  public ToolbarListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, RecyclerView recyclerView, TextView emptyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }
}
