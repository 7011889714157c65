/*
 * Binds a LabelEditViewModel to an edit form. Fifteen LiveData values from the view model are
 * shown in edit fields, text views and switches, and seven edit fields write typed text back into
 * their own LiveData. Observers registered in executeBindings report changes through
 * onFieldChange, whose handlers each set one bit in dirtyFlags. setViewModel and invalidateAll set
 * higher bits that force every value to be re-read. executeBindings takes and clears dirtyFlags
 * under the instance lock and updates only the views whose mask meets a taken bit. After
 * construction, every read and write of the dirtyFlags field happens inside synchronized (this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import label.LabelEditViewModel;

/**
 * The views passed to the super constructor, such as priceEdit, conditionSwitch and rangeText, are
 * inherited fields, as is the viewModel field that this class sets and reads.
 */
public class EditFormBinding5 extends EditFormBindingBase {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 25 to 30 of the bindings array, for views that mapBindings locates by
     * id rather than by a binding tag. It is filled once in the static block and never changed.
     */
    @Nullable
    public static final SparseIntArray sparseViewIds;

    /**
     * Taken from slot 0 of the bindings array, which is the layout root. Its tag is cleared in the
     * constructor before setRootTag marks the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Visible only when the getLastTimeType value is the text "1".
     */
    @NonNull
    public final FrameLayout containerFirst;
    /**
     * Visible only when the getLastTimeType value is the text "2", together with containerThird.
     */
    @NonNull
    public final FrameLayout containerSecond;
    /**
     * Shares containerSecond's condition and becomes visible only for a getLastTimeType value of
     * "2".
     */
    @NonNull
    public final FrameLayout containerThird;
    /**
     * Two-way bound to getMinConsumeTimes, which is observed at slot 0 (bit 0x1) and written back
     * by titleListener.
     */
    @NonNull
    public final EditText titleEdit;
    /**
     * Two-way bound to getMaxConsumeTimes, which is observed at slot 6 (bit 0x40) and written back
     * by descListener.
     */
    @NonNull
    public final EditText descEdit;
    /**
     * This field and the four container fields below follow the getConditionEnabled switch value,
     * so they are visible only while it is true.
     */
    @NonNull
    public final TextView titleLabel;
    /**
     * Visible only while the getConditionEnabled value is true; a null value counts as false.
     */
    @NonNull
    public final FrameLayout containerFourth;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final FrameLayout containerFifth;
    @NonNull
    public final LinearLayout containerLinear;

    static {
        // Each put sends one view located by id to a fixed slot in the 31-entry bindings array.
        // The slot numbers must match the indexes the constructor casts: for example, slot 25 is
        // cast to NToolbar and slot 26 to ScrollView.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.toolbar, 25);
        sparseViewIds.put(R.id.parentScroll, 26);
        sparseViewIds.put(R.id.cb_index, 27);
        sparseViewIds.put(R.id.cb_index_off, 28);
        sparseViewIds.put(R.id.cb_safe, 29);
        sparseViewIds.put(R.id.tv_delete, 30);
    }

