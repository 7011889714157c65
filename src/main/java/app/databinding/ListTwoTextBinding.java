/*
 * Abstract data binding holder for a toolbar, a RecyclerView and two labels, paired with a
 * TicketVerifyViewModel. The view fields are fixed at construction. The model comes in through the
 * abstract setViewModel and is read back with getViewModel, which returns mViewModel as it is.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;

import verify.TicketVerifyViewModel;

public abstract class ListTwoTextBinding extends ViewDataBinding {

    @NonNull
    public final NToolbar toolbar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @Bindable
    public TicketVerifyViewModel mViewModel;

    public ListTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar, RecyclerView recyclerList, TextView firstLabel, TextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerList = recyclerList;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    public abstract void setViewModel(@Nullable TicketVerifyViewModel viewModel);

    @Nullable
    public TicketVerifyViewModel getViewModel() {
        return mViewModel;
    }
}
