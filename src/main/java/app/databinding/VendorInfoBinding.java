/*
 * Binds a vendor settings screen to VendorSettingViewModel using a 64-bit dirty mask.
 * setViewModel, invalidateAll and four LiveData observers each set their own bit and request a
 * rebind. executeBindings takes a snapshot of the mask and clears it, re-reads only the sources
 * whose bits are set, and re-registers their observers under local ids 0–3. It then writes text,
 * images and visibility into the views. The setting entity feeds the detail rows, two hint strings
 * feed valueOneText and valueTwoText, and a prefix string titles four labels. Bits above 0x20 are
 * set only inside executeBindings, to record which branch an empty-string check took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.Point;
import com.mibevo.tourism.seller.repository.entity.VendorSettingEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

import app.image.ImageLoader;
import vendor.VendorSettingViewModel;

/**
 * Adds variable handling and the dirty-mask logic on top of SettingsBinding. mViewModel is used
 * here but not declared, so it is inherited. SettingsBinding also receives the eleven id-only
 * views passed to its constructor.
 */
public class VendorInfoBinding extends SettingsBinding {

    /**
     * There are no included layouts, so mapBindings resolves nothing through includes.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 18–28 of the bindings array. Slots 0–17 hold the views that receive
     * bound values and are located through their layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.editBar, 18);
        sViewsWithIds.put(R.id.nameContainer, 19);
        sViewsWithIds.put(R.id.statusContainer, 20);
        sViewsWithIds.put(R.id.imageContainer, 21);
        sViewsWithIds.put(R.id.logoContainer, 22);
        sViewsWithIds.put(R.id.vendorTypeContainer, 23);
        sViewsWithIds.put(R.id.emailContainer, 24);
        sViewsWithIds.put(R.id.mobileContainer, 25);
        sViewsWithIds.put(R.id.addressContainer, 26);
        sViewsWithIds.put(R.id.serviceMobileContainer, 27);
        sViewsWithIds.put(R.id.introContainer, 28);
    }

    /**
     * Starting at -1L marks every bit until the constructor's invalidateAll replaces it with 0x20.
     * Bits: 0x1 setting LiveData, 0x2 logo hint, 0x4 banner hint, 0x8 label prefix, 0x10 view
     * model, 0x20 full invalidation.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView imageLabel;
    @NonNull
    public final ImageView bannerView;
    @NonNull
    public final TextView valueOneText;
    @NonNull
    public final TextView vendorTypeText;
    @NonNull
    public final TextView verifiedBadge;
    @NonNull
    public final LinearLayout verifiedContainer;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView introLabel;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView serviceMobileText;
    @NonNull
    public final TextView logoLabel;
    @NonNull
    public final RoundImageView logoView;
    @NonNull
    public final TextView valueTwoText;

    /**
     * Finds all 29 views under root in one pass and hands the array to the main constructor.
     */
    public VendorInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public VendorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots that updateLiveDataRegistration may use (ids 0–3).
        // Slots 18–28 go to the parent as plain views.
        super(bindingComponent, root, 4
            , (NToolbar) bindings[18]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (ScrollView) bindings[20]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[19]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already located this view, so its layout tag is cleared. The same
        // applies to each bound view below.
        this.rootLayout.setTag(null);
        this.nameLabel = (TextView) bindings[1];
        this.nameLabel.setTag(null);
        this.imageLabel = (TextView) bindings[10];
        this.imageLabel.setTag(null);
        this.bannerView = (ImageView) bindings[11];
        this.bannerView.setTag(null);
        this.valueOneText = (TextView) bindings[12];
        this.valueOneText.setTag(null);
        this.vendorTypeText = (TextView) bindings[13];
        this.vendorTypeText.setTag(null);
        this.verifiedBadge = (TextView) bindings[14];
        this.verifiedBadge.setTag(null);
        this.verifiedContainer = (LinearLayout) bindings[15];
        this.verifiedContainer.setTag(null);
        this.mobileText = (TextView) bindings[16];
        this.mobileText.setTag(null);
        this.emailText = (TextView) bindings[17];
        this.emailText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.introLabel = (TextView) bindings[4];
        this.introLabel.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.serviceMobileText = (TextView) bindings[6];
        this.serviceMobileText.setTag(null);
        this.logoLabel = (TextView) bindings[7];
        this.logoLabel.setTag(null);
        this.logoView = (RoundImageView) bindings[8];
        this.logoView.setTag(null);
        this.valueTwoText = (TextView) bindings[9];
        this.valueTwoText.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR. 0x20 alone passes every group test in executeBindings
        // (0x31, 0x32, 0x34, 0x38), so one full pass rewrites every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit means a setter or observer has run since executeBindings last cleared the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, the same id setViewModel notifies. Any other id leaves
        // the binding unchanged and returns false.
        if (8 == variableId) {
            setViewModel((VendorSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VendorSettingViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x10 reads the new
        // model. 0x10 is in all four group masks, which is how every LiveData registration moves
        // to the new model's sources.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 setting, 1 logo hint, 2
        // banner hint, 3 label prefix. Each handler only sets that slot's bit, and returning true
        // lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onVendorChanged((MutableLiveData<VendorSettingEntity>) object, fieldId);
            case 1 :
                return onPhoneChanged((LiveData<String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((LiveData<String>) object, fieldId);
            case 3 :
                return onStatusChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onVendorChanged(MutableLiveData<VendorSettingEntity> VendorLiveData, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks slot 1, the logo hint LiveData, with 0x2.
     */
    public final boolean onPhoneChanged(LiveData<String> PhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks slot 2, the banner hint LiveData, with 0x4.
     */
    public final boolean onDescriptionChanged(LiveData<String> DescriptionLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks slot 3, the label prefix LiveData, with 0x8.
     */
    public final boolean onStatusChanged(LiveData<String> StatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock. A change arriving during binding then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        VendorSettingViewModel viewModel = mViewModel;
        VendorSettingEntity setting;
        String serviceMobile;
        String address;
        boolean serviceMobileEmpty;
        boolean mobileEmpty;
        boolean realNameTypeEmpty;
        boolean emailEmpty;
        String nameLabelText;
        String introLabelText;
        String imageLabelText;
        String logoLabelText;
        String bannerHint;
        String logoHint;
        String realNameType;
        String vendorType;
        String introState;
        String logo;
        String name;
        String banner;
        // 0x3f covers all six source bits. When none is set, every value stays null or false and
        // no view is written.
        if ((0x3fL & dirtyFlags) != 0L) {
            // Setting-derived values are recomputed only for 0x1, 0x10 or 0x20. For example, a
            // logo-hint-only change (0x2) skips this block entirely.
            long settingDirty = dirtyFlags & 0x31L;
            if (settingDirty != 0L) {
                LiveData<VendorSettingEntity> settingLiveData;
                if (viewModel != null) {
                    settingLiveData = viewModel.getSettingLiveData();
                } else {
                    settingLiveData = null;
                }
                // Re-registering on each pass moves the observer to whatever LiveData the current
                // model returns, and drops it when that is null.
                updateLiveDataRegistration(0, settingLiveData);
                if (settingLiveData != null) {
                    setting = settingLiveData.getValue();
                } else {
                    setting = null;
                }
                Point pointVO;
                String mobile;
                String email;
                String intro;
                // With no model or no value yet, every field becomes null and the views receive
                // null.
                if (setting != null) {
                    pointVO = setting.getPointVO();
                    serviceMobile = setting.getServiceMobile();
                    mobile = setting.getMobile();
                    banner = setting.getBanner();
                    realNameType = setting.getRealNameType();
                    vendorType = setting.getVendorType();
                    email = setting.getEmail();
                    intro = setting.getIntro();
                    logo = setting.getLogo();
                    name = setting.getName();
                } else {
                    pointVO = null;
                    serviceMobile = null;
                    mobile = null;
                    banner = null;
                    realNameType = null;
                    vendorType = null;
                    email = null;
                    intro = null;
                    logo = null;
                    name = null;
                }
                // The address comes from the nested point object and stays null if either level is
                // missing.
                address = pointVO != null ? pointVO.getAddress() : null;
                // Only an actual empty string counts as empty; a null service mobile gives false.
                if (serviceMobile != null) {
                    serviceMobileEmpty = serviceMobile.isEmpty();
                } else {
                    serviceMobileEmpty = false;
                }
                if (settingDirty != 0L) {
                    dirtyFlags |= serviceMobileEmpty ? 0x800L : 0x400L;
                }
                if (mobile != null) {
                    mobileEmpty = mobile.isEmpty();
                } else {
                    mobileEmpty = false;
                }
                // 0x10000 marks a non-empty or null mobile and is what lets getMobileText be
                // called further down. 0x20000 marks an empty one.
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (mobileEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if (realNameType != null) {
                    realNameTypeEmpty = realNameType.isEmpty();
                } else {
                    realNameTypeEmpty = false;
                }
                // 0x100 (non-empty or null type) enables the comparison with "0" below; 0x200
                // marks an empty type.
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (realNameTypeEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (email != null) {
                    emailEmpty = email.isEmpty();
                } else {
                    emailEmpty = false;
                }
                // 0x40 (non-empty or null email) enables the getEmailText call below; 0x80 marks
                // an empty email.
                if ((dirtyFlags & 0x31L) != 0L) {
                    if (emailEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                boolean introEmpty;
                if (intro != null) {
                    introEmpty = intro.isEmpty();
                } else {
                    introEmpty = false;
                }
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= introEmpty ? 0x2000L : 0x1000L;
                }
                // An intro that is exactly empty yields "未填写"; any other value, null included,
                // yields "已填写".
                introState = introEmpty ? "未填写" : "已填写";
            } else {
                // Reached when only hint or label bits are set. The setting values are reset here,
                // and the detail views are not rewritten because that write is guarded by the same
                // 0x31 mask.
                mobileEmpty = false;
                realNameTypeEmpty = false;
                emailEmpty = false;
                serviceMobileEmpty = false;
                setting = null;
                address = null;
                serviceMobile = null;
                banner = null;
                realNameType = null;
                vendorType = null;
                introState = null;
                logo = null;
                name = null;
            }
            // The logo hint is read for 0x2 or a model or full change. For example, mask 0x2
            // reaches only this block and valueTwoText.
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData<String> logoHintLiveData;
                if (viewModel != null) {
                    logoHintLiveData = viewModel.getLogoHintLiveData();
                } else {
                    logoHintLiveData = null;
                }
                updateLiveDataRegistration(1, logoHintLiveData);
                if (logoHintLiveData != null) {
                    logoHint = logoHintLiveData.getValue();
                } else {
                    logoHint = null;
                }
            } else {
                logoHint = null;
            }
            // The banner hint is read for 0x4, 0x10 or 0x20; its value goes to valueOneText.
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData<String> bannerHintLiveData;
                if (viewModel != null) {
                    bannerHintLiveData = viewModel.getBannerHintLiveData();
                } else {
                    bannerHintLiveData = null;
                }
                updateLiveDataRegistration(2, bannerHintLiveData);
                if (bannerHintLiveData != null) {
                    bannerHint = bannerHintLiveData.getValue();
                } else {
                    bannerHint = null;
                }
            } else {
                bannerHint = null;
            }
            // One prefix from slot 3 titles four labels by concatenation: a prefix P gives P
            // followed by each fixed suffix.
            if ((dirtyFlags & 0x38L) != 0L) {
                LiveData<String> bannerLiveData;
                if (viewModel != null) {
                    bannerLiveData = viewModel.getBannerLiveData();
                } else {
                    bannerLiveData = null;
                }
                updateLiveDataRegistration(3, bannerLiveData);
                String labelPrefix;
                if (bannerLiveData != null) {
                    labelPrefix = bannerLiveData.getValue();
                } else {
                    labelPrefix = null;
                }
                nameLabelText = labelPrefix + "名称";
                introLabelText = labelPrefix + "简介";
                imageLabelText = labelPrefix + "图片";
                logoLabelText = labelPrefix + "LOGO";
            } else {
                logoLabelText = null;
                nameLabelText = null;
                introLabelText = null;
                imageLabelText = null;
            }
        } else {
            logoLabelText = null;
            name = null;
            introState = null;
            nameLabelText = null;
            introLabelText = null;
            setting = null;
            address = null;
            imageLabelText = null;
            realNameType = null;
            vendorType = null;
            logoHint = null;
            serviceMobile = null;
            banner = null;
            logo = null;
            bannerHint = null;
            mobileEmpty = false;
            realNameTypeEmpty = false;
            emailEmpty = false;
            serviceMobileEmpty = false;
        }
        // getEmailText is consulted only when the email was not empty (0x40) and a setting exists.
        // Otherwise the value is null.
        String emailTextValue = (dirtyFlags & 0x40L) != 0L && setting != null ? setting.getEmailText() : null;
        long settingFlags = dirtyFlags & 0x31L;
        // The service mobile shows "未填写" when empty and the raw value otherwise. It stays null
        // when the setting group did not run.
        String serviceMobileDisplay = settingFlags != 0L ? serviceMobileEmpty ? "未填写" : serviceMobile : null;
        // getMobileText runs only for a non-empty or null mobile (0x10000) with a setting present.
        String mobileTextValue = (dirtyFlags & 0x10000L) != 0L && setting != null ? setting.getMobileText() : null;
        boolean realNameTypeZero;
        // The type is compared with "0" only when it is not empty (0x100). A null type still gives
        // false.
        if ((dirtyFlags & 0x100L) != 0L && realNameType != null) {
            realNameTypeZero = realNameType.contentEquals("0");
        } else {
            realNameTypeZero = false;
        }
        String mobileDisplay;
        String emailDisplay;
        if (settingFlags != 0L) {
            // An empty email or mobile shows "-" in place of its formatted text.
            emailDisplay = emailEmpty ? "-" : emailTextValue;
            // an empty real-name type is treated like "0"
            if (realNameTypeEmpty) {
                realNameTypeZero = true;
            }
            mobileDisplay = mobileEmpty ? "-" : mobileTextValue;
            if (settingFlags != 0L) {
                // 0x4000 (type neither "0" nor empty) enables the check for "1" below; 0x8000
                // marks the already-hidden case.
                if (realNameTypeZero) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            mobileDisplay = null;
            emailDisplay = null;
            realNameTypeZero = false;
        }
        boolean realNameTypeOne = (dirtyFlags & 0x4000L) != 0L && realNameType != null ? realNameType.contentEquals("1") : false;
        long bindFlags = dirtyFlags & 0x31L;
        boolean hideRealName;
        if (bindFlags != 0L) {
            // The verification views are hidden for "0", "" or "1". For example, "2" or null
            // leaves them visible, since both comparisons give false.
            hideRealName = realNameTypeZero ? true : realNameTypeOne;
        } else {
            hideRealName = false;
        }
        // The labels are rewritten only for 0x8, 0x10 or 0x20, so a setting change leaves them
        // untouched.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.nameLabel, nameLabelText);
            TextViewBindingAdapter.setText(this.imageLabel, imageLabelText);
            TextViewBindingAdapter.setText(this.introLabel, introLabelText);
            TextViewBindingAdapter.setText(this.logoLabel, logoLabelText);
        }
        // All setting-derived views, both images included, are rewritten together whenever 0x1,
        // 0x10 or 0x20 was set.
        if (bindFlags != 0L) {
            ImageView bannerView = this.bannerView;
            // The banner call passes 64 and 32 where the logo call passes 32 and 32. Both pass the
            // same drawable resource id and null for the following argument.
            ImageLoader.loadImage(bannerView, banner, 64.0F, 32.0F, false,
                    AppCompatResources.getDrawable(bannerView.getContext(), 2131165289), null, false);
            TextViewBindingAdapter.setText(this.vendorTypeText, vendorType);
            // The badge and its container share one visibility decision, so they always hide or
            // show together.
            ViewUtils.setGone(this.verifiedBadge, hideRealName);
            ViewUtils.setGone(this.verifiedContainer, hideRealName);
            TextViewBindingAdapter.setText(this.mobileText, mobileDisplay);
            TextViewBindingAdapter.setText(this.emailText, emailDisplay);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.statusText, introState);
            TextViewBindingAdapter.setText(this.serviceMobileText, serviceMobileDisplay);
            RoundImageView logoView = this.logoView;
            ImageLoader.loadImage(logoView, logo, 32.0F, 32.0F, false,
                    AppCompatResources.getDrawable(logoView.getContext(), 2131165289), null, false);
        }
        // The hint views update independently: valueOneText on 0x4 and valueTwoText on 0x2, each
        // also on a model or full change.
        if ((0x34L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.valueOneText, bannerHint);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.valueTwoText, logoHint);
        }
    }

}
