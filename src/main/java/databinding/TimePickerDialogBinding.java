package databinding;

import android.view.View;
import android.widget.TextView;
import com.mibevo.tourism.seller.widget.picker.TimeWheelPicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the time picker dialog: the hour and minute wheels, cancel and confirm. There is no
 * bindable variable.
 */
public abstract class TimePickerDialogBinding extends ViewDataBinding {

  @NonNull
  public final TimeWheelPicker timePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimeWheelPicker timePicker, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
