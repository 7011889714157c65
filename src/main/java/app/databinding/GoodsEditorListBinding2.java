/*
 * Connects a list layout with a title line to a GoodsSpecEditViewModel, and shows or hides the
 * title from the view model's boolean state holder. Setting the view model through setGoodsEditor
 * or setVariable marks one dirty bit and requests a rebind. A change in the observed state holder
 * reaches onFieldChange and marks another bit. executeBindings takes and clears the bits under the
 * instance lock, re-registers the observer on the current state holder and passes the negated
 * value to the title view. The constructor ends with invalidateAll so that the first pass binds
 * everything.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibevo.tourism.seller.ui.goods.editor.GoodsSpecEditViewModel;
import com.mibevo.tourism.seller.utils.ViewUtils;

public class GoodsEditorListBinding2 extends GoodsEditorBinding4 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 2 to 4 of the bindings array are found by view id. Slots 0 and 1 hold the root
        // layout and the title view, which mapBindings finds by their binding tags instead.
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.specName, 2);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.specPrice, 3);
        sViewsWithIds.put(com.mibevo.tourism.seller.R.id.specStatus, 4);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;

    public GoodsEditorListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setGoodsEditor(@Nullable GoodsSpecEditViewModel GoodsEditor) {
        this.mGoodsEditor = GoodsEditor;
        synchronized (this) {
            // Bit 0x2 is the view model bit. The 0x7 mask in executeBindings includes it, so
            // swapping the view model refreshes the title.
            mDirtyFlags |= 0x2L;
        }
        // Id 8 is the same variable id that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside one lock means a change arriving during the pass is
        // not lost. It sets its bit again and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsSpecEditViewModel GoodsEditor = mGoodsEditor;
        boolean StateHolderValueNotUnboxed = false;
        app.viewmodel.BooleanLiveData StateHolder = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (GoodsEditor != null) {
                    // read goodsEditor.stateHolder
                    StateHolder = GoodsEditor.getStateHolder();
                }
                // Registration is redone even when StateHolder is null, which removes the observer
                // left on a previous view model's state holder.
                updateLiveDataRegistration(0, StateHolder);


                // read !goodsEditor.stateHolder.value.unbox()
                StateHolderValueNotUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(StateHolder != null ? StateHolder.getValue() : null)));
        }
        // Example: a null view model, null holder or null value all unbox to false, so the flag
        // passed to setGone is true. A held value of true gives false.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setGone(this.titleView, StateHolderValueNotUnboxed);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsEditor.stateHolder
        flag 1 (0x2L): goodsEditor
        flag 2 (0x4L): null
    */

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only the 0x4 bit is set, but the 0x7 mask still matches it, so the next pass
                // rereads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStateHolderChanged((app.viewmodel.BooleanLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onStateHolderChanged(app.viewmodel.BooleanLiveData goodsEditorStateHolder, int fieldId) {
        // Only field id 0 counts as a change. Any other id leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 returns false and stores nothing.
        if (8 == variableId) {
            setGoodsEditor((GoodsSpecEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public GoodsEditorListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single id 0 used for the
        // state holder. The superclass receives the views found by id in slots 2 to 4.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the 0x4 bit and requests the
        // first rebind.
        invalidateAll();
    }

}
