/*
 * Binds a layout with a ConstraintLayout root to four child views that it hands up to
 * BaseImageRecyclerBinding: an image, a height-capped recycler list and two text views. Nothing is
 * observed and no variable is read, so the dirty mask only records whether the first pass is still
 * owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageListBinding3 extends BaseImageRecyclerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry gives a view id its slot in the array that mapBindings builds. The root takes
    // slot 0 and these ids take slots 1 to 4, which is why 5 slots are requested below.
    sViewsWithIds.put(2131233061, 1);
    sViewsWithIds.put(2131231786, 2);
    sViewsWithIds.put(2131232210, 3);
    sViewsWithIds.put(2131232556, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public ImageListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ImageListBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The views go to super in that constructor's parameter order rather than slot order. For
    // example, slot 2 is passed first and slot 1 last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flag so hasPendingBindings reports true until the scheduled executeBindings zeroes
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
