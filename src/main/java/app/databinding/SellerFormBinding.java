/*
 * Keeps a seller's group-buy editing form in step with a GroupEditViewModel in both directions.
 * Each of eighteen LiveData values on the view model is observed under a local id from 0 to 17; a
 * change sets that id's bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads only the values behind them, and pushes the results
 * into text, checked state, visibility and enabled state. In the other direction, seven inverse
 * listeners copy checkbox and EditText edits back into the matching LiveData. Replacing the view
 * model or calling invalidateAll sets a high bit that covers every block, so all values are read
 * again.
 */
package app.databinding;

import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.groupbuy.GroupEditViewModel;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;

/**
 * The view fields used here, such as checkboxA, editTextOne and hintDivider, and the viewModel
 * field are inherited from FormBindingBase2; only rootLayout, messageText and tvSave are assigned
 * in this class.
 */
public class SellerFormBinding extends FormBindingBase2 {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings reserves no slots for
     * them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expressions to their slots in the bindings
     * array. They follow the bound views in slots 0 to 18, so they fill slots 19 to 26.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 26 (tv_save) is the highest, which is why mapBindings is asked for an array of 27
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 19);
        sViewsWithIds.put(R.id.scroll_content, 20);
        sViewsWithIds.put(R.id.const_click, 21);
        sViewsWithIds.put(R.id.rim_select, 22);
        sViewsWithIds.put(R.id.scan_code, 23);
        sViewsWithIds.put(R.id.gp_seckill, 24);
        sViewsWithIds.put(R.id.tv_cross_border_tax, 25);
        sViewsWithIds.put(R.id.tv_save, 26);
    }

    /**
     * Filled from slot 8. Its enabled state depends on two flags and its text is a Spannable, not
     * a String.
     */
    @NonNull
    public final TextView messageText;
    /**
     * Slot 0 is the layout root. Its tag is cleared like the other bound views.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Runs when checkboxA's checked state changes and writes it into viewModel.getPreheatFlag().
     * The same LiveData drives checkboxA's checked state in executeBindings, so the write also
     * comes back as a rebind for field 13. The listener is installed only on a full rebind.
     */
    public InverseBindingListener checkboxAListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPreheatFlag()
            //         is viewModel.getPreheatFlag().setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxA.isChecked();
            // localize variables for thread safety
            // viewModel.getPreheatFlag()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAutoSave = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.groupbuy.GroupEditViewModel viewModel = SellerFormBinding.this.viewModel;


            // With no view model, or a null LiveData, the user's change is dropped and the view
            // simply keeps its own state.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAutoSave = viewModel.getPreheatFlag();

                if (viewModelAutoSave != null) {
                    viewModelAutoSave.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkboxC's checked state into viewModel.getSimulateFlag(). That LiveData is observed
     * as field 6, so the write marks bit 0x40 and re-applies the value to checkboxC.
     */
    public InverseBindingListener checkboxCListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSimulateFlag()
            //         is viewModel.getSimulateFlag().setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxC.isChecked();
            // localize variables for thread safety
            // viewModel.getSimulateFlag()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.groupbuy.GroupEditViewModel viewModel = SellerFormBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEnabled = viewModel.getSimulateFlag();

                if (viewModelEnabled != null) {
                    viewModelEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies checkboxD's checked state into viewModel.getGatherFlag(), which is observed as field
     * 16 (bit 0x10000) and bound back to checkboxD.
     */
    public InverseBindingListener checkboxDListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGatherFlag()
            //         is viewModel.getGatherFlag().setValue((Boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxD.isChecked();
            // localize variables for thread safety
            // viewModel.getGatherFlag()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRequired = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.groupbuy.GroupEditViewModel viewModel = SellerFormBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRequired = viewModel.getGatherFlag();

                if (viewModelRequired != null) {
                    viewModelRequired.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editTextOne's current text into viewModel.getActivityName().
     * TextViewBindingAdapter.getTextString turns the Editable into a String, and that string is
     * passed to setValue. The LiveData is observed as field 7 and drives editTextOne's text.
     */
    public InverseBindingListener editTextOneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getActivityName()
            //         is viewModel.getActivityName().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextOne);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getActivityName()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLabel = null;
            // viewModel
            app.groupbuy.GroupEditViewModel viewModel = SellerFormBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLabel = viewModel.getActivityName();

                if (viewModelLabel != null) {
                    viewModelLabel.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editTextTwo's text into viewModel.getActivityPrice(), observed as field 12 (bit
     * 0x1000) and bound back to editTextTwo.
     */
    public InverseBindingListener editTextTwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getActivityPrice()
            //         is viewModel.getActivityPrice().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextTwo);
            // localize variables for thread safety
            // viewModel.getActivityPrice()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            app.groupbuy.GroupEditViewModel viewModel = SellerFormBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDescription = viewModel.getActivityPrice();

                if (viewModelDescription != null) {
                    viewModelDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editTextThree's text into viewModel.getGroupSize(), observed as field 2 (bit 0x4) and
     * bound back to editTextThree.
     */
    public InverseBindingListener editTextThreeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getGroupSize()
            //         is viewModel.getGroupSize().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextThree);
            // localize variables for thread safety
            // viewModel
            app.groupbuy.GroupEditViewModel viewModel = SellerFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getGroupSize()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSummary = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSummary = viewModel.getGroupSize();

                if (viewModelSummary != null) {
                    viewModelSummary.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies editTextFour's text into viewModel.getLimitedQuantity(), observed as field 5 (bit
     * 0x20) and bound back to editTextFour.
     */
    public InverseBindingListener editTextFourandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getLimitedQuantity()
            //         is viewModel.getLimitedQuantity().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextFour);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLimitedQuantity()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHint = null;
            // viewModel
            app.groupbuy.GroupEditViewModel viewModel = SellerFormBinding.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelHint = viewModel.getLimitedQuantity();

                if (viewModelHint != null) {
                    viewModelHint.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // one bit per observed LiveData; 0x40000 marks the view model, 0x80000 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Inflation-side entry point. mapBindings walks the view tree and fills a 27-slot array:
     * tagged views by their tag index, and the ids listed in sViewsWithIds by their mapped slot.
     */
    public SellerFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public SellerFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 passed here is the number of local field ids, 0 to 17, that
        // updateLiveDataRegistration uses below. The casts pick fixed slots out of the array, so
        // changing slot numbers in the layout must be mirrored here.
        super(bindingComponent, root, 18
                , (com.mibevo.tourism.seller.widget.NToolbar) bindings[19]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[10]
                , (android.widget.ImageView) bindings[23]
                , (com.solbebex.baselib.widget.RoundImageView) bindings[22]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.ScrollView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[24]
        );
        // Clears the tags the layout used to mark each bound view for mapBindings, so they don't
        // remain on the views. The slot 19 to 26 views were found by id and carry no such tag.
        this.checkboxA.setTag(null);
        this.checkboxC.setTag(null);
        this.checkboxD.setTag(null);
        this.editTextOne.setTag(null);
        this.editTextTwo.setTag(null);
        this.editTextThree.setTag(null);
        this.editTextFour.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[8];
        this.messageText.setTag(null);
        this.promotionTextView.setTag(null);
        this.endTimeView.setTag(null);
        this.warningView.setTag(null);
        this.validityDaysView.setTag(null);
        this.originalPriceView.setTag(null);
        this.hintLabel.setTag(null);
        this.hintDivider.setTag(null);
        this.startTimeView.setTag(null);
        this.validityHoursView.setTag(null);
        this.setupLabelView.setTag(null);
        // Slot 26 is found by id and has no binding expression, so its tag is left alone.
        this.tvSave = (android.widget.TextView) bindings[26];
        // Tags the root so the binding can later be found from the root view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first
        // executeBindings. That first pass reads every value and installs the inverse listeners.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x80000. Every block mask in executeBindings includes this
     * bit, so nothing pending is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is owed. The flags are read under the same lock the change handlers
     * write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8, the view model and the same id passed to notifyPropertyChanged, is
     * accepted. Any other id returns false so the caller knows it was not set. A value that is not
     * a GroupEditViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((app.groupbuy.GroupEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model before marking 0x40000. That bit appears in every LiveData block mask, so
     * the next pass re-reads and re-registers all eighteen values from the new model, or drops
     * every observer if it is null.
     */
    @Override
    public void setViewModel(@Nullable app.groupbuy.GroupEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Called by the observers registered through updateLiveDataRegistration. The local id selects
     * the handler, and each handler sets bit 1 << id. For example, id 12 sets 0x1000, the activity
     * price. A true result makes the caller schedule a rebind. An id outside 0 to 17 returns false
     * and changes nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((StringLiveData) object, fieldId);
            case 1:
                return onMessageChanged((androidx.lifecycle.MutableLiveData<android.text.Spannable>) object, fieldId);
            case 2:
                return onSummaryChanged((StringLiveData) object, fieldId);
            case 3:
                return onCaptionChanged((StringLiveData) object, fieldId);
            case 4:
                return onAltTitleChanged((StringLiveData) object, fieldId);
            case 5:
                return onHintChanged((StringLiveData) object, fieldId);
            case 6:
                return onEnabledChanged((BooleanLiveData) object, fieldId);
            case 7:
                return onLabelChanged((StringLiveData) object, fieldId);
            case 8:
                return onModeChanged((BooleanLiveData) object, fieldId);
            case 9:
                return onPlaceholderChanged((StringLiveData) object, fieldId);
            case 10:
                return onHelperChanged((StringLiveData) object, fieldId);
            case 11:
                return onNoteChanged((StringLiveData) object, fieldId);
            case 12:
                return onDescriptionChanged((StringLiveData) object, fieldId);
            case 13:
                return onAutoSaveChanged((BooleanLiveData) object, fieldId);
            case 14:
                return onOptionThreeChanged((BooleanLiveData) object, fieldId);
            case 15:
                return onSubtitleChanged((StringLiveData) object, fieldId);
            case 16:
                return onRequiredChanged((BooleanLiveData) object, fieldId);
            case 17:
                return onFooterChanged((StringLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the id reported for a change to the whole value, which is what a LiveData
     * observer sends. Any other id is ignored and returns false. Every handler below follows the
     * same pattern with its own bit.
     */
    public final boolean onTitleChanged(StringLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 controls the Spannable text of messageText.
     */
    public final boolean onMessageChanged(androidx.lifecycle.MutableLiveData<android.text.Spannable> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 controls editTextThree's text.
     */
    public final boolean onSummaryChanged(StringLiveData ViewModelSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 controls endTimeView's text and the visibility of endTimeView, originalPriceView and
     * hintLabel.
     */
    public final boolean onCaptionChanged(StringLiveData ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 controls hintDivider's text.
     */
    public final boolean onAltTitleChanged(StringLiveData ViewModelAltTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 controls editTextFour's text.
     */
    public final boolean onHintChanged(StringLiveData ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 controls checkboxC.
     */
    public final boolean onEnabledChanged(BooleanLiveData ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 controls editTextOne's text.
     */
    public final boolean onLabelChanged(StringLiveData ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 controls only messageText's enabled state, together with bit 0x4000.
     */
    public final boolean onModeChanged(BooleanLiveData ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 controls startTimeView's text.
     */
    public final boolean onPlaceholderChanged(StringLiveData ViewModelPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 controls warningView's text and visibility.
     */
    public final boolean onHelperChanged(StringLiveData ViewModelHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 controls promotionTextView's text.
     */
    public final boolean onNoteChanged(StringLiveData ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 controls editTextTwo's text.
     */
    public final boolean onDescriptionChanged(StringLiveData ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 controls checkboxA.
     */
    public final boolean onAutoSaveChanged(BooleanLiveData ViewModelAutoSave, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 controls the visibility of editTextTwo and hintDivider, and feeds messageText's
     * enabled state.
     */
    public final boolean onOptionThreeChanged(BooleanLiveData ViewModelOptionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 controls validityHoursView's text.
     */
    public final boolean onSubtitleChanged(StringLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 controls checkboxD.
     */
    public final boolean onRequiredChanged(BooleanLiveData ViewModelRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 controls validityDaysView's text.
     */
    public final boolean onFooterChanged(StringLiveData ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each dirty group it re-reads the LiveData from the view
     * model and re-registers the observer. Then it applies the results to the views under the same
     * masks. A local stays at its default only when its block was skipped, and then the matching
     * setter is skipped too.
     */
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupEditViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleValue = null;
        Spannable viewModelMessageValue = null;
        java.lang.String viewModelSummaryValue = null;
        java.lang.String viewModelCaptionValue = null;
        boolean viewModelCaptionValueEmpty = false;
        boolean viewModelCaptionValueNotEmpty = false;
        java.lang.String viewModelAltTitleValue = null;
        java.lang.String viewModelHintValue = null;
        boolean viewModelEnabledValue = false;
        java.lang.String viewModelLabelValue = null;
        boolean viewModelModeNot = false;
        java.lang.String viewModelPlaceholderValue = null;
        java.lang.String viewModelHelperValue = null;
        boolean viewModelHelperValueNotEmpty = false;
        java.lang.String viewModelNoteValue = null;
        java.lang.String viewModelDescriptionValue = null;
        boolean viewModelAutoSaveValue = false;
        BooleanLiveData viewModelOptionThree = null;
        java.lang.Boolean viewModelOptionThreeValue = null;
        boolean viewModelOptionThreeUnboxed = false;
        boolean viewModelOptionThreeNot = false;
        java.lang.String viewModelSubtitleValue = null;
        boolean viewModelRequiredValue = false;
        java.lang.String viewModelFooterValue = null;
        boolean messageTextEnabled = false;

        // 0xfffff covers bits 0 to 19: the eighteen field bits, the view-model bit and the
        // full-rebind bit.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each mask is the field's own bit plus 0xc0000, the view-model and full-rebind bits.
            // For example, 0xc0001 runs this block for a title change, a new view model or
            // invalidateAll.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    // read viewModel.getSetupLabel()
                    StringLiveData viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getSetupLabel();
                    }
                    // Registering null drops the previous observer for this id. Registering the
                    // current LiveData ties it to id 0, so its changes reach onTitleChanged.
                    // LiveData observation also needs a lifecycle owner on the binding.
                    updateLiveDataRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.getSetupLabel().getValue()
                        viewModelTitleValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {

                    // read viewModel.getSpannableLiveData()
                    LiveData<Spannable> viewModelMessage = null;
                    if (viewModel != null) {
                        viewModelMessage = viewModel.getSpannableLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelMessage);

                    if (viewModelMessage != null) {
                        // read viewModel.getSpannableLiveData().getValue()
                        viewModelMessageValue = viewModelMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    // read viewModel.getGroupSize()
                    StringLiveData viewModelSummary = null;
                    if (viewModel != null) {
                        viewModelSummary = viewModel.getGroupSize();
                    }
                    updateLiveDataRegistration(2, viewModelSummary);

                    if (viewModelSummary != null) {
                        // read viewModel.getGroupSize().getValue()
                        viewModelSummaryValue = viewModelSummary.getValue();
                    }
            }
            // An empty or null end-time text decides which of three views is shown, so two derived
            // flags are computed here.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    // read viewModel.getEndTimeText()
                    StringLiveData viewModelCaption = null;
                    if (viewModel != null) {
                        viewModelCaption = viewModel.getEndTimeText();
                    }
                    updateLiveDataRegistration(3, viewModelCaption);

                    if (viewModelCaption != null) {
                        // read viewModel.getEndTimeText().getValue()
                        viewModelCaptionValue = viewModelCaption.getValue();
                    }
                    // A null text leaves viewModelCaptionValueEmpty false, so null counts as not
                    // empty. With null, endTimeView is shown and originalPriceView and hintLabel
                    // are hidden. With "", the reverse happens.
                    if (viewModelCaptionValue != null) {
                        // read viewModel.getEndTimeText().getValue().empty
                        viewModelCaptionValueEmpty = viewModelCaptionValue.isEmpty();
                    }

                    // read !viewModel.getEndTimeText().getValue().empty
                    viewModelCaptionValueNotEmpty = !viewModelCaptionValueEmpty;
            }
            if ((dirtyFlags & 0xc0010L) != 0) {

                    // read viewModel.getOriginalPrice()
                    StringLiveData viewModelAltTitle = null;
                    if (viewModel != null) {
                        viewModelAltTitle = viewModel.getOriginalPrice();
                    }
                    updateLiveDataRegistration(4, viewModelAltTitle);

                    if (viewModelAltTitle != null) {
                        // read viewModel.getOriginalPrice().getValue()
                        viewModelAltTitleValue = viewModelAltTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {

                    // read viewModel.getLimitedQuantity()
                    StringLiveData viewModelHint = null;
                    if (viewModel != null) {
                        viewModelHint = viewModel.getLimitedQuantity();
                    }
                    updateLiveDataRegistration(5, viewModelHint);

                    if (viewModelHint != null) {
                        // read viewModel.getLimitedQuantity().getValue()
                        viewModelHintValue = viewModelHint.getValue();
                    }
            }
            // safeUnbox turns a null LiveData or null value into false, so checkboxC ends up
            // unchecked when the view model or its flag is missing.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    // read viewModel.getSimulateFlag()
                    BooleanLiveData viewModelEnabled = null;
                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getSimulateFlag();
                    }
                    updateLiveDataRegistration(6, viewModelEnabled);

                    // read viewModel.getSimulateFlag().getValue()
                    viewModelEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    // read viewModel.getActivityName()
                    StringLiveData viewModelLabel = null;
                    if (viewModel != null) {
                        viewModelLabel = viewModel.getActivityName();
                    }
                    updateLiveDataRegistration(7, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.getActivityName().getValue()
                        viewModelLabelValue = viewModelLabel.getValue();
                    }
            }
            // The mask 0xc4100 combines the mode bit 0x100 and the spec bit 0x4000 because
            // messageText's enabled state depends on both. A null cross-border flag unboxes to
            // false, making viewModelModeNot true.
            if ((dirtyFlags & 0xc4100L) != 0) {

                    // read viewModel.getHasCrossBorderTax()
                    BooleanLiveData viewModelMode = null;
                    if (viewModel != null) {
                        viewModelMode = viewModel.getHasCrossBorderTax();
                    }
                    updateLiveDataRegistration(8, viewModelMode);

                    // read !viewModel.getHasCrossBorderTax().getValue()
                    viewModelModeNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelMode != null ? viewModelMode.getValue() : null);
                // Picks one of two local-only bits, 0x200000 or 0x100000, for the two arms of the
                // enabled expression. These bits never reach mDirtyFlags because dirtyFlags is a
                // local copy.
                if((dirtyFlags & 0xc4100L) != 0) {
                    if(viewModelModeNot) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            // The mode is on, so the expression needs the HasSpec value. This bit
                            // makes the extra read below run even when block 0x4000 was skipped.
                            // Example: only the mode goes false→true and HasSpec holds true. Bit
                            // 0x100 alone is dirty, the 0xc4000 block does not run, 0x100000 is
                            // set, the read below yields true, and messageText ends up enabled
                            // instead of disabled by the default false.
                            dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    // read viewModel.getStartTimeText()
                    StringLiveData viewModelPlaceholder = null;
                    if (viewModel != null) {
                        viewModelPlaceholder = viewModel.getStartTimeText();
                    }
                    updateLiveDataRegistration(9, viewModelPlaceholder);

                    if (viewModelPlaceholder != null) {
                        // read viewModel.getStartTimeText().getValue()
                        viewModelPlaceholderValue = viewModelPlaceholder.getValue();
                    }
            }
            // A null name gives isEmpty replaced by false, so viewModelHelperValueNotEmpty is
            // true. warningView is then shown with null text; only "" hides it.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    // read viewModel.getSpuName()
                    StringLiveData viewModelHelper = null;
                    if (viewModel != null) {
                        viewModelHelper = viewModel.getSpuName();
                    }
                    updateLiveDataRegistration(10, viewModelHelper);

                    if (viewModelHelper != null) {
                        // read viewModel.getSpuName().getValue()
                        viewModelHelperValue = viewModelHelper.getValue();
                    }

                    // read !viewModel.getSpuName().getValue().empty
                    viewModelHelperValueNotEmpty = !(viewModelHelperValue != null ? viewModelHelperValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    // read viewModel.getPromotionText()
                    StringLiveData viewModelNote = null;
                    if (viewModel != null) {
                        viewModelNote = viewModel.getPromotionText();
                    }
                    updateLiveDataRegistration(11, viewModelNote);

                    if (viewModelNote != null) {
                        // read viewModel.getPromotionText().getValue()
                        viewModelNoteValue = viewModelNote.getValue();
                    }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {

                    // read viewModel.getActivityPrice()
                    StringLiveData viewModelDescription = null;
                    if (viewModel != null) {
                        viewModelDescription = viewModel.getActivityPrice();
                    }
                    updateLiveDataRegistration(12, viewModelDescription);

                    if (viewModelDescription != null) {
                        // read viewModel.getActivityPrice().getValue()
                        viewModelDescriptionValue = viewModelDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {

                    // read viewModel.getPreheatFlag()
                    BooleanLiveData viewModelAutoSave = null;
                    if (viewModel != null) {
                        viewModelAutoSave = viewModel.getPreheatFlag();
                    }
                    updateLiveDataRegistration(13, viewModelAutoSave);

                    // read viewModel.getPreheatFlag().getValue()
                    viewModelAutoSaveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAutoSave != null ? viewModelAutoSave.getValue() : null);
            }
            // viewModelOptionThree is declared outside this block because the 0x100000 path below
            // reads the same LiveData.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    // read viewModel.getHasSpec()
                    if (viewModel != null) {
                        viewModelOptionThree = viewModel.getHasSpec();
                    }
                    updateLiveDataRegistration(14, viewModelOptionThree);

                    if (viewModelOptionThree != null) {
                        // read viewModel.getHasSpec().getValue()
                        viewModelOptionThreeValue = viewModelOptionThree.getValue();
                    }

                    // A null HasSpec value unboxes to false, so viewModelOptionThreeNot is true.
                    // The next statement computes exactly the negation of
                    // viewModelOptionThreeUnboxed.
                    viewModelOptionThreeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionThreeValue);
                    // read !viewModel.getHasSpec().getValue()
                    viewModelOptionThreeNot = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelOptionThreeUnboxed));
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                    // read viewModel.getValidityHours()
                    StringLiveData viewModelSubtitle = null;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getValidityHours();
                    }
                    updateLiveDataRegistration(15, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.getValidityHours().getValue()
                        viewModelSubtitleValue = viewModelSubtitle.getValue();
                    }
            }
            // The mask is 0x10000 plus 0xc0000, giving 0xd0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    // read viewModel.getGatherFlag()
                    BooleanLiveData viewModelRequired = null;
                    if (viewModel != null) {
                        viewModelRequired = viewModel.getGatherFlag();
                    }
                    updateLiveDataRegistration(16, viewModelRequired);

                    // read viewModel.getGatherFlag().getValue()
                    viewModelRequiredValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRequired != null ? viewModelRequired.getValue() : null);
            }
            // The mask is 0x20000 plus 0xc0000, giving 0xe0000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    // read viewModel.getValidityDays()
                    StringLiveData viewModelFooter = null;
                    if (viewModel != null) {
                        viewModelFooter = viewModel.getValidityDays();
                    }
                    updateLiveDataRegistration(17, viewModelFooter);

                    if (viewModelFooter != null) {
                        // read viewModel.getValidityDays().getValue()
                        viewModelFooterValue = viewModelFooter.getValue();
                    }
            }
        }
        // the option value is also needed when only the mode changed and the mode is on
        if ((dirtyFlags & 0x100000L) != 0) {

                // read viewModel.getHasSpec()
                if (viewModel != null) {
                    viewModelOptionThree = viewModel.getHasSpec();
                }
                // Registers id 14 again with the same LiveData as the spec block when both run, so
                // the observer stays tied to onOptionThreeChanged.
                updateLiveDataRegistration(14, viewModelOptionThree);

                if (viewModelOptionThree != null) {
                    // read viewModel.getHasSpec().getValue()
                    viewModelOptionThreeValue = viewModelOptionThree.getValue();
                }
                // Only the unboxed value is needed on this path. viewModelOptionThreeNot is left
                // alone because the visibility setters run under 0xc4000 alone.
                viewModelOptionThreeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOptionThreeValue);
        }

        // When the cross-border flag is false or null, messageText is always enabled. Otherwise it
        // follows HasSpec. For example, tax on and spec false gives disabled.
        if ((dirtyFlags & 0xc4100L) != 0) {
            // read !viewModel.getHasCrossBorderTax().getValue() ? true : viewModel.getHasSpec().getValue()
            messageTextEnabled = (viewModelModeNot) ? (true) : (viewModelOptionThreeUnboxed);
        }


        // batch finished

        if ((dirtyFlags & 0xc2000L) != 0) {

                // checkboxA's checked state is set before its listener is installed on the first
                // pass. CompoundButtonBindingAdapter.setChecked changes the view only when the
                // state differs, which stops a write-back loop through the inverse listener.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxA, viewModelAutoSaveValue);
        }
        // Listeners are installed only on a full rebind: the constructor's invalidateAll, or a
        // later call to it. A new view model alone does not reinstall them, and doesn't need to,
        // because they read viewModel when they fire.
        if ((dirtyFlags & 0x80000L) != 0) {

                // Passing null as the plain change listener means only the inverse listener is
                // attached to each checkbox.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxA, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxAListener);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxC, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxCListener);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxD, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxDListener);
                // Only the after-change notification is wired for each EditText. Each text change
                // then runs the inverse listener that writes the text back to the view model.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextOneandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextTwoandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextThreeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextFour, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextFourandroidTextAttrChanged);
        }
        // Uses the value read under the same 0xc0040 mask, which defaults to unchecked when
        // missing.
        if ((dirtyFlags & 0xc0040L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxC, viewModelEnabledValue);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxD, viewModelRequiredValue);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

                // TextViewBindingAdapter.setText skips the update when the text already matches.
                // An echo from editTextOne's own inverse write therefore leaves the cursor alone.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextOne, viewModelLabelValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

                // Shown only when HasSpec is false or null.
                ViewUtils.setVisible(this.editTextTwo, viewModelOptionThreeNot);
                // hintDivider is shown only when HasSpec is true. Its text comes from the
                // original-price LiveData under bit 0x10.
                ViewUtils.setVisible(this.hintDivider, viewModelOptionThreeUnboxed);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTwo, viewModelDescriptionValue);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextThree, viewModelSummaryValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFour, viewModelHintValue);
        }
        // Applies the value computed from the two branch bits above.
        if ((dirtyFlags & 0xc4100L) != 0) {

                ViewUtils.setEnabled(this.messageText, messageTextEnabled);
        }
        // The Spannable is passed as-is, so any styling spans it carries reach messageText.
        if ((dirtyFlags & 0xc0002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessageValue);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.promotionTextView, viewModelNoteValue);
        }
        // The visibility and text of these views all follow the single end-time value read under
        // 0xc0008.
        if ((dirtyFlags & 0xc0008L) != 0) {

                // This view is shown for non-empty or null text and hidden for "".
                ViewUtils.setVisible(this.endTimeView, viewModelCaptionValueNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeView, viewModelCaptionValue);
                // These two views are the complement of endTimeView: they are shown only when the
                // end-time text is exactly empty.
                ViewUtils.setVisible(this.originalPriceView, viewModelCaptionValueEmpty);
                ViewUtils.setVisible(this.hintLabel, viewModelCaptionValueEmpty);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

                // warningView is hidden only for an empty name, and its text is set in the same
                // pass.
                ViewUtils.setVisible(this.warningView, viewModelHelperValueNotEmpty);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningView, viewModelHelperValue);
        }
        // validityDaysView gets the value of the observed field 17.
        if ((dirtyFlags & 0xe0000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityDaysView, viewModelFooterValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

                // hintDivider takes the original-price text, so its visibility and its text come
                // from two different LiveData values.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintDivider, viewModelAltTitleValue);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, viewModelPlaceholderValue);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validityHoursView, viewModelSubtitleValue);
        }
        // setupLabelView gets the value of the observed field 0 and is the last view applied in
        // the pass.
        if ((dirtyFlags & 0xc0001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setupLabelView, viewModelTitleValue);
        }
    }
}
