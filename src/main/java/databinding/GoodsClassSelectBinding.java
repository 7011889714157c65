/*
 * Holds the views of the goods class selection page so the page can fill the class and subclass
 * lists and show or hide the progress bar itself. The binding has no variables and observes
 * nothing. The constructor's invalidateAll only leaves a pending flag, which executeBindings
 * clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout goods_class_select: the toolbar, the class list beside the subclass grid, the feedback entry and the
 * status (loading) view.
 */
public class GoodsClassSelectBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the bindings array is the root; the five views take slots 1 to 5, hence 6 in
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.rv_class, 2);
    sViewsWithIds.put(R.id.rv_sub_class, 3);
    sViewsWithIds.put(R.id.tv_feedback, 4);
    sViewsWithIds.put(R.id.status_view, 5);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClass;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubClass;

  @NonNull
  public final android.widget.TextView tvFeedback;

  @NonNull
  public final android.widget.ProgressBar statusView;

  /**
   * All bits are set at start, so hasPendingBindings is true until the first bind.
   */
  public long dirtyFlags = -1L;

  public GoodsClassSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public GoodsClassSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.rvClass = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.rvSubClass = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.tvFeedback = (android.widget.TextView) bindings[4];
    this.statusView = (android.widget.ProgressBar) bindings[5];
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Refuses every variable, whatever its id or value.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No live data or observable is registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
