package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.OrderDetailBinding4;

/**
 * Binding of layout app_fragment_order_detail: OrderDetailBinding4, which binds the order detail
 * page and its six included sections to the OrderDetailViewModel.
 */
public class AppFragmentOrderDetailBinding extends OrderDetailBinding4 {

  public AppFragmentOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
