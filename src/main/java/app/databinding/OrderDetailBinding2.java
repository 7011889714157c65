/*
 * Binds a FreeShippingViewModel to a layout of checkboxes, text views and view groups.
 * setViewModel, reached directly or through setVariable, stores the model and marks it dirty, and
 * each of the model's five live data values is observed in its own local field slot. onFieldChange
 * turns a change in any of them into a dirty bit. executeBindings snapshots and clears the flags
 * under synchronized(this), re-reads only the values whose bits are set and pushes them to the
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.freeshipping.FreeShippingViewModel;
import app.viewmodel.BooleanLiveData;
import app.livedata.IntLiveData;
import app.viewmodel.StringLiveData;

import com.mibevo.tourism.seller.utils.ViewUtils;

public class OrderDetailBinding2 extends OrderDetailBase{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131233171, 10);
        sViewsWithIds.put(2131232672, 11);
        sViewsWithIds.put(2131232436, 12);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public OrderDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one observer slot per live data, numbered 0 to 4 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding markers are cleared from the located views so later tag lookups do not see
        // them.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.totalGroup.setTag(null);
        this.valueText.setTag(null);
        this.countGroup.setTag(null);
        this.orderCheckbox.setTag(null);
        this.totalCheckbox.setTag(null);
        this.statusText.setTag(null);
        this.statusCheckbox.setTag(null);
        this.nonTotalCheckbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x40 alone, which forces a full
                // rebind because every mask tested in executeBindings includes it.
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
        // Only variable id 8 is handled, and the object must be a FreeShippingViewModel or the
        // cast throws ClassCastException; any other id returns false.
        if (8 == variableId) {
            setViewModel((app.freeshipping.FreeShippingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.freeshipping.FreeShippingViewModel ViewModel) {
        // The model is stored before bit 0x20 is set, so the scheduled pass reads it. A null model
        // unregisters every live data and shows false, zero or null values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners under the same id that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts the
        // changed object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderFlag((app.viewmodel.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeValueFlag((app.livedata.IntLiveData) object, fieldId);
            case 2 :
                return onChangeCountFlag((app.viewmodel.BooleanLiveData) object, fieldId);
            case 3 :
                return onChangeTotalFlag((app.viewmodel.BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeStatusFlag((app.viewmodel.StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOrderFlag(app.viewmodel.BooleanLiveData ViewModelOrderFlag, int fieldId) {
        // Field id 0 means the whole value changed, which is how live data changes arrive;
        // returning true marks the change handled so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 sets bit 0x1; the other handlers use 0x2, 0x4, 0x8 and 0x10 for slots
                    // 1 to 4.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValueFlag(app.livedata.IntLiveData ViewModelValueFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalFlag(app.viewmodel.BooleanLiveData ViewModelTotalFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCountFlag(app.viewmodel.BooleanLiveData ViewModelCountFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusFlag(app.viewmodel.StringLiveData ViewModelStatusFlag, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block works on the same model even if setViewModel runs meanwhile.
        FreeShippingViewModel viewModel = mViewModel;
        boolean rangeLimited = false;
        boolean notRangeLimited = false;
        java.lang.String rangeLimitedText = null;
        java.lang.Integer spuCountValue = null;
        boolean spuCountZero = false;
        boolean addRuleEnabled = false;
        boolean productFlagOn = false;
        boolean productFlagOff = false;
        java.lang.String promotionOverlayStr = null;

        // 0x7f covers all seven input bits. Each inner block tests its own live data bit together
        // with 0x20 and 0x40, because a new model or a full rebind can change every value.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                BooleanLiveData viewModelRangeLimited = null;
                if (viewModel != null) {
                    viewModelRangeLimited = viewModel.getRangeLimited();
                }
                // Re-registering slot 0 moves the observer to the current live data, or removes it
                // when the model or live data is null.
                updateLiveDataRegistration(0, viewModelRangeLimited);
                // safeUnbox turns a missing value into false.
                rangeLimited = ViewDataBinding.safeUnbox(viewModelRangeLimited != null ? viewModelRangeLimited.getValue() : null);
                if((dirtyFlags & 0x61L) != 0) {
                    if(rangeLimited) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Picks one of two fixed notices. True says free shipping on part of an order
                // frees the whole order; false says only the free-shipping products skip the fee.
                rangeLimitedText = rangeLimited ? "同一订单，若部分产品包邮，则整笔订单包邮" : "同一订单，仅包邮产品免运费，其余产品运费正常收取";
                notRangeLimited = !rangeLimited;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                IntLiveData viewModelSpuCount = null;
                if (viewModel != null) {
                    viewModelSpuCount = viewModel.getSpuCount();
                }
                updateLiveDataRegistration(1, viewModelSpuCount);
                if (viewModelSpuCount != null) {
                    spuCountValue = viewModelSpuCount.getValue();
                }
                // A null count unboxes to 0 and counts as zero, so the text is never built from a
                // null.
                spuCountZero = ViewDataBinding.safeUnbox(spuCountValue) == 0;
                if((dirtyFlags & 0x62L) != 0) {
                    // Bit 0x80 marks a nonzero count and lets the count text be built below; 0x100
                    // marks zero.
                    if(spuCountZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                BooleanLiveData viewModelAddRuleEnabled = null;
                if (viewModel != null) {
                    viewModelAddRuleEnabled = viewModel.getAddRuleEnabled();
                }
                updateLiveDataRegistration(2, viewModelAddRuleEnabled);
                addRuleEnabled = ViewDataBinding.safeUnbox(viewModelAddRuleEnabled != null ? viewModelAddRuleEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                BooleanLiveData viewModelProductFlagOn = null;
                if (viewModel != null) {
                    viewModelProductFlagOn = viewModel.getProductFlagOn();
                }
                updateLiveDataRegistration(3, viewModelProductFlagOn);
                productFlagOn = ViewDataBinding.safeUnbox(viewModelProductFlagOn != null ? viewModelProductFlagOn.getValue() : null);
                // Kept as the exact opposite of productFlagOn, so the two product checkboxes never
                // show the same state.
                productFlagOff = !productFlagOn;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                StringLiveData viewModelPromotionOverlayStr = null;
                if (viewModel != null) {
                    viewModelPromotionOverlayStr = viewModel.getPromotionOverlayStr();
                }
                updateLiveDataRegistration(4, viewModelPromotionOverlayStr);
                if (viewModelPromotionOverlayStr != null) {
                    // Stays null when the live data or its value is missing.
                    promotionOverlayStr = viewModelPromotionOverlayStr.getValue();
                }
            }
        }
        // an empty count shows no text
        java.lang.String spuCountText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            // For example, a count of 3 gives the text 3件产品.
            spuCountText = spuCountValue + "件产品";
        }
        // With the count inputs dirty and a zero count, the text becomes empty. With them clean it
        // stays null, and valueText is not touched below.
        if ((dirtyFlags & 0x62L) != 0) {
            if (spuCountZero) {
                spuCountText = "";
            }
        } else {
            spuCountText = null;
        }
        // Each view update uses the same mask as the value it shows, so views whose inputs did not
        // change keep their state.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, rangeLimitedText);
            // orderCheckbox and statusCheckbox always show opposite states.
            this.orderCheckbox.setChecked(rangeLimited);
            this.statusCheckbox.setChecked(notRangeLimited);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewUtils.setVisible(this.totalGroup, productFlagOn);
            this.totalCheckbox.setChecked(productFlagOn);
            this.nonTotalCheckbox.setChecked(productFlagOff);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, spuCountText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // addRuleEnabled is false when the model or its value is missing.
            ViewUtils.setEnabledState(this.countGroup, addRuleEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, promotionOverlayStr);
        }
    }
    // bits 0x1-0x10: observed live data, 0x20: view model, 0x40: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
