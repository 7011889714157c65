package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout app_layout_order_detail_buyer_info: the section as app.databinding.OrderItemBinding binds it
 * (the type the order detail's binding takes this include as).
 */
public class AppLayoutOrderDetailBuyerInfoBinding extends app.databinding.OrderItemBinding {
  public AppLayoutOrderDetailBuyerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
