/*
 * Abstract binding of the team invitation code page. It holds the toolbar, the code input, the
 * submit button and the view model field, and its concrete subclass wires the input and the button
 * to the model.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import viewmodel.SetTeamInvitationCodeViewModel;

/**
 * A toolbar, the team invitation code input and its submit button, bound to a
 * SetTeamInvitationCodeViewModel.
 */
public abstract class FragmentSetTeamInvitationCodeBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Written by the subclass's setViewModel and read by getViewModel and by the subclass's
     * listeners at event time.
     */
    @Bindable
    public SetTeamInvitationCodeViewModel mViewModel;

    /**
     * The subclass passes the three views in this order.
     */
    public FragmentSetTeamInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, EditText etCode, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etCode = etCode;
        this.tvSubmit = tvSubmit;
    }

    @Nullable
    public SetTeamInvitationCodeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplied by the concrete binding. A null model is allowed.
     */
    public abstract void setViewModel(@Nullable SetTeamInvitationCodeViewModel viewModel);
}
