/*
 * Holds the views of a slot row (left and right frames, an icon and a label), each set once by the
 * constructor. SlotLayoutBindingImpl looks these views up and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SlotLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * leftFrame and rightFrame share a type, so only argument order keeps them apart. A swap
   * compiles silently.
   */
  public SlotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, ImageView iconImage, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
