/*
 * Shows a GoodsSettingViewModel in a settings form. Two boolean flags each choose between two
 * fixed labels. showSalesLimit is bound both ways with titleView. reservationButtonType and
 * reservationButtonName choose the visibility of editView, customNameContainer and hintView and
 * the texts of nameView and detailView. Five LiveData are observed in slots 0 to 4, each with its
 * own dirty bit from 0x1 to 0x10. 0x20 marks a new view model and 0x40 a full invalidation.
 * executeBindings copies and clears these bits under the lock. Each read block then registers its
 * LiveData and computes display values, and each write block updates only the views whose mask is
 * hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

import app.goods3.GoodsSettingViewModel;

public class ToolbarFormBinding extends  ToolbarFormBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven id-mapped views fill slots 9 to 15 and are all passed to the base constructor.
        // Slots 1 to 8 are tagged views, and slot 0 is the root.
        sViewsWithIds.put(R.id.line_view, 9);
        sViewsWithIds.put(R.id.rightMenuView, 10);
        sViewsWithIds.put(R.id.statusView, 11);
        sViewsWithIds.put(R.id.leftMenuView, 12);
        sViewsWithIds.put(R.id.subtitleView, 13);
        sViewsWithIds.put(R.id.customNameView, 14);
        sViewsWithIds.put(R.id.detailView, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView defaultNameView;
    @NonNull
    public final android.widget.RelativeLayout customNameContainer;
    @NonNull
    public final android.widget.TextView statusView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView detailView;
    @NonNull
    public final android.widget.TextView hintView;

    /**
     * Runs when titleView's text changes after the watcher is installed, and copies that text into
     * viewModel.showSalesLimit. When the model or the LiveData is null, the text is not stored.
     */
    public InverseBindingListener nameChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.showSalesLimit
            String titleViewgetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleView);
            // viewModel
            GoodsSettingViewModel viewModel = ToolbarFormBinding.this.viewModel;
            // viewModel.showSalesLimit != null
            boolean viewModelShowSalesLimitJavaLangObjectNull = false;
            // viewModel.showSalesLimit
            app.viewmodel.StringLiveData viewModelShowSalesLimit = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read into a local first, so the null check and the getter call use the
            // same reference.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelShowSalesLimit = viewModel.getShowSalesLimit();

                viewModelShowSalesLimitJavaLangObjectNull = (viewModelShowSalesLimit) != (null);
                if (viewModelShowSalesLimitJavaLangObjectNull) {




                    // The observer in slot 1 reacts by setting bit 0x2. The following rebind
                    // passes the same string back to titleView through
                    // TextViewBindingAdapter.setText, which skips unchanged contents.
                    viewModelShowSalesLimit.setValue(titleViewgetTextString);
                }
            }
        }
    };
    // Dirty flag
    public  long mDirtyFlags = -1L;

    public ToolbarFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15, covering the highest index read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ToolbarFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots, one for each LiveData that executeBindings registers (ids 0 to 4).
        super(bindingComponent, root, 5
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.editView.setTag(null);
        this.titleView.setTag(null);
        // The views below are kept as fields of this class, and their tags are cleared once
        // mapBindings has used them to find each view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.defaultNameView = (android.widget.TextView) bindings[1];
        this.defaultNameView.setTag(null);
        this.customNameContainer = (android.widget.RelativeLayout) bindings[2];
        this.customNameContainer.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[5];
        this.nameView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[7];
        this.detailView.setTag(null);
        this.hintView = (android.widget.TextView) bindings[8];
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask used in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70
                // and 0x40), so the first pass fills every view and installs the text watcher.
                mDirtyFlags = 0x40L;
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
        // Variable id 8 must be a GoodsSettingViewModel or the cast throws. Other ids return
        // false.
        if (8 == variableId) {
            setViewModel((GoodsSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodsSettingViewModel ViewModel) {
        // Bit 0x20 is part of all five read masks, so a new model rereads every LiveData and moves
        // every observer. The watcher stays in place and reads this.viewModel when it fires.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the registration order in executeBindings: 0 showSales, 1 showSalesLimit, 2
        // showSellOutFlag, 3 reservationButtonName, 4 reservationButtonType. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleData((app.viewmodel.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeTitleData((app.viewmodel.StringLiveData) object, fieldId);
            case 2 :
                return onChangeEnabledData((app.viewmodel.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeSubtitleData((app.viewmodel.StringLiveData) object, fieldId);
            case 4 :
                return onChangeModeData((app.livedata.IntLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to field id 0 and sets the bit for its slot: 0x1, 0x2, 0x4,
     * 0x8 or 0x10 in slot order.
     */
    public final boolean onChangeVisibleData(app.viewmodel.BooleanLiveData VisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleData(app.viewmodel.StringLiveData TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledData(app.viewmodel.BooleanLiveData EnabledData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleData(app.viewmodel.StringLiveData SubtitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModeData(app.livedata.IntLiveData ModeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so changes arriving mid-update set fresh bits
            // instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.BooleanLiveData viewModelShowSales = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSalesValue = false;
        java.lang.String viewModelShowSalesText = null;
        app.viewmodel.StringLiveData viewModelShowSalesLimit = null;
        java.lang.String viewModelShowSalesLimitValue = null;
        app.viewmodel.BooleanLiveData viewModelShowSellOutFlag = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowSellOutFlagValue = false;
        java.lang.String viewModelShowSellOutFlagText = null;
        app.viewmodel.StringLiveData viewModelReservationButtonName = null;
        java.lang.String viewModelReservationButtonNameValue = null;
        boolean viewModelReservationButtonNameValueEmpty = false;
        java.lang.String viewModelReservationButtonNameText = null;
        app.livedata.IntLiveData viewModelReservationButtonType = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue2 = false;
        java.lang.String viewModelReservationButtonTypeText = null;

        // 0x7f combines the five LiveData bits with the model and invalidation bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is a showSales change (0x1), a new model (0x20) or a full invalidation
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.showSales
                    viewModelShowSales = (viewModel != null) ? viewModel.getShowSales() : null;
                    // A null LiveData or a null value unboxes to false. The label below then takes
                    // the second literal, and true takes the first.
                    updateLiveDataRegistration(0, viewModelShowSales);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSales.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSalesValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSales != null ? viewModelShowSales.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSalesValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSales.value) ? "展示" : "不展示"
                    viewModelShowSalesText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSalesValue) ? ("展示") : ("不展示"));
            }
            // Mask 0x62 is a showSalesLimit change, a new model or a full invalidation.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.showSalesLimit
                    viewModelShowSalesLimit = (viewModel != null) ? viewModel.getShowSalesLimit() : null;
                    // Registers slot 1 so that edits stored by nameChangeListener come back
                    // through onFieldChange.
                    updateLiveDataRegistration(1, viewModelShowSalesLimit);


                    // read viewModel.showSalesLimit.value
                    viewModelShowSalesLimitValue = viewModelShowSalesLimit != null ? viewModelShowSalesLimit.getValue() : null;
            }
            // Mask 0x64 is a showSellOutFlag change, a new model or a full invalidation.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.showSellOutFlag
                    viewModelShowSellOutFlag = (viewModel != null) ? viewModel.getShowSellOutFlag() : null;
                    // Registers slot 2. As with showSales, a null flag counts as false and selects
                    // the second literal for statusView.
                    updateLiveDataRegistration(2, viewModelShowSellOutFlag);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSellOutFlag.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowSellOutFlagValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSellOutFlag != null ? viewModelShowSellOutFlag.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowSellOutFlagValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSellOutFlag.value) ? "展示" : "不展示"
                    viewModelShowSellOutFlagText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowSellOutFlagValue) ? ("展示") : ("不展示"));
            }
            // Mask 0x68 is a reservationButtonName change, a new model or a full invalidation.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.reservationButtonName
                    viewModelReservationButtonName = (viewModel != null) ? viewModel.getReservationButtonName() : null;
                    // Registers slot 3. A null name counts as not empty, so a null value and any
                    // non-empty name both give detailView the string resource, and only "" gives
                    // an empty text.
                    updateLiveDataRegistration(3, viewModelReservationButtonName);


                    // read viewModel.reservationButtonName.value
                    viewModelReservationButtonNameValue = viewModelReservationButtonName != null ? viewModelReservationButtonName.getValue() : null;


                    // read viewModel.reservationButtonName.value.isEmpty()
                    viewModelReservationButtonNameValueEmpty = viewModelReservationButtonNameValue != null ? viewModelReservationButtonNameValue.isEmpty() : false;
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelReservationButtonNameValueEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.reservationButtonName.value.isEmpty() ? "" : string resource
                    viewModelReservationButtonNameText = ((viewModelReservationButtonNameValueEmpty) ? ("") : (detailView.getResources().getString(2131755803)));
            }
            // Mask 0x70 is a reservationButtonType change, a new model or a full invalidation.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.reservationButtonType
                    viewModelReservationButtonType = (viewModel != null) ? viewModel.getReservationButtonType() : null;
                    // Registers slot 4. The unboxed value is then compared with 2 and with 1, and
                    // a null LiveData or value unboxes to 0.
                    updateLiveDataRegistration(4, viewModelReservationButtonType);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reservationButtonType.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReservationButtonType != null ? viewModelReservationButtonType.getValue() : null);
                    // read viewModel.reservationButtonType.value == 2
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue1 = (androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue) == (2);


                    // read viewModel.reservationButtonType.value == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue2 = (androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue) == (1);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.reservationButtonType.value == 2 ? "自定义名称" : "默认名称"
                    viewModelReservationButtonTypeText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue1) ? ("自定义名称") : ("默认名称"));
            }
        }
        // Example: type 2 passes true for editView, false for hintView and the first literal to
        // nameView. Type 1 passes false, true and the second literal. Type 0 or null passes false
        // for both views and the second literal.
        if ((dirtyFlags & 0x70L) != 0) {

            com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.editView, androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelReservationButtonTypeText);
            com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.hintView, androidxDatabindingViewDataBindingSafeUnboxViewModelReservationButtonTypeValue2);
        }
        // titleView shows showSalesLimit. Its own edits flow back through nameChangeListener.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelShowSalesLimitValue);
        }
        // Installed only on the full invalidation, so later rebinds never add a second watcher.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
        }
        // One boolean drives both the defaultNameView label and the visibility flag for
        // customNameContainer.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.defaultNameView, viewModelShowSalesText);
            com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.customNameContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelShowSalesValue);
        }
        // statusView gets the label chosen from showSellOutFlag.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelShowSellOutFlagText);
        }
        // detailView is empty only for an empty name. Otherwise it gets the resource string read
        // above.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, viewModelReservationButtonNameText);
        }
    }
}
