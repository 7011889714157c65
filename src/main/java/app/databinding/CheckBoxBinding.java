/*
 * Keeps a final, non-null reference to one AppCompatCheckBox from a bound layout, together with a
 * bindable CheckBoxViewModel slot named mChoice.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pickup.CheckBoxViewModel;

public abstract class CheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @Bindable
  public CheckBoxViewModel mChoice;

  public CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  /**
   * Declared abstract and accepting null, so what a concrete subclass does with choice, including
   * any rebind, is defined there and not here.
   */
  public abstract void setChoice(@Nullable CheckBoxViewModel choice);
}
