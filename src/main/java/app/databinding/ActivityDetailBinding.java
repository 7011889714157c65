/*
 * Keeps five TextViews in step with five StringLiveData fields of a WorkerDetailViewModel, using a
 * bitmask of dirty flags so that only what changed is refreshed. setViewModel and invalidateAll
 * set bits and request a rebind. When an observed LiveData changes, onFieldChange routes its
 * registration slot to a handler that sets that field's bit. executeBindings then takes and clears
 * the mask, re-registers and reads only the LiveData whose bits are set, and writes only the
 * matching views. Each update of the mask in these methods is guarded by synchronized (this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.worker.WorkerDetailViewModel;
import com.mibevo.tourism.seller.R;
import app.viewmodel.StringLiveData;

/**
 * The toolbar, the TextViews tv2, tv3, tv5, tv6 and tv7, and mViewModel are inherited from
 * BaseBinding; this class fills them and decides when to redraw.
 */
public class ActivityDetailBinding extends BaseBinding {

    /**
     * There are no included layouts, so mapBindings resolves only views of this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array; only the toolbar is found by id, at slot
     * 6, while slots 0 to 5 come from the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 5 are the bound TextViews and 6 is the
        // toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching ids 0 to 4 in onFieldChange. The
        // casts are positional, so the index order here decides which view each base field holds.
        super(bindingComponent, root, 5
                , (com.mibevo.tourism.seller.widget.NToolbar) bindings[6], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv5.setTag(null);
        this.tv6.setTag(null);
        this.tv7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all five texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the invalidate-all bit. Every mask tested in executeBindings (0x61,
            // 0x62, 0x64, 0x68, 0x70) contains it, so all five LiveData are re-registered and all
            // five texts rewritten. Plain assignment is enough because this bit already covers
            // every finer one.
            mDirtyFlags = 64L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero mask means at least one change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 8 is the binding id of the viewModel variable
        if (8 == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted and
            // clears the view model.
            setViewModel((WorkerDetailViewModel) variable);
            variableSet = true;
        } else {
            // Any other variable id is rejected so the caller learns this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkerDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in all five masks of executeBindings, so a new view model swaps every
            // LiveData registration and rewrites every text.
            mDirtyFlags |= 0x20L;
        }
        // 8 is the same variable id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateLiveDataRegistration in executeBindings: 0
        // remarks, 1 fullName, 2 username, 3 contactInformation, 4 roleName. Any other id returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        return onChangeViewModelRoleName((StringLiveData) object, fieldId);
                    }
                    return onChangeViewModelContactInformation((StringLiveData) object, fieldId);
                }
                return onChangeViewModelUsername((StringLiveData) object, fieldId);
            }
            return onChangeViewModelFullName((StringLiveData) object, fieldId);
        }
        return onChangeViewModelRemarks((StringLiveData) object, fieldId);
    }

    public final boolean onChangeViewModelContactInformation(StringLiveData contactInformation, int fieldId) {
        // Only fieldId 0, meaning the LiveData value as a whole, counts as a change; any other id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 is in mask 0x68 only, so just contact information is reread and just tv3 is
                // rewritten.
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFullName(StringLiveData fullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 lies only in mask 0x62, so fullName is reread and tv5 rewritten.
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRemarks(StringLiveData remarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 lies only in mask 0x61, which rereads remarks, rechooses the placeholder and
                // rewrites tv6.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelRoleName(StringLiveData roleName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 lies only in mask 0x70, refreshing roleName into tv7.
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelUsername(StringLiveData username, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 lies only in mask 0x64, refreshing username into tv2.
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * @see androidx.databinding.ViewDataBinding
     */
    @Override
    public void executeBindings() {
        // Takes and zeroes the mask under the lock. A change that arrives during this pass sets a
        // fresh bit and requests another pass rather than being wiped by the reset.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.StringLiveData remarksGetRemarks = null;
        java.lang.String remarksGetValue = null;
        java.lang.String usernameGetValue = null;
        java.lang.String contactInformationGetValue = null;
        java.lang.String fullNameGetValue = null;
        // Read once so the whole pass works from a single view model reference, even if
        // setViewModel replaces it meanwhile.
        app.worker.WorkerDetailViewModel viewModel = mViewModel;
        java.lang.String remarks = null;
        app.viewmodel.StringLiveData fullNameGetFullName = null;
        java.lang.String roleNameGetValue = null;
        app.viewmodel.StringLiveData contactInformationGetContactInformation = null;
        app.viewmodel.StringLiveData usernameGetUsername = null;
        app.viewmodel.StringLiveData roleNameGetRoleName = null;
        boolean remarksValueLength0x0 = false;

        // 0x7f covers bits 0 to 6: the five fields, the view model and invalidate-all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after only a remarks change the mask is 0x1. 0x1 & 0x61 is nonzero while
            // 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so only the remarks block and the tv6
            // write run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remarks
                        remarksGetRemarks = viewModel.getRemarks();
                    }
                // Observes the current remarks LiveData in slot 0, replacing any earlier one; with
                // a null view model it passes null, which drops the old observation.
                updateLiveDataRegistration(0, remarksGetRemarks);


