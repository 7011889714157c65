/*
 * Gives direct access to the RecyclerView and NToolbar of layout app_fragment_consult_detail,
 * whose root is a LinearLayout. The short constructor builds a three-slot array with mapBindings.
 * The long one reads slots 1 and 2 into the final fields, then untags the root, tags it with this
 * binding and calls invalidateAll. There is no bound variable; executeBindings just resets
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout app_fragment_consult_detail: the root, the toolbar and the negotiation steps.
 */
public class AppFragmentConsultDetailBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // recycler_view takes slot 1 and toolbar slot 2, matching the reads into recyclerView and
    // toolbar in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.mibevo.tourism.seller.R.id.recycler_view, 1);
    sViewsWithIds.put(com.mibevo.tourism.seller.R.id.toolbar, 2);
  }

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  /**
   * The flag is -1 until the constructor's invalidateAll sets it to 1; hasPendingBindings returns
   * true until executeBindings zeroes it.
   */
  public long dirtyFlags = -1L;

  public AppFragmentConsultDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public AppFragmentConsultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[2];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
