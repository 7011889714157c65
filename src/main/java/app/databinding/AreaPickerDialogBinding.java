/*
 * Holds the views of an area-picker dialog, the AreaPicker plus title, cancel and confirm texts,
 * each set once by the constructor and exposed as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.picker.AreaPicker;

public abstract class AreaPickerDialogBinding extends ViewDataBinding {

  @NonNull
  public final AreaPicker areaPicker;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Title, cancel and confirm are all TextViews, so only argument order tells them apart. A swap
   * still compiles and binds the wrong view.
   */
  public AreaPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AreaPicker areaPicker, TextView titleText, TextView cancelText, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaPicker = areaPicker;
    this.titleText = titleText;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }
}
