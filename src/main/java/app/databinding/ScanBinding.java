/*
 * Binds a scan screen to a QrScanViewModel. It writes one of two label strings into the text view
 * at slot 1, chosen by the boolean LiveData returned from getLoadState(). The dirty mask uses 0x1
 * for that LiveData, 0x2 for the model and 0x4 for full invalidation. setViewModel,
 * onChangeFlashlightOn and invalidateAll set bits and request a rebind; executeBindings then takes
 * the mask, re-reads the LiveData and updates the text. The remaining views are only found by id
 * and passed to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.R;

public class ScanBinding extends FragmentScanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 8 are found by id, slot 1 is the tagged text view and slot 0 is the root,
        // which makes the nine slots passed to mapBindings.
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.zxing_view, 2);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.status_bar, 3);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.icon, 4);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.input_btn, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.scan_hint_1, 7);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.scan_hint_2, 8);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the single observable slot, holding the LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.solbebex.baselib.widget.FakeStatusBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on the only view that executeBindings writes to.
        this.flashlightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 8 is the view model. Any other id returns false.
        if (8 == variableId) {
            setViewModel((qrscan.QrScanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable qrscan.QrScanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass calls getLoadState() on the new
            // model and re-registers the result.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Only slot 0 is ever registered, so any other slot returns false.
            if (localFieldId != 0) {
                return false;
            }
            return onChangeFlashlightOn((app.viewmodel.BooleanLiveData) object, fieldId);
        }
        public final boolean onChangeFlashlightOn(app.viewmodel.BooleanLiveData FlashlightOn, int fieldId) {
            if (fieldId == com.mibevo.tourism.seller.BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.BooleanLiveData flashlightOn = null;
        java.lang.String flashlightButtonText = null;
        qrscan.QrScanViewModel viewModel = mViewModel;
        // 0x7 covers all three inputs, so any set bit re-reads the LiveData. For example, a value
        // change sets 0x1, and 0x1 & 0x7 is 1.
        long viewModelDirtyFlags = dirtyFlags & 0x7L;

        if (viewModelDirtyFlags != 0) {
            if (viewModel != null) {
                // read viewModel.loadState
                flashlightOn = viewModel.getLoadState();
            }
            // Re-registering on every pass moves the observer to the current model's LiveData, or
            // drops it when the model is null.
            updateLiveDataRegistration(0, flashlightOn);

            // read viewModel.loadState.getValue()
            boolean flashlightOnValue = androidx.databinding.ViewDataBinding.safeUnbox(flashlightOn != null ? flashlightOn.getValue() : null);
            if (viewModelDirtyFlags != 0) {
                if (flashlightOnValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read viewModel.loadState.getValue() ? "关闭手电筒" : "打开手电筒"
            flashlightButtonText = flashlightOnValue ? "关闭手电筒" : "打开手电筒";
        }
        // safeUnbox turns a null model, LiveData or value into false, which selects the second
        // string.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashlightText, flashlightButtonText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.loadState.getValue() is false
        flag 4 (0x10L): viewModel.loadState.getValue() is true
    flag mapping end*/
}
