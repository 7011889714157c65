/*
 * Binds a buyer-info layout to an ActionViewModel so that one text view's enabled state follows
 * the model's boolean live data. The constructor sorts the inflated views into an array, passes
 * them to the base class and calls invalidateAll, which schedules the first executeBindings.
 * setViewModel, invalidateAll and a change in the observed live data each set a bit in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings takes and clears those bits, moves
 * the observer to the model's current live data and pushes its value to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BooleanLiveData;
import app.seckill.ActionViewModel;
import com.mibevo.tourism.seller.R;
import com.solbebex.baselib.widget.RoundImageView;

public class BuyerInfoBinding extends BuyerInfoBindingBase {

    // Included layouts
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;


    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        INCLUDED_LAYOUTS = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array built by mapBindings; slots 2 to 5
        // line up with the casts in the three-argument constructor.
        sViewsWithIds.put(R.id.imageBuyer, 2);
        sViewsWithIds.put(R.id.textBuyerName, 3);
        sViewsWithIds.put(R.id.textBuyerPhone, 4);
        sViewsWithIds.put(R.id.textActionInfo, 5);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: enabled data, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public BuyerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array to slots 0 to 5, the highest being the action text
        // registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, sViewsWithIds));
    }

    public BuyerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only field 0, the enabled live data, is
        // watched.
        super(bindingComponent, root, 1, (RoundImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 is the view model variable; any other id is left unset and false is returned, so
        // the caller can tell the variable does not belong to this layout.
        if (8 == variableId) {
            this.setViewModel((ActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, because bit 2 alone already
            // makes executeBindings refresh everything.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the live data registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; every other id reports no change.
                return onChangeEnabledData((BooleanLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeEnabledData(BooleanLiveData enabledData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a change arriving later in this method
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActionViewModel viewModel = this.viewModel;
        // Mask 0x7 covers data, view model and full-rebind bits, so any of them leads to the same
        // single update.
        long viewModelDirty = dirtyFlags & 0x7L;
        boolean booleanValue = false;


        if (viewModelDirty != 0) {
            Boolean enabledDataValue = null;
            BooleanLiveData enabledData;
            if (viewModel != null) {
                enabledData = viewModel.getEnabledData();
            } else {
                enabledData = null;
            }
            // Registering whatever live data the current model exposes moves the observer when the
            // model is swapped, and passing null drops it.
            updateLiveDataRegistration(0, enabledData);
            // safeUnbox turns a null value, or no live data at all, into false, so with no view
            // model set the action text ends up disabled.
            booleanValue = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : enabledDataValue);
        }
        if (viewModelDirty != 0) {
            this.actionText.setEnabled(booleanValue);
        }
    }
}
