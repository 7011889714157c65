package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the verify success page: the toolbar, the list of what was verified and the complete button. There is no bindable variable.
 */
public abstract class ToolbarListBinding extends ViewDataBinding {
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvComplete;

  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibevo.tourism.seller.widget.NToolbar toolbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tvComplete = tvComplete;
  }
}
