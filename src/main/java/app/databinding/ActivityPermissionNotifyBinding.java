package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the notification-permission page: the confirm text. There is no bindable variable.
 */
public abstract class ActivityPermissionNotifyBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvConfirm;

  public ActivityPermissionNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
  }
}
