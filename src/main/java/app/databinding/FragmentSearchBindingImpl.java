/*
 * Connects the search field to the view model's searchInput in both directions. A rebind writes
 * the value into the field and sets the clear button's visibility, and typing writes back through
 * etSearchListener. setVm marks 0x2, and the LiveData observed in slot 0 marks 0x1 through
 * onFieldChange. executeBindings takes and clears those bits under the lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

import app.message.ConversationViewModel;
import app.viewmodel.StringLiveData;

/**
 * Binding of layout fragment_search. Observes the view model's searchInput (slot 0): the field
 * shows it and writes what is typed back; the clear button calls clearSearch and shows only while
 * there is input.
 */
public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    public final android.view.ViewGroup mboundView0;

    // Writes the typed text back into vm.searchInput.
    public InverseBindingListener etSearchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etSearch);
            ConversationViewModel vm = mVm;
            // The equality check stops a loop: setting the field's text in executeBindings fires
            // this listener, and writing the same value back would notify the LiveData and rebind
            // again. With no view model, the typed text is dropped.
            if (vm != null && !text.equals(vm.getSearchInput().getValue())) {
                vm.getSearchInput().setValue(text);
            }
        }
    };

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is kept, and it is used for the searchInput LiveData.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // The view model is read at click time, so a later setVm takes effect without a new
        // listener. With none set, the click does nothing.
        ivClear.setOnClickListener(v -> {
            ConversationViewModel vm = mVm;
            if (vm != null) {
                vm.clearSearch(v);
            }
        });
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass registers the LiveData, fills the field and
        // attaches the text watcher.
        invalidateAll();
    }

    /* dirty flags: 0x1 searchInput, 0x2 vm, 0x4 initial binding */
    public long mDirtyFlags = 0xffffffffffffffffL;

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id is ignored, so any ConversationViewModel is taken. Null fails the instanceof test
        // and returns false.
        if (variable instanceof ConversationViewModel) {
            setVm((ConversationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ConversationViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 reporting a whole-value change (field id 0) counts. Returning true lets the
        // base class request a rebind.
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
        ConversationViewModel vm = mVm;
        StringLiveData searchInput = vm != null ? vm.getSearchInput() : null;
        // Registration is redone only for a new view model or the initial pass, so slot 0 follows
        // the current searchInput. For example, setVm gives 0x2, and 0x2 & 0x6 is not 0.
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(0, searchInput);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model the text is empty, which hides the clear button.
            String text = searchInput != null ? searchInput.getValue() : "";
            TextViewBindingAdapter.setText(etSearch, text);
            ivClear.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // The watcher is attached once, on the initial pass. A later setVm (0x2) or input change
        // (0x1) leaves it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etSearch, null, null, null, etSearchListener);
        }
    }
}
