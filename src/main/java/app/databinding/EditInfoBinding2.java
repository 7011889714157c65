/*
 * Binds a layout with eleven view slots that has no variables and no observed fields. The
 * constructor resolves the views through mapBindings, hands them to the base class and then marks
 * everything dirty. executeBindings has nothing to write to the views, so a rebind pass only
 * clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class EditInfoBinding2 extends EditInfoBindingBase {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ten
     * entries fill slots 1 to 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231465, 1);
        sViewsWithIds.put(2131233141, 2);
        sViewsWithIds.put(2131231603, 3);
        sViewsWithIds.put(2131233142, 4);
        sViewsWithIds.put(2131231604, 5);
        sViewsWithIds.put(2131233143, 6);
        sViewsWithIds.put(2131232857, 7);
        sViewsWithIds.put(2131231573, 8);
        sViewsWithIds.put(2131232861, 9);
        sViewsWithIds.put(2131231793, 10);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * Pending-change bits. The constructor's invalidateAll replaces the all-ones start value with
     * 0x1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    public EditInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 covers the root at slot 0 plus the ten id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
    }

    public EditInfoBinding2(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view, then stores this binding as
        // the root view's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
        // Returns true for any id even though no variable is stored, so callers see every variable
        // as accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
