/*
 * Binds a price-entry form row to a GroupSkuItem using two-way data binding for the price. Six
 * observable fields of the model, taxTip, originPrice, price, priceHint, specName and hasTax, are
 * registered under local ids 0 to 5. Each change handler ORs its own bit into mDirtyFlags, and
 * setViewModel and invalidateAll add bits 0x40 and 0x80. executeBindings snapshots those bits and
 * recomputes only the values whose mask matches, then updates only the matching views. Edits in
 * the input field flow back through editTextInverseListener into price, whose change notification
 * schedules the next rebind.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.groupbuy.GroupSkuItem;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.utils.ViewUtils;

public class FormFieldBinding extends FormFieldBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views carry no binding tag, so mapBindings finds them by id and stores them at
        // slots 5 and 6 of the bindings array.
        sViewsWithIds.put(R.id.tax_tip_view, 5);
        sViewsWithIds.put(R.id.hint_view, 6);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView spannedTextView;
    // Inverse Binding Event Handlers
    public InverseBindingListener editTextInverseListener = new InverseBindingListener() {
        // Reads the input field's current text as a String. When the view model or its price field
        // is null, the edit is dropped without error. Setting price notifies its observers, which
        // reach onChangeViewModelInputText through local id 2, set bit 0x4 and schedule a rebind
        // that writes price back into the field.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.price
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            // viewModel.price
            ObservableField<String> viewModelPrice = null;
            // viewModel
            GroupSkuItem viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.price != null
            boolean viewModelPriceJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPrice = viewModel.getPrice();

                viewModelPriceJavaLangObjectNull = (viewModelPrice) != (null);
                if (viewModelPriceJavaLangObjectNull) {




                    viewModelPrice.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // Dirty Flag
    public long mDirtyFlags = -1L;

    public FormFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 4 come from tagged views in the layout, and 5 and 6 come from
        // the id map above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FormFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields; the ids 0 to 5 match the
        // updateRegistration calls in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (EditText) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Only views found through binding tags have those tags cleared; the two views located by
        // id are passed to the superclass and left unchanged.
        this.inputField.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spannedTextView = (TextView) bindings[4];
        this.spannedTextView.setTag(null);
        this.suffixView.setTag(null);
        this.hintView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 taxTip, 0x2 originPrice, 0x4 price, 0x8 priceHint, 0x10
                // specName, 0x20 hasTax, 0x40 new view model, 0x80 full invalidation. Bit 0x80 is
                // also the only trigger for installing the text watcher, which therefore happens
                // on the constructor's call.
                mDirtyFlags = 0x80L;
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
            // Only variable id 2 is accepted; other ids return false.
            if (2 == variableId) {
                setViewModel((GroupSkuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupSkuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 appears in every per-field mask (0xc1, 0xc2 and so on), so swapping the
            // view model recomputes and re-registers all six fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id tells which registered observable fired. For example, id 2 is the price
        // field registered by updateRegistration(2, ...), which marks bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpannedText((ObservableField<Spanned>) object, fieldId);
            case 1 :
                return onChangeViewModelSuffixText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabledFlag((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelHintText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelHideFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSpannedText(ObservableField<Spanned> ViewModelSpannedText, int fieldId) {
        // Only field id 0, the notification an observable field sends on set, marks the binding
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSuffixText(ObservableField<String> ViewModelSuffixText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelInputText(ObservableField<String> ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEnabledFlag(ObservableBoolean ViewModelEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHintText(ObservableField<String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHideFlag(ObservableBoolean ViewModelHideFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps any change that arrives during the update
        // for a later pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEnabledFlagGetInt1ColorButtonText = 0;
        ObservableField<Spanned> viewModelSpannedText = null;
        boolean viewModelHideFlagHideFlag = false;
        GroupSkuItem viewModel = mViewModel;
        ObservableField<String> viewModelOriginPrice = null;
        String viewModelInputText = null;
        ObservableField<String> viewModelPrice = null;
        ObservableBoolean viewModelEnabledFlag = null;
        ObservableBoolean viewModelHideFlag = null;
        String viewModelOriginPriceGetValue = null;
        boolean viewModelEnabledFlagGetBoolean1 = false;
        Spanned viewModelSpannedTextGetValue = null;
        ObservableField<String> viewModelHintText2 = null;
        String viewModelSuffixText = null;
        String viewModelHintTextGetValue = null;

        // 0xff is the union of all eight bits, so the whole compute section is skipped only when
        // nothing is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1 together: recompute the tax tip on full invalidation, a
            // new view model or a taxTip change. For example, if only price changed, dirtyFlags is
            // 0x4, and of the per-field masks only 0xc4 matches, so taxTip is neither re-read nor
            // re-registered.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.taxTip
                        viewModelSpannedText = viewModel.getTaxTip();
                    }
                    // Re-registers local id 0 against the current model's taxTip field. Null is
                    // passed when there is no view model.
                    updateRegistration(0, viewModelSpannedText);


                    if (viewModelSpannedText != null) {
                        // read viewModel.taxTip.get()
                        viewModelSpannedTextGetValue = viewModelSpannedText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.originPrice
                        viewModelOriginPrice = viewModel.getOriginPrice();
                    }
                    updateRegistration(1, viewModelOriginPrice);


                    // The suffix text is the value followed by a fixed one-character suffix; for
                    // example, 12.5 becomes 12.5 with the suffix appended. Java string
                    // concatenation turns a null value into the text null.
                    if (viewModelOriginPrice != null) {
                        // read viewModel.originPrice.get()
                        viewModelOriginPriceGetValue = viewModelOriginPrice.get();
                    }


                    // read (viewModel.originPrice.get()) + ("元")
                    viewModelSuffixText = (viewModelOriginPriceGetValue) + ("元");
            }
            // The price is read into the input field only under mask 0xc4, so edits to other
            // fields never overwrite what the user typed.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }
                    updateRegistration(2, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelInputText = viewModelPrice.get();
                    }
            }
            // priceHint is a boolean that selects one of two color resources for the input field's
            // text. When the model or the field is null the boolean stays false and the second
            // color is used.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceHint
                        viewModelEnabledFlag = viewModel.getPriceHint();
                    }
                    updateRegistration(3, viewModelEnabledFlag);


                    if (viewModelEnabledFlag != null) {
                        // read viewModel.priceHint.get()
                        viewModelEnabledFlagGetBoolean1 = viewModelEnabledFlag.get();
                    }
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelEnabledFlagGetBoolean1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }



                    // text color depends on viewModel.priceHint.get()
                    viewModelEnabledFlagGetInt1ColorButtonText = ViewDataBinding.getColorFromResource(this.inputField, (viewModelEnabledFlagGetBoolean1) ? (2131034164) : (2131034171));
            }
            // specName supplies the text of the hint view and is registered under local id 4.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.specName
                        viewModelHintText2 = viewModel.getSpecName();
                    }
                    updateRegistration(4, viewModelHintText2);


                    if (viewModelHintText2 != null) {
                        // read viewModel.specName.get()
                        viewModelHintTextGetValue = viewModelHintText2.get();
                    }
            }
            // The view passes !hasTax, so a true hasTax gives false. A null model or field leaves
            // the read value false, which the negation turns into true.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hasTax
                        viewModelHideFlag = viewModel.getHasTax();
                    }
                    updateRegistration(5, viewModelHideFlag);


                    if (viewModelHideFlag != null) {
                        // read viewModel.hasTax.get()
                        viewModelHideFlagHideFlag = viewModelHideFlag.get();
                    }


                    // read !viewModel.hasTax.get()
                    viewModelHideFlagHideFlag = !viewModelHideFlagHideFlag;
            }
        }
        // Each view update uses the same mask as its compute block, so locals left at their
        // defaults by skipped blocks are never applied to a view.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.inputField, viewModelInputText);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.inputField.setTextColor(viewModelEnabledFlagGetInt1ColorButtonText);
        }
        // The text watcher that feeds editTextInverseListener is attached only when bit 0x80 is
        // set, not on every price or view model change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputField, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextInverseListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Visibility of the spanned tax-tip view comes from ViewUtils.visibilityOrGone using
            // the negated hasTax value.
            ViewUtils.visibilityOrGone(this.spannedTextView, viewModelHideFlagHideFlag);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.spannedTextView, viewModelSpannedTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.suffixView, viewModelSuffixText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.hintView, viewModelHintTextGetValue);
        }
    }
}
