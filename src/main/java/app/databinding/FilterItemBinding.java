/*
 * Keeps references to a checked text view, three image views and a text label of a filter item; it
 * binds no variables, and the constructor only stores the views after passing the component, root
 * and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final TextView label;

  public FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText, ImageView iconStart, ImageView iconEnd, ImageView iconMore,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconMore = iconMore;
    this.label = label;
  }
}
