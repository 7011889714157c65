package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the modify-logistics page: the parcels of the order and the confirm button. There is no bindable variable.
 */
public abstract class FragmentModifyLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvModifyLogisticsConfirm;

  public FragmentModifyLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvModifyLogisticsConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvModifyLogisticsConfirm = tvModifyLogisticsConfirm;
  }
}
