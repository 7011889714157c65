package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView;

/**
 * Views of a list dialog: a title, a close button, a list of limited height and confirm. There is
 * no bindable variable.
 */
public abstract class ListContainerBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  public ListContainerBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MaxHeightRecyclerView rv, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }
}
