/*
 * Binds a FrameLayout holding a RecyclerView list to a MessageViewModel, and swaps the list's
 * background drawable whenever the view model's enabled LiveData changes. Setting the view model,
 * an enabled value change and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads enabled, re-registers its observer
 * and applies the drawable. Bit 0x1 marks an enabled value change, 0x2 a new view model and 0x4 a
 * full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BackgroundFrameBinding extends MessageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true; the constructor's
     * invalidateAll then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public BackgroundFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 for the root FrameLayout and 1 for the list; sViewsWithIds is null, so no
        // slot is looked up by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public BackgroundFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed slot 0 that onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object ref, int endBit) {
        switch (index) {
            case 0:
                // Slot 0 is the enabled LiveData registered in executeBindings; any other slot is
                // ignored and reported as no change.
                return onEnabledChanged((app.viewmodel.BooleanLiveData) ref, endBit);
        }
        return false;
    }

    @Override
    public boolean setVariable(int endBit, @Nullable Object ref) {
        boolean changed = true;
        switch (endBit) {
            // 8 is the id of the viewModel variable
            case 8 :
                setViewModel((app.home.MessageViewModel) ref);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    @Override
    public void setViewModel(@Nullable app.home.MessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public final boolean onEnabledChanged(app.viewmodel.BooleanLiveData viewModelEnabled, int fieldId) {
        // Only field id 0 counts as a change; it marks bit 0x1 so the next executeBindings
        // re-reads the value.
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
            // The flags are copied and cleared under the same lock the setters use, so a change
            // arriving during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnabledValue = null;
        boolean viewModelEnabledValueSafeUnbox = false;
        android.graphics.drawable.Drawable listBackground = null;
        app.home.MessageViewModel viewModel = mViewModel;
        app.viewmodel.BooleanLiveData viewModelEnabled = null;

        // 0x7 covers all three cause bits, so any of them re-runs the full read, because the
        // drawable depends on both the view model and its value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
            // Points slot 0 at the current enabled LiveData, or at none when there is no view
            // model, so later value changes arrive at onFieldChange case 0.
            updateLiveDataRegistration(0, viewModelEnabled);

            if (viewModelEnabled != null) {
                // read viewModel.enabled.value
                viewModelEnabledValue = viewModelEnabled.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.value)
            viewModelEnabledValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledValue);
            // Through safeUnbox, a null view model, LiveData or value has become false here. Bit
            // 0x10 (true) or 0x8 (false) is set only in the local copy, after mDirtyFlags was
            // already cleared.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEnabledValueSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // pick the list background drawable by the enabled state
                listBackground = viewModelEnabledValueSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(list.getContext(), 2131165296) : androidx.appcompat.content.res.AppCompatResources.getDrawable(list.getContext(), 2131165331);
        }
        // Uses the same 0x7 mask; example: enabled holding null unboxes to false, so the second
        // drawable is applied.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.list, listBackground);
        }
    }

}
