package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.solbebex.baselib.widget.recyclerview.MaxHeightRecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a bottom popup with a title, a close button and a list of bounded height. There is no
 * bindable variable.
 */
public abstract class ListPopupBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxHeightRecyclerView list;

  @NonNull
  public final TextView title;

  public ListPopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, MaxHeightRecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.list = list;
    this.title = title;
  }
}
