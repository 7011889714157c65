/*
 * Base for a form layout binding: the constructor passes the root and local field count to
 * ViewDataBinding, then keeps the two EditText inputs, two TextViews and one CheckedTextView it
 * receives in final fields. A subclass implements setModel to attach an AddressFormData through
 * the bindable model field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.seckill.AddressFormData;

public abstract class FormBinding extends ViewDataBinding {

    public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,EditText firstInput,
                          EditText secondInput,TextView firstText,TextView secondText,CheckedTextView checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstText = firstText;
        this.secondText = secondText;
        this.checkbox = checkbox;
    }

    /**
     * Implementations must accept a null model.
     */
    public abstract void setModel(@Nullable AddressFormData model);

    @NonNull
    public final EditText firstInput;
    @NonNull
    public final EditText secondInput;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final CheckedTextView checkbox;

    @Bindable
    public AddressFormData model;
}
