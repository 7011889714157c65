package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import verify.TicketVerifyViewModel;

/**
 * Views of the order summary under the tickets to verify (app_footer_verify_ticket): the tourists,
 * the order number with its copy button, and the creation time, payment time and payment way;
 * its variable is the TicketVerifyViewModel. OrderDetailBindingImpl2 fills them.
 */
public abstract class OrderDetailBinding3 extends ViewDataBinding {
  @NonNull
  public final RecyclerView touristList;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final TextView orderSnText;

  @NonNull
  public final TextView copyOrderSnText;

  @NonNull
  public final TextView payWayText;

  @NonNull
  public final TextView createTimeText;

  @Bindable
  protected TicketVerifyViewModel mViewModel;

  public OrderDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView touristList, TextView payTimeText, TextView orderSnText,
      TextView copyOrderSnText, TextView payWayText, TextView createTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touristList = touristList;
    this.payTimeText = payTimeText;
    this.orderSnText = orderSnText;
    this.copyOrderSnText = copyOrderSnText;
    this.payWayText = payWayText;
    this.createTimeText = createTimeText;
  }

  public abstract void setViewModel(@Nullable TicketVerifyViewModel viewModel);

    @Nullable
    public TicketVerifyViewModel getViewModel() {
        return mViewModel;
    }
}
