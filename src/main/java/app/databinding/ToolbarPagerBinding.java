/*
 * Binds a screen with a toolbar, a header row of views and a StaticViewPager to the fields
 * inherited from FragmentOrderManagerBinding, with no data variables. The first constructor has
 * mapBindings fill an 8-slot array from the id map, and the second casts those slots into the
 * parent's fields, tags the root and calls invalidateAll. Because there are no expressions to
 * evaluate, executeBindings then only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.vp.StaticViewPager;

public class ToolbarPagerBinding extends FragmentOrderManagerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, so the seven ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.header_one, 2);
        sViewsWithIds.put(R.id.tab_segment, 3);
        sViewsWithIds.put(R.id.text_all, 4);
        sViewsWithIds.put(R.id.text_others, 5);
        sViewsWithIds.put(R.id.text_done, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolbarPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    public ToolbarPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. The casts follow slot numbers, not declaration order: slot 5
        // (text_others) and slot 6 (text_done) are read as ImageView while slot 4 (text_all) is a
        // TextView, so the views at those ids must have those types or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (NToolbar) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (StaticViewPager) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Every variable id is reported as set, though nothing is stored.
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
