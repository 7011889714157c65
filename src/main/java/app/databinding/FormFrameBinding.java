/*
 * Binds the form_frame layout, a 19-slot tree of views that are located once and never written by
 * binding code. The constructor gathers the views through mapBindings and viewIds, passes slots 1
 * to 18 to FormFrameBindingBase by position, and keeps slot 0, a FrameLayout, as rootLayout.
 * inflate is the entry point that creates an instance. No variables are bound, so the dirtyFlags
 * methods only mark, test and clear a single pending-pass value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormFrameBinding extends FormFrameBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot index. All 18 non-root slots are found by id, so no view here
     * depends on a binding tag.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        viewIds.put(2131232715, 1);
        viewIds.put(2131232493, 2);
        viewIds.put(2131231488, 3);
        viewIds.put(2131231478, 4);
        viewIds.put(2131231494, 5);
        viewIds.put(2131232664, 6);
        viewIds.put(2131232666, 7);
        viewIds.put(2131231539, 8);
        viewIds.put(2131232665, 9);
        viewIds.put(2131231540, 10);
        viewIds.put(2131232784, 11);
        viewIds.put(2131232788, 12);
        viewIds.put(2131232785, 13);
        viewIds.put(2131231566, 14);
        viewIds.put(2131232786, 15);
        viewIds.put(2131232787, 16);
        viewIds.put(2131231567, 17);
        viewIds.put(2131231793, 18);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    /**
     * The constructor's invalidateAll replaces -1 with 1; zero means no pass is pending.
     */
    public long dirtyFlags = -1L;

    public FormFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root in slot 0 plus slots 1 to 18 from viewIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    public FormFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The casts must line up with
        // the parameters of FormFrameBindingBase, and a view of another type at a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[17]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tag on the root once mapBindings has used it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set and read under the same lock everywhere, since a long write is not guaranteed
            // atomic in Java.
            dirtyFlags = 1;
        }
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
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so rebinding never changes any view of this
            // layout.
            this.dirtyFlags = 0;
        }
    }

    /** Inflates layout form_frame through the app's binding mapper. */
    @NonNull
    public static FormFrameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies a null binding component; root and attachToRoot are passed through unchanged,
        // as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<FormFrameBinding>inflateInternal(inflater, com.mibevo.tourism.seller.R.layout.form_frame, root, attachToRoot, null);
    }
}
