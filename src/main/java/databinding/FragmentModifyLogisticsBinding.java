package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the modify-logistics page (app_fragment_modify_logistics): the package list and the confirm button.
 */
public abstract class FragmentModifyLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvModifyLogisticsConfirm;

  protected FragmentModifyLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvModifyLogisticsConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvModifyLogisticsConfirm = tvModifyLogisticsConfirm;
  }
}
