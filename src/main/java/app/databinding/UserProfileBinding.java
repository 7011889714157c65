/*
 * Binds a profile screen to a VerifyViewModel. It loads an avatar image, shows or hides a name
 * text and enables or disables it from two boolean LiveData, hides the phone text when the number
 * is empty, and fills an address text from the buyer name. Five LiveData use local field ids 0 to
 * 4 and bits 0x1 to 0x10, the view model uses 0x20, and invalidateAll uses 0x40. setProfile and
 * setVariable mark the view model bit, and onFieldChange marks one LiveData bit. executeBindings
 * snapshots the bits, re-registers observers, reads only the matching groups and writes only the
 * matching views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.utils.ViewUtils;
import app.image.ImageLoader;

public class UserProfileBinding extends AvatarDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 5 to 8 are found by id. Slots 0 to 4 hold the root and the four expression-bound
        // views, found by their tags.
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.toolbar, 5);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.plusLayout, 6);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.menuList, 7);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.recyclerView, 8);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setProfile(@Nullable verify.VerifyViewModel Profile) {
        this.mProfile = Profile;
        synchronized (this) {
            // Bit 0x20 appears in every group mask, so a new profile refreshes every bound view.
            mDirtyFlags |= 0x20L;
        }
        // Id 8 is the same variable id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.StringLiveData ProfileAvatar = null;
        java.lang.String ProfileAvatarValue = null;
        app.viewmodel.StringLiveData ProfileBuyerMobile = null;
        java.lang.String ProfileBuyerMobileValue = null;
        boolean ProfileBuyerMobileEmpty = false;
        app.viewmodel.BooleanLiveData ProfileHasRights = null;
        boolean ProfileHasRightsNotUnboxed = false;
        app.viewmodel.BooleanLiveData ProfileCancelling = null;
        boolean ProfileCancellingUnboxed = false;
        app.viewmodel.StringLiveData ProfileBuyerName = null;
        java.lang.String ProfileBuyerNameValue = null;
        verify.VerifyViewModel profile = this.mProfile;

        // The 0x7f mask covers all seven bits, so reading is skipped only when no bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each inner mask is one LiveData bit plus 0x20 and 0x40. Example: a cancelling change
            // sets 0x8, which matches only 0x68, so only the enabled state of nameText is updated.
            if ((dirtyFlags & 0x61L) != 0) {
                if (profile != null) {
                    // read profile.avatar
                    ProfileAvatar = profile.getBuyerAvatar();
                }
                // Registering even a null LiveData removes the observer that an earlier profile
                // left under id 0.
                updateLiveDataRegistration(0, ProfileAvatar);


                if (ProfileAvatar != null) {
                    // read profile.avatar.value
                    ProfileAvatarValue = ProfileAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if ((profile) != null) {
                    // read profile.buyerMobile
                    ProfileBuyerMobile = profile.getBuyerMobile();
                }
            updateLiveDataRegistration(1, ProfileBuyerMobile);


                if (ProfileBuyerMobile != null) {
                    // read profile.buyerMobile.value
                    ProfileBuyerMobileValue = ProfileBuyerMobile.getValue();
                }


                // read profile.buyerMobile.value.isEmpty()
                if (ProfileBuyerMobileValue != null) {
                    // A null mobile value leaves the flag false. Only a non-null empty string
                    // makes it true.
                    ProfileBuyerMobileEmpty = ProfileBuyerMobileValue.isEmpty();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if ((profile) != null) {
                    // read profile.hasRights
                    ProfileHasRights = profile.getHasRights();
                }
            // Re-registering id 2 ties later hasRights changes to the 0x4 bit through
            // onHasRightsChanged.
            updateLiveDataRegistration(2, ProfileHasRights);


                // read !profile.hasRights.value.unbox()
                ProfileHasRightsNotUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(ProfileHasRights != null ? ProfileHasRights.getValue() : null)));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if ((profile) != null) {
                    // read profile.cancelling
                    ProfileCancelling = profile.getCancelling();
                }
            // Re-registering id 3 ties later cancelling changes to the 0x8 bit. A null holder or
            // null value unboxes to false.
            updateLiveDataRegistration(3, ProfileCancelling);


                // read profile.cancelling.value.unbox()
                ProfileCancellingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ProfileCancelling != null ? ProfileCancelling.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if ((profile) != null) {
                    // read profile.buyerName
                    ProfileBuyerName = profile.getBuyerName();
                }
            updateLiveDataRegistration(4, ProfileBuyerName);


                if (ProfileBuyerName != null) {
                    // read profile.buyerName.value
                    ProfileBuyerNameValue = ProfileBuyerName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the avatar value, even when it is null, to ImageLoader.loadImage with a 50 by
            // 50 size and the same default avatar drawable in both drawable arguments.
            ImageLoader.loadImage(this.avatar, ProfileAvatarValue, 50.0F, 50.0F, false,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), com.mibevo.tourism.seller.R.drawable.ic_default_avatar_head),
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), com.mibevo.tourism.seller.R.drawable.ic_default_avatar_head), false);
        }
        // hasRights and cancelling both act on nameText but through separate masks, so either
        // property updates without touching the other.
        if ((dirtyFlags & 0x64L) != 0) {

            // Example: a hasRights value of null or false gives true here, and a value of true
            // gives false.
            ViewUtils.setGone(this.nameText, ProfileHasRightsNotUnboxed);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // When cancelling is null or false, nameText is disabled.
            this.nameText.setEnabled(ProfileCancellingUnboxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Visibility and text come from the same 0x62 group, so they always update together
            // from one read of the mobile value.
            ViewUtils.setGone(this.phoneText, ProfileBuyerMobileEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, ProfileBuyerMobileValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The address text shows the buyer name value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, ProfileBuyerNameValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile.avatar
        flag 1 (0x2L): profile.buyerMobile
        flag 2 (0x4L): profile.hasRights
        flag 3 (0x8L): profile.cancelling
        flag 4 (0x10L): profile.buyerName
        flag 5 (0x20L): profile
        flag 6 (0x40L): null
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the flags with bit 0x40, which every mask contains, so one pass
                // refreshes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to the handler that sets its bit. Ids without a case return
        // false.
        switch (localFieldId) {
            case 0 :
                return onAvatarChanged((app.viewmodel.StringLiveData) object, fieldId);
            case 1 :
                return onBuyerMobileChanged((app.viewmodel.StringLiveData) object, fieldId);
            case 2 :
                return onHasRightsChanged((app.viewmodel.BooleanLiveData) object, fieldId);
            case 3 :
                return onCancellingChanged((app.viewmodel.BooleanLiveData) object, fieldId);
            case 4 :
                return onBuyerNameChanged((app.viewmodel.StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onAvatarChanged(app.viewmodel.StringLiveData profileAvatar, int fieldId) {
        // Only field id 0 counts as a change. The five handlers differ only in the bit they set.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuyerMobileChanged(app.viewmodel.StringLiveData profileBuyerMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onHasRightsChanged(app.viewmodel.BooleanLiveData profileHasRights, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCancellingChanged(app.viewmodel.BooleanLiveData profileCancelling, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBuyerNameChanged(app.viewmodel.StringLiveData profileBuyerName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 returns false and leaves the profile unchanged.
        if (8 == variableId) {
            setProfile((verify.VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, ids 0 to 4. The avatar view comes from
        // slot 1, and the three texts come from slots 2 to 4.
        super(bindingComponent, root, 5
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.solbebex.baselib.widget.RoundImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );

        // Clears the binding tags on the avatar, root and text views once mapBindings has located
        // them.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x40 and requests the first rebind.
        invalidateAll();
    }

}
