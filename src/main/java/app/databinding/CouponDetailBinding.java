/*
 * Keeps a coupon detail screen's text views in step with a CouponViewModel. Setting the view
 * model, or a change to its statusFilter LiveData, sets a bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits and rewrites only the
 * views whose inputs changed. statusFilter is watched through registration slot 0, which routes
 * its updates into onFieldChange. The constructors must run first, because they resolve every view
 * from the inflated root and request the initial full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.repository.entity.CouponListEntity;

/**
 * Binds a CouponViewModel. The coupon entity is read once per view model change, while only
 * statusFilter is observed as LiveData.
 */
public class CouponDetailBinding extends CouponDetailBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 12 to 23, for views that carry an id but no binding
     * expression; the second constructor casts those slots into the base class fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.TextView mboundView10;
    /**
     * mboundView7 to mboundView10 are found only by their binding tags; executeBindings fills them
     * with the received count, received buyer count, used count and used buyer count.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4. The
     * bits follow the flag mapping at the end of the class, and each read or write happens inside
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231166, 12);
        sViewsWithIds.put(2131231407, 13);
        sViewsWithIds.put(2131231203, 14);
        sViewsWithIds.put(2131231223, 15);
        sViewsWithIds.put(2131232607, 16);
        sViewsWithIds.put(2131233171, 17);
        sViewsWithIds.put(2131233014, 18);
        sViewsWithIds.put(2131232409, 19);
        sViewsWithIds.put(2131231180, 20);
        sViewsWithIds.put(2131231763, 21);
        sViewsWithIds.put(2131233076, 22);
        sViewsWithIds.put(2131232210, 23);
    }

    public CouponDetailBinding(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings fills a 24-slot array: slots 0 to 11 come from the layout's binding tags and
        // slots 12 to 23 come from sViewsWithIds.
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public CouponDetailBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single registration slot 0
        // used for statusFilter. The casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[17]
        );
        // The tags are cleared once each bound view has been captured from the array.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.randomCouponDetailCoordinatorLy.setTag(null);
        this.randomCouponDetailTitleTv.setTag(null);
        this.randomCouponDetailTimeTv.setTag(null);
        this.randomCouponDetailAmountTv.setTag(null);
        this.randomCouponDetailRemainingCountTv.setTag(null);
        this.randomCouponDetailThresholdTv.setTag(null);
        this.randomCouponDetailStatusTv.setTag(null);
        this.randomCouponDetailUseTypeTv.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so before any view model is set the views get null texts
        // and the remaining-count text shows 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any other pending bits; this loses nothing,
            // because 0x4 falls inside every mask tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable coupon.CouponViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 0x2 makes the next pass reread both statusFilter and the coupon entity from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id 8 that setVariable accepts, so observers of this binding hear
        // of the new model.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (8 == variableId) {
            setViewModel((coupon.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot that executeBindings registers with statusFilter; any other
        // slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatusFilter(
                    (app.viewmodel.StringLiveData) object
                    , fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatusFilter(app.viewmodel.StringLiveData ViewModelStatusFilter, int fieldId) {
        // Only fieldId 0 marks statusFilter dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class schedule the rebind that will consume the 0x1
            // bit.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a bit set while this pass runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatusFilterGet = null;
        java.lang.String couponName = null;
        java.lang.String couponTimeTxt = null;
        java.lang.String couponAmountTxt = null;
        java.lang.String couponUseTypeTxt = null;
        java.lang.String couponUsedCount = null;
        java.lang.String couponThresholdTxt = null;
        java.lang.String couponReceivedCount = null;
        java.lang.String couponUsedBuyerCount = null;
        java.lang.String couponReceivedBuyerCount = null;
        java.lang.String couponRemainingText = null;
        coupon.CouponViewModel viewModel = mViewModel;
        // 0x7 = statusFilter | viewModel | invalidateAll, so statusFilter is re-read on any change.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.statusFilter
                app.viewmodel.StringLiveData viewModelStatusFilter = null;
                if (viewModel != null) {
                    viewModelStatusFilter = viewModel.getStatusFilter();
                }
                // Points slot 0 at the current statusFilter object. This drops the old
                // registration when the model is swapped out, and clears it when the model is
                // null.
                updateLiveDataRegistration(0, viewModelStatusFilter);


                if (viewModelStatusFilter != null) {
                    viewModelStatusFilterGet = viewModelStatusFilter.getValue();
                }


                // 0x6 = viewModel | invalidateAll. A change to statusFilter alone (0x1) skips the
                // coupon reads.
                if ((dirtyFlags & 0x6L) != 0) {
                    // read viewModel.coupon
                    CouponListEntity coupon = null;
                    if (viewModel != null) {
                        coupon = viewModel.getCoupon();
                    }
                    // Defaults to 0, so a null view model or a null coupon still yields a
                    // remaining-count text showing 0.
                    int couponRemainingCount = 0;
                    if (coupon != null) {
                        couponRemainingCount = coupon.getRemainingCount();
                        couponTimeTxt = coupon.getTimeTxt();
                        couponName = coupon.getName();
                        couponAmountTxt = coupon.getAmountTxt();
                        couponUseTypeTxt = coupon.getUseTypeTxt();
                        couponUsedCount = coupon.getUsedCount();
                        couponThresholdTxt = coupon.getThresholdTxt();
                        couponReceivedCount = coupon.getReceivedCount();
                        couponUsedBuyerCount = coupon.getUsedBuyerCount();
                        couponReceivedBuyerCount = coupon.getReceivedBuyerCount();
                    }
                    // Puts the remaining count between a fixed prefix and a fixed suffix. For
                    // example, a count of 5 gives the prefix, then "5", then the suffix.
                    couponRemainingText = "\u5269\u4f59\uff1a" + couponRemainingCount + "\u5f20";
                }
        }
        // Uses the same 0x6 mask as the coupon reads, so a statusFilter-only pass never overwrites
        // these views with the null defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            // The count getters already return strings and go straight into the views; with no
            // coupon, each of these views gets null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, couponUsedBuyerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, couponReceivedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, couponReceivedBuyerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, couponUsedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomCouponDetailTitleTv, couponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomCouponDetailTimeTv, couponTimeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomCouponDetailAmountTv, couponAmountTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomCouponDetailRemainingCountTv, couponRemainingText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomCouponDetailThresholdTv, couponThresholdTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomCouponDetailUseTypeTv, couponUseTypeTxt);
        }
        // 0x7 runs the status write on any flag, so a statusFilter-only change (0x1) still updates
        // this view.
        if ((dirtyFlags & 0x7L) != 0) {
            // The status TextView shows the status filter's label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.randomCouponDetailStatusTv, viewModelStatusFilterGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.statusFilter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
