package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.leavemsg.LeaveMsgItem;

/**
 * Views of a leave-message template row (app_recycle_item_leave_msg_item): the format box and the
 * row's close button, bound to one LeaveMsgItem (FormItemBinding binds it).
 */
public abstract class AbstractFormItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout vBorder;

  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected LeaveMsgItem item;

  public AbstractFormItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vBorder, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBorder = vBorder;
    this.ivClose = ivClose;
  }

  public abstract void setItem(@Nullable LeaveMsgItem item);

  @Nullable
  public LeaveMsgItem getItem() {
    return item;
  }
}
