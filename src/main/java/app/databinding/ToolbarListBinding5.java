/*
 * Binds a list screen's emptyText view to the loadingState LiveData of a ClassListViewModel,
 * enabling the view when that value is true and disabling it when it is false or missing. Bits in
 * mDirtyFlags record a loadingState change (0x1), a new view model (0x2) or a full refresh (0x4).
 * executeBindings reapplies the value on the next rebind whenever any of these bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ClassListViewModel;
import com.mibevo.tourism.seller.R;

public class ToolbarListBinding5 extends ToolbarListBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings fills five slots: the root in slot 0, three views by the id table, and the rest
     * by binding tag.
     */
    public ToolbarListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolbarListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the single observed LiveData slot, matching the one
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so the first pass reads loadingState and starts
                // observing it.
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
            if (8 == variableId) {
                // Only id 8 is accepted, as the view model; other ids return false and change
                // nothing.
                setViewModel((ClassListViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch loadingState from the new view model and observe
            // it instead of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds loadingState; its change marks bit 0x1 and asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledLiveData((app.viewmodel.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEnabledLiveData(app.viewmodel.BooleanLiveData EnabledLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a change arriving during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        // field names
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabledLiveDataGetValue = false;
        ClassListViewModel viewModel = mViewModel;
        app.viewmodel.BooleanLiveData viewModelEnabled = null;
        java.lang.Boolean viewModelEnabledLiveData1 = null;


        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelEnabled = viewModel.getLoadingState();
                    }
                    // Re-registers slot 0 with the current LiveData, or with none when the view
                    // model is null.
                    updateLiveDataRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelEnabledLiveData1 = viewModelEnabled.getValue();
                    }


                    // A null value unboxes to false, so emptyText stays disabled until
                    // loadingState holds true.
                    androidxDatabindingViewDataBindingSafeUnboxEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledLiveData1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.emptyText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabledLiveDataGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
