/*
 * Wraps a layout whose only bound view is a single FrameLayout, stored once by the constructor for
 * callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleFrameBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  public SimpleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
