/*
 * Abstract data binding holder for a screen with a toolbar, one text input and a hint label,
 * paired with a QuickReplyViewModel. setViewModel is left to a concrete subclass, and mViewModel
 * is the field that holds the model.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.message2.QuickReplyViewModel;

public abstract class InputBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final EditText inputField;

    @NonNull
    public final TextView hintLabel;

    @Bindable
    public QuickReplyViewModel mViewModel;

    public InputBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, EditText inputField, TextView hintLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.inputField = inputField;
        this.hintLabel = hintLabel;
    }

    public abstract void setViewModel(@Nullable QuickReplyViewModel viewModel);
}
