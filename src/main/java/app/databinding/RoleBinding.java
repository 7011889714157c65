/*
 * Shows the current role of a workers view model in a count text view. The view's visibility
 * follows whether the role id is empty, and its text wraps the role name LiveData value in a fixed
 * prefix and suffix. setViewModel sets bit 0x2 and schedules a rebind. Value changes of the role
 * name LiveData arrive through onFieldChange and set bit 0x1, and invalidateAll sets 0x4.
 * executeBindings reads the view model once per pass and registers the current LiveData again, so
 * a replaced view model or LiveData instance is observed from then on.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.utils.ViewUtils;

import app.viewmodel.StringLiveData;
import app.worker.WorkersViewModel;

public class RoleBinding extends RoleBindingBase  {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 hold the id-mapped views. Slot 0 is the root and slot 1 is the tagged count
        // text, which makes the five slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231180, 2);
        sViewsWithIds.put(2131232210, 3);
        sViewsWithIds.put(2131232451, 4);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public RoleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }

    public RoleBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 1 reserves one observed local field, id 0, used for the role name LiveData.
        super(bindingComponent, root, 1
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // countText is found through its layout binding tag. Clearing the tag after mapping leaves
        // no binding tag on the view.
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 8 is the only id accepted. Any other id returns false.
        if (8 == variableId) {
            setViewModel((WorkersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WorkersViewModel ViewModel) {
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
                return onChangeRoleName((StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a LiveData value change. Only that case sets bit 0x1 and returns true, which
     * leads to a rebind.
     */
    public final boolean onChangeRoleName(StringLiveData RoleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WorkersViewModel viewModel = this.viewModel;
        // Any of the three bits means the text must be rebuilt. Only 0x2 and 0x4 also recompute
        // the role id check.
        long roleDirty = dirtyFlags & 0x7L;
        boolean roleIdEmpty = false;
        String roleText = null;

        if (roleDirty != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                String roleId;
                if (viewModel != null) {
                    roleId = viewModel.getRoleId();
                } else {
                    roleId = null;
                }
                // A null role id counts as not empty, so the flag is false both for a missing view
                // model and for a null id.
                if (roleId != null) {
                    roleIdEmpty = roleId.isEmpty();
                } else {
                    roleIdEmpty = false;
                }
            } else {
                roleIdEmpty = false;
            }
            StringLiveData roleName;
            if (viewModel != null) {
                roleName = viewModel.getRoleName();
            } else {
                roleName = null;
            }
            // Registers the current LiveData as local field 0, replacing any earlier registration,
            // so its later value changes come back through onChangeRoleName.
            updateLiveDataRegistration(0, roleName);
            if (roleName != null) {
                roleText = roleName.getValue();
            }
            // For example, a value of Admin gives the prefix, then Admin, then the suffix. A null
            // view model or a null value places the text null between them, so roleText is never
            // null here.
            roleText = "当前角色：" + roleText
                +"（当前进入的角色名称）";
        }
        // Visibility is updated only when the view model changed or everything was invalidated. A
        // name change alone keeps the current visibility but still rewrites the text below.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewUtils.setVisible(this.countText, roleIdEmpty);
        }
        if (roleDirty != 0) {
            TextViewBindingAdapter.setText(this.countText, roleText);
        }
    }
}
