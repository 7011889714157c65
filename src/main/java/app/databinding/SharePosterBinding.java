/*
 * Binds a share-poster screen to a SharePosterViewModel by reading one ShareVendorInfoEntity from
 * the view model's vendor-info LiveData and pushing its title, shop name, background colour and
 * image URLs into the views. A change to the view model or to that LiveData sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under a lock
 * and refreshes every bound view. Two derived labels come from whether the title and the share
 * image URL are empty strings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import app.image.ImageLoader;
import ralneZo.SharePosterViewModel;

public class SharePosterBinding extends FragmentUpdateRalneZoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views without binding expressions are found by their resource id and put in slots 10 to
        // 14 of the bindings array; the bound views in slots 0 to 9 are found by mapBindings
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.containFrm, 11);
        sViewsWithIds.put(R.id.bgBigImage, 12);
        sViewsWithIds.put(R.id.statusHintLayout, 13);
        sViewsWithIds.put(R.id.hintTouchLayout, 14);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView hintText;
    /**
     * Bit 0x1 means the vendor-info LiveData changed, 0x2 means the view model was replaced, and
     * 0x4 means a full rebind. The start value of all ones is overwritten with 0x4 by the
     * constructor's invalidateAll call.
     */
    public long dirtyFlags = -1L;

    public SharePosterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, one slot for each view index from 0 to 14 that
        // the next constructor reads.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SharePosterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base binding, the one executeBindings
        // registers as local field 0. The array slots cast here must stay in the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.solbebex.baselib.widget.RoundImageView) bindings[5]
            , (com.solbebex.baselib.widget.RoundImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to find these views frees each view's tag after
        // the lookup.
        this.bgColorLayout.setTag(null);
        this.qrCodeImage.setTag(null);
        this.posterImage.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[7];
        this.statusText.setTag(null);
        this.shareImage = (android.widget.ImageView) bindings[8];
        this.shareImage.setTag(null);
        this.hintText = (android.widget.TextView) bindings[9];
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        this.vendorNameText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind already covers the other bits.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled here; any other id returns false so the caller knows the
        // variable was not taken.
        if (8 == variableId) {
            setViewModel((SharePosterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SharePosterViewModel ViewModel) {
        // The field is stored before the flag is set, so the rebind reads the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the vendor-info LiveData registered in executeBindings; any
                // other id reports no change.
                return onShareInfoChanged((MutableLiveData<ShareVendorInfoEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onShareInfoChanged(MutableLiveData<ShareVendorInfoEntity> ShareInfo, int fieldId) {
        switch (fieldId) {
            // Returning true for field 0 tells the base binding that a rebind is needed; bit 0x1
            // records why.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being set adds bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SharePosterViewModel viewModel = this.viewModel;
        java.lang.String shareInfoTitle = null;
        java.lang.String shareInfoGetBgColor = null;
        java.lang.String shareInfoImage = null;
        java.lang.String shareInfoH5QrCode = null;
        java.lang.String shareInfoVendorLogoUrl = null;
        java.lang.String shareInfoShopName = null;
        java.lang.String statusDesc = null;
        java.lang.String hintDesc = null;

        // Every view here depends on the same data, so any of the three bits refreshes all of
        // them.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData viewModelShareInfo = (viewModel != null) ? viewModel.getVendorInfo() : null;
            // Registering on every pass moves observation to the current LiveData when the view
            // model is replaced. A null argument stops the observation.
            updateLiveDataRegistration(0, viewModelShareInfo);
            ShareVendorInfoEntity shareInfo = (viewModelShareInfo != null) ? (ShareVendorInfoEntity) viewModelShareInfo.getValue() : null;
            // With no view model, no LiveData or a null value, every string stays null and is
            // applied as null to the views below.
            if (shareInfo != null) {
                shareInfoTitle = shareInfo.getShareTitle();
                shareInfoVendorLogoUrl = shareInfo.getVendorLogoUrl();
                shareInfoImage = shareInfo.getShareImageUrl();
                shareInfoGetBgColor = shareInfo.getShareBgColor();
                shareInfoShopName = shareInfo.getVendorName();
                shareInfoH5QrCode = shareInfo.getH5QrCode();
            }
            // A null title counts as not empty, so only an empty string selects the first status
            // label.
            boolean shareInfoTitleIsEmpty = (shareInfoTitle != null) ? shareInfoTitle.isEmpty() : false;

            if((dirtyFlags & 0x7L) != 0) {
                if(shareInfoTitleIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            boolean shareInfoImageIsEmpty = (shareInfoImage != null) ? shareInfoImage.isEmpty() : false;

            if((dirtyFlags & 0x7L) != 0) {
                if(shareInfoImageIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // For example, a title of "" gives "未填写" (not filled in) and "Spring trip" gives "已填写"
            // (filled in). An image URL of "" gives the upload prompt; any other value gives the
            // 5:4 ratio note.
            statusDesc = (shareInfoTitleIsEmpty) ? ("未填写") : ("已填写");
            hintDesc = (shareInfoImageIsEmpty) ? ("上传分享图片") : ("比例为5:4");
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.setBgColor(this.bgColorLayout, shareInfoGetBgColor);
            ImageLoader.bindImageUrl(this.qrCodeImage, shareInfoH5QrCode, 50.0f, 50.0f, false, null, null, false);
            // The same share image URL feeds two views: the poster at 280 by 280 here and the
            // smaller shareImage at 40 by 32 below.
            ImageLoader.bindImageUrl(this.posterImage, shareInfoImage, 280.0f, 280.0f, false, AppCompatResources.getDrawable(this.posterImage.getContext(), 2131165313), null, true);
            ImageLoader.bindImageUrl(this.logoImage, shareInfoVendorLogoUrl, 50.0f, 50.0f, false, AppCompatResources.getDrawable(this.logoImage.getContext(), 2131165527), null, false);
            TextViewBindingAdapter.setText(this.statusText, statusDesc);
            ImageLoader.bindImageUrl(this.shareImage, shareInfoImage, 40.0f, 32.0f, false, AppCompatResources.getDrawable(this.shareImage.getContext(), 2131165289), null, false);
            TextViewBindingAdapter.setText(this.hintText, hintDesc);
            TextViewBindingAdapter.setText(this.titleText, shareInfoTitle);
            TextViewBindingAdapter.setText(this.vendorNameText, shareInfoShopName);
        }
    }
}
