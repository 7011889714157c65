/*
 * Keeps six view model LiveData values in step with the form's views and writes the typed name
 * back. Changes arrive through onFieldChange or setViewModel, which only set bits in mDirtyFlags
 * under the object lock and let the framework schedule a pass. executeBindings then takes and
 * clears those bits in one step and redoes only the views whose bits are set; a change that lands
 * during a pass sets fresh bits for the next one.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

import app.shipping.ShippingTemplateEditViewModel;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;

/**
 * Binding of layout form_page (the shipping template editor). Observes six LiveData of the view
 * model: slot 0 name (two-way through inputEdit), 1 customFeeLabel, 2 countLabel, 3 tipMessage,
 * 4 freeShipping and 5 nonFixedWeight. Free-shipping templates hide the billing type and the
 * areas; the weight tip shows only for weight-band billing. The view model is read from the
 * viewModel field at each pass, so assigning the field before the first frame is enough.
 */
public class FormPageBindingImpl extends FormPageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view ids to slots 4 to 12 of the bindings array. Slots 0 to 3 hold the tagged views
     * this class sets itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
        sViewsWithIds.put(R.id.emptyFrame, 6);
        sViewsWithIds.put(R.id.loadingFrame, 7);
        sViewsWithIds.put(R.id.inputEdit, 8);
        sViewsWithIds.put(R.id.topLayout, 9);
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.submitText, 12);
    }
    @NonNull
    public final android.view.ViewGroup mboundView0;
    @NonNull
    public final TextView customFeeText;
    @NonNull
    public final TextView countLabelText;
    @NonNull
    public final TextView tipText;
    /**
     * Holds the model the last pass ran with. executeBindings compares viewModel against it to
     * notice a model that was written straight into the field instead of through setViewModel.
     */
    @Nullable
    private ShippingTemplateEditViewModel boundViewModel;

    // Writes the typed name back into viewModel.name.
    public InverseBindingListener inputEditListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(inputEdit);
            ShippingTemplateEditViewModel model = viewModel;
            // Skipping an equal value stops a loop: setValue would fire slot 0, trigger a rebind
            // and write the same text back into inputEdit. With no model, the typed text is
            // dropped.
            if (model != null && !text.equals(model.getName().getValue())) {
                model.getName().setValue(text);
            }
        }
    };

    public FormPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the length of the bindings array, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FormPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots, 0 to 5, that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 6
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clearing the tag that mapBindings used to find this view leaves the view with no stale
        // binding tag.
        this.mboundView0.setTag(null);
        this.customFeeText = (TextView) bindings[1];
        this.customFeeText.setTag(null);
        this.countLabelText = (TextView) bindings[2];
        this.countLabelText.setTag(null);
        this.tipText = (TextView) bindings[3];
        this.tipText.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding(root) find it later.
        setRootTag(root);
        invalidateAll();
    }

    /* dirty flags: 0x1 .. 0x20 the six LiveData slots, 0x40 viewModel, 0x80 initial binding */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x80 is part of every mask that executeBindings tests,
            // so it alone reruns every branch, including the text watcher set-up.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /** 8 is the variable id of viewModel, as in the first commit's bindings. */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        // Passing an object of the wrong type for id 8 fails the cast.
        if (8 == variableId) {
            setViewModel((ShippingTemplateEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShippingTemplateEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 makes the next pass re-register all six slots and rewrite every view, even when
            // no LiveData bit is set.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (field id 0) from slots 0 to 5 count. For example, a tipMessage
        // update arrives as slot 3 and sets bit 1 << 3 = 0x8. Returning true makes the framework
        // schedule a rebind.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 5) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass is kept for the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShippingTemplateEditViewModel model = viewModel;
        // Any change of model, including to null, forces the 0x40 branches.
        if (model != boundViewModel) {
            boundViewModel = model;
            dirtyFlags |= 0x40L;
        }
        StringLiveData name = model != null ? model.getName() : null;
        StringLiveData customFeeLabel = model != null ? model.getCustomFeeLabel() : null;
        StringLiveData countLabel = model != null ? model.getCountLabel() : null;
        StringLiveData tipMessage = model != null ? model.getTipMessage() : null;
        BooleanLiveData freeShipping = model != null ? model.getFreeShipping() : null;
        BooleanLiveData nonFixedWeight = model != null ? model.getNonFixedWeight() : null;
        // 0xc0 means the model changed or this is the first pass. With a null model every slot is
        // registered with null and stops observing.
        if ((dirtyFlags & 0xc0L) != 0) {
            updateLiveDataRegistration(0, name);
            updateLiveDataRegistration(1, customFeeLabel);
            updateLiveDataRegistration(2, countLabel);
            updateLiveDataRegistration(3, tipMessage);
            updateLiveDataRegistration(4, freeShipping);
            updateLiveDataRegistration(5, nonFixedWeight);
        }
        // 0xc1 adds slot 0, so an update to the name alone (0x1) rewrites only this field.
        if ((dirtyFlags & 0xc1L) != 0 && name != null) {
            TextViewBindingAdapter.setText(inputEdit, name.getValue());
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher is attached only on the first pass, where 0x80 is set, so later passes
            // don't add it again.
            TextViewBindingAdapter.setTextWatcher(inputEdit, null, null, null, inputEditListener);
        }
        if ((dirtyFlags & 0xc2L) != 0 && customFeeLabel != null) {
            customFeeText.setText(customFeeLabel.getValue());
        }
        if ((dirtyFlags & 0xc4L) != 0 && countLabel != null) {
            countLabelText.setText(countLabel.getValue());
        }
        // 0xe8 covers tipMessage (0x8), nonFixedWeight (0x20) and the two full-refresh bits. For
        // example, nonFixedWeight true with a non-empty tip shows tipText; an empty tip or false
        // hides it with GONE.
        if ((dirtyFlags & 0xe8L) != 0 && tipMessage != null && nonFixedWeight != null) {
            tipText.setText(tipMessage.getValue());
            boolean show = nonFixedWeight.getValue() && !tipMessage.getValue().isEmpty();
            tipText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        // 0xd0 covers freeShipping (0x10) plus the full-refresh bits. When freeShipping is true,
        // emptyFrame, topLayout and loadingFrame all become GONE; when it is false, all three
        // become VISIBLE.
        if ((dirtyFlags & 0xd0L) != 0 && freeShipping != null) {
            int areas = freeShipping.getValue() ? View.GONE : View.VISIBLE;
            emptyFrame.setVisibility(areas);
            topLayout.setVisibility(areas);
            loadingFrame.setVisibility(areas);
        }
    }
}
