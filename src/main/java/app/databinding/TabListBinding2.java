/*
 * Binds a tabbed list page to a ShortcutViewModel. Three LiveData values drive the views: a hint
 * string, a loading flag and a has-selection flag. Observer callbacks and setViewModel set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then reads and clears the bits,
 * re-reads and re-registers the affected LiveData, and updates only the dependent views. The
 * loading flag chooses both the text and the color of subtitleText, and the has-selection flag
 * switches between subtitleView and secondList.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ShortcutViewModel;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;
import com.mibevo.tourism.seller.widget.NToolbar;

import github.xuqk.kdtablayout.KDTabLayout;

public class TabListBinding2 extends MainPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6–11 of the bindings array, so those views get references without any
     * binding expressions.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_toolbar, 6);
        sViewsWithIds.put(R.id.coordinatorLayout, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.linear_layout, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    /**
     * Bits 0x1–0x4 are the hint, loading and has-selection LiveData (local fields 0–2), 0x8 is the
     * view model variable, and 0x10 is a full invalidation.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Sets only bit 0x8, which all three group masks contain, so every LiveData is re-read from
     * the new view model on the next pass.
     */
    @Override
    public void setViewModel(@Nullable ShortcutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Held in this class rather than the base class; titleView shows the hint text, and
     * subtitleView's visibility follows the has-selection flag.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public TabListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public TabListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[8]
                , (NToolbar) bindings[6]
                , (LinearLayout) bindings[9]
                , (CoordinatorLayout) bindings[7]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[4]
                , (KDTabLayout) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[5];
        this.subtitleView.setTag(null);
        this.secondList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x10L;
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
        if (8 == variableId) {
            setViewModel((ShortcutViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is the hint, 1 is loading
        // and 2 is has-selection; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((StringLiveData) object, fieldId);
            case 1 :
                return onChangeSelected((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeHidden((BooleanLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed value changed, so the bit is set and true requests a rebind;
     * the next two handlers do the same for bits 0x2 and 0x4.
     */
    public final boolean onChangeTitle(StringLiveData viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeSelected(BooleanLiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeHidden(BooleanLiveData viewModelHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShortcutViewModel viewModel = this.viewModel;
        int subtitleTextColor;
        boolean viewModelHasSelectionGet;
        String viewModelTitleGet;
        boolean viewModelLoadingGet;
        boolean viewModelHasSelectionNot;
        String subtitleTextString;

        if ((dirtyFlags & 0x1fL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                StringLiveData viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getHint();
                } else {
                    viewModelTitle = null;
                }
                // Moves slot 0's observation to the current hint LiveData, or to none when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.getValue();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            long loadingFlags = dirtyFlags & 0x1aL;
            if (loadingFlags != 0L) {
                BooleanLiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // A null view model or an unset value unboxes to false, which selects the second
                // color and string below.
                viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null
                        ? viewModelLoading.getValue() : null);
                if (loadingFlags != 0L) {
                    // Marks which branch of the conditional text and color was taken
                    long branchFlags;
                    long resourceFlag;
                    if (viewModelLoadingGet) {
                        // Records the chosen branch in extra bits 0x20/0x40 and 128/256. These
                        // bits fall outside the 0x19, 0x1a and 0x1c masks tested later, so they
                        // don't change which views are updated. Example: loading true adds 0x40
                        // and 256.
                        branchFlags = dirtyFlags | 0x40L;
                        resourceFlag = 256L;
                    } else {
                        branchFlags = dirtyFlags | 0x20L;
                        resourceFlag = 128L;
                    }
                    dirtyFlags = branchFlags | resourceFlag;
                }
                // The color is resolved against subtitleText's context, giving the first resource
                // when loading is true and the second otherwise.
                subtitleTextColor = ViewDataBinding.getColorFromResource(subtitleText,
                        viewModelLoadingGet ? 2131034148 : 2131034146);
                if (viewModelLoadingGet) {
                    subtitleTextString = subtitleText.getResources().getString(2131755236);
                } else {
                    subtitleTextString = subtitleText.getResources().getString(2131755343);
                }
            } else {
                subtitleTextString = null;
                viewModelLoadingGet = false;
                subtitleTextColor = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                BooleanLiveData viewModelHasSelection;
                if (viewModel != null) {
                    viewModelHasSelection = viewModel.getHasSelection();
                } else {
                    viewModelHasSelection = null;
                }
                updateLiveDataRegistration(2, viewModelHasSelection);
                viewModelHasSelectionGet = ViewDataBinding.safeUnbox(viewModelHasSelection != null
                        ? viewModelHasSelection.getValue() : null);
                // Example: a null selection value gives false, so subtitleView is shown and
                // secondList is hidden; true reverses both.
                viewModelHasSelectionNot = ViewDataBinding.safeUnbox(Boolean.valueOf(!viewModelHasSelectionGet));
            } else {
                viewModelHasSelectionGet = false;
                viewModelHasSelectionNot = false;
            }
        } else {
            viewModelHasSelectionGet = false;
            viewModelLoadingGet = false;
            viewModelTitleGet = null;
            subtitleTextString = null;
            viewModelHasSelectionNot = false;
            subtitleTextColor = 0;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // The two views always get opposite values, so exactly one of them is shown after a
            // has-selection update.
            ViewUtils.setShown(this.subtitleView, viewModelHasSelectionNot);
            ViewUtils.setShown(this.secondList, viewModelHasSelectionGet);
        }
        // titleText is shown while loading, and subtitleText's string and color both follow the
        // same flag, so they change together.
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewUtils.setShown(this.titleText, viewModelLoadingGet);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextString);
            this.subtitleText.setTextColor(subtitleTextColor);
        }
    }
}
