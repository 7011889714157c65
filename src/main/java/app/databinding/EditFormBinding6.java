/*
 * Binds a layout made of a ConstraintLayout root, a NoEmojiEditText, four TextViews and two plain
 * Views to the fields inherited from DialogEditBinding, with no data variables. The first
 * constructor has mapBindings walk the root into an 8-slot array, and the second casts those slots
 * into the parent's fields, tags the root and calls invalidateAll. Since no expressions are bound,
 * executeBindings only clears the flag that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;

public class EditFormBinding6 extends DialogEditBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id gets its slot in the bindings array; slot 0 is kept for the root view, so
        // the seven ids take slots 1 to 7 and mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.dialog_no, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.div_horizon, 4);
        sViewsWithIds.put(R.id.dialog_ok, 5);
        sViewsWithIds.put(R.id.div_vertical, 6);
        sViewsWithIds.put(R.id.dialog_edit, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public EditFormBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public EditFormBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, and there are none here. Each cast must
        // match the view type declared in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (View) bindings[6]
            , (NoEmojiEditText) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks a pending full rebind; hasPendingBindings stays true until
                // executeBindings zeroes it.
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
        // Every variable id is reported as accepted, though nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
}
