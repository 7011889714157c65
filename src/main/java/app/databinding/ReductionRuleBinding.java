/*
 * Binds one discount entry to a layout showing a coupon invalid reason and a gift invalid reason.
 * setVariable routes id 2 to setDiscount, which stores the entry, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits. When either
 * bit is set, it reads both reason strings, computes whether each is empty, and passes that result
 * and the text to the matching view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.utils.ViewUtils;

public class ReductionRuleBinding extends ReductionRuleBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // Slots 3 to 17 are found by id. Slots 1 and 2 are missing here, so mapBindings fills them
        // from binding tags; the constructor clears the tags of the two reason views, the only
        // views executeBindings writes.
        viewIds.put(2131231277, 3);
        viewIds.put(2131233010, 4);
        viewIds.put(2131231799, 5);
        viewIds.put(2131231541, 6);
        viewIds.put(2131232486, 7);
        viewIds.put(2131232896, 8);
        viewIds.put(2131231757, 9);
        viewIds.put(2131231523, 10);
        viewIds.put(2131232852, 11);
        viewIds.put(2131231227, 12);
        viewIds.put(2131231802, 13);
        viewIds.put(2131231536, 14);
        viewIds.put(2131232959, 15);
        viewIds.put(2131232958, 16);
        viewIds.put(2131231548, 17);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Replaced by 0x2 in the constructor. 0x1 marks a new discount and 0x2 a full rebind.
     */
    public long dirtyFlags = -1L;

    public ReductionRuleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 entries: the root at slot 0 plus slots 1 to 17.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    public ReductionRuleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which never asks for a rebind. A view of
        // another type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[17]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these two views.
        this.couponReasonView.setTag(null);
        this.giftReasonView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 discards a pending 0x1; no update is lost, because 0x2 alone satisfies
            // the 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setDiscount((com.mibevo.tourism.seller.repository.entity.ReductionEntity.DiscountListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDiscount(@Nullable com.mibevo.tourism.seller.repository.entity.ReductionEntity.DiscountListEntity Discount) {
        // Order is store, flag, notify, then schedule: the flag must be set before requestRebind
        // so the scheduled pass passes the 0x3 test and reads the new entry.
        this.mDiscount = Discount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Reports property id 2 to observers of this binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under one lock, so a setDiscount during the pass leaves
        // new bits that trigger a further pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean haveFreeGiftId = false;
        java.lang.String giftInvalidReason = null;
        java.lang.String couponInvalidReason = null;
        boolean couponInvalidReasonIsEmpty = false;
        boolean haveDiscountGiftId = false;
        // Read once, so both reasons come from the same entry.
        com.mibevo.tourism.seller.repository.entity.ReductionEntity.DiscountListEntity discount = mDiscount;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null discount leaves both reasons null.
            if (discount != null) {
                // read discount.couponInvalidReason
                couponInvalidReason = discount.getCouponInvalidReason();
                // read discount.giftInvalidReason
                giftInvalidReason = discount.getGiftInvalidReason();
            }


            // read discount.couponInvalidReason.isEmpty()
            couponInvalidReasonIsEmpty = couponInvalidReason != null ? couponInvalidReason.isEmpty() : false;
            // A copy of the coupon reason's emptiness: true only for an empty string, and false
            // for null or any text.
            haveDiscountGiftId = couponInvalidReasonIsEmpty;
            // read discount.giftInvalidReason.isEmpty()
            haveFreeGiftId = giftInvalidReason != null ? giftInvalidReason.isEmpty() : false;
        }
        // Worked cases for the coupon view: reason "" passes true to ViewUtils.setGone and sets
        // empty text; reason "expired" passes false and sets that text; null passes false and sets
        // null text. The gift view follows the same three cases.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewUtils.setGone(this.couponReasonView, haveDiscountGiftId);
            // TextViewBindingAdapter.setText leaves the view untouched when the text has not
            // changed, and treats null as matching empty old text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponReasonView, couponInvalidReason);
            // Same rule as the coupon view, applied to the gift reason.
            ViewUtils.setGone(this.giftReasonView, haveFreeGiftId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftReasonView, giftInvalidReason);
        }
    }
}