    /**
     * Collects the layout's views into a 31-slot array via mapBindings and then delegates to the
     * array constructor. The size 31 must exceed the highest slot used, which is 30.
     */
    public EditFormBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, includedLayouts, sparseViewIds));
    }

    /**
     * Takes each view from a fixed slot, creates the seven inverse listeners, clears the binding
     * tags and schedules a first full bind.
     */
    public EditFormBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 15 is the number of observable slots, matching localFieldId 0 to 14 in
        // onFieldChange and updateLiveDataRegistration. Each cast must agree with the view type
        // found at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 15
                , (NToolbar) bindings[25]
                , (EditText) bindings[2]
                , (EditText) bindings[19]
                , (EditText) bindings[21]
                , (EditText) bindings[18]
                , (EditText) bindings[20]
                , (FrameLayout) bindings[29]
                , (ScrollView) bindings[26]
                , (CheckedTextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (CheckedTextView) bindings[3]
                , (TextView) bindings[30]
                , (TextView) bindings[24]
                , (TextView) bindings[13]
                , (TextView) bindings[27]
                , (TextView) bindings[28]);
        // Runs when priceEdit's text changes, once setTextWatcher has attached it on a full bind.
        // It copies the text into getMaxPerCustomerTrans, the same LiveData that executeBindings
        // shows in priceEdit, so display and edit use one value.
        this.priceListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.price.value
                //         is viewModel.price.value = (java.lang.String) callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(priceEdit);
                // localize variables for thread safety
                // viewModel.price != null
                boolean viewModelPriceJavaLangObjectNull = false;
                // viewModel
                LabelEditViewModel viewModel = EditFormBinding5.this.viewModel;
                // viewModel.price
                StringLiveData viewModelPrice = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // If no view model is set, or its LiveData is null, the typed text is dropped and
                // stored nowhere.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The LiveData is looked up on every change rather than cached, so after
                    // setViewModel the text goes to the new view model's value.
                    viewModelPrice = viewModel.getMaxPerCustomerTrans();

                    viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                    if (viewModelPriceJavaLangObjectNull) {

                        // setValue notifies the observer at slot 8, which sets bit 0x100 and leads
                        // back to setText on priceEdit. TextViewBindingAdapter.setText returns
                        // early when the text is unchanged, which keeps this round trip from
                        // repeating.
                        viewModelPrice.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies quantityEdit's text into getMinConsumeAmount, the LiveData observed at slot 3
        // (bit 0x8), which also feeds quantityEdit's displayed text.
        this.quantityListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.quantity.value
                //         is viewModel.quantity.value = (java.lang.String) callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(quantityEdit);
                // localize variables for thread safety
                // viewModel
                LabelEditViewModel viewModel = EditFormBinding5.this.viewModel;
                // viewModel.quantity != null
                boolean viewModelQuantityJavaLangObjectNull = false;
                // viewModel.quantity
                StringLiveData viewModelQuantity = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // This getter must stay the same one that the slot 3 block in executeBindings
                    // reads, or typed text would land in a value this field does not display.
                    viewModelQuantity = viewModel.getMinConsumeAmount();

                    viewModelQuantityJavaLangObjectNull = (viewModelQuantity) != (null);
                    if (viewModelQuantityJavaLangObjectNull) {

                        viewModelQuantity.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies discountEdit's text into getMaxConsumeAmount, the LiveData observed at slot 1
        // (bit 0x2), which also feeds discountEdit's displayed text.
        this.discountListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.discount.value
                //         is viewModel.discount.value = (java.lang.String) callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(discountEdit);
                // localize variables for thread safety
                // viewModel.discount != null
                boolean viewModelDiscountJavaLangObjectNull = false;
                // viewModel.discount
                StringLiveData viewModelDiscount = null;
                // viewModel
                LabelEditViewModel viewModel = EditFormBinding5.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelDiscount = viewModel.getMaxConsumeAmount();

                    viewModelDiscountJavaLangObjectNull = (viewModelDiscount) != (null);
                    if (viewModelDiscountJavaLangObjectNull) {

                        viewModelDiscount.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies remarkEdit's text into getMinPerCustomerTrans, the LiveData observed at slot 5
        // (bit 0x20), which also feeds remarkEdit's displayed text.
        this.remarkListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.remark.value
                //         is viewModel.remark.value = (java.lang.String) callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(remarkEdit);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LabelEditViewModel viewModel = EditFormBinding5.this.viewModel;
                // viewModel.remark != null
                boolean viewModelRemarkJavaLangObjectNull = false;
                // viewModel.remark
                StringLiveData viewModelRemark = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelRemark = viewModel.getMinPerCustomerTrans();

                    viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                    if (viewModelRemarkJavaLangObjectNull) {

                        viewModelRemark.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies nameEdit's text into getName, the LiveData observed at slot 2 (bit 0x4), which
        // also feeds nameEdit's displayed text.
        this.nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.name.value
                //         is viewModel.name.value = (java.lang.String) callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
                // localize variables for thread safety
                // viewModel.name
                StringLiveData viewModelName = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LabelEditViewModel viewModel = EditFormBinding5.this.viewModel;
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelName = viewModel.getName();

                    viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                    if (viewModelNameJavaLangObjectNull) {

                        viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies titleEdit's text into getMinConsumeTimes, the LiveData observed at slot 0 (bit
        // 0x1), which also feeds titleEdit's displayed text.
        this.titleListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.title.value
                //         is viewModel.title.value = (java.lang.String) callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.title != null
                boolean viewModelTitleJavaLangObjectNull = false;
                // viewModel
                LabelEditViewModel viewModel = EditFormBinding5.this.viewModel;
                // viewModel.title
                StringLiveData viewModelTitle = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTitle = viewModel.getMinConsumeTimes();

                    viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                    if (viewModelTitleJavaLangObjectNull) {

                        viewModelTitle.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Copies descEdit's text into getMaxConsumeTimes, the LiveData observed at slot 6 (bit
        // 0x40), which also feeds descEdit's displayed text.
        this.descListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.desc.value
                //         is viewModel.desc.value = (java.lang.String) callbackArg_0
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descEdit);
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.desc != null
                boolean viewModelDescJavaLangObjectNull = false;
                // viewModel
                LabelEditViewModel viewModel = EditFormBinding5.this.viewModel;
                // viewModel.desc
                StringLiveData viewModelDesc = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelDesc = viewModel.getMaxConsumeTimes();

                    viewModelDescJavaLangObjectNull = (viewModelDesc) != (null);
                    if (viewModelDescJavaLangObjectNull) {

                        viewModelDesc.setValue(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Sets every bit so that a pending bind is reported until invalidateAll, below, narrows
        // the flags to 0x10000.
        this.dirtyFlags = -1;
        // Clearing the tags removes the markers that mapBindings matched on, so they no longer sit
        // on the bound views.
        this.priceEdit.setTag(null);
        this.quantityEdit.setTag(null);
        this.discountEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.nameEdit.setTag(null);
        // Slot 0 holds the root, and slots 5 to 23 hold the views this class keeps. The remaining
        // slots were handed to the super constructor above.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerFirst = (FrameLayout) bindings[10];
        this.containerFirst.setTag(null);
        this.containerSecond = (FrameLayout) bindings[12];
        this.containerSecond.setTag(null);
        this.containerThird = (FrameLayout) bindings[14];
        this.containerThird.setTag(null);
        this.titleEdit = (EditText) bindings[16];
        this.titleEdit.setTag(null);
        this.descEdit = (EditText) bindings[17];
        this.descEdit.setTag(null);
        this.titleLabel = (TextView) bindings[22];
        this.titleLabel.setTag(null);
        this.containerFourth = (FrameLayout) bindings[23];
        this.containerFourth.setTag(null);
        this.labelSecond = (TextView) bindings[5];
        this.labelSecond.setTag(null);
        this.containerFifth = (FrameLayout) bindings[6];
        this.containerFifth.setTag(null);
        this.containerLinear = (LinearLayout) bindings[8];
        this.containerLinear.setTag(null);
        this.conditionSwitch.setTag(null);
        this.conditionContainer.setTag(null);
        this.conditionText.setTag(null);
        this.daysEdit.setTag(null);
        this.endTimeText.setTag(null);
        this.lastTimeText.setTag(null);
        this.conditionOffSwitch.setTag(null);
        this.rangeText.setTag(null);
        this.startTimeText.setTag(null);
        // Marks the root view so that the binding can be found again from it, for example through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x10000. That bit matches every mask, so
        // the pass sets all texts, visibilities and switches and also installs the seven text
        // watchers.
        invalidateAll();
    }

    /**
     * These listeners are created once in the constructor and attached only in a pass that sees
     * bit 0x10000. Replacing one of these fields later has no effect until invalidateAll runs
     * again.
     */
    public InverseBindingListener priceListener;
    public InverseBindingListener quantityListener;
    public InverseBindingListener discountListener;
    public InverseBindingListener remarkListener;
    public InverseBindingListener nameListener;
    public InverseBindingListener titleListener;
    public InverseBindingListener descListener;
    /**
     * Bits 0x1 to 0x4000 are slots 0 to 14, with slot n at 1 << n, so slot 12
     * (getProductCountText) is 0x1000. Bit 0x8000 marks a new view model and 0x10000 a full
     * invalidation. Each mask in executeBindings joins one slot bit with 0x18000; for example,
     * 0x18100 matches a price change, a new view model or an invalidation.
     */
    public long dirtyFlags = -1;

    /**
     * Overwrites the flags rather than ORing them in, because 0x10000 alone already meets every
     * mask in executeBindings and any pending slot bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        // Only schedules executeBindings; the views change in that later pass, not during this
        // call.
        requestRebind();
    }

    /**
     * Returns true from any change notification, new view model or invalidation until
     * executeBindings takes the flags and zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8 and hands it to setViewModel. Any other id returns false, telling
     * the caller this layout has no such variable. A value of another type at id 8 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((LabelEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Bit 0x8000 meets every slot mask, so all fifteen LiveData are re-read from the new view
     * model and their observers are moved to it; passing null unregisters them all. The bit does
     * not include 0x10000, so the text watchers already attached are kept.
     */
    @Override
    public void setViewModel(@Nullable LabelEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        // Tells anyone observing this binding that variable 8 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot at which executeBindings registered each LiveData, so these case
     * numbers must stay aligned with the updateLiveDataRegistration calls. A slot outside 0 to 14
     * returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((StringLiveData) object, fieldId);
            case 1:
                return onDiscountChanged((StringLiveData) object, fieldId);
            case 2:
                return onNameChanged((StringLiveData) object, fieldId);
            case 3:
                return onQuantityChanged((StringLiveData) object, fieldId);
            case 4:
                return onLastTimeChanged((StringLiveData) object, fieldId);
            case 5:
                return onRemarkChanged((StringLiveData) object, fieldId);
            case 6:
                return onDescChanged((StringLiveData) object, fieldId);
            case 7:
                return onTargetConditionsChanged((StringLiveData) object, fieldId);
            case 8:
                return onPriceChanged((StringLiveData) object, fieldId);
            case 9:
                return onStartTimeChanged((StringLiveData) object, fieldId);
            case 10:
                return onEndTimeChanged((StringLiveData) object, fieldId);
            case 11:
                // Slot 11 is the only BooleanLiveData, and this cast must match the type
                // registered at that slot.
                return onSwitchConditionChanged((BooleanLiveData) object, fieldId);
            case 12:
                return onRangeChanged((StringLiveData) object, fieldId);
            case 13:
                return onDaysUseChanged((StringLiveData) object, fieldId);
            case 14:
                return onTimeOutTypeChanged((StringLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 (slot 0) only for fieldId 0, a change of the whole value. Returning true lets
     * the base class schedule a rebind, while any other fieldId is ignored and returns false.
     */
    public final boolean onTitleChanged(StringLiveData viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 (slot 1) leads to setText on discountEdit in the next pass.
     */
    public final boolean onDiscountChanged(StringLiveData viewModelDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 (slot 2) leads to setText on nameEdit in the next pass.
     */
    public final boolean onNameChanged(StringLiveData viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 (slot 3) leads to setText on quantityEdit in the next pass.
     */
    public final boolean onQuantityChanged(StringLiveData viewModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 (slot 4) leads to setText on lastTimeText in the next pass.
     */
    public final boolean onLastTimeChanged(StringLiveData viewModelLastTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 (slot 5) leads to setText on remarkEdit in the next pass.
     */
    public final boolean onRemarkChanged(StringLiveData viewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 (slot 6) leads to setText on descEdit in the next pass.
     */
    public final boolean onDescChanged(StringLiveData viewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 (slot 7) leads to setText on conditionText in the next pass.
     */
    public final boolean onTargetConditionsChanged(StringLiveData viewModelTargetConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 (slot 8) leads to setText on priceEdit in the next pass.
     */
    public final boolean onPriceChanged(StringLiveData viewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 (slot 9) leads to setText on startTimeText in the next pass.
     */
    public final boolean onStartTimeChanged(StringLiveData viewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 (slot 10) leads to setText on endTimeText in the next pass.
     */
    public final boolean onEndTimeChanged(StringLiveData viewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 (slot 11) refreshes the five switch-driven views, both check states and
     * conditionContainer's enabled state, but not the switches' own enabled state.
     */
    public final boolean onSwitchConditionChanged(BooleanLiveData viewModelSwitchCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 (slot 12) leads to setText on rangeText in the next pass.
     */
    public final boolean onRangeChanged(StringLiveData viewModelRange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 (slot 13) leads to setText on daysEdit in the next pass.
     */
    public final boolean onDaysUseChanged(StringLiveData viewModelDaysUse, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 (slot 14) recomputes which of the three lastTimeType containers are visible.
     */
    public final boolean onTimeOutTypeChanged(StringLiveData viewModelTimeOutType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of dirtyFlags and zeroes it under the lock. A change that arrives during
     * this pass therefore sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        LabelEditViewModel viewModel = this.viewModel;
        StringLiveData viewModelTitle = null;
        StringLiveData viewModelDiscount = null;
        StringLiveData viewModelName = null;
        StringLiveData viewModelQuantity = null;
        StringLiveData viewModelLastTime = null;
        StringLiveData viewModelRemark = null;
        StringLiveData viewModelDesc = null;
        StringLiveData viewModelTargetConditions = null;
        StringLiveData viewModelPrice = null;
        StringLiveData viewModelStartTime = null;
        StringLiveData viewModelEndTime = null;
        BooleanLiveData viewModelSwitchCondition = null;
        StringLiveData viewModelRange = null;
        StringLiveData viewModelDaysUse = null;
        StringLiveData viewModelTimeOutType = null;
        java.lang.String viewModelTitleValue = null;
        java.lang.String viewModelDiscountValue = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelQuantityValue = null;
        java.lang.String viewModelLastTimeValue = null;
        java.lang.String viewModelRemarkValue = null;
        java.lang.String viewModelDescValue = null;
        java.lang.String viewModelTargetConditionsValue = null;
        java.lang.String viewModelPriceValue = null;
        java.lang.String viewModelStartTimeValue = null;
        java.lang.String viewModelEndTimeValue = null;
        java.lang.Boolean viewModelSwitchConditionValue = null;
        java.lang.String viewModelId = null;
        java.lang.String viewModelRangeValue = null;
        java.lang.String viewModelDaysUseValue = null;
        java.lang.String viewModelTimeOutTypeValue = null;
        boolean viewModelIdJavaLangObjectNull = false;
        boolean viewModelSwitchConditionOn = false;
        boolean viewModelSwitchConditionOff = false;
        boolean viewModelSwitchConditionOffUnboxed = false;
        boolean viewModelTimeOutTypeIsOne = false;
        boolean viewModelTimeOutTypeIsTwo = false;
        boolean conditionContainerEnabled = false;

        // The mask 0x1ffff covers slots 0 to 14 plus 0x8000 and 0x10000. If none of these bits is
        // set, nothing is read and every local keeps its null or false default.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each block re-reads one LiveData when its own bit, 0x8000 or 0x10000 is set.
            // updateLiveDataRegistration then moves the slot's observer to that object, or drops
            // the observer when the object is null, which is what routes later changes to
            // onFieldChange.
            if ((dirtyFlags & 0x18001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getMinConsumeTimes();
                }
                updateLiveDataRegistration(0, viewModelTitle);

                // Without a view model or LiveData the value stays null, and setText below then
                // clears the field.
                if (viewModelTitle != null) {
                    // read viewModel.title.value
                    viewModelTitleValue = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getMaxConsumeAmount();
                }
                updateLiveDataRegistration(1, viewModelDiscount);

                if (viewModelDiscount != null) {
                    // read viewModel.discount.value
                    viewModelDiscountValue = viewModelDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.value
                    viewModelNameValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.quantity
                    viewModelQuantity = viewModel.getMinConsumeAmount();
                }
                updateLiveDataRegistration(3, viewModelQuantity);

                if (viewModelQuantity != null) {
                    // read viewModel.quantity.value
                    viewModelQuantityValue = viewModelQuantity.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastTime
                    viewModelLastTime = viewModel.getLastTimeText();
                }
                updateLiveDataRegistration(4, viewModelLastTime);

                if (viewModelLastTime != null) {
                    // read viewModel.lastTime.value
                    viewModelLastTimeValue = viewModelLastTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getMinPerCustomerTrans();
                }
                updateLiveDataRegistration(5, viewModelRemark);

                if (viewModelRemark != null) {
                    // read viewModel.remark.value
                    viewModelRemarkValue = viewModelRemark.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.desc
                    viewModelDesc = viewModel.getMaxConsumeTimes();
                }
                updateLiveDataRegistration(6, viewModelDesc);

                if (viewModelDesc != null) {
                    // read viewModel.desc.value
                    viewModelDescValue = viewModelDesc.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.targetConditions
                    viewModelTargetConditions = viewModel.getConditionText();
                }
                updateLiveDataRegistration(7, viewModelTargetConditions);

                if (viewModelTargetConditions != null) {
                    // read viewModel.targetConditions.value
                    viewModelTargetConditionsValue = viewModelTargetConditions.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getMaxPerCustomerTrans();
                }
                updateLiveDataRegistration(8, viewModelPrice);

                if (viewModelPrice != null) {
                    // read viewModel.price.value
                    viewModelPriceValue = viewModelPrice.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTimeText();
                }
                updateLiveDataRegistration(9, viewModelStartTime);

                if (viewModelStartTime != null) {
                    // read viewModel.startTime.value
                    viewModelStartTimeValue = viewModelStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.getEndTimeText();
                }
                updateLiveDataRegistration(10, viewModelEndTime);

                if (viewModelEndTime != null) {
                    // read viewModel.endTime.value
                    viewModelEndTimeValue = viewModelEndTime.getValue();
                }
            }
            // This block also reads getLabelId, which is not observed. A change to the id alone
            // triggers no rebind until bit 0x800, 0x8000 or 0x10000 is set.
            if ((dirtyFlags & 0x18800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.switchCondition
                    viewModelSwitchCondition = viewModel.getConditionEnabled();
                    // read viewModel.id
                    viewModelId = viewModel.getLabelId();
                }
                updateLiveDataRegistration(11, viewModelSwitchCondition);

                // safeUnbox, a few lines below, turns a null value into false. A missing view
                // model or a null switch value therefore reads as off, and the off value is its
                // plain negation.
                if (viewModelSwitchCondition != null) {
                    // read viewModel.switchCondition.value
                    viewModelSwitchConditionValue = viewModelSwitchCondition.getValue();
                }

                // read viewModel.id == null
                viewModelIdJavaLangObjectNull = (viewModelId) == (null);

                if ((dirtyFlags & 0x18800L) != 0) {
                    if (viewModelIdJavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read safeUnbox(viewModel.switchCondition.value)
                viewModelSwitchConditionOn = ViewDataBinding.safeUnbox(viewModelSwitchConditionValue);
                // read !(safeUnbox(viewModel.switchCondition.value))
                viewModelSwitchConditionOff = !viewModelSwitchConditionOn;
                // read safeUnbox(!(safeUnbox(viewModel.switchCondition.value)))
                viewModelSwitchConditionOffUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelSwitchConditionOff));
            }
            // Slot 12 reads getProductCountText, the source for rangeText.
            if ((dirtyFlags & 0x19000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.range
                    viewModelRange = viewModel.getProductCountText();
                }
                updateLiveDataRegistration(12, viewModelRange);

                if (viewModelRange != null) {
                    // read viewModel.range.value
                    viewModelRangeValue = viewModelRange.getValue();
                }
            }
            // Slot 13 reads getDays, the source for daysEdit.
            if ((dirtyFlags & 0x1a000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.daysUse
                    viewModelDaysUse = viewModel.getDays();
                }
                updateLiveDataRegistration(13, viewModelDaysUse);

                if (viewModelDaysUse != null) {
                    // read viewModel.daysUse.value
                    viewModelDaysUseValue = viewModelDaysUse.getValue();
                }
            }
            // getLastTimeType is compared as text. The value "1" sets IsOne, "2" sets IsTwo, and
            // null or any other string, such as "3", leaves both false.
            if ((dirtyFlags & 0x1c000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeOutType
                    viewModelTimeOutType = viewModel.getLastTimeType();
                }
                updateLiveDataRegistration(14, viewModelTimeOutType);

                if (viewModelTimeOutType != null) {
                    // read viewModel.timeOutType.value
                    viewModelTimeOutTypeValue = viewModelTimeOutType.getValue();
                }

                // The null check keeps contentEquals from throwing. With a null value all three
                // containers below are hidden.
                if (viewModelTimeOutTypeValue != null) {
                    // read viewModel.timeOutType.value.contentEquals("2")
                    viewModelTimeOutTypeIsTwo = viewModelTimeOutTypeValue.contentEquals("2");
                    // read viewModel.timeOutType.value.contentEquals("1")
                    viewModelTimeOutTypeIsOne = viewModelTimeOutTypeValue.contentEquals("1");
                }
            }
        }

        // Example: a null id gives true whatever the switch says, while an id of "a1" gives false
        // with the switch on and true with it off.
        if ((dirtyFlags & 0x18800L) != 0) {
            // read viewModel.id == null ? true : !(safeUnbox(viewModel.switchCondition.value))
            conditionContainerEnabled = viewModelIdJavaLangObjectNull ? true : viewModelSwitchConditionOff;
        }
        // Written only when bit 0x100, 0x8000 or 0x10000 was taken, so a change to another slot
        // leaves priceEdit's text and any typing in progress untouched.
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, viewModelPriceValue);
        }
        // Watchers are attached only on a full invalidation, which the constructor ensures for the
        // first pass. setViewModel does not need to reattach them, because each listener reads the
        // current view model when the text changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.quantityEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, quantityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.discountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, discountListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descListener);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityEdit, viewModelQuantityValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountEdit, viewModelDiscountValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarkValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameValue);
        }
        // Example: a value of "2" shows containerSecond and containerThird and hides
        // containerFirst, while "1" shows only containerFirst.
        if ((dirtyFlags & 0x1c000L) != 0) {
            ViewUtils.setVisible(this.containerFirst, viewModelTimeOutTypeIsOne);
            ViewUtils.setVisible(this.containerSecond, viewModelTimeOutTypeIsTwo);
            ViewUtils.setVisible(this.containerThird, viewModelTimeOutTypeIsTwo);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descEdit, viewModelDescValue);
        }
        // conditionSwitch shows the unboxed value and conditionOffSwitch its negation, so exactly
        // one of the two is checked after each pass.
        if ((dirtyFlags & 0x18800L) != 0) {
            ViewUtils.setVisible(this.titleLabel, viewModelSwitchConditionOn);
            ViewUtils.setVisible(this.containerFourth, viewModelSwitchConditionOn);
            ViewUtils.setVisible(this.labelSecond, viewModelSwitchConditionOn);
            ViewUtils.setVisible(this.containerFifth, viewModelSwitchConditionOn);
            ViewUtils.setVisible(this.containerLinear, viewModelSwitchConditionOn);
            this.conditionSwitch.setChecked(viewModelSwitchConditionOn);
            ViewUtils.setEnabled(this.conditionContainer, conditionContainerEnabled);
            this.conditionOffSwitch.setChecked(viewModelSwitchConditionOffUnboxed);
        }
        // Bit 0x800 is not in this mask, so the switches' enabled state follows only a new view
        // model or an invalidation. The id-null flag it uses was computed in the 0x18800 block,
        // which always ran when this mask matches, because 0x18000 is contained in 0x18800.
        if ((dirtyFlags & 0x18000L) != 0) {
            // both switches can only be changed while viewModel.id == null
            this.conditionSwitch.setEnabled(viewModelIdJavaLangObjectNull);
            this.conditionOffSwitch.setEnabled(viewModelIdJavaLangObjectNull);
        }
        // Refreshed from getConditionText on bit 0x80, a new view model or an invalidation.
        if ((dirtyFlags & 0x18080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conditionText, viewModelTargetConditionsValue);
        }
        // Refreshed from getDays on bit 0x2000, a new view model or an invalidation.
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysEdit, viewModelDaysUseValue);
        }
        // Refreshed from getEndTimeText on bit 0x400, a new view model or an invalidation.
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeValue);
        }
        // Refreshed from getLastTimeText on bit 0x10, a new view model or an invalidation.
        if ((dirtyFlags & 0x18010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastTimeText, viewModelLastTimeValue);
        }
        // Refreshed from getProductCountText on bit 0x1000, a new view model or an invalidation.
        if ((dirtyFlags & 0x19000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rangeText, viewModelRangeValue);
        }
        // Refreshed from getStartTimeText on bit 0x200, a new view model or an invalidation.
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, viewModelStartTimeValue);
        }
    }
}
