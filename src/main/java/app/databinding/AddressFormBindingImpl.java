/*
 * Keeps a form layout and an AddressFormData model in step in both directions. Model changes set
 * bits in mDirtyFlags, and executeBindings later reads that mask to decide which views to refresh.
 * The two edit fields push typed text back into the model's observable fields through the inverse
 * listeners. The model's first and second fields are watched as local fields 0 and 1, so set calls
 * on them come back through onFieldChange. Price, second text and checkbox text are read only when
 * the model itself is replaced or everything is invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import app.seckill.AddressFormData;
import com.mibevo.tourism.seller.utils.ViewUtils;

public class AddressFormBindingImpl extends FormBinding  {

    /**
     * Both tables are null: there are no included layouts and no views found by id alone, so
     * mapBindings locates all six views through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getFirstField()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            app.seckill.AddressFormData viewModelFirstInput = mModel;
            // viewModel != null
            boolean viewModelFirstInputGetFirstFieldJavaLangObjectNull = false;
            // viewModel.getFirstField() != null
            boolean viewModelFirstInputGetFirstFieldJavaLangObjectNull1 = false;
            // viewModel.getFirstField()
            androidx.databinding.ObservableField<java.lang.String> viewModelFirstInputGetFirstField1 = null;

            viewModelFirstInputGetFirstFieldJavaLangObjectNull = (viewModelFirstInput) != (null);
            if (viewModelFirstInputGetFirstFieldJavaLangObjectNull) {
                viewModelFirstInputGetFirstField1 = viewModelFirstInput.getFirstField();

                viewModelFirstInputGetFirstFieldJavaLangObjectNull1 = (viewModelFirstInputGetFirstField1) != (null);
                if (viewModelFirstInputGetFirstFieldJavaLangObjectNull1) {
                    viewModelFirstInputGetFirstField1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the first listener, but for secondInput and the model's second field; its write
     * raises dirty bit 0x2.
     */
    public androidx.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.getSecondField()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            app.seckill.AddressFormData viewModelSecondInput = mModel;
            // viewModel != null
            boolean viewModelSecondInputJavaLangObjectNull = false;
            // viewModel.getSecondField() != null
            boolean viewModelSecondInputGetSecondFieldJavaLangObjectNull = false;
            // viewModel.getSecondField()
            androidx.databinding.ObservableField<java.lang.String> viewModelSecondInputGetSecondField1 = null;

            viewModelSecondInputJavaLangObjectNull = (viewModelSecondInput) != (null);
            if (viewModelSecondInputJavaLangObjectNull) {
                viewModelSecondInputGetSecondField1 = viewModelSecondInput.getSecondField();

                viewModelSecondInputGetSecondFieldJavaLangObjectNull = (viewModelSecondInputGetSecondField1) != (null);
                if (viewModelSecondInputGetSecondFieldJavaLangObjectNull) {
                    viewModelSecondInputGetSecondField1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit mask of pending work: 0x1 means the first field changed, 0x2 the second field changed,
     * 0x4 the model was replaced and 0x8 a full rebind. It starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AddressFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped, with slot 0 being the root LinearLayout; the slot order decides
        // which view each cast in the next constructor receives.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields and matches ids 0 and 1 used with
        // updateRegistration; the views passed on come from slots 3, 5, 2, 4 and 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[1]
            );
        // The tags that located the views during mapping are cleared once the views are held in
        // fields.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.tvOpenPoints.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, so the first executeBindings reads every value and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced; nothing is lost,
                // because 0x8 matches every mask tested in executeBindings.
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
        // Only variable id 2, the model, is accepted and any other id returns false. A value for
        // id 2 that is not an AddressFormData fails the cast with ClassCastException.
        if (2 == variableId) {
            setModel((app.seckill.AddressFormData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.seckill.AddressFormData Model) {
        // The field is assigned before the dirty bit is set, so the pass started by requestRebind
        // sees the new model. notifyPropertyChanged(2) tells observers of this binding that
        // variable 2 changed.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, 0 for the first field and 1 for the
        // second; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstInputGetFirstField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondInputGetSecondField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFirstInputGetFirstField(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstInputGetFirstField, int fieldId) {
        // ObservableField.set reports fieldId 0, so a whole-value change marks bit 0x1 and returns
        // true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSecondInputGetSecondField(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondInputGetSecondField, int fieldId) {
        // Follows the same rule for the second field and marks bit 0x2.
        if (fieldId == 0) {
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
        // The mask is copied and cleared under the lock, so bits raised while this pass runs stay
        // set and drive a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressFormData viewModel = mModel;
        java.lang.String viewModelSecondText = null;
        java.lang.String viewModelCheckboxText = null;
        boolean viewModelCheckboxTextIsEmpty = false;
        java.lang.String viewModelPriceText = null;
        java.lang.String viewModelFirstFieldValue = null;
        java.lang.String viewModelSecondFieldValue = null;

        // Mask 0xc means the model was replaced or a full rebind is due; 0xd adds first-field
        // changes and 0xe adds second-field changes. Example: setModel alone leaves 0x4, which
        // matches 0xc, 0xd and 0xe but not 0x8. All views then refresh, but the text watchers are
        // not installed again.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String viewModelPrice = null;
                // With a null model all three texts stay null. String concatenation then turns the
                // null price into the text "null元", while a price of "12" gives "12元".
                if (viewModel != null) {
                    viewModelSecondText = viewModel.getSecondText();
                    viewModelCheckboxText = viewModel.getCheckboxText();
                    viewModelPrice = viewModel.getPrice();
                }
                // A null checkbox text counts as not empty, so only an empty string passes true to
                // ViewUtils.setGone.
                viewModelCheckboxTextIsEmpty = (viewModelCheckboxText != null) ? viewModelCheckboxText.isEmpty() : false;
                // read viewModel.price + "元"
                viewModelPriceText = (viewModelPrice) + ("元");
            }
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> viewModelFirstField = null;
                if (viewModel != null) {
                    viewModelFirstField = viewModel.getFirstField();
                }
                // Re-registers local field 0 on the model's current first field, so a replaced
                // model's old field stops reporting changes; a null field leaves nothing
                // registered under id 0.
                updateRegistration(0, viewModelFirstField);
                if (viewModelFirstField != null) {
                    viewModelFirstFieldValue = viewModelFirstField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> viewModelSecondField = null;
                if (viewModel != null) {
                    viewModelSecondField = viewModel.getSecondField();
                }
                // Does the same for local field 1 and the model's second field.
                updateRegistration(1, viewModelSecondField);
                if (viewModelSecondField != null) {
                    viewModelSecondFieldValue = viewModelSecondField.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, viewModelFirstFieldValue);
        }
        // Watchers are attached only on a full rebind, which happens once after construction or
        // after invalidateAll. Model swaps keep the same listeners, and those listeners read the
        // current mModel each time they run.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, viewModelSecondFieldValue);
        }
        // tvOpenPoints takes both its emptiness flag and its text from the checkbox text, and the
        // price text goes to firstText.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelSecondText);
            ViewUtils.setGone(this.tvOpenPoints, viewModelCheckboxTextIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenPoints, viewModelCheckboxText);
        }
    }
}
