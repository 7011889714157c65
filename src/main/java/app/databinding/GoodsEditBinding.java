/*
 * Keeps the views of an edit screen in step with a ReductionEditViewModel and writes the search
 * field's text back into it. Setting the view model, a change in any of ten observed LiveData
 * values, or invalidateAll each ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the LiveData whose bit is set (or all of them
 * when the view-model or full-refresh bit is set), and pushes the results into the views. The text
 * watcher that feeds editTextAttrChanged is attached only on a full-refresh pass, so edits reach
 * the view model only after the first such pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.promotion2.ReductionEditViewModel;
import com.mibevo.tourism.seller.R;

/**
 * Binding for a 25-slot layout whose bound views are fields inherited from SearchActivityBinding;
 * this class adds five more view fields, the view-model wiring and all of the binding logic.
 */
public class GoodsEditBinding extends SearchActivityBinding  {

    /**
     * No included layouts, so mapBindings has no sub-bindings to build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slot in the 25-entry bindings array that mapBindings fills, for
     * views looked up by id rather than by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.historyLayout, 19);
        sViewsWithIds.put(R.id.priceLayout, 20);
        sViewsWithIds.put(R.id.priceConfirm, 21);
        sViewsWithIds.put(R.id.priceMin, 22);
        sViewsWithIds.put(R.id.priceHint, 23);
        sViewsWithIds.put(R.id.dividerTwo, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.FrameLayout leftPanel;
    @NonNull
    public final android.widget.FrameLayout rightPanel;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener editTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes. It copies the current text into
        // viewModel.activityName, and drops the edit when the view model or that LiveData is null.
        // The three booleans only track those two null checks, and setValue runs just when both
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.activityName.getValue()
            String viewModelActivityNameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // viewModel
            ReductionEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.activityName != null
            boolean viewModelActivityNameJavaLangObjectNull = false;
            // viewModel.activityName.setValue(((java.lang.String) callbackArg_0))
            boolean viewModelActivityNameSetValueJavaLangObjectNull = false;
            // viewModel.activityName
            app.viewmodel.StringLiveData viewModelActivityName = null;
            // viewModel.activityName.setValue(((java.lang.String) callbackArg_0))
            viewModelActivityNameSetValueJavaLangObjectNull = viewModelActivityNameJavaLangObjectNull;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Example: with no view model set, typing changes only the EditText and leaves the
            // model untouched.
            if (viewModelJavaLangObjectNull) {

                // read viewModel.activityName
                viewModelActivityName = viewModel.getActivityName();

                // viewModel.activityName != null
                viewModelActivityNameJavaLangObjectNull = (viewModelActivityName) != (null);
                if (viewModelActivityNameJavaLangObjectNull) {

                    // viewModel.activityName.setValue(((java.lang.String) callbackArg_0))
                    viewModelActivityNameSetValueJavaLangObjectNull = true;
                }
            }
            if (viewModelActivityNameSetValueJavaLangObjectNull) {
                // setValue notifies the observer on slot 0, which marks bit 0x1 and rebinds; the
                // setText at the end of executeBindings then writes the same text back, and
                // TextViewBindingAdapter.setText skips text equal to what the field shows, so the
                // round trip stops there.
                viewModelActivityName.setValue(((java.lang.String) (viewModelActivityNameGetValue)));
            }
        }
    };

    /**
     * Inflation entry point: mapBindings walks the root and returns 25 slots, with slot 0 as the
     * root layout and the rest found by binding tag or by the id table above.
     */
    public GoodsEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of observed LiveData slots, matching the ten
     * cases in onFieldChange; each cast takes the slot its view was mapped to.
     */
    public GoodsEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            );
        // The root and each view that executeBindings writes to have their binding tag cleared
        // once mapped. The five view fields this class declares are assigned here rather than by
        // the superclass.
        this.searchEditText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[13];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[15];
        this.subtitleView.setTag(null);
        this.leftPanel = (android.widget.FrameLayout) bindings[7];
        this.leftPanel.setTag(null);
        this.rightPanel = (android.widget.FrameLayout) bindings[9];
        this.rightPanel.setTag(null);
        this.historyTitle.setTag(null);
        this.sortDefault.setTag(null);
        this.sortPrice.setTag(null);
        this.sortSales.setTag(null);
        this.sortNew.setTag(null);
        this.priceMin.setTag(null);
        this.priceConfirm.setTag(null);
        this.confirmButton.setTag(null);
        this.filterChecked.setTag(null);
        this.clearText.setTag(null);
        this.hotCheck.setTag(null);
        this.dividerTop.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the all-ones
        // initial flags with the single full-refresh bit and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 means a full refresh. Every mask tested in executeBindings includes
                // it, so the next pass re-reads all ten LiveData, re-registers them and attaches
                // the text watcher. Assigning instead of OR-ing is enough, because 0x800 already
                // covers every finer bit.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while some change has been recorded but not yet applied by executeBindings; read
        // under the same lock the writers use.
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
            // Only variable id 8 is accepted, as the view model; any other id changes nothing and
            // returns false. A value of another type makes the cast throw ClassCastException,
            // while null is passed through.
            if (8 == variableId) {
                setViewModel((ReductionEditViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReductionEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x400 is part of every per-LiveData mask. A new view model, or null, therefore
            // makes the next pass fetch all ten LiveData afresh and move each observer
            // registration over. With null, every text becomes null, every state false and every
            // count zero.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged tells listeners on this binding that variable 8 changed;
        // requestRebind schedules executeBindings instead of running it here.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in observed slot n, as registered by updateLiveDataRegistration, to a
        // handler that sets bit 1<<n. Slots are 0 activityName, 1 allProduct, 2
        // ticketProductCount, 3 startTimeText, 4 reductionType, 5 endTimeText, 6 status, 7
        // allSelectedFlag, 8 mallProductCount, 9 overlayText. Returning true asks the framework to
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNameLiveData((app.viewmodel.StringLiveData) object, fieldId);
            case 1 :
                return onChangeEnabledLiveData((app.viewmodel.BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeStatusLiveData((app.livedata.IntLiveData) object, fieldId);
            case 3 :
                return onChangeSubtitleLiveData((app.viewmodel.StringLiveData) object, fieldId);
            case 4 :
                return onChangeRemarkLiveData((app.viewmodel.StringLiveData) object, fieldId);
            case 5 :
                return onChangeHintLiveData((app.viewmodel.StringLiveData) object, fieldId);
            case 6 :
                return onChangeTypeLiveData((app.livedata.IntLiveData) object, fieldId);
            case 7 :
                return onChangeCheckedLiveData((app.viewmodel.BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeCountLiveData((app.livedata.IntLiveData) object, fieldId);
            case 9 :
                return onChangeTitleLiveData((app.viewmodel.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData observer reports fieldId 0 for its whole value, the only id acted on here; it
     * marks bit 0x1, the activityName bit. The handlers below repeat this with bits 0x2 up to
     * 0x200 for slots 1 to 9.
     */
    public final boolean onChangeNameLiveData(app.viewmodel.StringLiveData NameLiveData, int fieldId) {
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
    public final boolean onChangeEnabledLiveData(app.viewmodel.BooleanLiveData EnabledLiveData, int fieldId) {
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
    /**
     * Slot 2, ticketProductCount, marks 0x4, which later also decides whether the count text is
     * empty.
     */
    public final boolean onChangeStatusLiveData(app.livedata.IntLiveData StatusLiveData, int fieldId) {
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
    public final boolean onChangeSubtitleLiveData(app.viewmodel.StringLiveData SubtitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeRemarkLiveData(app.viewmodel.StringLiveData RemarkLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHintLiveData(app.viewmodel.StringLiveData HintLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, status, marks 0x40, which re-evaluates the enabled state of most controls.
     */
    public final boolean onChangeTypeLiveData(app.livedata.IntLiveData TypeLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCheckedLiveData(app.viewmodel.BooleanLiveData CheckedLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCountLiveData(app.livedata.IntLiveData CountLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeTitleLiveData(app.viewmodel.StringLiveData TitleLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
            // Takes the pending bits and clears them in one locked step, so a change arriving
            // during this pass sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field names
        ReductionEditViewModel viewModel = mViewModel;
        // Locals start as null or false, so a missing view model or LiveData yields null text,
        // false states and a zero count.
        app.viewmodel.StringLiveData viewModelActivityName = null;
        java.lang.String viewModelActivityNameValue = null;
        app.viewmodel.BooleanLiveData viewModelAllProduct = null;
        boolean viewModelAllProductValue = false;
        boolean viewModelAllProductValueNot = false;
        app.livedata.IntLiveData viewModelTicketProductCount = null;
        java.lang.Integer viewModelTicketProductCountValue = null;
        boolean viewModelTicketProductCountValueZero = false;
        app.viewmodel.StringLiveData viewModelStartTimeText = null;
        java.lang.String viewModelStartTimeTextValue = null;
        app.viewmodel.StringLiveData viewModelReductionType = null;
        java.lang.String viewModelReductionTypeValue = null;
        boolean viewModelReductionTypeOne = false;
        boolean viewModelReductionTypeZero = false;
        app.viewmodel.StringLiveData viewModelEndTimeText = null;
        java.lang.String viewModelEndTimeTextValue = null;
        app.livedata.IntLiveData viewModelStatus = null;
        int viewModelStatusValue = 0;
        boolean viewModelStatusNotTwo = false;
        boolean viewModelStatusZero = false;
        boolean viewModelStatusTwo = false;
        app.viewmodel.BooleanLiveData viewModelAllSelectedFlag = null;
        boolean viewModelAllSelectedFlagValue = false;
        app.livedata.IntLiveData viewModelMallProductCount = null;
        java.lang.Integer viewModelMallProductCountValue = null;
        boolean viewModelMallProductCountValueZero = false;
        app.viewmodel.StringLiveData viewModelOverlayText = null;
        java.lang.String viewModelOverlayTextValue = null;
        java.lang.String ticketProductCountText = null;
        java.lang.String mallProductCountText = null;
        java.lang.String viewModelLevelExample = null;
        java.lang.String viewModelDiscountExample = null;
        java.lang.String reductionExampleText = null;

        // 0xfff covers the ten LiveData bits plus the view-model and full-refresh bits. Each block
        // below tests its own bit together with 0xc00.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: a change to activityName alone gives dirtyFlags 0x1. Then 0x1 & 0xc01 is
            // nonzero, so only this block and the matching setText run, and the other nine
            // LiveData are not re-read.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityName
                        viewModelActivityName = viewModel.getActivityName();
                    }
                    // Re-registers slot 0 with the current LiveData, or with none when it is null,
                    // so later changes to it reach onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelActivityName);


                    if (viewModelActivityName != null) {
                        // read viewModel.activityName.getValue()
                        viewModelActivityNameValue = viewModelActivityName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allProduct
                        viewModelAllProduct = viewModel.getAllProduct();
                    }
                    updateLiveDataRegistration(1, viewModelAllProduct);


                    // safeUnbox turns a null Boolean into false, so a missing allProduct passes
                    // false to both panel visibility calls and true to filterChecked through the
                    // negation.
                    viewModelAllProductValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllProduct != null ? viewModelAllProduct.getValue() : null);
                    viewModelAllProductValueNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelAllProductValue));
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticketProductCount
                        viewModelTicketProductCount = viewModel.getTicketProductCount();
                    }
                    updateLiveDataRegistration(2, viewModelTicketProductCount);


                    if (viewModelTicketProductCount != null) {
                        // read viewModel.ticketProductCount.getValue()
                        viewModelTicketProductCountValue = viewModelTicketProductCount.getValue();
                    }


                    // safeUnbox maps a null count to 0, so a null count is treated as zero and the
                    // count text is never built from a null Integer.
                    viewModelTicketProductCountValueZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketProductCountValue) == 0;
                // The result picks one of two bits that exist only in this local copy: 0x2000 for
                // zero and 0x1000 otherwise. The later blocks read them to decide whether to build
                // the count text, and they are never stored in mDirtyFlags.
                if((dirtyFlags & 0xc04L) != 0) {
                    if(viewModelTicketProductCountValueZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTimeText
                        viewModelStartTimeText = viewModel.getStartTimeText();
                    }
                    updateLiveDataRegistration(3, viewModelStartTimeText);


                    if (viewModelStartTimeText != null) {
                        // read viewModel.startTimeText.getValue()
                        viewModelStartTimeTextValue = viewModelStartTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reductionType
                        viewModelReductionType = viewModel.getReductionType();
                    }
                    updateLiveDataRegistration(4, viewModelReductionType);


                    if (viewModelReductionType != null) {
                        // read viewModel.reductionType.getValue()
                        viewModelReductionTypeValue = viewModelReductionType.getValue();
                    }


                    // contentEquals compares the whole text, so "1" sets the One flag and "0" sets
                    // the Zero flag, while any other value or null leaves both false.
                    viewModelReductionTypeOne = (viewModelReductionTypeValue) != null ? viewModelReductionTypeValue.contentEquals("1") : false;


                    viewModelReductionTypeZero = (viewModelReductionTypeValue) != null ? viewModelReductionTypeValue.contentEquals("0") : false;
                // Type "0" sets local bit 0x8000, which later fetches discountExample; any other
                // value sets 0x4000 and fetches levelExample. Those getters are plain calls, not
                // observed LiveData, so that text refreshes only when reductionType or the view
                // model changes.
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelReductionTypeZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeText
                        viewModelEndTimeText = viewModel.getEndTimeText();
                    }
                    updateLiveDataRegistration(5, viewModelEndTimeText);


                    if (viewModelEndTimeText != null) {
                        // read viewModel.endTimeText.getValue()
                        viewModelEndTimeTextValue = viewModelEndTimeText.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                    updateLiveDataRegistration(6, viewModelStatus);


                    // A null status unboxes to 0, which counts as both not-2 and zero.
                    viewModelStatusValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.getValue() : null);


                    viewModelStatusNotTwo = (viewModelStatusValue) != (2);
                    viewModelStatusZero = (viewModelStatusValue) == (0);
                    viewModelStatusTwo = (viewModelStatusValue) == (2);
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allSelectedFlag
                        viewModelAllSelectedFlag = viewModel.getAllSelectedFlag();
                    }
                    updateLiveDataRegistration(7, viewModelAllSelectedFlag);


                    viewModelAllSelectedFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllSelectedFlag != null ? viewModelAllSelectedFlag.getValue() : null);
            }
            // 0xd00 is the mall-count bit 0x100 joined with 0xc00. A zero count picks local bit
            // 0x20000 and a nonzero count 0x10000, the same way as the ticket count.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mallProductCount
                        viewModelMallProductCount = viewModel.getMallProductCount();
                    }
                    updateLiveDataRegistration(8, viewModelMallProductCount);


                    if (viewModelMallProductCount != null) {
                        // read viewModel.mallProductCount.getValue()
                        viewModelMallProductCountValue = viewModelMallProductCount.getValue();
                    }


                    viewModelMallProductCountValueZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMallProductCountValue) == 0;
                if((dirtyFlags & 0xd00L) != 0) {
                    if(viewModelMallProductCountValueZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // 0xe00 is the overlayText bit 0x200 joined with 0xc00; the value goes into sortSales
            // as read, null included.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overlayText
                        viewModelOverlayText = viewModel.getOverlayText();
                    }
                    updateLiveDataRegistration(9, viewModelOverlayText);


                    if (viewModelOverlayText != null) {
                        // read viewModel.overlayText.getValue()
                        viewModelOverlayTextValue = viewModelOverlayText.getValue();
                    }
            }
        }
        // Bit 0x1000 comes only from a nonzero count, so the Integer here is non-null and the text
        // never starts with null.
        if ((dirtyFlags & 0x1000L) != 0) {
            // count followed by the product unit
            ticketProductCountText = viewModelTicketProductCountValue + "\u4ef6\u4ea7\u54c1";
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Built only when the mall count is nonzero, the same way as the ticket text.
            mallProductCountText = viewModelMallProductCountValue + "\u4ef6\u4ea7\u54c1";
        }
        // levelExample is read only when the type is not "0", and discountExample only when it is,
        // so just the example that will be shown is fetched.
        if ((dirtyFlags & 0x4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelExample
                        viewModelLevelExample = viewModel.getLevelExample();
                    }
        }
        if ((dirtyFlags & 0x8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountExample
                        viewModelDiscountExample = viewModel.getDiscountExample();
                    }
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // a zero count shows no text
            ticketProductCountText = viewModelTicketProductCountValueZero ? "" : ticketProductCountText;
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // reduction type "0" shows the discount example, any other the level example
            reductionExampleText = viewModelReductionTypeZero ? viewModelDiscountExample : viewModelLevelExample;
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            mallProductCountText = viewModelMallProductCountValueZero ? "" : mallProductCountText;
        }

        // Example: status 2 disables every control listed here except clearText and passes true to
        // the two setVisible calls. Status 0 enables them all, clearText included. Status 1
        // enables all but clearText, which follows status 0 alone.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.searchEditText.setEnabled(viewModelStatusNotTwo);
            this.historyTitle.setEnabled(viewModelStatusNotTwo);
            this.sortDefault.setEnabled(viewModelStatusNotTwo);
            this.sortPrice.setEnabled(viewModelStatusNotTwo);
            this.sortSales.setEnabled(viewModelStatusNotTwo);
            this.sortNew.setEnabled(viewModelStatusNotTwo);
            com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.priceMin, viewModelStatusTwo);
            this.priceConfirm.setEnabled(viewModelStatusNotTwo);
            this.confirmButton.setEnabled(viewModelStatusNotTwo);
            this.filterChecked.setEnabled(viewModelStatusNotTwo);
            this.clearText.setEnabled(viewModelStatusZero);
            this.hotCheck.setEnabled(viewModelStatusNotTwo);
            com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.dividerTop, viewModelStatusTwo);
        }
        // Writes the model's name into the field; together with editTextAttrChanged this forms a
        // loop that ends when setText sees unchanged text.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, viewModelActivityNameValue);
        }
        // The watcher is attached only on a full refresh (bit 0x800, set by the constructor's
        // invalidateAll), so it is installed once rather than on every pass. The three null
        // handlers mean only the inverse listener is called.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAttrChanged);
        }
        // Type "0" selects subtitleView and checks hotCheck, "1" checks sortNew, and any other
        // value leaves all three cleared; the title shows the example fetched above.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, reductionExampleText);
            com.mibevo.tourism.seller.utils.ViewUtils.setSelected(this.subtitleView, viewModelReductionTypeZero);
            this.sortNew.setChecked(viewModelReductionTypeOne);
            this.hotCheck.setChecked(viewModelReductionTypeZero);
        }
        // allProduct drives both panels' visibility and sortDefault, while filterChecked gets the
        // opposite value, so exactly one of those two is checked.
        if ((dirtyFlags & 0xc02L) != 0) {

            com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.leftPanel, viewModelAllProductValue);
            com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.rightPanel, viewModelAllProductValue);
            this.sortDefault.setChecked(viewModelAllProductValue);
            this.filterChecked.setChecked(viewModelAllProductValueNot);
        }
        // Only the selected state of historyTitle follows allSelectedFlag, and null unboxes to
        // false.
        if ((dirtyFlags & 0xc80L) != 0) {

            com.mibevo.tourism.seller.utils.ViewUtils.setSelected(this.historyTitle, viewModelAllSelectedFlagValue);
        }
        // Text values are written as read, so a null endTimeText reaches setText unchanged.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortPrice, viewModelEndTimeTextValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortSales, viewModelOverlayTextValue);
        }
        // A zero mall count passes the empty string, so the field is cleared rather than left
        // stale.
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceConfirm, mallProductCountText);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, ticketProductCountText);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clearText, viewModelStartTimeTextValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
