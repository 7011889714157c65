package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView;

/**
 * Views of a popup list: a title, a close button and a list of limited height. There is no bindable
 * variable.
 */
public abstract class ListPopupBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  public ListPopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MaxHeightRecyclerView rv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }
}
