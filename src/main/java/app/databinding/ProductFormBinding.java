/*
 * Keeps a coupon-editing form in step with a CouponEditViewModel in both directions. Observed
 * LiveData changes arrive through onFieldChange, where local field id N (0–25) sets dirty bit 1L
 * << N; setViewModel sets bit 26 and invalidateAll sets bit 27, and each of these requests a
 * rebind. executeBindings takes and clears the accumulated bits under the instance lock, re-reads
 * and re-registers only the values whose own bit, bit 26 or bit 27 is set, and pushes them into
 * text, checked, enabled, alpha and visibility state. The InverseBindingListener fields, attached
 * on a full invalidate, copy edits from three switches and eight text fields back into the view
 * model's MutableLiveData, which re-enters onFieldChange.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel.BooleanLiveData;
import app.livedata.IntLiveData;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import coupon.CouponEditViewModel;

public class ProductFormBinding extends ProductFormBindingBase {

    /**
     * Null means the layout maps no included layouts, so mapBindings only collects views from this
     * layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each key to a slot in the bindings array that mapBindings fills; these slots sit after
     * the slots used by views that carry bound expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views with an id but without a bound expression
    static {
        // Fourteen entries fill slots 38 through 51 in order, which together with slots 0–37 make
        // up the 52 slots that mapBindings allocates in the first constructor.
        sViewsWithIds.put(2131231180, 38);
        sViewsWithIds.put(2131232267, 39);
        sViewsWithIds.put(2131233063, 40);
        sViewsWithIds.put(2131233148, 41);
        sViewsWithIds.put(2131233064, 42);
        sViewsWithIds.put(2131233149, 43);
        sViewsWithIds.put(2131233065, 44);
        sViewsWithIds.put(2131233066, 45);
        sViewsWithIds.put(2131233171, 46);
        sViewsWithIds.put(2131232967, 47);
        sViewsWithIds.put(2131233172, 48);
        sViewsWithIds.put(2131232960, 49);
        sViewsWithIds.put(2131232705, 50);
        sViewsWithIds.put(2131233169, 51);
    }

    /**
     * Filled from slot 0 of the bindings array; the constructor clears its tag, but
     * executeBindings never writes to it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Slot 12; its enabled state follows the fixed-time-validity flag through
     * ViewUtils.setEnabledAll, in the same step as frameTwo.
     */
    @NonNull
    public final FrameLayout frameOne;
    /**
     * Slot 14; updated in the same step as frameOne.
     */
    @NonNull
    public final FrameLayout frameTwo;
    /**
     * Slot 18; visible only when the apply-channel value equals 2.
     */
    @NonNull
    public final LinearLayout linearContainer;
    /**
     * Slot 21; visible while the useAllProducts flag is true, in the same step as frameFour.
     */
    @NonNull
    public final FrameLayout frameThree;
    /**
     * Slot 23; visible while the useAllProducts flag is true.
     */
    @NonNull
    public final FrameLayout frameFour;
    /**
     * Slot 25; part of the group shown only when the apply channel is 2.
     */
    @NonNull
    public final TextView textFive;
    /**
     * Slot 26; shown only when the apply channel is 2.
     */
    @NonNull
    public final FrameLayout frameSix;
    /**
     * Slot 28; shown only when the apply channel is 2, and its text is the status-label value.
     */
    @NonNull
    public final TextView textSeven;
    /**
     * Slot 29; shown only when the apply channel is 2.
     */
    @NonNull
    public final FrameLayout frameEight;
    /**
     * Slot 31; shown only when the apply channel is 2.
     */
    @NonNull
    public final TextView textNine;
    /**
     * Slot 6; its enabled state follows the use-threshold-enabled flag through
     * ViewUtils.setEnabledAll.
     */
    @NonNull
    public final FrameLayout frameTen;

    /**
     * mapBindings walks the view tree under root and returns a 52-element array: views with bound
     * expressions land in slots 0–37, and the views listed in sViewsWithIds land in 38–51.
     */
    public ProductFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below fails with ClassCastException if the layout puts a different view type in
     * that slot, so slot numbers and view types must change together.
     */
    public ProductFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 26 is the number of observable slots, 0 through 25, that executeBindings
        // registers and onFieldChange dispatches on.
        super(bindingComponent, root, 26
            , (NToolbar) bindings[38]
            , (AppCompatCheckBox) bindings[27]
            , (AppCompatCheckBox) bindings[30]
            , (AppCompatCheckBox) bindings[33]
            , (EditText) bindings[1]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[35]
            , (EditText) bindings[2]
            , (EditText) bindings[16]
            , (EditText) bindings[7]
            , (EditText) bindings[11]
            , (LinearLayout) bindings[10]
            , (ScrollView) bindings[39]
            , (CheckedTextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (CheckedTextView) bindings[5]
            , (TextView) bindings[36]
            , (TextView) bindings[50]
            , (TextView) bindings[32]
            , (TextView) bindings[37]
            , (TextView) bindings[49]
            , (TextView) bindings[24]
            , (TextView) bindings[47]
            , (TextView) bindings[22]
            , (CheckedTextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[40]
            , (TextView) bindings[42]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (CheckedTextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[34]
            , (TextView) bindings[41]
            , (TextView) bindings[43]
            , (View) bindings[51]
            , (View) bindings[46]
            , (View) bindings[48]
            );
        // Each bound view's tag is cleared once the view has been captured in a field.
        this.switchA.setTag(null);
        this.switchB.setTag(null);
        this.switchC.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.remarkEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.noteEdit.setTag(null);
        this.daysEdit.setTag(null);
        this.sectionA.setTag(null);
        // rootLayout is declared final in this class, so it has to be assigned here rather than in
        // the base constructor.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameOne = (FrameLayout) bindings[12];
        this.frameOne.setTag(null);
        this.frameTwo = (FrameLayout) bindings[14];
        this.frameTwo.setTag(null);
        this.linearContainer = (LinearLayout) bindings[18];
        this.linearContainer.setTag(null);
        this.frameThree = (FrameLayout) bindings[21];
        this.frameThree.setTag(null);
        this.frameFour = (FrameLayout) bindings[23];
        this.frameFour.setTag(null);
        this.textFive = (TextView) bindings[25];
        this.textFive.setTag(null);
        this.frameSix = (FrameLayout) bindings[26];
        this.frameSix.setTag(null);
        this.textSeven = (TextView) bindings[28];
        this.textSeven.setTag(null);
        this.frameEight = (FrameLayout) bindings[29];
        this.frameEight.setTag(null);
        this.textNine = (TextView) bindings[31];
        this.textNine.setTag(null);
        this.frameTen = (FrameLayout) bindings[6];
        this.frameTen.setTag(null);
        this.flagCheck.setTag(null);
        this.statusText.setTag(null);
        this.labelText.setTag(null);
        this.switchD.setTag(null);
        this.countText.setTag(null);
        this.noteLabel.setTag(null);
        this.sectionB.setTag(null);
        this.priceUnitText.setTag(null);
        this.countLabel.setTag(null);
        this.checkA.setTag(null);
        this.subtitleLabel.setTag(null);
        this.checkB.setTag(null);
        this.validityText.setTag(null);
        this.sectionC.setTag(null);
        // Tags the root view with this binding object, so the binding can later be looked up from
        // its root view.
        setRootTag(root);
        // Schedules the first full pass; without it the views would show no view-model values
        // until a LiveData or view-model change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits rather than OR-ing them loses nothing, because bit 27 alone
                // selects every block in executeBindings, including the listener block that no
                // other bit selects.
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 8 is the variable id of the view model
            if (8 == variableId) {
                setViewModel((CouponEditViewModel) variable);
            }
            else {
                // Returning false tells the caller that this binding has no variable with that id.
                variableSet = false;
            }
            return variableSet;
    }

        @Override
        public void setViewModel(@Nullable CouponEditViewModel viewModel) {
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            // Notifies observers of this binding that property id 8, the same id that setVariable
            // accepts, has changed.
            notifyPropertyChanged(8);
            super.requestRebind();
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderTextChanged((StringLiveData) object, fieldId);
            case 1 :
                return onSubtitleChanged((StringLiveData) object, fieldId);
            case 2 :
                return onNameChanged((StringLiveData) object, fieldId);
            case 3 :
                return onPriceChanged((StringLiveData) object, fieldId);
            case 4 :
                return onSwitchAChanged((BooleanLiveData) object, fieldId);
            case 5 :
                return onSpecTypeChanged((IntLiveData) object, fieldId);
            case 6 :
                return onDescChanged((StringLiveData) object, fieldId);
            case 7 :
                return onStatusChanged((StringLiveData) object, fieldId);
            case 8 :
                return onModeChanged((IntLiveData) object, fieldId);
            case 9 :
                return onTagChanged((StringLiveData) object, fieldId);
            case 10 :
                return onCountChanged((BooleanLiveData) object, fieldId);
            case 11 :
                return onRemarkChanged((StringLiveData) object, fieldId);
            case 12 :
                return onUnitChanged((StringLiveData) object, fieldId);
            case 13 :
                return onLabelChanged((StringLiveData) object, fieldId);
            case 14 :
                return onSkuChanged((StringLiveData) object, fieldId);
            case 15 :
                return onEnableCheckChanged((BooleanLiveData) object, fieldId);
            case 16 :
                return onVisibleChanged((BooleanLiveData) object, fieldId);
            case 17 :
                return onCheckedAChanged((BooleanLiveData) object, fieldId);
            case 18 :
                return onApplyChannelChanged((IntLiveData) object, fieldId);
            case 19 :
                return onFlagChanged((BooleanLiveData) object, fieldId);
            case 20 :
                return onToggleChanged((BooleanLiveData) object, fieldId);
            case 21 :
                return onVisibilityChanged((BooleanLiveData) object, fieldId);
            case 22 :
                return onTitleBChangedFlag((StringLiveData) object, fieldId);
            case 23 :
                return onHintChanged((StringLiveData) object, fieldId);
            case 24 :
                return onTitleBChanged((StringLiveData) object, fieldId);
            case 25 :
                return onSwitchBChanged((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other fieldId returns false and leaves the flags
     * unchanged. Returning true asks the caller to schedule a rebind. Bit 0x1 reruns the
     * status-label block.
     */
    public final boolean onHeaderTextChanged(StringLiveData viewModelHeaderText, int fieldId) {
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
    /**
     * Bit 0x2 reruns the start-time block, which writes subtitleLabel.
     */
    public final boolean onSubtitleChanged(StringLiveData viewModelSubtitle, int fieldId) {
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
     * Bit 0x4 reruns the end-time block, which writes labelText.
     */
    public final boolean onNameChanged(StringLiveData viewModelName, int fieldId) {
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
    /**
     * Bit 0x8 reruns the memo block, which writes both addressEdit and the character counter.
     */
    public final boolean onPriceChanged(StringLiveData viewModelPrice, int fieldId) {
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
    /**
     * Bit 0x10 reruns the useAllProducts block, which drives frameThree, frameFour, flagCheck and
     * checkA.
     */
    public final boolean onSwitchAChanged(BooleanLiveData viewModelSwitchA, int fieldId) {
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
    /**
     * Bit 0x20 reruns the ticket-product-count block, which produces the countLabel text.
     */
    public final boolean onSpecTypeChanged(IntLiveData viewModelSpecType, int fieldId) {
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
     * Bit 0x40 reruns the amount block, which writes emailEdit.
     */
    public final boolean onDescChanged(StringLiveData viewModelDesc, int fieldId) {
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
    /**
     * Bit 0x80 reruns the count block, which writes phoneEdit.
     */
    public final boolean onStatusChanged(StringLiveData viewModelStatus, int fieldId) {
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
    /**
     * Bit 0x100 reruns the mall-product-count block, which produces the priceUnitText text.
     */
    public final boolean onModeChanged(IntLiveData viewModelMode, int fieldId) {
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
    /**
     * Bit 0x200 reruns the name-memo block, which writes remarkEdit.
     */
    public final boolean onTagChanged(StringLiveData viewModelTag, int fieldId) {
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
    /**
     * Bit 0x400 reruns the mini-program-payment block, which sets the visibility of sectionC.
     */
    public final boolean onCountChanged(BooleanLiveData viewModelCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the name block, which writes nameEdit.
     */
    public final boolean onRemarkChanged(StringLiveData viewModelRemark, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the per-limit block, which writes codeEdit.
     */
    public final boolean onUnitChanged(StringLiveData viewModelUnit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the validity-text block, which writes validityText.
     */
    public final boolean onLabelChanged(StringLiveData viewModelLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the overdue-reminder block, which writes noteLabel.
     */
    public final boolean onSkuChanged(StringLiveData viewModelSku, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the payment-hint block, which sets the enabled state and alpha of switchC.
     */
    public final boolean onEnableCheckChanged(BooleanLiveData viewModelEnableCheck, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10000 reruns the fixed-time-validity block, which drives sectionA, frameOne and
     * frameTwo.
     */
    public final boolean onVisibleChanged(BooleanLiveData viewModelVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns the public-claim block, which sets the checked state of switchB.
     */
    public final boolean onCheckedAChanged(BooleanLiveData viewModelCheckedA, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40000 reruns the apply-channel block, which sets the visibility of the channel-2
     * group.
     */
    public final boolean onApplyChannelChanged(IntLiveData viewModelApplyChannel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80000 reruns the enabled block, which drives switchB and the views enabled alongside
     * it.
     */
    public final boolean onFlagChanged(BooleanLiveData viewModelFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100000 reruns the original-price-purchase block, which sets the checked state of
     * switchA.
     */
    public final boolean onToggleChanged(BooleanLiveData viewModelToggle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200000 reruns the use-threshold-enabled block, which drives frameTen, switchD and
     * checkB.
     */
    public final boolean onVisibilityChanged(BooleanLiveData viewModelVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400000 reruns the apply-channel-string block, which writes statusText.
     */
    public final boolean onTitleBChangedFlag(StringLiveData viewModelTitleBChangedFlag, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800000 reruns the use-threshold block, which writes noteEdit.
     */
    public final boolean onHintChanged(StringLiveData viewModelHint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000000 reruns the effective-days block, which writes daysEdit.
     */
    public final boolean onTitleBChanged(StringLiveData viewModelTitleB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000000 reruns the send-flag block, which sets the checked state of switchC.
     */
    public final boolean onSwitchBChanged(BooleanLiveData viewModelSwitchB, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared atomically, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel runs at the
        // same time.
        CouponEditViewModel viewModel = this.viewModel;
        // Starts at 0 because the enabled block's else path does not assign it, and Java requires
        // a definite value before the alpha write reads it.
        float enabledAlpha = 0.0F;
        boolean ticketCountZero;
        boolean mallCountZero;
        String nameMemo;
        boolean notUseThresholdEnabled;
        boolean notCanCheck;
        float editableAlpha;
        boolean purchaseStatus;
        boolean paymentEnabled;
        String name;
        String overdueReminderText;
        String status;
        boolean publicClaimStatus;
        String effectiveDays;
        String endTimeText;
        String memo;
        String memoLength;
        Integer ticketCount;
        float limitAlpha;
        boolean editable;
        String validityTextValue;
        boolean limitEnabled;
        String applyChannelStr;
        String useThreshold;
        String startTimeText;
        boolean wechatSendFlag;
        Integer mallCount;
        String perLimit;
        String amount;
        boolean enabled;
        String count;
        boolean fixedTimeValidity;
        boolean applyChannelTwo;
        boolean canCheck;
        boolean useThresholdEnabled;

        // The mask covers bits 0–27, every slot bit plus the view-model and invalidate bits; if
        // none is set, the else branch gives every local its default.
        if ((dirtyFlags & 0xfffffffL) != 0L) {
            // Each mask has the form 0xc000000 plus one slot bit: bit 27 (invalidate) and bit 26
            // (view model) are in every mask, so either one reruns every block.
            if ((dirtyFlags & 0xc000001L) != 0L) {
                StringLiveData statusData = viewModel != null ? viewModel.getStatusLabel() : null;
                // Re-pointing slot 0 at the current LiveData keeps change callbacks coming from
                // the object this pass read, and drops the one from a previous view model.
                updateLiveDataRegistration(0, statusData);
                status = statusData != null ? statusData.getValue() : null;
            } else {
                status = null;
            }
            if ((dirtyFlags & 0xc000002L) != 0L) {
                StringLiveData startTimeData = viewModel != null ? viewModel.getStartTimeText() : null;
                updateLiveDataRegistration(1, startTimeData);
                startTimeText = startTimeData != null ? startTimeData.getValue() : null;
            } else {
                startTimeText = null;
            }
            if ((dirtyFlags & 0xc000004L) != 0L) {
                StringLiveData endTimeData = viewModel != null ? viewModel.getEndTimeText() : null;
                updateLiveDataRegistration(2, endTimeData);
                endTimeText = endTimeData != null ? endTimeData.getValue() : null;
            } else {
                endTimeText = null;
            }
            if ((dirtyFlags & 0xc000008L) != 0L) {
                StringLiveData memoData = viewModel != null ? viewModel.getMemo() : null;
                updateLiveDataRegistration(3, memoData);
                memo = memoData != null ? memoData.getValue() : null;
                // The counter reads length plus "/100": a memo of "abc" gives "3/100", and a null
                // memo gives "0/100".
                memoLength = (memo != null ? memo.length() : 0) + "/100";
            } else {
                memo = null;
                memoLength = null;
            }
            if ((dirtyFlags & 0xc000010L) != 0L) {
                BooleanLiveData canCheckData = viewModel != null ? viewModel.getUseAllProducts() : null;
                updateLiveDataRegistration(4, canCheckData);
                // safeUnbox turns a null Boolean into false, so a missing or unset LiveData reads
                // as unchecked.
                canCheck = ViewDataBinding.safeUnbox(canCheckData != null ? canCheckData.getValue() : null);
                // Holds the opposite of canCheck, so flagCheck and checkA always show opposite
                // states.
                notCanCheck = ViewDataBinding.safeUnbox(Boolean.valueOf(!canCheck));
            } else {
                canCheck = false;
                notCanCheck = false;
            }
            if ((dirtyFlags & 0xc000020L) != 0L) {
                IntLiveData ticketCountData = viewModel != null ? viewModel.getTicketProductCount() : null;
                updateLiveDataRegistration(5, ticketCountData);
                ticketCount = ticketCountData != null ? ticketCountData.getValue() : null;
                // safeUnbox maps a null count to 0, so an unset count takes the zero branch just
                // like an actual 0.
                ticketCountZero = ViewDataBinding.safeUnbox(ticketCount) == 0;
                // Records in the local copy which text branch applies; the 0x10000000 bit is what
                // allows the "count plus suffix" text to be built below.
                dirtyFlags |= ticketCountZero ? 0x20000000L : 0x10000000L;
            } else {
                ticketCount = null;
                ticketCountZero = false;
            }
            if ((dirtyFlags & 0xc000040L) != 0L) {
                StringLiveData amountData = viewModel != null ? viewModel.getAmount() : null;
                updateLiveDataRegistration(6, amountData);
                amount = amountData != null ? amountData.getValue() : null;
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0xc000080L) != 0L) {
                StringLiveData countData = viewModel != null ? viewModel.getCount() : null;
                updateLiveDataRegistration(7, countData);
                count = countData != null ? countData.getValue() : null;
            } else {
                count = null;
            }
            if ((dirtyFlags & 0xc000100L) != 0L) {
                IntLiveData mallCountData = viewModel != null ? viewModel.getMallProductCount() : null;
                updateLiveDataRegistration(8, mallCountData);
                mallCount = mallCountData != null ? mallCountData.getValue() : null;
                mallCountZero = ViewDataBinding.safeUnbox(mallCount) == 0;
                dirtyFlags |= mallCountZero ? 0x2000000000L : 0x1000000000L;
            } else {
                mallCount = null;
                mallCountZero = false;
            }
            if ((dirtyFlags & 0xc000000L) != 0L) {
                // couponId is read directly, not observed through LiveData, so a later change to
                // it shows up only after setViewModel or invalidateAll; a null id counts as not
                // editable.
                String couponId = viewModel != null ? viewModel.getCouponId() : null;
                // fields are only editable while the id is empty
                editable = couponId != null && couponId.isEmpty();
                dirtyFlags |= editable ? 0x800000000L : 0x400000000L;
                // Disabled controls are drawn at half opacity: 1.0 when editable, 0.5 otherwise.
                editableAlpha = editable ? 1.0F : 0.5F;
            } else {
                editableAlpha = 0.0F;
                editable = false;
            }
            if ((dirtyFlags & 0xc000200L) != 0L) {
                StringLiveData nameMemoData = viewModel != null ? viewModel.getNameMemo() : null;
                updateLiveDataRegistration(9, nameMemoData);
                nameMemo = nameMemoData != null ? nameMemoData.getValue() : null;
            } else {
                nameMemo = null;
            }
            if ((dirtyFlags & 0xc000400L) != 0L) {
                BooleanLiveData paymentData = viewModel != null ? viewModel.getWechatMiniProgramPaymentEnabled() : null;
                updateLiveDataRegistration(10, paymentData);
                paymentEnabled = ViewDataBinding.safeUnbox(paymentData != null ? paymentData.getValue() : null);
            } else {
                paymentEnabled = false;
            }
            if ((dirtyFlags & 0xc000800L) != 0L) {
                StringLiveData nameData = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(11, nameData);
                name = nameData != null ? nameData.getValue() : null;
            } else {
                name = null;
            }
            if ((dirtyFlags & 0xc001000L) != 0L) {
                StringLiveData perLimitData = viewModel != null ? viewModel.getPerLimit() : null;
                updateLiveDataRegistration(12, perLimitData);
                perLimit = perLimitData != null ? perLimitData.getValue() : null;
            } else {
                perLimit = null;
            }
            if ((dirtyFlags & 0xc002000L) != 0L) {
                StringLiveData validityData = viewModel != null ? viewModel.getValidityText() : null;
                updateLiveDataRegistration(13, validityData);
                validityTextValue = validityData != null ? validityData.getValue() : null;
            } else {
                validityTextValue = null;
            }
            if ((dirtyFlags & 0xc004000L) != 0L) {
                StringLiveData reminderData = viewModel != null ? viewModel.getOverdueReminderText() : null;
                updateLiveDataRegistration(14, reminderData);
                overdueReminderText = reminderData != null ? reminderData.getValue() : null;
            } else {
                overdueReminderText = null;
            }
            if ((dirtyFlags & 0xc008000L) != 0L) {
                BooleanLiveData limitData = viewModel != null ? viewModel.getWechatPaymentHint() : null;
                updateLiveDataRegistration(15, limitData);
                limitEnabled = ViewDataBinding.safeUnbox(limitData != null ? limitData.getValue() : null);
                dirtyFlags |= limitEnabled ? 0x200000000L : 0x100000000L;
                // Same half-opacity rule, applied to switchC through the payment-hint flag.
                limitAlpha = limitEnabled ? 1.0F : 0.5F;
            } else {
                limitAlpha = 0.0F;
                limitEnabled = false;
            }
            if ((dirtyFlags & 0xc010000L) != 0L) {
                BooleanLiveData fixedTimeData = viewModel != null ? viewModel.getFixedTimeValidity() : null;
                updateLiveDataRegistration(16, fixedTimeData);
                fixedTimeValidity = ViewDataBinding.safeUnbox(fixedTimeData != null ? fixedTimeData.getValue() : null);
            } else {
                fixedTimeValidity = false;
            }
            if ((dirtyFlags & 0xc020000L) != 0L) {
                BooleanLiveData claimData = viewModel != null ? viewModel.getPublicClaimStatus() : null;
                updateLiveDataRegistration(17, claimData);
                publicClaimStatus = ViewDataBinding.safeUnbox(claimData != null ? claimData.getValue() : null);
            } else {
                publicClaimStatus = false;
            }
            if ((dirtyFlags & 0xc040000L) != 0L) {
                IntLiveData applyChannelData = viewModel != null ? viewModel.getApplyChannel() : null;
                updateLiveDataRegistration(18, applyChannelData);
                // True only when the channel value is exactly 2; a null value unboxes to 0 and
                // gives false.
                applyChannelTwo = ViewDataBinding.safeUnbox(applyChannelData != null ? applyChannelData.getValue() : null) == 2;
            } else {
                applyChannelTwo = false;
            }
            if ((dirtyFlags & 0xc080000L) != 0L) {
                BooleanLiveData enabledData = viewModel != null ? viewModel.getEnabled() : null;
                updateLiveDataRegistration(19, enabledData);
                enabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
                dirtyFlags |= enabled ? 0x80000000L : 0x40000000L;
                // Same half-opacity rule, applied to switchB.
                enabledAlpha = enabled ? 1.0F : 0.5F;
            } else {
                enabled = false;
            }
            if ((dirtyFlags & 0xc100000L) != 0L) {
                BooleanLiveData purchaseData = viewModel != null ? viewModel.getOriginalPricePurchaseStatus() : null;
                updateLiveDataRegistration(20, purchaseData);
                purchaseStatus = ViewDataBinding.safeUnbox(purchaseData != null ? purchaseData.getValue() : null);
            } else {
                purchaseStatus = false;
            }
            if ((dirtyFlags & 0xc200000L) != 0L) {
                BooleanLiveData thresholdData = viewModel != null ? viewModel.getUseThresholdEnabled() : null;
                updateLiveDataRegistration(21, thresholdData);
                useThresholdEnabled = ViewDataBinding.safeUnbox(thresholdData != null ? thresholdData.getValue() : null);
                // Holds the opposite of useThresholdEnabled, so switchD and checkB always show
                // opposite states.
                notUseThresholdEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!useThresholdEnabled));
            } else {
                useThresholdEnabled = false;
                notUseThresholdEnabled = false;
            }
            if ((dirtyFlags & 0xc400000L) != 0L) {
                StringLiveData applyChannelStrData = viewModel != null ? viewModel.getApplyChannelStr() : null;
                updateLiveDataRegistration(22, applyChannelStrData);
                applyChannelStr = applyChannelStrData != null ? applyChannelStrData.getValue() : null;
            } else {
                applyChannelStr = null;
            }
            if ((dirtyFlags & 0xc800000L) != 0L) {
                StringLiveData useThresholdData = viewModel != null ? viewModel.getUseThreshold() : null;
                updateLiveDataRegistration(23, useThresholdData);
                useThreshold = useThresholdData != null ? useThresholdData.getValue() : null;
            } else {
                useThreshold = null;
            }
            // 0xd000000 is bits 27, 26 and 24, so slot 24, the effective-days LiveData, drives
            // this block.
            if ((dirtyFlags & 0xd000000L) != 0L) {
                StringLiveData daysData = viewModel != null ? viewModel.getEffectiveDays() : null;
                updateLiveDataRegistration(24, daysData);
                effectiveDays = daysData != null ? daysData.getValue() : null;
            } else {
                effectiveDays = null;
            }
            // 0xe000000 is bits 27, 26 and 25, so slot 25, the send-flag LiveData, drives this
            // block.
            if ((dirtyFlags & 0xe000000L) != 0L) {
                BooleanLiveData sendFlagData = viewModel != null ? viewModel.getWechatSendFlag() : null;
                updateLiveDataRegistration(25, sendFlagData);
                wechatSendFlag = ViewDataBinding.safeUnbox(sendFlagData != null ? sendFlagData.getValue() : null);
            } else {
                wechatSendFlag = false;
            }
        } else {
            // With no dirty bit in 0–27, every later mask test fails, so a pass with only stale
            // branch bits writes nothing to the views.
            editableAlpha = 0.0F;
            enabledAlpha = 0.0F;
            limitAlpha = 0.0F;
            mallCount = null;
            ticketCount = null;
            name = null;
            limitEnabled = false;
            wechatSendFlag = false;
            enabled = false;
            editable = false;
            publicClaimStatus = false;
            purchaseStatus = false;
            count = null;
            validityTextValue = null;
            startTimeText = null;
            overdueReminderText = null;
            endTimeText = null;
            applyChannelStr = null;
            ticketCountZero = false;
            status = null;
            effectiveDays = null;
            useThreshold = null;
            perLimit = null;
            mallCountZero = false;
            nameMemo = null;
            memoLength = null;
            memo = null;
            amount = null;
            fixedTimeValidity = false;
            applyChannelTwo = false;
            canCheck = false;
            notCanCheck = false;
            useThresholdEnabled = false;
            notUseThresholdEnabled = false;
            paymentEnabled = false;
        }
        // Built only when the count block ran and the count was non-zero: a count of 3 gives "3"
        // followed by the fixed suffix.
        String ticketCountText = (dirtyFlags & 0x10000000L) != 0L ? ticketCount + "\u4ef6\u4ea7\u54c1" : null;
        String mallCountText = (dirtyFlags & 0x1000000000L) != 0L ? mallCount + "\u4ef6\u4ea7\u54c1" : null;
        // A zero count overrides the text with an empty string; if the count block did not run,
        // the text stays null and countLabel is not written.
        long ticketCountFlags = dirtyFlags & 0xc000020L;
        if (ticketCountFlags != 0L) {
            if (ticketCountZero) {
                ticketCountText = "";
            }
        } else {
            ticketCountText = null;
        }
        // Same rule for the mall count: a non-zero count gives the count plus the suffix, zero
        // gives an empty string, and a clean slot writes nothing.
        long mallCountFlags = dirtyFlags & 0xc000100L;
        if (mallCountFlags != 0L) {
            if (mallCountZero) {
                mallCountText = "";
            }
        } else {
            mallCountText = null;
        }

        // The editable flag, which comes only from the coupon id, locks switchA and the ten views
        // below together.
        if ((dirtyFlags & 0xc000000L) != 0L) {
            // setAlpha exists only from API level 11, so older platforms skip the dimming but
            // still get the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.switchA.setAlpha(editableAlpha);
            }
            this.switchA.setEnabled(editable);
            this.emailEdit.setEnabled(editable);
            this.codeEdit.setEnabled(editable);
            this.noteEdit.setEnabled(editable);
            this.daysEdit.setEnabled(editable);
            this.statusText.setEnabled(editable);
            this.labelText.setEnabled(editable);
            this.switchD.setEnabled(editable);
            this.subtitleLabel.setEnabled(editable);
            this.checkB.setEnabled(editable);
            this.validityText.setEnabled(editable);
        }
        if ((dirtyFlags & 0xc100000L) != 0L) {
            // Pushes the original-price-purchase value into switchA. When the switch's own
            // listener writes this value back, this block runs again with the same value.
            CompoundButtonBindingAdapter.setChecked(this.switchA, purchaseStatus);
        }
        // Listeners are attached only on a full invalidate, not on a view-model change, because
        // each listener reads the current viewModel field when it fires.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.switchA, null, switchAandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchB, null, switchBandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.switchC, null, switchCandroidCheckedAttrChanged);
            // Only the after-change callback is set; the before-change and on-change callbacks are
            // passed as null.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, addressEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, null, remarkEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, noteEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.daysEdit, null, null, null, daysEditandroidTextAttrChanged);
        }
        // The enabled flag locks switchB, four text fields and the related labels and checks as
        // one group.
        if ((dirtyFlags & 0xc080000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.switchB.setAlpha(enabledAlpha);
            }
            this.switchB.setEnabled(enabled);
            this.nameEdit.setEnabled(enabled);
            this.phoneEdit.setEnabled(enabled);
            this.addressEdit.setEnabled(enabled);
            this.remarkEdit.setEnabled(enabled);
            this.flagCheck.setEnabled(enabled);
            this.noteLabel.setEnabled(enabled);
            // sectionB takes the enabled flag through ViewUtils.setEnabledAll rather than a direct
            // setEnabled call.
            ViewUtils.setEnabledAll(this.sectionB, enabled);
            this.priceUnitText.setEnabled(enabled);
            this.countLabel.setEnabled(enabled);
            this.checkA.setEnabled(enabled);
        }
        if ((dirtyFlags & 0xc020000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.switchB, publicClaimStatus);
        }
        // switchC's enabled state and alpha follow the payment-hint flag, independently of its
        // checked state set just below.
        if ((dirtyFlags & 0xc008000L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.switchC.setAlpha(limitAlpha);
            }
            this.switchC.setEnabled(limitEnabled);
        }
        if ((dirtyFlags & 0xe000000L) != 0L) {
            // The checked state of switchC comes from the send flag, slot 25.
            CompoundButtonBindingAdapter.setChecked(this.switchC, wechatSendFlag);
        }
        if ((dirtyFlags & 0xc000800L) != 0L) {
            // Each text write below uses the value read for that slot in the first phase; the
            // phoneEdit field shows the count value and emailEdit shows the amount.
            TextViewBindingAdapter.setText(this.nameEdit, name);
        }
        if ((dirtyFlags & 0xc000080L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneEdit, count);
        }
        if ((dirtyFlags & 0xc000040L) != 0L) {
            TextViewBindingAdapter.setText(this.emailEdit, amount);
        }
        if ((dirtyFlags & 0xc000008L) != 0L) {
            // The memo and its length counter are written in the same step, so the counter always
            // matches the text just set.
            TextViewBindingAdapter.setText(this.addressEdit, memo);
            TextViewBindingAdapter.setText(this.countText, memoLength);
        }
        if ((dirtyFlags & 0xc000200L) != 0L) {
            TextViewBindingAdapter.setText(this.remarkEdit, nameMemo);
        }
        if ((dirtyFlags & 0xc001000L) != 0L) {
            TextViewBindingAdapter.setText(this.codeEdit, perLimit);
        }
        if ((dirtyFlags & 0xc800000L) != 0L) {
            TextViewBindingAdapter.setText(this.noteEdit, useThreshold);
        }
        if ((dirtyFlags & 0xd000000L) != 0L) {
            TextViewBindingAdapter.setText(this.daysEdit, effectiveDays);
        }
        // Fixed-time validity shows sectionA and enables frameOne and frameTwo as one group.
        if ((dirtyFlags & 0xc010000L) != 0L) {
            ViewUtils.setVisible(this.sectionA, fixedTimeValidity);
            ViewUtils.setEnabledAll(this.frameOne, fixedTimeValidity);
            ViewUtils.setEnabledAll(this.frameTwo, fixedTimeValidity);
        }
        // All six channel-2 views share one flag, so they appear and disappear together.
        if ((dirtyFlags & 0xc040000L) != 0L) {
            ViewUtils.setVisible(this.linearContainer, applyChannelTwo);
            ViewUtils.setVisible(this.textFive, applyChannelTwo);
            ViewUtils.setVisible(this.frameSix, applyChannelTwo);
            ViewUtils.setVisible(this.textSeven, applyChannelTwo);
            ViewUtils.setVisible(this.frameEight, applyChannelTwo);
            ViewUtils.setVisible(this.textNine, applyChannelTwo);
        }
        // canCheck shows frameThree and frameFour and checks flagCheck, while checkA gets the
        // opposite state.
        if ((dirtyFlags & 0xc000010L) != 0L) {
            ViewUtils.setVisible(this.frameThree, canCheck);
            ViewUtils.setVisible(this.frameFour, canCheck);
            this.flagCheck.setChecked(canCheck);
            this.checkA.setChecked(notCanCheck);
        }
        if ((dirtyFlags & 0xc000001L) != 0L) {
            // textSeven shows the status-label value read from slot 0.
            TextViewBindingAdapter.setText(this.textSeven, status);
        }
        // frameTen follows the use-threshold-enabled flag, with switchD and checkB set to opposite
        // states.
        if ((dirtyFlags & 0xc200000L) != 0L) {
            ViewUtils.setEnabledAll(this.frameTen, useThresholdEnabled);
            this.switchD.setChecked(useThresholdEnabled);
            this.checkB.setChecked(notUseThresholdEnabled);
        }
        if ((dirtyFlags & 0xc400000L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, applyChannelStr);
        }
        if ((dirtyFlags & 0xc000004L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, endTimeText);
        }
        if ((dirtyFlags & 0xc004000L) != 0L) {
            TextViewBindingAdapter.setText(this.noteLabel, overdueReminderText);
        }
        // Uses the mask computed earlier, so priceUnitText is written exactly when the mall-count
        // block ran.
        if (mallCountFlags != 0L) {
            TextViewBindingAdapter.setText(this.priceUnitText, mallCountText);
        }
        // countLabel is written exactly when the ticket-count block ran.
        if (ticketCountFlags != 0L) {
            TextViewBindingAdapter.setText(this.countLabel, ticketCountText);
        }
        if ((dirtyFlags & 0xc000002L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleLabel, startTimeText);
        }
        if ((dirtyFlags & 0xc002000L) != 0L) {
            TextViewBindingAdapter.setText(this.validityText, validityTextValue);
        }
        // sectionC is shown only while the mini-program-payment flag is true.
        if ((dirtyFlags & 0xc000400L) != 0L) {
            ViewUtils.setVisible(this.sectionC, paymentEnabled);
        }
    }
    /**
     * When the user toggles switchA, the new state is written into the view model's LiveData. That
     * LiveData is observed in slot 20, so onOriginalPricePurchase handling through onToggleChanged
     * sets bit 0x100000, and the next pass sets switchA to the same value. A null view model or
     * null LiveData drops the edit.
     */
    public InverseBindingListener switchAandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to viewModel.originalPricePurchaseStatus
            boolean checked = switchA.isChecked();
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getOriginalPricePurchaseStatus();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies switchB's checked state into the public-claim LiveData, slot 17, which in turn reruns
     * the block that sets switchB's checked state.
     */
    public InverseBindingListener switchBandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to viewModel.publicClaimStatus
            boolean checked = switchB.isChecked();
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getPublicClaimStatus();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies switchC's checked state into the send-flag LiveData, slot 25, which reruns the block
     * guarded by 0xe000000.
     */
    public InverseBindingListener switchCandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checked state back to viewModel.wechatSendFlag
            boolean checked = switchC.isChecked();
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getWechatSendFlag();
                if (data != null) {
                    data.setValue(checked);
                }
            }
        }
    };
    /**
     * getTextString reads nameEdit's current text as a String and stores it in the name LiveData,
     * slot 11; the edit is ignored while no view model is set.
     */
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.name
            String text = TextViewBindingAdapter.getTextString(nameEdit);
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getName();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * The phoneEdit text goes into the count LiveData, slot 7, the same value the count block
     * writes back into phoneEdit.
     */
    public InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.count
            String text = TextViewBindingAdapter.getTextString(phoneEdit);
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getCount();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * The emailEdit text goes into the amount LiveData, slot 6.
     */
    public InverseBindingListener emailEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.amount
            String text = TextViewBindingAdapter.getTextString(emailEdit);
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getAmount();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * The addressEdit text goes into the memo LiveData, slot 3, so each edit also refreshes the
     * length counter: typing a fourth character turns "3/100" into "4/100".
     */
    public InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.memo
            String text = TextViewBindingAdapter.getTextString(addressEdit);
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getMemo();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * The remarkEdit text goes into the name-memo LiveData, slot 9.
     */
    public InverseBindingListener remarkEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.nameMemo
            String text = TextViewBindingAdapter.getTextString(remarkEdit);
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getNameMemo();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * The codeEdit text goes into the per-limit LiveData, slot 12.
     */
    public InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.perLimit
            String text = TextViewBindingAdapter.getTextString(codeEdit);
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getPerLimit();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * The noteEdit text goes into the use-threshold LiveData, slot 23.
     */
    public InverseBindingListener noteEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.useThreshold
            String text = TextViewBindingAdapter.getTextString(noteEdit);
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getUseThreshold();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    /**
     * The daysEdit text goes into the effective-days LiveData, slot 24, whose changes rerun the
     * block guarded by 0xd000000.
     */
    public InverseBindingListener daysEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text back to viewModel.effectiveDays
            String text = TextViewBindingAdapter.getTextString(daysEdit);
            CouponEditViewModel viewModel = ProductFormBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData data = viewModel.getEffectiveDays();
                if (data != null) {
                    data.setValue(text);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;


}
