/*
 * Shows a UsualQuestionViewModel2 in a small layout: the view model's textState string goes into
 * labelView, and its switchState boolean goes to ViewUtils.setShown for iconView. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the object lock and refreshes only the views whose bits are set. Bit 0x1
 * is a textState change, 0x2 a switchState change, 0x4 a new view model and 0x8 the full
 * invalidation that the constructor issues.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

import app.message2.UsualQuestionViewModel2;

public class LabelIconBinding extends  LabelIconBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id into slot 3 of the bindings array, and the
        // constructor passes that slot to the base class as the ImageView.
        sViewsWithIds.put(R.id.iconView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    // Dirty flag
    public  long mDirtyFlags = -1L;

    public LabelIconBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 and 2 are the tagged TextViews, and 3 is the
        // id-mapped icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LabelIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData listener slots, which executeBindings and onFieldChange use
        // as local field ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate the views in mapBindings, so they are cleared.
        // invalidateAll then sets bit 0x8, so the first executeBindings fills every view.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here, because 0x8 on its own selects both update
                // paths: both the 0xd and the 0xe masks include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1L the field holds before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled, and it goes through setViewModel, so passing an object of
        // another type under that id throws ClassCastException. Other ids change nothing and
        // return false.
        if (8 == variableId) {
            setViewModel((UsualQuestionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsualQuestionViewModel2 ViewModel) {
        // A null view model is accepted. On the next bind it gives labelView a null text and
        // passes false to setShown.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes. Slot 0 is the textState LiveData and slot 1
        // the switchState LiveData, as registered in executeBindings. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelData((app.viewmodel.StringLiveData) object, fieldId);
            case 1 :
                return onChangeVisibleData((app.viewmodel.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLabelData(app.viewmodel.StringLiveData LabelData, int fieldId) {
        // Only field id 0 marks bit 0x1. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleData(app.viewmodel.BooleanLiveData VisibleData, int fieldId) {
        // Same pattern for slot 1: only field id 0 marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchStateValue = false;
        app.viewmodel.StringLiveData viewModelTextState = null;
        java.lang.String viewModelTextStateValue = null;
        app.viewmodel.BooleanLiveData viewModelSwitchState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is a textState change (0x1), a new view model (0x4) or a full invalidation
            // (0x8). Example: after setViewModel only 0x4 is set, and both this block and the 0xe
            // block run.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.textState
                    viewModelTextState = (viewModel != null) ? viewModel.getTextState() : null;
                    // Registering slot 0 again moves the observer from the previous LiveData to
                    // the current one, or drops it when the view model or its getter gives null.
                    updateLiveDataRegistration(0, viewModelTextState);


                    // read viewModel.textState.value
                    viewModelTextStateValue = viewModelTextState != null ? viewModelTextState.getValue() : null;
            }
            // Mask 0xe is a switchState change (0x2), a new view model or a full invalidation. A
            // textState change on its own (0x1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.switchState
                    viewModelSwitchState = (viewModel != null) ? viewModel.getSwitchState() : null;
                    // Registers slot 1. A null LiveData or a null value then unboxes to false.
                    updateLiveDataRegistration(1, viewModelSwitchState);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switchState.value)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchStateValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchState != null ? viewModelSwitchState.getValue() : null);
            }
        }
        // This guard matches the read block above, so the boolean is applied only in a pass that
        // actually read it.
        if ((dirtyFlags & 0xeL) != 0) {

            com.mibevo.tourism.seller.utils.ViewUtils.setShown(this.iconView, androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchStateValue);
        }
        // A null text from a missing view model or LiveData is passed straight to setText.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, viewModelTextStateValue);
        }
    }
}
