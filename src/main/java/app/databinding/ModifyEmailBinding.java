package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.utils.GTVerifier;
import com.mibevo.tourism.seller.widget.NToolbar;

import viewmodel.ModifyEmailViewModel;

/**
 * A toolbar, the e-mail and code inputs, the send-code and save buttons, bound to a
 * ModifyEmailViewModel and the page's code verifier.
 */
public abstract class ModifyEmailBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final TextView tvSendVerifyCode;

    @NonNull
    public final TextView tvSave;

    @Bindable
    public ModifyEmailViewModel mViewModel;

    @Bindable
    public GTVerifier mVerifier;

    public ModifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, EditText etEmail, EditText etVerifyCode, TextView tvSendVerifyCode, TextView tvSave) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etEmail = etEmail;
        this.etVerifyCode = etVerifyCode;
        this.tvSendVerifyCode = tvSendVerifyCode;
        this.tvSave = tvSave;
    }

    /**
     * Supplied by the concrete binding. A null model is allowed.
     */
    public abstract void setViewModel(@Nullable ModifyEmailViewModel viewModel);

    /**
     * The code verifier (GTVerifier) whose send-code text and state the send button shows.
     */
    public abstract void setVerifier(@Nullable GTVerifier verifier);
}
