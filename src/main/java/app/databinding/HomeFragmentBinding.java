/*
 * Binds a home screen to two variables: a HomeViewModel stored as currentUser and a MainViewModel
 * stored as viewModel, each exposing several live data values. Boolean live data decide the flags
 * given to ViewUtils.goneIf for lists and containers. String live data fill text views and the
 * avatar image, and the emptiness of two strings gives the flags for two more containers.
 * setCurrentUser, setViewModel and onFieldChange only OR bits into mDirtyFlags and request a
 * rebind; executeBindings snapshots the bits, re-reads and re-registers the affected live data,
 * then updates only the views whose masks match. The two variables are evaluated in separate
 * blocks, so a change in one never re-reads the other's values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.MarqueeTextView;
import com.mibevo.tourism.seller.ui.main.MainViewModel;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.solbebex.baselib.widget.RoundImageView;
import com.solbebex.baselib.widget.vp.CircleIndicator;
import com.solbebex.baselib.widget.vp.WrapContentHeightViewPager;
import app.home.HomeViewModel;
import app.image.ImageLoader;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;

public class HomeFragmentBinding extends HomeBinding {

    /**
     * There are no included layouts, so slots come only from binding tags and the id table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a layout view id to its slot. Table entries fill slots 11 to 29, leaving 0 to 10 to
     * tagged views, for the 30 slots requested in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131231222, 11);
        sViewsWithIds.put(2131232990, 12);
        sViewsWithIds.put(2131231287, 13);
        sViewsWithIds.put(2131232950, 14);
        sViewsWithIds.put(2131232703, 15);
        sViewsWithIds.put(2131233128, 16);
        sViewsWithIds.put(2131231221, 17);
        sViewsWithIds.put(2131231245, 18);
        sViewsWithIds.put(2131231246, 19);
        sViewsWithIds.put(2131233188, 20);
        sViewsWithIds.put(2131233073, 21);
        sViewsWithIds.put(2131232252, 22);
        sViewsWithIds.put(2131232227, 23);
        sViewsWithIds.put(2131231238, 24);
        sViewsWithIds.put(2131231841, 25);
        sViewsWithIds.put(2131231229, 26);
        sViewsWithIds.put(2131231750, 27);
        sViewsWithIds.put(2131232424, 28);
        sViewsWithIds.put(2131232511, 29);
    }
    // dirty flags: bits 0-7 observed live data by local field id, 0x100 currentUser, 0x200 viewModel, 0x400 rebind all
    public long mDirtyFlags = -1L;
    /**
     * These four bound views are held as fields of this class; the other views are passed to the
     * HomeBinding constructor.
     */
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final MarqueeTextView primaryMarquee;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout emptyContainer;

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 30 slots, one past the highest index, 29, used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed up is the number of live data observer slots, one for each local field id
        // in onFieldChange.
        super(bindingComponent, root, 8, (LinearLayout) bindings[3], (FrameLayout) bindings[9],
                (LinearLayout) bindings[17], (NestedScrollView) bindings[11], (ConstraintLayout) bindings[26],
                (LinearLayout) bindings[24], (ConstraintLayout) bindings[0], (CircleIndicator) bindings[18],
                (ConstraintLayout) bindings[19], (LinearLayout) bindings[13], (ImageView) bindings[27],
                (ImageView) bindings[25], (RoundImageView) bindings[1], (RecyclerView) bindings[8],
                (RecyclerView) bindings[23], (RecyclerView) bindings[22], (TextView) bindings[28],
                (TextView) bindings[29], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[12],
                (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[16], (View) bindings[20],
                (WrapContentHeightViewPager) bindings[5]);
        // Clears the tags that mapBindings used to find these views.
        this.linearRoot.setTag(null);
        this.frameContainer.setTag(null);
        this.constraintMiddle.setTag(null);
        this.avatar.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.primaryMarquee = (MarqueeTextView) bindings[4];
        this.primaryMarquee.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.emptyContainer = (LinearLayout) bindings[7];
        this.emptyContainer.setTag(null);
        this.firstRecycler.setTag(null);
        this.timeText.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads every value of both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is inside every mask in executeBindings, so assigning it alone already
                // forces a full pass.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag, including the -1 start value, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is currentUser and 4 is viewModel. Any other id is ignored and returns
        // false.
        if (8 == variableId) {
            setCurrentUser((HomeViewModel) variable);
        }
        else if (4 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentUser(@Nullable HomeViewModel CurrentUser) {
        this.mCurrentUser = CurrentUser;
        synchronized(this) {
            // 0x100 is inside every currentUser mask (0x59b, 0x501, 0x502, 0x508, 0x510, 0x580)
            // but in none of the viewModel masks, so only views fed by currentUser refresh.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is inside the viewModel masks 0x664, 0x604, 0x620 and 0x640 only.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the index used with updateLiveDataRegistration, and its handler sets bit 1 <<
        // id. Ids 0, 1, 3, 4 and 7 belong to currentUser; ids 2, 5 and 6 belong to viewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentUserPrimaryVisible((BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeCurrentUserNoticeVisible((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((StringLiveData) object, fieldId);
            case 3 :
                return onChangeCurrentUserSecondaryVisible((BooleanLiveData) object, fieldId);
            case 4 :
                return onChangeCurrentUserTitle((StringLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelAvatarUrl((StringLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelPrimaryText((StringLiveData) object, fieldId);
            case 7 :
                return onChangeCurrentUserSuffix((StringLiveData) object, fieldId);
            default:
                return false;
        }
    }
    public final boolean onChangeCurrentUserPrimaryVisible(BooleanLiveData CurrentUserPrimaryVisible, int fieldId) {
        // Only field id 0 marks a bit. Any other id returns false and schedules nothing; the same
        // rule holds in every handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches mask 0x501, which covers firstRecycler's visibility.
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCurrentUserNoticeVisible(BooleanLiveData CurrentUserNoticeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches mask 0x502, which covers the pager's visibility.
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(StringLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches mask 0x604, which covers frameContainer's visibility and
                    // mboundView10's text.
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCurrentUserSecondaryVisible(BooleanLiveData CurrentUserSecondaryVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches mask 0x508, which covers emptyContainer's visibility.
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCurrentUserTitle(StringLiveData CurrentUserTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches mask 0x510, which covers linearRoot's visibility and the
                    // marquee text.
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAvatarUrl(StringLiveData ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 reaches mask 0x620, which reloads the avatar.
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPrimaryText(StringLiveData ViewModelPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 reaches mask 0x640, which covers timeText's text.
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCurrentUserSuffix(StringLiveData CurrentUserSuffix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 reaches mask 0x580, which covers subtitleText's text.
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomeViewModel currentUser = mCurrentUser;
        MainViewModel viewModel = mViewModel;
        boolean currentUserPrimaryVisibleInverse;
        boolean currentUserNoticeVisibleInverse;
        boolean currentUserSecondaryVisibleInverse;
        String currentUserTitle;
        boolean currentUserTitleEmpty;
        String currentUserSuffix;
        // 0x59b joins the currentUser bits 0x1, 0x2, 0x8, 0x10 and 0x80 with its variable bit and
        // the full-rebind bit.
        if ((0x59bL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x501L) != 0L) {
                BooleanLiveData currentUserPrimaryVisible;
                if (currentUser != null) {
                    currentUserPrimaryVisible = currentUser.getGuideListVisible();
                } else {
                    currentUserPrimaryVisible = null;
                }
                // Registers under local field 0, or removes the old observer when the value is
                // null, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, currentUserPrimaryVisible);
                // Inverts the live value, with null counting as false. A missing currentUser or a
                // null value gives true, and a value of true gives false.
                currentUserPrimaryVisibleInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        currentUserPrimaryVisible != null ? currentUserPrimaryVisible.getValue() : null)));
            } else {
                currentUserPrimaryVisibleInverse = false;
            }
            if ((dirtyFlags & 0x502L) != 0L) {
                BooleanLiveData currentUserNoticeVisible;
                if (currentUser != null) {
                    currentUserNoticeVisible = currentUser.getAppListVisible();
                } else {
                    currentUserNoticeVisible = null;
                }
                // Same inversion for the getAppListVisible value, registered under local field 1.
                updateLiveDataRegistration(1, currentUserNoticeVisible);
                currentUserNoticeVisibleInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        currentUserNoticeVisible != null ? currentUserNoticeVisible.getValue() : null)));
            } else {
                currentUserNoticeVisibleInverse = false;
            }
            if ((dirtyFlags & 0x508L) != 0L) {
                BooleanLiveData currentUserSecondaryVisible;
                if (currentUser != null) {
                    currentUserSecondaryVisible = currentUser.getInstructionListVisible();
                } else {
                    currentUserSecondaryVisible = null;
                }
                // Same inversion for the getInstructionListVisible value, registered under local
                // field 3.
                updateLiveDataRegistration(3, currentUserSecondaryVisible);
                currentUserSecondaryVisibleInverse = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        currentUserSecondaryVisible != null ? currentUserSecondaryVisible.getValue() : null)));
            } else {
                currentUserSecondaryVisibleInverse = false;
            }
            if ((dirtyFlags & 0x510L) != 0L) {
                StringLiveData currentUserTitleObservable;
                if (currentUser != null) {
                    currentUserTitleObservable = currentUser.getAnnouncementData();
                } else {
                    currentUserTitleObservable = null;
                }
                updateLiveDataRegistration(4, currentUserTitleObservable);
                if (currentUserTitleObservable != null) {
                    currentUserTitle = currentUserTitleObservable.getValue();
                } else {
                    currentUserTitle = null;
                }
                // A null title counts as not empty, so only an actual empty string gives true
                // here.
                if (currentUserTitle != null) {
                    currentUserTitleEmpty = currentUserTitle.isEmpty();
                } else {
                    currentUserTitleEmpty = false;
                }
            } else {
                currentUserTitle = null;
                currentUserTitleEmpty = false;
            }
            // 0x580 covers the value read from getTodayTimeData, registered under local field 7
            // and later shown in subtitleText.
            if ((dirtyFlags & 0x580L) != 0L) {
                StringLiveData currentUserSuffixObservable;
                if (currentUser != null) {
                    currentUserSuffixObservable = currentUser.getTodayTimeData();
                } else {
                    currentUserSuffixObservable = null;
                }
                updateLiveDataRegistration(7, currentUserSuffixObservable);
                if (currentUserSuffixObservable != null) {
                    currentUserSuffix = currentUserSuffixObservable.getValue();
                } else {
                    currentUserSuffix = null;
                }
            } else {
                currentUserSuffix = null;
            }
        } else {
            currentUserSuffix = null;
            currentUserPrimaryVisibleInverse = false;
            currentUserNoticeVisibleInverse = false;
            currentUserSecondaryVisibleInverse = false;
            currentUserTitle = null;
            currentUserTitleEmpty = false;
        }
        String viewModelSubtitle;
        String viewModelAvatarUrl;
        String viewModelPrimaryText;
        boolean viewModelSubtitleEmpty;
        // 0x664 joins the viewModel bits 0x4, 0x20 and 0x40 with its variable bit and the
        // full-rebind bit.
        if ((0x664L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x604L) != 0L) {
                StringLiveData viewModelSubtitleObservable;
                if (viewModel != null) {
                    viewModelSubtitleObservable = viewModel.getVendorStatus();
                } else {
                    viewModelSubtitleObservable = null;
                }
                updateLiveDataRegistration(2, viewModelSubtitleObservable);
                if (viewModelSubtitleObservable != null) {
                    viewModelSubtitle = viewModelSubtitleObservable.getValue();
                } else {
                    viewModelSubtitle = null;
                }
                // Same rule as for the title: a null subtitle is not empty.
                if (viewModelSubtitle != null) {
                    viewModelSubtitleEmpty = viewModelSubtitle.isEmpty();
                } else {
                    viewModelSubtitleEmpty = false;
                }
            } else {
                viewModelSubtitle = null;
                viewModelSubtitleEmpty = false;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                StringLiveData viewModelAvatarUrlObservable;
                if (viewModel != null) {
                    viewModelAvatarUrlObservable = viewModel.getVendorLogo();
                } else {
                    viewModelAvatarUrlObservable = null;
                }
                // Local field 5, matching onChangeViewModelAvatarUrl in onFieldChange.
                updateLiveDataRegistration(5, viewModelAvatarUrlObservable);
                if (viewModelAvatarUrlObservable != null) {
                    viewModelAvatarUrl = viewModelAvatarUrlObservable.getValue();
                } else {
                    viewModelAvatarUrl = null;
                }
            } else {
                viewModelAvatarUrl = null;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                StringLiveData viewModelPrimaryTextObservable;
                if (viewModel != null) {
                    viewModelPrimaryTextObservable = viewModel.getVendorName();
                } else {
                    viewModelPrimaryTextObservable = null;
                }
                // Local field 6, matching onChangeViewModelPrimaryText in onFieldChange.
                updateLiveDataRegistration(6, viewModelPrimaryTextObservable);
                if (viewModelPrimaryTextObservable != null) {
                    viewModelPrimaryText = viewModelPrimaryTextObservable.getValue();
                } else {
                    viewModelPrimaryText = null;
                }
            } else {
                viewModelPrimaryText = null;
            }
        } else {
            viewModelSubtitleEmpty = false;
            viewModelSubtitle = null;
            viewModelPrimaryText = null;
            viewModelAvatarUrl = null;
        }
        // The title drives both linearRoot's goneIf flag and the marquee text, so both updates
        // share mask 0x510.
        if ((0x510L & dirtyFlags) != 0L) {
            ViewUtils.goneIf(this.linearRoot, currentUserTitleEmpty);
            TextViewBindingAdapter.setText(this.primaryMarquee, currentUserTitle);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            // frameContainer gets the subtitle's emptiness, and mboundView10 gets the text from
            // getVendorStatus.
            ViewUtils.goneIf(this.frameContainer, viewModelSubtitleEmpty);
            TextViewBindingAdapter.setText(this.mboundView10, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // Loads the getVendorLogo url into avatar with fixed 36.0F arguments and a drawable
            // resolved from the avatar's own context. A null url is passed on unchanged.
            ImageLoader.loadImage(this.avatar, viewModelAvatarUrl, 36.0F, 36.0F, false,
                    AppCompatResources.getDrawable(this.avatar.getContext(), 2131165527), null, false);
        }
        if ((0x580L & dirtyFlags) != 0L) {
            // subtitleText shows the value from getTodayTimeData.
            TextViewBindingAdapter.setText(this.subtitleText, currentUserSuffix);
        }
        if ((0x508L & dirtyFlags) != 0L) {
            // The inverted flag is true unless the live data holds true; for example, a null
            // currentUser passes true.
            ViewUtils.goneIf(this.emptyContainer, currentUserSecondaryVisibleInverse);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            // firstRecycler follows the inverted getGuideListVisible value.
            ViewUtils.goneIf(this.firstRecycler, currentUserPrimaryVisibleInverse);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // timeText shows the value from getVendorName.
            TextViewBindingAdapter.setText(this.timeText, viewModelPrimaryText);
        }
        if ((dirtyFlags & 0x502L) != 0L) {
            // pager follows the inverted getAppListVisible value.
            ViewUtils.goneIf(this.pager, currentUserNoticeVisibleInverse);
        }
    }
}
