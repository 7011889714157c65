/*
 * Binds a search form to an OrderListViewModel in both directions. keywordField's text goes into
 * inputField and, through its emptiness, to ViewUtils.invisibleIf for clearButton. searchField's
 * text goes into searchView, and edits in inputField flow back into keywordField through
 * inputChangeListener. Each cause sets its own bit in mDirtyFlags: 0x1 for a keywordField value,
 * 0x2 for a searchField value, 0x4 for a new view model and 0x8 for a full invalidation.
 * executeBindings masks these so that a change to one LiveData refreshes only the views that
 * depend on it. The text watcher is attached only when the full-invalidation bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.R;

public class FormInputBinding extends OrderSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status_bar, 4);
        sViewsWithIds.put(R.id.input_field, 5);
        sViewsWithIds.put(R.id.clear_view, 6);
        sViewsWithIds.put(R.id.search_image_view, 7);
        sViewsWithIds.put(R.id.list, 8);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FormInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, up to the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FormInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observed slots that onFieldChange switches on: 0 for keywordField and
        // 1 for searchField.
        super(bindingComponent, root, 2
            , (com.solbebex.baselib.widget.FakeStatusBar) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.inputField.setTag(null);
        this.clearButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchView.setTag(null);
        setRootTag(root);
        // Called after every view is assigned, so the first pass runs with 0x8 set, which
        // satisfies every mask in executeBindings and also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the masks 0xd, 0xe and 0x8, so one full pass refreshes every
                // bound view.
                mDirtyFlags = 0x8L;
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
        // 8 is the id of the viewModel variable
        if (8 == variableId) {
            setViewModel((app.order.OrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.order.OrderListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads both LiveData fields and
            // moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of the two updateLiveDataRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onTextChanged((app.viewmodel.StringLiveData) object, fieldId);
            case 1 :
                return onHintChanged((app.viewmodel.StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(app.viewmodel.StringLiveData keywordField, int fieldId) {
        // Only field id 0 counts; bit 0x1 limits the next pass to the keyword-dependent views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHintChanged(app.viewmodel.StringLiveData searchField, int fieldId) {
        // Bit 0x2 limits the next pass to searchView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        app.order.OrderListViewModel viewModel = mViewModel;
        app.viewmodel.StringLiveData viewModelKeywordField = null;
        app.viewmodel.StringLiveData viewModelSearchField = null;
        java.lang.String viewModelKeywordFieldGetValue = null;
        boolean viewModelKeywordFieldGetValueIsEmpty = false;
        java.lang.String viewModelSearchFieldGetValue = null;

        // 0xf is the union of all four cause bits; the inner masks split the work between the two
        // fields.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1, 0x4 and 0x8. Example: a searchField change sets only 0x2, and 0x2 &
                // 0xd is 0, so this block and the inputField update are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.keywordField
                            viewModelKeywordField = viewModel.getKeywordField();
                        }
                        updateLiveDataRegistration(0, viewModelKeywordField);

                        if (viewModelKeywordField != null) {
                            // read viewModel.keywordField.value
                            viewModelKeywordFieldGetValue = viewModelKeywordField.getValue();
                        }
                        // A null keyword leaves the flag false; only a non-null keyword with no
                        // characters makes it true.
                        if (viewModelKeywordFieldGetValue != null) {
                            // read viewModel.keywordField.value.isEmpty()
                            viewModelKeywordFieldGetValueIsEmpty = viewModelKeywordFieldGetValue.isEmpty();
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8, the counterpart mask for searchField.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.searchField
                            viewModelSearchField = viewModel.getSearchField();
                        }
                        updateLiveDataRegistration(1, viewModelSearchField);

                        if (viewModelSearchField != null) {
                            // read viewModel.searchField.value
                            viewModelSearchFieldGetValue = viewModelSearchField.getValue();
                        }
                }
        }
        // inputField's text and clearButton share this mask because both come from keywordField.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, viewModelKeywordFieldGetValue);
            com.mibevo.tourism.seller.utils.ViewUtils.invisibleIf(this.clearButton, viewModelKeywordFieldGetValueIsEmpty);
        }
        // Bit 0x8 is set only by invalidateAll, so the watcher carrying inputChangeListener is
        // installed on a full rebind, not on each keyword change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputChangeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchView, viewModelSearchFieldGetValue);
        }
    }
    // Inverse binding: writes the edited text back into viewModel.keywordField
    public androidx.databinding.InverseBindingListener inputChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads inputField's current text, and reads mViewModel at call time, so edits reach
            // whichever view model is set when they happen.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputField);
            app.order.OrderListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.keywordField
            app.viewmodel.StringLiveData viewModelKeywordField = null;
            // viewModel.keywordField != null
            boolean viewModelKeywordFieldJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When the view model or its keywordField is null, the edit is dropped.
            if (viewModelJavaLangObjectNull) {

                viewModelKeywordField = viewModel.getKeywordField();

                viewModelKeywordFieldJavaLangObjectNull = (viewModelKeywordField) != (null);
                if (viewModelKeywordFieldJavaLangObjectNull) {

                    // Writing the LiveData reaches its registered observer, which through
                    // onTextChanged marks 0x1 for the next pass.
                    viewModelKeywordField.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
