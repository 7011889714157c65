/*
 * Binds a CustomerIntegralViewModel's two StringLiveData values onto a card: the value goes to
 * subtitleText, and the hint goes to titleText while its emptiness drives goneIf on hintText. Each
 * LiveData has its own observer slot and dirty bit, and executeBindings uses the masks 0xd and 0xe
 * so that a change to one value rewrites only the views that depend on it. A new item model or
 * invalidateAll sets bits contained in both masks and refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.buyer.CustomerIntegralViewModel;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.utils.ViewUtils;

public class ValueHintBinding extends ItemCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by view id instead of by binding tag.
        viewsWithIds.put(2131231282, 4);
        viewsWithIds.put(2131231750, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout2;
    @NonNull
    public final TextView hintText;

    public ValueHintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public ValueHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observer slots: slot 0 for the value LiveData, slot 1 for the hint.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.hintText = (TextView) bindings[3];
        this.hintText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set by nothing else and lies in both masks, so a full invalidation
                // updates both the value and the hint views.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only id 8 is accepted and stored as the item model; other ids return false.
        if (8 == variableId) {
            setItemModel((CustomerIntegralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable CustomerIntegralViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized(this) {
            // 0x4 lies in both masks, so swapping the item model re-reads and re-registers both
            // LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for the value, 1
        // for the hint; each handler reacts only to fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeValue((StringLiveData) object, fieldId);
            case 1 :
                return onChangeHint((StringLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeValue(StringLiveData Value, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onChangeHint(StringLiveData Hint, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringLiveData itemModelHint = null;
        StringLiveData itemModelValue = null;
        boolean itemModelHintValueIsEmpty = false;
        CustomerIntegralViewModel itemModel = this.itemModel;
        String itemModelHintValue = null;
        String itemModelValueValue = null;

        if (((dirtyFlags & 0xfL) != 0)) {
            // 0xd = 0x1 | 0x4 | 0x8: the value branch, skipped when only the hint changed.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (itemModel != null) {
                        // read itemModel.getValue()
                        itemModelValue = itemModel.getValue();
                    }
                    updateLiveDataRegistration(0, itemModelValue);


                    if (itemModelValue != null) {
                        // read itemModel.getValue().getValue()
                        itemModelValueValue = itemModelValue.getValue();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8: the hint branch, skipped when only the value changed.
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (itemModel != null) {
                        // read itemModel.getHint()
                        itemModelHint = itemModel.getHint();
                    }
                    updateLiveDataRegistration(1, itemModelHint);


                    if (itemModelHint != null) {
                        // read itemModel.getHint().getValue()
                        itemModelHintValue = itemModelHint.getValue();
                    }


                    // A null hint leaves the flag false, so only an empty string sets it; e.g.
                    // hint "" gives true, while a null hint or "abc" gives false.
                    if (itemModelHintValue != null) {
                        itemModelHintValueIsEmpty = itemModelHintValue.isEmpty();
                    }
            }
        }
        // The hint string is written to titleText and its emptiness flag goes to goneIf for
        // hintText, so the hint view's visibility and the title's text change in the same pass.
        if (((dirtyFlags & 0xeL) != 0)) {

            ViewUtils.goneIf(this.hintText, itemModelHintValueIsEmpty);
            TextViewBindingAdapter.setText(this.titleText, itemModelHintValue);
        }
        // The value LiveData's string fills subtitleText.
        if (((dirtyFlags & 0xdL) != 0)) {

            TextViewBindingAdapter.setText(this.subtitleText, itemModelValueValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel.getValue()
        flag 1 (0x2L): itemModel.getHint()
        flag 2 (0x4L): itemModel
        flag 3 (0x8L): null
    flag mapping end*/
}
