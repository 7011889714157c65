/*
 * Drives an image view and four text views from five StringLiveData values read from a
 * MainViewModel. setMainViewModel or invalidateAll sets a dirty bit and requests a rebind;
 * executeBindings then takes and zeroes the flags under the lock, reads only the LiveData whose
 * bits are set, re-registers each in its observed slot and pushes the values into the views. When
 * an observed LiveData changes, onFieldChange routes its slot number to a handler that sets that
 * value's own bit, so the next pass refreshes just that view. Every read or write of mDirtyFlags
 * here happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.image.ImageLoader;
import app.viewmodel.StringLiveData;
import app.home.MineViewModel;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.ui.main.MainViewModel;
import com.solbebex.baselib.widget.RoundImageView;

public class ProfileHeaderBinding extends MinePageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids without expressions take slots 6 to 13; slots 1 to 5 hold the bound image and text
        // views and slot 0 the root, making 14 in all.
        sViewsWithIds.put(R.id.div_horizon1, 6);
        sViewsWithIds.put(R.id.div_horizon2, 7);
        sViewsWithIds.put(R.id.div_horizon3, 8);
        sViewsWithIds.put(R.id.div_vertical1, 9);
        sViewsWithIds.put(R.id.div_vertical2, 10);
        sViewsWithIds.put(R.id.div_vertical3, 11);
        sViewsWithIds.put(R.id.div_vertical4, 12);
        sViewsWithIds.put(R.id.div_vertical5, 13);
    }
    /**
     * Bit layout: 0x1 nickname, 0x2 account, 0x4 role, 0x8 avatar, 0x10 vendor name, 0x40 main
     * view model, 0x80 full invalidate. It starts as all ones, but the constructor replaces it
     * through invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local field slots, matching slots 0 to 4 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[8]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collectText.setTag(null);
        this.followText.setTag(null);
        this.fansText.setTag(null);
        this.visitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask tested in executeBindings includes it, so a
                // full invalidate refreshes all five bound views.
                mDirtyFlags = 0x80L;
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
        // Ids 8 and 4 are the only variables accepted; any other id returns false so the caller
        // can tell it was not applied.
        if (8 == variableId) {
            setUserViewModel((MineViewModel) variable);
        }
        else if (4 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            // 0x40 appears in every mask of executeBindings, so a new main view model re-reads all
            // five LiveData and rebinds each view; notifyPropertyChanged(4) tells observers of
            // this binding that variable 4 changed.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable MineViewModel UserViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and
        // executeBindings here reads only mMainViewModel.
        this.mUserViewModel = UserViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 nickname, 1 account, 2 role,
        // 3 avatar, 4 vendor name. Unknown slots return false, so no rebind is scheduled for them.
        switch (localFieldId) {
            case 0 :
                return onNameChanged(((StringLiveData) object), fieldId);
            case 1 :
                return onCountChanged(((StringLiveData) object), fieldId);
            case 2 :
                return onPhoneChanged(((StringLiveData) object), fieldId);
            case 3 :
                return onPriceChanged(((StringLiveData) object), fieldId);
            case 4 :
                return onAddressChanged(((StringLiveData) object), fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(StringLiveData MainViewModelName, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change to the whole LiveData value; returning true makes the
            // base class schedule a rebind, while any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPriceChanged(StringLiveData MainViewModelPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 belongs to the avatar LiveData registered in slot 3, so this
                        // handler drives the image rather than a text view.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCountChanged(StringLiveData MainViewModelCount, int fieldId) {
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
    public final boolean onPhoneChanged(StringLiveData MainViewModelPhone, int fieldId) {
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
    public final boolean onAddressChanged(StringLiveData MainViewModelAddress, int fieldId) {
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets a fresh bit that a later pass picks up instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringLiveData name = null;
        String nameGetValue = null;
        StringLiveData price = null;
        String mainViewModelCountGetValue = null;
        String mainViewModelPhoneGetValue = null;
        StringLiveData phone = null;
        String mainViewModelAddressGetValue = null;
        StringLiveData count = null;
        StringLiveData address = null;
        MainViewModel mainViewModel = mMainViewModel;
        String mainViewModelAvatarGetValue = null;

        // 0xdf is the union of every bit except 0x20, so this block is skipped only when none of
        // the tracked inputs changed.
        if ((dirtyFlags & 0xdfL) != 0) {
                    // Example: a nickname change sets only 0x1, so 0x1 & 0xc1 is nonzero here
                    // while the other four checks fail, and only followText is rewritten.
                    if ((dirtyFlags & 0xc1L) != 0) {
                            if (mainViewModel != null) {
                                name = mainViewModel.getNickname();
                            }
                        // Slot 0 is re-pointed at the current LiveData even when it is null
                        // because no view model is set, so the observed source always follows the
                        // view model in use.
                        updateLiveDataRegistration(0, name);
                            if (name != null) {
                                nameGetValue = name.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                            if (mainViewModel != null) {
                                count = mainViewModel.getAccount();
                            }
                        updateLiveDataRegistration(1, count);
                            if (count != null) {
                                mainViewModelCountGetValue = count.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc8L) != 0) {
                            if (mainViewModel != null) {
                                price = mainViewModel.getAvatar();
                            }
                        updateLiveDataRegistration(3, price);
                            if (price != null) {
                                mainViewModelAvatarGetValue = price.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xc4L) != 0) {
                            if (mainViewModel != null) {
                                phone = mainViewModel.getRole();
                            }
                        // Role is registered in slot 2, and its value goes to collectText.
                        updateLiveDataRegistration(2, phone);
                            if (phone != null) {
                                mainViewModelPhoneGetValue = phone.getValue();
                            }
                    }
                    if ((dirtyFlags & 0xd0L) != 0) {
                            if (mainViewModel != null) {
                                address = mainViewModel.getVendorName();
                            }
                        updateLiveDataRegistration(4, address);
                            if (address != null) {
                                mainViewModelAddressGetValue = address.getValue();
                            }
                    }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Runs for avatar, view-model or full-invalidate changes; a null URL is passed through
            // unchanged, together with the 56 by 56 size values and the ic_warehouse drawable, as
            // arguments to ImageLoader.
            ImageLoader.bindImageUrl(this.avatarImage, (String) mainViewModelAvatarGetValue,
                    56.0f, 56.0f, false, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_warehouse),
                    null, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Each view is written under the same mask used to read its value, so it is only set
            // in a pass where that value was freshly read; otherwise the local would still be
            // null.
            TextViewBindingAdapter.setText(this.fansText, mainViewModelCountGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.followText, nameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.collectText, mainViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.visitText, mainViewModelAddressGetValue);
        }
    }
}
