/*
 * Binds a 27-slot layout whose views are located once and never written by binding code. The
 * constructor gathers the views into an array with mapBindings and viewIds, hands slots 1 to 26 to
 * the DiscountHeaderBinding constructor by position, and keeps slot 0 as rootLayout. No variables
 * or observable fields are bound, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear dirtyFlags. mapBindings must run before any cast, and invalidateAll comes
 * last to schedule the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditFormBinding4 extends DiscountHeaderBinding {

    /**
     * No included layouts are merged, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Keys are view ids and values are the slot in the bindings array where mapBindings stores the
     * view with that id; slot 0 is left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(2131232443, 1);
        viewIds.put(2131231520, 2);
        viewIds.put(2131233005, 3);
        viewIds.put(2131233006, 4);
        viewIds.put(2131232650, 5);
        viewIds.put(2131232649, 6);
        viewIds.put(2131232441, 7);
        viewIds.put(2131232439, 8);
        viewIds.put(2131231627, 9);
        viewIds.put(2131232541, 10);
        viewIds.put(2131231524, 11);
        viewIds.put(2131232440, 12);
        viewIds.put(2131232874, 13);
        viewIds.put(2131231575, 14);
        viewIds.put(2131232860, 15);
        viewIds.put(2131232858, 16);
        viewIds.put(2131232859, 17);
        viewIds.put(2131231634, 18);
        viewIds.put(2131232826, 19);
        viewIds.put(2131232827, 20);
        viewIds.put(2131232193, 21);
        viewIds.put(2131232659, 22);
        viewIds.put(2131232438, 23);
        viewIds.put(2131232437, 24);
        viewIds.put(2131232500, 25);
        viewIds.put(2131232683, 26);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before the binding is
     * used. Any non-zero value means a pass is pending.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and returns an array of 27 entries: slot 0 plus
     * the 26 slots listed in viewIds.
     */
    public EditFormBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 27, includes, viewIds));
    }

    public EditFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // A local field count of 0 means ViewDataBinding tracks no observable fields, which
        // matches onFieldChange always returning false. If the view found at a slot is not of the
        // cast type, construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[14]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root that mapBindings used for lookup, now that lookup is done.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can later be retrieved from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags here happens under the same lock, since a long write
        // is not guaranteed atomic in Java.
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to react to and no rebind
        // is requested from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is updated, so hasPendingBindings reports false
            // afterwards until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

}
