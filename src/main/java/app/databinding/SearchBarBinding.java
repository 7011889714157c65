/*
 * Binds a search bar to a CustomerSearchViewModel in both directions: its searchQuery LiveData
 * fills the keyword field and decides the clear icon, and typing in the field is written back into
 * that LiveData through editTextAttrChanged. Changes set bits in mDirtyFlags (0x1 for the query,
 * 0x2 for the view model, 0x4 for a full refresh), and executeBindings applies them on the next
 * rebind. The text watcher is attached only on a full-refresh pass, which the constructor
 * schedules through invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.buyer.CustomerSearchViewModel;
import com.mibevo.tourism.seller.R;

/**
 * Eight-slot layout: slot 0 is the root, slots 3 to 7 are found by the id table below, and slots 1
 * and 2 are found by binding tag.
 */
public class SearchBarBinding extends ContentStatusBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_status_bar, 3);
        sViewsWithIds.put(R.id.search_icon, 4);
        sViewsWithIds.put(R.id.clear_icon, 5);
        sViewsWithIds.put(R.id.rightText, 6);
        sViewsWithIds.put(R.id.list, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's text into viewModel.searchQuery when the view model and that LiveData
        // are both present; otherwise the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchQuery.getValue()
            String viewModelSearchQueryGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(keywordInput);
            // viewModel
            CustomerSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchQuery != null
            boolean viewModelSearchQueryJavaLangObjectNull = false;
            // viewModel.searchQuery.setValue(((java.lang.String) callbackArg_0))
            boolean viewModelSearchQuerySetValueJavaLangObjectNull = false;
            // viewModel.searchQuery
            app.viewmodel.StringLiveData viewModelSearchQuery = null;
            // viewModel.searchQuery.setValue(((java.lang.String) callbackArg_0))
            viewModelSearchQuerySetValueJavaLangObjectNull = viewModelSearchQueryJavaLangObjectNull;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.searchQuery
                viewModelSearchQuery = viewModel.getSearchQuery();

                // viewModel.searchQuery != null
                viewModelSearchQueryJavaLangObjectNull = (viewModelSearchQuery) != (null);
                if (viewModelSearchQueryJavaLangObjectNull) {

                    // viewModel.searchQuery.setValue(((java.lang.String) callbackArg_0))
                    viewModelSearchQuerySetValueJavaLangObjectNull = true;
                }
            }
            if (viewModelSearchQuerySetValueJavaLangObjectNull) {
                // setValue marks bit 0x1 through slot 0, and the next pass writes the text back
                // and recomputes the clear icon.
                viewModelSearchQuery.setValue(((java.lang.String) (viewModelSearchQueryGetValue)));
            }
        }
    };

    public SearchBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the single observed LiveData slot, matching the one
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.solbebex.baselib.widget.FakeStatusBar) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The two bound views and the root have their binding tags cleared once mapped.
        this.keywordInput.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so the next pass re-reads the query and also attaches
                // the text watcher.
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
            if (8 == variableId) {
                setViewModel((CustomerSearchViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomerSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 also falls in the 0x7 mask, so a new view model makes the next pass read
            // searchQuery from it and move the slot-0 registration over.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKeywordLiveData((app.viewmodel.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is searchQuery; only fieldId 0 marks bit 0x1 and asks for a rebind.
     */
    public final boolean onChangeKeywordLiveData(app.viewmodel.StringLiveData KeywordLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // field names
        boolean viewModelKeywordValueEmpty = false;
        CustomerSearchViewModel viewModel = mViewModel;
        java.lang.String viewModelKeywordValue = null;
        app.viewmodel.StringLiveData viewModelKeyword = null;

        // Any of the three bits re-reads the query, since it is the only LiveData observed.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelKeyword = viewModel.getSearchQuery();
                    }
                    // Re-registers slot 0 with the current LiveData, or with none when the view
                    // model is null.
                    updateLiveDataRegistration(0, viewModelKeyword);


                    if (viewModelKeyword != null) {
                        // read viewModel.searchQuery.getValue()
                        viewModelKeywordValue = viewModelKeyword.getValue();
                    }


                    // Only a non-null query can be empty: null gives false, "" gives true and
                    // "abc" gives false.
                    if (viewModelKeywordValue != null) {
                        viewModelKeywordValueEmpty = viewModelKeywordValue.isEmpty();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordInput, viewModelKeywordValue);
            // The empty flag goes straight to setGone for the clear icon, so a null query is
            // handled like a non-empty one.
            com.mibevo.tourism.seller.utils.ViewUtils.setGone(this.clearIcon, viewModelKeywordValueEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh, so the listener is added once rather than on every
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.keywordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
