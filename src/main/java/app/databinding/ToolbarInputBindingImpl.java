/*
 * Keeps the custom name field and its character count in step with nameLiveData of a
 * CustomNameViewModel, and writes typed text back. setViewModel and onFieldChange OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags and registers slot
 * 0 again on the view model or initial bit. It updates the field and count on any bit and attaches
 * the inverse watcher only on the initial bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;

import app.customname.CustomNameViewModel;

/**
 * Binding of layout fragment_custom_name. Observes the view model's nameLiveData (slot 0): the
 * field shows it and writes what is typed back; the count shows its length against the limit of 6.
 */
public class ToolbarInputBindingImpl extends ToolbarInputBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.input, 2);
        sViewsWithIds.put(R.id.summary_text, 3);
        sViewsWithIds.put(R.id.count_text, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
    }
    @NonNull
    public final android.view.ViewGroup mboundView0;

    // Writes the typed text back into viewModel.nameLiveData.
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(input);
            CustomNameViewModel vm = mViewModel;
            // The equality check breaks a loop: setValue fires onFieldChange, and the rebind would
            // pass the same text to setText.
            if (vm != null && !text.equals(vm.getNameLiveData().getValue())) {
                vm.getNameLiveData().setValue(text);
            }
        }
    };

    public ToolbarInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 views: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ToolbarInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 live data slot, nameLiveData.
        super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /* dirty flags: 0x1 nameLiveData, 0x2 viewModel, 0x4 initial binding */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone redraws everything because each mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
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
        // Null returns false and keeps the current view model.
        if (variable instanceof CustomNameViewModel) {
            setViewModel((CustomNameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CustomNameViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change of slot 0 counts.
        if (fieldId != 0 || localFieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomNameViewModel vm = mViewModel;
        MutableLiveData<String> name = vm != null ? vm.getNameLiveData() : null;
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(0, name);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A missing view model, live data or value all give empty text, so the count shows
            // 0/6.
            String text = name != null && name.getValue() != null ? name.getValue() : "";
            TextViewBindingAdapter.setText(input, text);
            // The count is the bound text's length against a fixed 6, so three characters show
            // 3/6.
            countText.setText(text.length() + "/6");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Added once, on the initial bind, so the input does not collect repeated watchers.
            TextViewBindingAdapter.setTextWatcher(input, null, null, null, inputListener);
        }
    }
}
