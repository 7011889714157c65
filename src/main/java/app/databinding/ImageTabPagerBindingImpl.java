/*
 * Finds the views of the image tab pager layout once and passes them to the parent binding. These
 * are the tabs over their pager, plus the no-permission notice that takes their place. The layout
 * binds no expressions and no variables, so the binding only tracks whether a rebind is pending.
 * The first constructor fills six slots through mapBindings, with slot 0 for the root and slots 1
 * to 5 from sViewsWithIds. The second casts those slots in order for the parent, then marks
 * everything dirty. mDirtyFlags is shared by the rebind methods under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout image_tab_pager: the status tabs over their pager, and the no-permission notice (icon and title) in their place.
 */
public class ImageTabPagerBindingImpl extends ImageTabPagerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings indexes cast in the constructor, for example
    // cl_no_permission in slot 1 becomes the ConstraintLayout argument.
    sViewsWithIds.put(R.id.cl_no_permission, 1);
    sViewsWithIds.put(R.id.iv_no_permission, 2);
    sViewsWithIds.put(R.id.tab, 3);
    sViewsWithIds.put(R.id.tv_no_permission, 4);
    sViewsWithIds.put(R.id.vp, 5);
  }

  /**
   * All bits set at first; invalidateAll in the constructor narrows it to bit 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ImageTabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the FrameLayout root at index 0 and the five views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ImageTabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent receives the views in slot order 1 to 5 with zero observed local fields.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (github.xuqk.kdtablayout.KDTabLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[5]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Tags the root with this binding so it can be recovered from the view.
    setRootTag(root);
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
    // Rejects every variable id, since the layout declares none.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sets a bit only for field id 0 with a negative local field id. Java takes a long shift count
    // mod 64, so localFieldId -1 sets bit 63. Any other combination is reported as not handled.
    if (fieldId == 0 && localFieldId < 0) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock; nothing is bound to the views, so the copied
    // value goes unused.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
