/*
 * Holds a toolbar, an EditText and a TextView, plus a bindable WelcomeViewModel that a concrete
 * binding sets through setFormModel. The constructor only stores the views after forwarding the
 * component, root and observable-slot count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.message2.WelcomeViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarEditBinding2 extends ViewDataBinding {
    @NonNull
    public final NToolbar toolbar;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView titleText;

    @Bindable
    public WelcomeViewModel formModel;

    /**
     * Each argument is stored in the field of matching type, after the parent constructor has run.
     */
    public ToolbarEditBinding2(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, EditText editText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.editText = editText;
        this.titleText = titleText;
    }

    public abstract void setFormModel(@Nullable WelcomeViewModel formModel);
}
