/*
 * Finds the image select dialog's views once and keeps them in fields. The layout binds no
 * expressions, so it tracks only whether a rebind is pending. The first constructor asks
 * mapBindings to fill an array of five slots. Slot 0 is the root, and slots 1 to 4 are placed by
 * the sViewsWithIds table. The second constructor casts each slot to its field, then marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under
 * the binding's own lock, while executeBindings simply clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;
import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView;

/**
 * Binding of layout image_select_dialog (utils.ImageSelectDialog): the image grid, select-all,
 * cancel and save. The layout has no binding expressions.
 */
public class ImageSelectDialogBinding extends ViewDataBinding {
  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; a slot number here must match the index
    // read in the constructor below, for example rv_images in slot 1 becomes rvImages.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_images, 1);
    sViewsWithIds.put(R.id.tv_select_all, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_save, 4);
  }

  @NonNull
  public final MaxHeightRecyclerView rvImages;

  @NonNull
  public final CheckedTextView tvSelectAll;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  /**
   * Starts with all bits set; the constructor's invalidateAll then narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public ImageSelectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots cover the root at index 0 plus the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ImageSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing observable is bound.
    super(bindingComponent, root, 0);
    this.rvImages = (MaxHeightRecyclerView) bindings[1];
    this.tvSelectAll = (CheckedTextView) bindings[2];
    this.btnCancel = (TextView) bindings[3];
    this.btnSave = (TextView) bindings[4];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores this binding as the root's tag so it can be looked up from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks a full rebind as pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind has been requested and not yet run.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as accepted, though nothing is stored; the layout declares no
    // variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change is ever handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound to the views, so running bindings only clears the pending flags.
        dirtyFlags = 0;
    }
  }
}
