/*
 * Abstract view holder for a layout with an input field and three text views. The constructor
 * stores each view once, so subclasses and callers reach them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldsBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    /**
     * Forwards the first three arguments to ViewDataBinding unchanged.
     */
    public InputFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputField, TextView titleView, TextView subtitleView, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
