/*
 * Binds a row layout that declares no variables. The constructor looks up the root and seven
 * id-tagged views, hands the seven to the base binding and keeps the root itself. The dirty flag
 * is the only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

public class EditRowBinding extends BaseEditRowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root,
        // so with eight slots the ids fill 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.input_one, 2);
        sViewsWithIds.put(R.id.input_hint, 3);
        sViewsWithIds.put(R.id.icon_three, 4);
        sViewsWithIds.put(R.id.input_start, 5);
        sViewsWithIds.put(R.id.icon_more, 6);
        sViewsWithIds.put(R.id.input_error, 7);
    }
    /**
     * All bits set until the constructor's invalidateAll lowers it to 1; either value counts as a
     * pending rebind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EditRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base constructor's argument order; for example R.id.icon_three
        // sits in slot 4, which is passed first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once, so right after construction hasPendingBindings returns
        // true until the requested rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized because a rebind may run separately from the caller that
        // invalidates.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
