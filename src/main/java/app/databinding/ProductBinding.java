/*
 * Shows a product summary from a ProductViewModel whose count, subtitle and title are
 * StringLiveData values observed in registration slots 0, 1 and 2. Each value's change sets its
 * own dirty bit, setting the view model sets 0x8 and a full invalidate sets 0x10, all under the
 * object lock. executeBindings snapshots those bits and, for each value, rereads and rewrites only
 * the view tied to it. A change to one value therefore leaves the other two views alone, while a
 * model change or full pass refreshes all three.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductBinding extends ProductBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, and the constructor's invalidateAll overwrites it with 0x10; bit
     * meanings are in the flag mapping at the end.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 15 for views that have an id but no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231180, 4);
        sViewsWithIds.put(2131232452, 5);
        sViewsWithIds.put(2131231947, 6);
        sViewsWithIds.put(2131232921, 7);
        sViewsWithIds.put(2131233172, 8);
        sViewsWithIds.put(2131232903, 9);
        sViewsWithIds.put(2131233173, 10);
        sViewsWithIds.put(2131232909, 11);
        sViewsWithIds.put(2131232213, 12);
        sViewsWithIds.put(2131232474, 13);
        sViewsWithIds.put(2131231623, 14);
        sViewsWithIds.put(2131232973, 15);
    }

    public ProductBinding(
        @Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(bindingComponent, root,
             mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ProductBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one slot each for count, subtitle and
        // title.
        super(bindingComponent, root, 3
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productCountTv.setTag(null);
        this.productRangePriceTv.setTag(null);
        this.productSubtitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside each of the masks 0x19, 0x1a and 0x1c, so a full invalidate
            // rereads and rewrites all three values.
            mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable aftersale.ProductViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is also in each per-value mask, so a new model refreshes count, subtitle and
            // title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((aftersale.ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is count, 1 is subtitle
        // and 2 is title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount(
                    (app.viewmodel.StringLiveData) object
                    , fieldId);
            case 1 :
                return onChangeViewModelSubtitle(
                    (app.viewmodel.StringLiveData) object
                    , fieldId);
            case 2 :
                return onChangeViewModelTitle(
                    (app.viewmodel.StringLiveData) object
                    , fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets only its own bit (title 0x4, subtitle 0x2, count 0x1) and only for
     * fieldId 0; returning true lets the base class schedule a rebind.
     */
    public final boolean onChangeViewModelTitle(app.viewmodel.StringLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(app.viewmodel.StringLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(app.viewmodel.StringLiveData ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under the lock, so a value changed mid-pass is flagged
            // again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String viewModelCountGet = null;
        java.lang.String viewModelCountGetConcat = null;
        aftersale.ProductViewModel viewModel = mViewModel;
        // 0x1f is the union of all five flags; each inner block then tests its own narrower mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is count, view model and full invalidate; for example, a subtitle-only change
            // (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.count
                    app.viewmodel.StringLiveData viewModelCount = null;
                    if (viewModel != null) {
                        viewModelCount = viewModel.getCount();
                    }
                    // Slot 0 follows the current count LiveData, and is cleared when there is no
                    // view model.
                    updateLiveDataRegistration(0, viewModelCount);


                    if (viewModelCount != null) {
                        viewModelCountGet = viewModelCount.getValue();
                    }


                    // Appends a fixed suffix to the count's value; for example, a value of "3"
                    // becomes "3" followed by that suffix.
                    viewModelCountGetConcat = (viewModelCountGet) + ("\u4ef6");
            }
            // 0x1a covers the subtitle, view model and full invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel.subtitle
                    app.viewmodel.StringLiveData viewModelSubtitle = null;
                    if (viewModel != null) {
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.getValue();
                    }
            }
            // 0x1c covers the title, view model and full invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel.title
                    app.viewmodel.StringLiveData viewModelTitle = null;
                    if (viewModel != null) {
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
        }
        // The title value is written into productCountTv; these output masks match the read masks,
        // so a view is written only on a pass where its value was read.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCountTv, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The count value, with its suffix, is written into productRangePriceTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productRangePriceTv, viewModelCountGetConcat);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSubtitleTv, viewModelSubtitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
