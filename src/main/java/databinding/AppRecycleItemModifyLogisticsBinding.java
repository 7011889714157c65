package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.databinding.ModifyLogisticsInfoBinding;

/**
 * Binding of layout app_recycle_item_modify_logistics: ModifyLogisticsInfoBinding, which binds a
 * package row of the modify-logistics list.
 */
public class AppRecycleItemModifyLogisticsBinding extends ModifyLogisticsInfoBinding {

  public AppRecycleItemModifyLogisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
