/*
 * Binds an input row layout that declares no variables. The constructor resolves the root and ten
 * id-tagged views, passes the ten to the base binding in its own order and keeps the root as
 * rootLayout. A single dirty flag tracks pending work: invalidateAll raises it and requests a
 * rebind, executeBindings drops it to zero, and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

public class EditableBinding extends BaseEditableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings; slot 0 is the root, so eleven slots
        // leave 1 to 10 for these ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.input_end, 2);
        sViewsWithIds.put(R.id.inner_space, 3);
        sViewsWithIds.put(R.id.icon_one, 4);
        sViewsWithIds.put(R.id.input_text, 5);
        sViewsWithIds.put(R.id.icon_two, 6);
        sViewsWithIds.put(R.id.icon_three, 7);
        sViewsWithIds.put(R.id.input_start, 8);
        sViewsWithIds.put(R.id.icon_more, 9);
        sViewsWithIds.put(R.id.input_error, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 1, and both
     * values read as pending.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public EditableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order rather than slot order; for example
        // R.id.icon_more is slot 9 and becomes the third View argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view is assigned, so the requested rebind never sees unset
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so the flag written here and cleared in executeBindings is read
        // consistently by hasPendingBindings.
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
        // Any id is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the field count passed up is 0), so no change requires
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so a rebind amounts to clearing the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
