/*
 * Binds a screen with a tab layout, a pager and a search EditText to a GoodsGroupViewModel. The
 * EditText shows searchInput and writes it back, the clear button follows whether that text is
 * empty, tabCheck follows loading, and textOne's enabled state and click handler follow submitting
 * and the view model. setViewModel, invalidateAll and the three observed LiveData each set their
 * own dirty bit; executeBindings reads only the dirty inputs, re-registers them in slots 0 to 2
 * and updates the matching views. Typing flows the other way through textListener, whose write to
 * searchInput marks bit 0x1 and triggers the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import app.goods.GoodsGroupViewModel;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import github.xuqk.kdtablayout.KDTabLayout;

public class TabEditBinding extends TabPagerBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 hold views that have ids only; slots 1 to 4 are the bound views and slot 0
        // is the root, making 12 in all.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.search_layout, 8);
        sViewsWithIds.put(R.id.divider_one, 9);
        sViewsWithIds.put(R.id.divider_two, 10);
        sViewsWithIds.put(R.id.action_layout, 11);
    }
    /**
     * Cached click listener that is reused across passes, so a new view model only retargets it
     * instead of allocating another.
     */
    public ClickListener viewModelHandler;
    // Writes the edited text back into viewModel.searchInput
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String; nothing is written when the view model or its
            // searchInput is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            GoodsGroupViewModel viewModel = TabEditBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                StringLiveData viewModelSearchInput = viewModel.getSearchInput();
                boolean viewModelSearchInputJavaLangObjectNull = (viewModelSearchInput) != (null);
                if (viewModelSearchInputJavaLangObjectNull) {
                    viewModelSearchInput.setValue(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 searchInput, 0x2 loading, 0x4 submitting, 0x8 view model, 0x10 full invalidate.
     * The starting all-ones value is replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout4;

    public TabEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludedLayouts, sViewsWithIds));
    }
    public TabEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local field slots, which the registrations in
        // executeBindings fill.
        super(bindingComponent, root, 3
            , (NToolbar) bindings[5]
            , (ConstraintLayout) bindings[8]
            , (CheckedTextView) bindings[4]
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (KDTabLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ViewPager) bindings[7]
            );
        this.tabCheck.setTag(null);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.textOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask, and it alone also installs the text watcher, so the
                // inverse listener is attached on each full invalidate, including the first pass
                // after construction.
                mDirtyFlags = 0x10L;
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
        // Only variable id 8 is accepted; any other id returns false.
        if (8 == variableId) {
            setViewModel((GoodsGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in each of the masks 0x19, 0x1a, 0x1c and 0x18, so a new view model
            // re-reads all three LiveData and rebinds the click handler.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registrations: 0 searchInput, 1 loading, 2 submitting. The handlers set
        // bits 0x1, 0x2 and 0x4 and return true only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onTextChanged(((StringLiveData) object), fieldId);
            case 1 :
                return onStatusChanged(((BooleanLiveData) object), fieldId);
            case 2 :
                return onCheckedChanged(((BooleanLiveData) object), fieldId);
        }
        return false;
    }
    public final boolean onTextChanged(StringLiveData ViewModelSearchInput, int fieldId) {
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
    public final boolean onStatusChanged(BooleanLiveData ClickListenerViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCheckedChanged(BooleanLiveData ClickListenerViewModelSubmitting, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
        GoodsGroupViewModel viewModel = mViewModel;
        String viewModelSearchInputGetValue;
        boolean viewModelSearchInputGetValueJavaLangStringEmpty;
        boolean viewModelLoadingGetValueJavaLangBooleanUnboxed;
        boolean viewModelSubmittingGetValueJavaLangBooleanNot;
        ClickListener viewModelHandlerJavaLangObjectNullViewModelHandlerViewModel;

        // 0x1f covers every bit, so when no bit is set all locals fall to the defaults in the else
        // branch.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                StringLiveData viewModelSearchInput = null;
                if (viewModel != null) {
                    // read viewModel.searchInput
                    viewModelSearchInput = viewModel.getSearchInput();
                }
                // Registering in slot 0 makes later changes to this LiveData arrive in
                // onFieldChange as local field 0; with no view model, null is registered and the
                // slot observes nothing.
                updateLiveDataRegistration(0, viewModelSearchInput);
                viewModelSearchInputGetValue = null;
                if (viewModelSearchInput != null) {
                    // read viewModel.searchInput.value
                    viewModelSearchInputGetValue = viewModelSearchInput.getValue();
                }
                // read viewModel.searchInput.value.empty
                viewModelSearchInputGetValueJavaLangStringEmpty = (viewModelSearchInputGetValue) == (null) ? false : viewModelSearchInputGetValue.isEmpty();
            } else {
                viewModelSearchInputGetValueJavaLangStringEmpty = false;
                viewModelSearchInputGetValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                BooleanLiveData viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a null Boolean into false, so with no view model or no loading
                // value tabCheck is unchecked.
                viewModelLoadingGetValueJavaLangBooleanUnboxed = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                viewModelLoadingGetValueJavaLangBooleanUnboxed = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                BooleanLiveData viewModelSubmitting = null;
                if (viewModel != null) {
                    // read viewModel.submitting
                    viewModelSubmitting = viewModel.getSubmitting();
                }
                updateLiveDataRegistration(2, viewModelSubmitting);
                // read !viewModel.submitting.value
                viewModelSubmittingGetValueJavaLangBooleanNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelSubmitting != null ? viewModelSubmitting.getValue() : null)));
            } else {
                viewModelSubmittingGetValueJavaLangBooleanNot = false;
            }
            // The handler is built only when bit 0x8 or 0x10 is set and a view model exists;
            // otherwise null is passed to setOnClickListener, which leaves textOne with no click
            // listener.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                ClickListener handler = viewModelHandler;
                if (handler == null) {
                    handler = new ClickListener();
                    viewModelHandler = handler;
                }
                // setViewModel returns the listener itself for a non-null view model, so the
                // cached instance becomes the click handler.
                viewModelHandlerJavaLangObjectNullViewModelHandlerViewModel = handler.setViewModel(viewModel);
            } else {
                viewModelHandlerJavaLangObjectNullViewModelHandlerViewModel = null;
            }
        } else {
            viewModelHandlerJavaLangObjectNullViewModelHandlerViewModel = null;
            viewModelSearchInputGetValue = null;
            viewModelSubmittingGetValueJavaLangBooleanNot = false;
            viewModelSearchInputGetValueJavaLangStringEmpty = false;
            viewModelLoadingGetValueJavaLangBooleanUnboxed = false;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.tabCheck.setChecked(viewModelLoadingGetValueJavaLangBooleanUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is already
            // equal, so text that arrived through textListener is not written back into the view.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchInputGetValue);
            ViewUtils.setGone(this.clearButton, viewModelSearchInputGetValueJavaLangStringEmpty);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // textListener sits in the attribute-changed position, so each edit of searchInput
            // calls its onChange; the three null callbacks add nothing.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewUtils.setEnabled(this.textOne, viewModelSubmittingGetValueJavaLangBooleanNot);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.textOne.setOnClickListener(viewModelHandlerJavaLangObjectNullViewModelHandlerViewModel);
        }
    }

    /**
     * Forwards textOne clicks to the view model's clearSearch and then reports the click to the
     * SensorsData auto-track helper.
     */
    public static class ClickListener implements View.OnClickListener{
        public GoodsGroupViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(View view0) {
            // viewModel is set by executeBindings before this listener is attached, and the
            // listener is attached only when viewModel is non-null.
            this.viewModel.clearSearch(view0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view0);
        }

        public ClickListener setViewModel(GoodsGroupViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }

}
