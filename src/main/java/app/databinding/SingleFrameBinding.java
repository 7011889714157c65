/*
 * Backs a layout whose only bound view is a FrameLayout in slot 0, with no variables and no
 * observed fields. invalidateAll sets the single dirty bit and executeBindings only clears it, so
 * a pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleFrameBinding extends SingleFrameBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray viewIdMap = null;

    public long dirtyFlags;

    public SingleFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, for the frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    public SingleFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, so onFieldChange is not reached through a
        // registration.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        this.dirtyFlags = -1L;
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no expressions to evaluate.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
