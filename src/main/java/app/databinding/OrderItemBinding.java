/*
 * Fills an order row with the buyer and order details held in an OrderDetailViewModel. setProfile
 * stores the model, and its order LiveData is observed under local id 0. A new model, a new order
 * value or invalidateAll each set a dirty bit and request a rebind. executeBindings reads every
 * displayed property of the current RawOrderEntity in one pass and applies text, image URLs and
 * visibility flags to the views. All views are recomputed together because every dirty bit falls
 * within the single 0x7 mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.solbebex.baselib.widget.RoundImageView;

import app.image.ImageLoader;
import app.order.OrderDetailViewModel;

public class OrderItemBinding extends RoundImageListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six views without binding tags are mapped by raw id to slots 10 to 15 of the bindings
        // array. They receive no binding expressions here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131232517, 10);
        sViewsWithIds.put(2131232717, 11);
        sViewsWithIds.put(2131231480, 12);
        sViewsWithIds.put(2131232716, 13);
        sViewsWithIds.put(2131231937, 14);
        sViewsWithIds.put(2131232222, 15);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ConstraintLayout idNumberLayout;
    @NonNull
    public final TextView payNameView;
    // Dirty Flag
    public long mDirtyFlags = -1L;

    public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: root and tagged views at 0 to 9, plus the six id-mapped views at 10 to
        // 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the order LiveData at local id 0.
        super(bindingComponent, root, 1
            , (View) bindings[12]
            , (View) bindings[4]
            , (RoundImageView) bindings[8]
            , (RoundImageView) bindings[7]
            , (RoundImageView) bindings[6]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            );
        // Tags are cleared only on the tagged views bound below; the id-mapped views passed to the
        // superclass keep theirs.
        this.bottomDivider.setTag(null);
        this.avatar.setTag(null);
        this.thumb.setTag(null);
        this.badge.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.idNumberLayout = (ConstraintLayout) bindings[1];
        this.idNumberLayout.setTag(null);
        this.payNameView = (TextView) bindings[2];
        this.payNameView.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 order LiveData changed, 0x2 new profile set, 0x4 full invalidation.
                // Assigning replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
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
            // Only variable id 8 is handled; it sets the profile, and every other id returns
            // false.
            if (8 == variableId) {
                setProfile((OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable OrderDetailViewModel Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileOrderData((MutableLiveData<RawOrderEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the order LiveData dirty.
     */
    public final boolean onChangeProfileOrderData(MutableLiveData<RawOrderEntity> ProfileOrderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // update schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<RawOrderEntity> profileOrderData = null;
        OrderDetailViewModel profile = mProfile;
        String profileOrderDataGetValuePayName = null;
        String profileOrderDataGetValueBuyerName = null;
        String profileOrderDataGetValueBuyerAvatar = null;
        String profileOrderDataGetValueEmblemUrl = null;
        String profileOrderDataGetValuePortraitUrl = null;
        RawOrderEntity profileOrderDataGetValue = null;
        String profileOrderDataGetValueIdNumber = null;
        boolean profileOrderDataGetValueEmblemUrlIsEmpty = false;
        boolean profileOrderDataGetValuePortraitUrlIsEmpty = false;
        int profileOrderDataGetValueCustomerSource = 0;
        boolean profileOrderDataGetValueCustomerSourceInt1 = false;
        boolean profileOrderDataGetValueIdNumberIsEmpty = false;
        int profileOrderDataGetValueCustomerSourceInt1Icon = 0;

        // Every bit falls under 0x7, so any change re-reads the whole order rather than single
        // properties.
        if ((dirtyFlags & 0x7L) != 0) {



                if (profile != null) {
                    // read profile.orderData
                    profileOrderData = profile.getOrderLiveData();
                }
                // Moves the observation at local id 0 to the current profile's LiveData. Null is
                // passed when there is no profile.
                updateLiveDataRegistration(0, profileOrderData);


                if (profileOrderData != null) {
                    // read profile.orderData.getValue()
                    profileOrderDataGetValue = profileOrderData.getValue();
                }

            // With no order value, every string stays null and customerSource stays 0, so the
            // source flag is false and no icon is chosen. Each isEmpty flag treats null as not
            // empty: an emblemUrl of "" gives true, but null gives false.
            if (profileOrderDataGetValue != null) {
                // read profile.orderData.getValue().payName
                profileOrderDataGetValuePayName = profileOrderDataGetValue.getPayName();
                // read profile.orderData.getValue().buyerName
                profileOrderDataGetValueBuyerName = profileOrderDataGetValue.getBuyerName();
                // read profile.orderData.getValue().buyerAvatar
                profileOrderDataGetValueBuyerAvatar = profileOrderDataGetValue.getBuyerAvatar();
                // read profile.orderData.getValue().customerSource
                profileOrderDataGetValueCustomerSource = profileOrderDataGetValue.getCustomerSource();
                // read profile.orderData.getValue().emblemUrl
                profileOrderDataGetValueEmblemUrl = profileOrderDataGetValue.getEmblemUrl();
                // read profile.orderData.getValue().portraitUrl
                profileOrderDataGetValuePortraitUrl = profileOrderDataGetValue.getPortraitUrl();
                // read profile.orderData.getValue().idNumber
                profileOrderDataGetValueIdNumber = profileOrderDataGetValue.getIdNumber();
            }


                // read profile.orderData.getValue().customerSource == 1
                profileOrderDataGetValueCustomerSourceInt1 = (profileOrderDataGetValueCustomerSource) == (((int) 1));
            if ((dirtyFlags & 0x7L) != 0) {
                if (profileOrderDataGetValueCustomerSourceInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read profile.orderData.getValue().emblemUrl.isEmpty()
                profileOrderDataGetValueEmblemUrlIsEmpty = profileOrderDataGetValueEmblemUrl != null ? profileOrderDataGetValueEmblemUrl.isEmpty() : false;
                // read profile.orderData.getValue().portraitUrl.isEmpty()
                profileOrderDataGetValuePortraitUrlIsEmpty = profileOrderDataGetValuePortraitUrl != null ? profileOrderDataGetValuePortraitUrl.isEmpty() : false;
                // read profile.orderData.getValue().idNumber.isEmpty()
                profileOrderDataGetValueIdNumberIsEmpty = profileOrderDataGetValueIdNumber != null ? profileOrderDataGetValueIdNumber.isEmpty() : false;
                // drawable shown beside the buyer name when customerSource == 1, none otherwise
                profileOrderDataGetValueCustomerSourceInt1Icon = ((profileOrderDataGetValueCustomerSourceInt1) ? (2131165362) : (0));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The portraitUrl emptiness flag controls the visibility of three views:
            // bottomDivider, badge and levelText.
            ViewUtils.visibilityOrGone(this.bottomDivider, profileOrderDataGetValuePortraitUrlIsEmpty);
            // The avatar is sized 32 by 32 and gets the same drawable resource in both drawable
            // arguments. The thumb and badge calls below share 130 by 80 and pass null for the
            // second drawable.
            ImageLoader.bindImageUrl(this.avatar, profileOrderDataGetValueBuyerAvatar, 32f, 32f, false, AppCompatResources.getDrawable(this.avatar.getContext(), 2131165365), AppCompatResources.getDrawable(this.avatar.getContext(), 2131165365), false);
            ViewUtils.visibilityOrGone(this.thumb, profileOrderDataGetValueEmblemUrlIsEmpty);
            ImageLoader.bindImageUrl(this.thumb, profileOrderDataGetValueEmblemUrl, 130f, 80f, true, AppCompatResources.getDrawable(this.thumb.getContext(), 2131165355), null, false);
            ViewUtils.visibilityOrGone(this.badge, profileOrderDataGetValuePortraitUrlIsEmpty);
            ImageLoader.bindImageUrl(this.badge, profileOrderDataGetValuePortraitUrl, 130f, 80f, true, AppCompatResources.getDrawable(this.badge.getContext(), 2131165356), null, false);
            // The id-number row's visibility follows the idNumber emptiness flag, and the same
            // idNumber string is shown as the address text two lines down.
            ViewUtils.visibilityOrGone(this.idNumberLayout, profileOrderDataGetValueIdNumberIsEmpty);
            TextViewBindingAdapter.setText(this.payNameView, profileOrderDataGetValuePayName);
            TextViewBindingAdapter.setText(this.addressText, profileOrderDataGetValueIdNumber);
            // The name text gets either the customer-source icon or the resource id 0, chosen
            // above, before its text is set to the buyer name.
            ViewUtils.setTextDrawable(this.nameText, profileOrderDataGetValueCustomerSourceInt1Icon);
            TextViewBindingAdapter.setText(this.nameText, profileOrderDataGetValueBuyerName);
            ViewUtils.visibilityOrGone(this.levelText, profileOrderDataGetValuePortraitUrlIsEmpty);
        }
    }
}
