package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the cancel-order dialog: the title, close, the list of reasons and confirm. There is no
 * bindable variable.
 */
public abstract class ReasonDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rvOptions;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public ReasonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MaxHeightRecyclerView rvOptions, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvOptions = rvOptions;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