                // If the LiveData or its value is null, the empty test below yields false, so the
                // placeholder is used only for an empty string.
                if (remarksGetRemarks != null) {
                    // read viewModel.remarks.getValue()
                    remarksGetValue = remarksGetRemarks.getValue();
                }


                // read viewModel.remarks.getValue().isEmpty()
                remarksValueLength0x0 = (remarksGetValue) != null ? remarksGetValue.isEmpty() : false;
                if((dirtyFlags & 0x61L) != 0) {
                    if(remarksValueLength0x0) {
                            // Bits 0x100 and 0x80 record the empty or non-empty outcome in the
                            // local copy only; mDirtyFlags stays as it was.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        fullNameGetFullName = viewModel.getFullName();
                    }
                // Slots 1 to 4 follow the same rule: register the current LiveData, or drop the
                // old one when the view model is null.
                updateLiveDataRegistration(1, fullNameGetFullName);


                if (fullNameGetFullName != null) {
                    // read viewModel.fullName.getValue()
                    fullNameGetValue = fullNameGetFullName.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        usernameGetUsername = viewModel.getUsername();
                    }
                updateLiveDataRegistration(2, usernameGetUsername);


                if (usernameGetUsername != null) {
                    // read viewModel.username.getValue()
                    usernameGetValue = usernameGetUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactInformation
                        contactInformationGetContactInformation = viewModel.getContactInformation();
                    }
                updateLiveDataRegistration(3, contactInformationGetContactInformation);


                if (contactInformationGetContactInformation != null) {
                    // read viewModel.contactInformation.getValue()
                    contactInformationGetValue = contactInformationGetContactInformation.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roleName
                        roleNameGetRoleName = viewModel.getRoleName();
                    }
                updateLiveDataRegistration(4, roleNameGetRoleName);


                if (roleNameGetRoleName != null) {
                    // read viewModel.roleName.getValue()
                    roleNameGetValue = roleNameGetRoleName.getValue();
                }
            }
        }
        // Example: a value of "" gives the fixed placeholder, "late arrival" is passed through,
        // and null stays null.
        if ((dirtyFlags & 0x61L) != 0) {

                // read viewModel.remarks.getValue().isEmpty() ? "无" : viewModel.remarks.getValue()
                remarks = ((remarksValueLength0x0) ? "无" : remarksGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each write runs only when its field's bit, the view model bit or the invalidate-all
            // bit is set, leaving the other views untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, usernameGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, contactInformationGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv5, fullNameGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tv6 gets the placeholder-resolved text, not the raw remarks value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv6, remarks);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv7, roleNameGetValue);
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.remarks
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.username
        flag 3 (0x8L): viewModel.contactInformation
        flag 4 (0x10L): viewModel.roleName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): viewModel.remarks.getValue() is not empty
        flag 8 (0x100L): viewModel.remarks.getValue() is empty
    flag mapping end*/
}
