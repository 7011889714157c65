/*
 * Binds a search page's views to a SelectGoodsForPromotionViewModel, including two-way binding of
 * the search text. Setters and LiveData observer callbacks set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings then reads and clears those bits, re-reads only the
 * LiveData whose bits are set, and re-registers observation of each one. It updates only the views
 * that depend on those bits. Edits typed into searchEdit flow back through textWatcher into the
 * view model's search text. Clicks on cancelText go through the nested ClickListener to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import app.promotion3.SelectGoodsForPromotionViewModel;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FormBinding5 extends SearchPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8–11 of the bindings array, so views with no binding expression still
     * get a reference; slots 0–7 are the tagged views that executeBindings updates.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.emptyText, 11);
    }

    /**
     * Created lazily on the first bind that has a view model and reused on every later rebind;
     * only its viewModel reference is replaced.
     */
    public FormBinding5.ClickListener clickListener;

    // Writes edits of the search field back into the view model
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the watcher installed on searchEdit. If the view model or its search text
            // is null, the edit is dropped. Writing the value notifies the observer registered as
            // local field 1, which sets bit 0x2 and rebinds searchEdit with the same text.
            String stringValue = TextViewBindingAdapter.getTextString(searchEdit);
            MutableLiveData<String> viewModelSearchText = null;
            SelectGoodsForPromotionViewModel viewModel = FormBinding5.this.viewModel;
            if(viewModel != null) {
                viewModelSearchText = viewModel.getSearchText();
            }
            if(viewModelSearchText != null){
                viewModelSearchText.setValue(stringValue);
            }
        }
    };

    /**
     * Bits 0x1–0x8 are the four observed LiveData (local fields 0–3), 0x10 is the view model
     * variable, and 0x20 is a full invalidation; the initial -1 is replaced by invalidateAll in
     * the constructor.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Collects the 12 view references from the inflated root, then hands them to the array
     * constructor.
     */
    public FormBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Sets only bit 0x10, which every group mask in executeBindings contains, so each LiveData is
     * re-read and re-registered against the new view model; requestRebind schedules
     * executeBindings rather than running it here.
     */
    @Override
    public void setViewModel(@Nullable SelectGoodsForPromotionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public FormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (NToolbar) bindings[8]
                , (LinearLayout) bindings[5]
                , (EditText) bindings[1]
                , (ImageView) bindings[2]
                , (SwipeRefreshLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[3]
                , (CheckedTextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (View) bindings[4]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.searchLayout.setTag(null);
        this.searchEdit.setTag(null);
        this.clearImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelText.setTag(null);
        this.filterCheck.setTag(null);
        this.secondText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first executeBindings can bind all
        // views and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, and
                // it is the only bit that installs the text watcher, so the watcher is attached on
                // full invalidations only.
                mDirtyFlags = 0x20L;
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
        // Only variable id 8, the same id passed to notifyPropertyChanged in setViewModel, is
        // accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((SelectGoodsForPromotionViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings;
        // an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeTitle((StringLiveData) object, fieldId);
            case 2 :
                return onChangeEditable((BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeChecked((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the select-all LiveData. fieldId 0 means its value changed, so bit 0x1 is set
     * and true requests a rebind; other field ids are ignored. The three handlers below do the
     * same for slots 1–3.
     */
    public final boolean onChangeLoading(BooleanLiveData viewModelSelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitle(StringLiveData viewModelSearchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEditable(BooleanLiveData viewModelSearchFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeChecked(BooleanLiveData viewModelSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelectGoodsForPromotionViewModel viewModel = this.viewModel;
        String viewModelSearchTextGet;
        boolean viewModelSearchFocusNot;
        boolean viewModelSelectAllGet;
        FormBinding5.ClickListener viewModelClickListener;
        boolean viewModelPromotionType4;
        boolean viewModelSearchVisibleGet;
        boolean viewModelSearchTextEmpty;

        // 0x3f covers every bit, so with no bits set all inputs keep their defaults and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                BooleanLiveData viewModelSelectAll;
                if (viewModel != null) {
                    viewModelSelectAll = viewModel.getSelectAll();
                } else {
                    viewModelSelectAll = null;
                }
                // Moves observation of slot 0 to the current LiveData, or to none when it is null,
                // so later value changes arrive in onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSelectAll);
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // value leaves filterCheck unchecked.
                viewModelSelectAllGet = ViewDataBinding.safeUnbox(viewModelSelectAll != null
                        ? viewModelSelectAll.getValue() : null);
            } else {
                viewModelSelectAllGet = false;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                StringLiveData viewModelSearchText;
                if (viewModel != null) {
                    viewModelSearchText = viewModel.getSearchText();
                } else {
                    viewModelSearchText = null;
                }
                updateLiveDataRegistration(1, viewModelSearchText);
                if (viewModelSearchText != null) {
                    viewModelSearchTextGet = viewModelSearchText.getValue();
                } else {
                    viewModelSearchTextGet = null;
                }
                // Example: null text gives false, so clearImage is not hidden; "" gives true and
                // hides it; "ab" gives false.
                if (viewModelSearchTextGet != null) {
                    viewModelSearchTextEmpty = viewModelSearchTextGet.isEmpty();
                } else {
                    viewModelSearchTextEmpty = false;
                }
            } else {
                viewModelSearchTextGet = null;
                viewModelSearchTextEmpty = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                BooleanLiveData viewModelSearchFocus;
                if (viewModel != null) {
                    viewModelSearchFocus = viewModel.getSearchFocus();
                } else {
                    viewModelSearchFocus = null;
                }
                updateLiveDataRegistration(2, viewModelSearchFocus);
                // Example: a null or false focus value gives true, so cancelText is shown; a true
                // value gives false.
                viewModelSearchFocusNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        viewModelSearchFocus != null ? viewModelSearchFocus.getValue() : null)));
            } else {
                viewModelSearchFocusNot = false;
            }
            // Only the view model bits, because the promotion type is a plain int and the listener
            // depends on nothing observed.
            if ((dirtyFlags & 0x30L) != 0L) {
                int viewModelPromotionType;
                if (viewModel != null) {
                    viewModelPromotionType = viewModel.getPromotionType();
                    FormBinding5.ClickListener listener = this.clickListener;
                    if (listener == null) {
                        listener = new FormBinding5.ClickListener();
                        this.clickListener = listener;
                    }
                    viewModelClickListener = listener.setValue(viewModel);
                } else {
                    viewModelClickListener = null;
                    // With no view model the type falls back to 0, which is not 4, so secondText
                    // is hidden.
                    viewModelPromotionType = 0;
                }
                viewModelPromotionType4 = viewModelPromotionType == 4;
            } else {
                viewModelClickListener = null;
                viewModelPromotionType4 = false;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                BooleanLiveData viewModelSearchVisible;
                if (viewModel != null) {
                    viewModelSearchVisible = viewModel.getSearchVisible();
                } else {
                    viewModelSearchVisible = null;
                }
                updateLiveDataRegistration(3, viewModelSearchVisible);
                viewModelSearchVisibleGet = ViewDataBinding.safeUnbox(viewModelSearchVisible != null
                        ? viewModelSearchVisible.getValue() : null);
            } else {
                viewModelSearchVisibleGet = false;
            }
        } else {
            viewModelClickListener = null;
            viewModelSearchTextGet = null;
            viewModelSearchTextEmpty = false;
            viewModelPromotionType4 = false;
            viewModelSelectAllGet = false;
            viewModelSearchFocusNot = false;
            viewModelSearchVisibleGet = false;
        }
        // Each update block uses the same mask as the block that computed its values, so a view is
        // changed only when one of its inputs is dirty.
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewUtils.setVisible(this.searchLayout, viewModelSearchVisibleGet);
            ViewUtils.setVisible(this.divider, viewModelSearchVisibleGet);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.searchEdit, viewModelSearchTextGet);
            ViewUtils.setHidden(this.clearImage, viewModelSearchTextEmpty);
        }
        // The watcher is attached only on a full invalidation, which keeps rebinds from stacking
        // another watcher on searchEdit.
        if ((dirtyFlags & 0x20L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, textWatcher);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewUtils.setVisible(this.cancelText, viewModelSearchFocusNot);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // A null listener, chosen when there is no view model, detaches any earlier click
            // handler.
            this.cancelText.setOnClickListener(viewModelClickListener);
            ViewUtils.setVisible(this.secondText, viewModelPromotionType4);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.filterCheck.setChecked(viewModelSelectAllGet);
        }
    }

    /**
     * Forwards clicks on cancelText to the view model's clearSearch, then reports the click to the
     * analytics auto-track helper.
     */
    public static class ClickListener implements View.OnClickListener {
        public SelectGoodsForPromotionViewModel viewModel;
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            viewModel.clearSearch(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        // Returns null when there is no view model, so no listener gets bound
        public ClickListener setValue(SelectGoodsForPromotionViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
