/*
 * Shows a vendor logo and name from a VendorManageMenuViewModel set through setList. Each binding
 * pass registers the model's two LiveData titles as observed slots 0 and 1. A change to either
 * title sets one dirty bit, and executeBindings then redraws only the view that depends on it,
 * while a new model redraws both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

import app.image.ImageLoaderKt;
import app.vendor.VendorManageMenuViewModel;

/**
 * Binding of layout scroll_list: the vendor header shows VendorManageMenuViewModel.leftTitle (the
 * logo URL) and rightTitle (the vendor name), observed as live data fields 0 and 1.
 */
public class ScrollListBindingImpl extends ScrollListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 4 go to the base class's views and slots 5 and 6 are kept here; slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.ivVendorLogo, 5);
    sViewsWithIds.put(R.id.tvVendorName, 6);
  }

  @NonNull
  private final ImageView ivVendorLogo;

  @NonNull
  private final TextView tvVendorName;

  /** Bit 0: leftTitle, bit 1: rightTitle, bit 2: the view model itself. */
  private long mDirtyFlags = -1L;

  public ScrollListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ScrollListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable local fields, matching the two LiveData registrations in executeBindings.
    super(bindingComponent, root, 2
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[4]);
    this.ivVendorLogo = (ImageView) bindings[5];
    this.tvVendorName = (TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets only the model bit 0x4, which is enough because both view masks, 0x5 and 0x6, contain
    // it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts the model or null whatever the variable id, so any id can set or clear it; other
    // types return false.
    if (variable == null || variable instanceof VendorManageMenuViewModel) {
      setList((VendorManageMenuViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setList(@Nullable VendorManageMenuViewModel list) {
    this.mList = list;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (BR._all) count; localFieldId 0 sets 0x1 and every other id sets
    // 0x2.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VendorManageMenuViewModel list = mList;
    String logo = null;
    String name = null;
    // Registrations are refreshed on every pass, even when only a title changed, so a replaced
    // model's LiveData stop being observed.
    if (list != null) {
      updateLiveDataRegistration(0, list.getLeftTitle());
      updateLiveDataRegistration(1, list.getRightTitle());
      logo = list.getLeftTitle().getValue();
      name = list.getRightTitle().getValue();
    } else {
      updateLiveDataRegistration(0, null);
      updateLiveDataRegistration(1, null);
    }
    // Example: a new leftTitle value sets 0x1; 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so
    // only the logo reloads.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageLoaderKt.loadImageDefaults(ivVendorLogo, logo, 44f, 44f, R.drawable.ic_default_image,
          R.drawable.ic_default_image, false, true);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      tvVendorName.setText(name);
    }
  }
}
