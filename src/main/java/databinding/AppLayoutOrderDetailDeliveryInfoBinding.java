package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout app_layout_order_detail_delivery_info: the section as app.databinding.RawOrderDetailBinding binds it
 * (the type the order detail's binding takes this include as).
 */
public class AppLayoutOrderDetailDeliveryInfoBinding extends app.databinding.RawOrderDetailBinding {
  public AppLayoutOrderDetailDeliveryInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
