/*
 * Wires the three views of msg_setting into MsgSettingBinding and keeps a dirty-bit word for the
 * view model, but binds no expression, because executeBindings only clears the bits. Bit 0x1 marks
 * a new view model and 0x2 a full refresh. Each setter sets its bit under the binding's lock and
 * then asks for a rebind, and the rebind empties the word.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.R;

import app.message2.MsgSettingViewModel;

/**
 * Binding of layout msg_setting. The views are filled by the page itself; the view model is only
 * held.
 */
public class MsgSettingBindingImpl extends MsgSettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array mapBindings fills; slot 0 is the root, which is
        // why the count passed to mapBindings is 4.
        sViewsWithIds.put(R.id.flMsgSwitch, 1);
        sViewsWithIds.put(R.id.tvOpenMsg, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    @NonNull
    public final android.view.ViewGroup mboundView0;

    public MsgSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MsgSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the tag the root carried from inflation once mapBindings has used it to find the
        // views; setRootTag then ties this binding to the root so it can be looked up from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked: any MsgSettingViewModel is taken as vm, and anything else,
        // null included, is refused with false.
        if (variable instanceof MsgSettingViewModel) {
            setVm((MsgSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable MsgSettingViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
