/*
 * Binds the QR scan screen's back button, photo pick, tips, torch switch, scanner and one plain
 * view, and holds the scan view model without binding any view to it. setVm stores the view model,
 * marks bit 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings only copies
 * and clears the flags under the lock, which ends the pending state that hasPendingBindings
 * reports.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.FragmentScanBinding;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_qr_scan: back, the scanner, the tips, the torch and the photo pick.
 */
public class AppFragmentQrScanBinding extends FragmentScanBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // All six views are found by id into slots 1 to 6, with the root at 0, which is why
    // mapBindings is given 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_select_photo, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.tv_torch_switch, 4);
    sViewsWithIds.put(R.id.v, 5);
    sViewsWithIds.put(R.id.scanner, 6);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppFragmentQrScanBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AppFragmentQrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed fields, so this binding registers no LiveData or observable.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[6]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the single bit 0x2 and schedules the first
        // rebind.
        mDirtyFlags = 0x2L;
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
    // Null is let through to setVm, so passing null clears the held view model; variableId is not
    // checked.
    if (variable == null || variable instanceof qrscan.QrScanViewModel) {
      setVm((qrscan.QrScanViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable qrscan.QrScanViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    // No view depends on the view model, so a rebind only resets the flags to zero, after which
    // hasPendingBindings returns false.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
