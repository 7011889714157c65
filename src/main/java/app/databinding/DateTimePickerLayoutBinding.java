/*
 * Holds the views of a date-time picker layout, a DateTimeWheelPicker plus title, cancel and
 * confirm texts. Each is set once in the constructor, and DateTimePickerLayoutBindingImpl supplies
 * them from the views it looks up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.picker.DateTimeWheelPicker;

public abstract class DateTimePickerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final DateTimeWheelPicker wheelPicker;

  @NonNull
  public final TextView titleText;

  /**
   * Title, cancel and confirm share the TextView type, so only their position keeps them apart. A
   * swapped argument compiles and binds the wrong view.
   */
  public DateTimePickerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimeWheelPicker wheelPicker, TextView titleText, TextView cancelText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheelPicker = wheelPicker;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }
}
