/*
 * Abstract data binding holder for a toolbar, two NoEmojiEditText inputs and two labels, paired
 * with a RoleEditViewModel. The constructor fixes the five views in final fields. The model comes
 * in through the abstract setViewModel, and since no getter is declared, mViewModel is read
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;

import app.role.RoleEditViewModel;

public abstract class TwoInputBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final NoEmojiEditText firstInput;

    @NonNull
    public final NoEmojiEditText secondInput;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @Bindable
    public RoleEditViewModel mViewModel;

    /**
     * Views are matched to fields by position, so the two inputs and the two labels must arrive in
     * this order.
     */
    public TwoInputBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, NoEmojiEditText firstInput, NoEmojiEditText secondInput, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setViewModel(@Nullable RoleEditViewModel viewModel);
}
