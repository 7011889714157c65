/*
 * Binds an 11-slot layout containing a ZXingView and several plain views, all located once and
 * never written by binding code. The constructor fills the slots with mapBindings, passes slots 1
 * to 10 to QrScanBindingBase by position, and keeps slot 0 as rootLayout. No variables are bound,
 * so invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.R;

public class QrScanBinding extends QrScanBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(2131232261, 1);
        viewIds.put(2131231167, 2);
        viewIds.put(2131231763, 3);
        viewIds.put(2131233131, 4);
        // Slot 5 is keyed by the R.id.v constant rather than a literal id; mapBindings treats both
        // kinds of key the same way.
        viewIds.put(R.id.v, 5);
        viewIds.put(2131233078, 6);
        viewIds.put(2131233060, 7);
        viewIds.put(2131233059, 8);
        viewIds.put(2131233130, 9);
        viewIds.put(2131231877, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public QrScanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 11 covers the root in slot 0 and slots 1 to 10 from viewIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    public QrScanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // Slot 1 must be a ZXingView and slot 2 a FakeStatusBar, or the cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (com.solbebex.baselib.widget.FakeStatusBar) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so dirtyFlags becomes 1 and a first pass is scheduled only after every
        // field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the same lock as the other dirtyFlags accesses, since long writes are not
            // guaranteed atomic.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without touching any view.
            this.dirtyFlags = 0;
        }
    }

}
