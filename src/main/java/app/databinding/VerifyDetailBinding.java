/*
 * Binds a verification detail screen to a VerifyLoadViewModel. From the VerifyEntity in verifyData
 * it writes operator name, confirm time, buyer name and mobile, rights name, card name, time range
 * and num into text views. It also passes whether the operator's mobile is empty to
 * ViewUtils.goneIf for operatorIcon. Bits in dirtyFlags mark the cause: 0x1 for a verifyData
 * value, 0x2 for a new view model and 0x4 for a full invalidation. Any of them makes
 * executeBindings re-read the whole entity and rewrite every bound view. Each step down the object
 * graph is null-checked, so a missing level leaves its strings null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.VerifyEntity;
import com.mibevo.tourism.seller.repository.entity.VerifyRightsEntity;

public class VerifyDetailBinding extends FragmentVerifyRightsDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar_layout, 10);
        sViewsWithIds.put(R.id.nsv_verify, 11);
        sViewsWithIds.put(R.id.ll_operator, 12);
        sViewsWithIds.put(R.id.iv_operator_avatar, 13);
        sViewsWithIds.put(R.id.tv_buyer_name_title, 14);
        sViewsWithIds.put(R.id.tv_buyer_mobile_title, 15);
        sViewsWithIds.put(R.id.tv_rights_name_title, 16);
        sViewsWithIds.put(R.id.tv_num_title, 17);
        sViewsWithIds.put(R.id.tv_goods_type_title, 18);
        sViewsWithIds.put(R.id.tv_date_type_title, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * executeBindings declares a local of the same name, so it reads and clears this field as
     * this.dirtyFlags.
     */
    public long dirtyFlags = -1L;

    public VerifyDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots, 0 to 19, up to the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public VerifyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 matches the single observed slot 0 for verifyData.
        super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // The data-bound views have their tags set back to null after assignment; the title views
        // and containers mapped by id are left as they are.
        this.operatorIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBuyerName.setTag(null);
        this.tvGoodsType.setTag(null);
        this.tvBuyerMobile.setTag(null);
        this.tvRightsName.setTag(null);
        this.tvDateType.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x4, which satisfies the 0x7 mask, so the next pass rewrites
            // every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object ref, int endBit) {
        switch (index) {
            case 0:
                // Slot 0 holds verifyData as registered in executeBindings; the cast relies on
                // that being the only LiveData placed in slot 0.
                return onVerifyChanged((MutableLiveData<VerifyEntity>) ref, endBit);
        }
        return false;
    }

    @Override
    public boolean setVariable(int endBit, @Nullable Object ref) {
        boolean changed = true;
        switch (endBit) {
            // 8 is the id of the viewModel variable
            case 8 :
                // Any other id falls to the default branch, is ignored and is reported as false.
                setViewModel((verify.VerifyLoadViewModel) ref);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    @Override
    public void setViewModel(@Nullable verify.VerifyLoadViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 lies in the 0x7 mask, so a new view model re-reads verifyData and moves the
            // registration.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final boolean onVerifyChanged(MutableLiveData<VerifyEntity> verifyData, int fieldId) {
        // Only field id 0 counts as a change and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The field is cleared in the same locked step as the copy, so changes during the pass
            // are kept for the next one.
            this.dirtyFlags = 0;
        }
        verify.VerifyLoadViewModel viewModel = mViewModel;
        boolean viewModelVerifyDataGetValueOperatorMobileIsEmpty = false;
        java.lang.String viewModelVerifyDataGetValueConfirmTime = null;
        java.lang.String viewModelVerifyDataGetValueRightsTimeRange = null;
        java.lang.String viewModelVerifyDataGetValueBuyerName = null;
        VerifyEntity viewModelVerifyDataGetValue = null;
        java.lang.String viewModelVerifyDataGetValueBuyerMobile = null;
        VerifyRightsEntity viewModelVerifyDataGetValueRights = null;
        java.lang.String viewModelVerifyDataGetValueOperatorName = null;
        VerifyEntity.OperatorEntity viewModelVerifyDataGetValueOperator = null;
        VerifyEntity.BuyerEntity viewModelVerifyDataGetValueBuyer = null;
        java.lang.String viewModelVerifyDataGetValueOperatorMobile = null;
        java.lang.String viewModelVerifyDataGetValueRightsName = null;
        java.lang.String viewModelVerifyDataGetValueZenvaRiaName = null;
        java.lang.String viewModelVerifyDataGetValueNum = null;
        MutableLiveData<VerifyEntity> viewModelVerifyData = null;

        // One mask serves all three bits because every bound view depends on the same entity.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyData
                    viewModelVerifyData = viewModel.getVerifyData();
                }
            // Points slot 0 at the current verifyData, or at none when there is no view model, so
            // new values arrive at onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelVerifyData);

            if (viewModelVerifyData != null) {
                // read viewModel.verifyData.value
                viewModelVerifyDataGetValue = viewModelVerifyData.getValue();
            }

            // Example: a null entity skips this and every later read, so each text view gets null
            // and goneIf receives false.
            if (viewModelVerifyDataGetValue != null) {
                // read viewModel.verifyData.value.rights
                viewModelVerifyDataGetValueRights = viewModelVerifyDataGetValue.getRights();
                // read viewModel.verifyData.value.buyer
                viewModelVerifyDataGetValueBuyer = viewModelVerifyDataGetValue.getBuyer();
                // read viewModel.verifyData.value.operator
                viewModelVerifyDataGetValueOperator = viewModelVerifyDataGetValue.getOperator();
                // read viewModel.verifyData.value.num
                viewModelVerifyDataGetValueNum = viewModelVerifyDataGetValue.getNum();
                // read viewModel.verifyData.value.confirmTime
                viewModelVerifyDataGetValueConfirmTime = viewModelVerifyDataGetValue.getConfirmTime();
            }

            // rights feeds tvGoodsType (card name), tvRightsName (name) and tvDateType (time
            // range).
            if (viewModelVerifyDataGetValueRights != null) {
                // read viewModel.verifyData.value.rights.cardName
                viewModelVerifyDataGetValueZenvaRiaName = viewModelVerifyDataGetValueRights.getCardName();
                // read viewModel.verifyData.value.rights.name
                viewModelVerifyDataGetValueRightsName = viewModelVerifyDataGetValueRights.getName();
                // read viewModel.verifyData.value.rights.timeRange
                viewModelVerifyDataGetValueRightsTimeRange = viewModelVerifyDataGetValueRights.getTimeRange();
            }

            // buyer feeds tvBuyerMobile and tvBuyerName.
            if (viewModelVerifyDataGetValueBuyer != null) {
                // read viewModel.verifyData.value.buyer.mobile
                viewModelVerifyDataGetValueBuyerMobile = viewModelVerifyDataGetValueBuyer.getMobile();
                // read viewModel.verifyData.value.buyer.name
                viewModelVerifyDataGetValueBuyerName = viewModelVerifyDataGetValueBuyer.getName();
            }

            // operator feeds mboundView1 (name) and the operatorIcon check (mobile).
            if (viewModelVerifyDataGetValueOperator != null) {
                // read viewModel.verifyData.value.operator.name
                viewModelVerifyDataGetValueOperatorName = viewModelVerifyDataGetValueOperator.getName();
                // read viewModel.verifyData.value.operator.mobile
                viewModelVerifyDataGetValueOperatorMobile = viewModelVerifyDataGetValueOperator.getMobile();
            }

            // The flag is true only for a non-null mobile with no characters; a null mobile,
            // operator or entity keeps it false.
            if (viewModelVerifyDataGetValueOperatorMobile != null) {
                // read viewModel.verifyData.value.operator.mobile.isEmpty()
                viewModelVerifyDataGetValueOperatorMobileIsEmpty = viewModelVerifyDataGetValueOperatorMobile.isEmpty();
            }
        }
        // Every view is rewritten together under the 0x7 mask, including with null when a level
        // was missing.
        if ((dirtyFlags & 0x7L) != 0) {
            com.mibevo.tourism.seller.utils.ViewUtils.goneIf(this.operatorIcon, viewModelVerifyDataGetValueOperatorMobileIsEmpty);
            // Operator name goes to mboundView1 and confirm time to mboundView3, the two text
            // views this class assigns itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVerifyDataGetValueOperatorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVerifyDataGetValueConfirmTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyerName, viewModelVerifyDataGetValueBuyerName);
            // tvGoodsType shows the rights card name, not the rights name, which goes to
            // tvRightsName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsType, viewModelVerifyDataGetValueZenvaRiaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyerMobile, viewModelVerifyDataGetValueBuyerMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightsName, viewModelVerifyDataGetValueRightsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateType, viewModelVerifyDataGetValueRightsTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelVerifyDataGetValueNum);
        }
    }

}
