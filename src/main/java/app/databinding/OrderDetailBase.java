package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.freeshipping.FreeShippingViewModel;

/**
 * Views of the footer of the free-shipping form (app_footer_add_free_shipping): the add-rule
 * button, the choices of the free-shipping range and of the products taking part with the count
 * of the chosen ones, and the text of the promotions it stacks with; its variable is the
 * FreeShippingViewModel. OrderDetailBinding2 fills them.
 */
public abstract class OrderDetailBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout totalGroup;

  @NonNull
  public final TextView tvActivityGoods;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView countGroup;

  @NonNull
  public final CheckedTextView orderCheckbox;

  @NonNull
  public final CheckedTextView totalCheckbox;

  @NonNull
  public final TextView tvFreeShippingTitle;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CheckedTextView statusCheckbox;

  @NonNull
  public final CheckedTextView nonTotalCheckbox;

  @NonNull
  public final View viewLine;

  @Bindable
  protected FreeShippingViewModel mViewModel;

  public OrderDetailBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout totalGroup, TextView tvActivityGoods, TextView valueText, TextView countGroup,
      CheckedTextView orderCheckbox, CheckedTextView totalCheckbox, TextView tvFreeShippingTitle,
      TextView statusText, CheckedTextView statusCheckbox, CheckedTextView nonTotalCheckbox,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalGroup = totalGroup;
    this.tvActivityGoods = tvActivityGoods;
    this.valueText = valueText;
    this.countGroup = countGroup;
    this.orderCheckbox = orderCheckbox;
    this.totalCheckbox = totalCheckbox;
    this.tvFreeShippingTitle = tvFreeShippingTitle;
    this.statusText = statusText;
    this.statusCheckbox = statusCheckbox;
    this.nonTotalCheckbox = nonTotalCheckbox;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable FreeShippingViewModel viewModel);
}
