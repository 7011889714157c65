package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a dialog that edits one value: a title, the input between its start and end texts,
 * icons, a hint and an error text. There is no bindable variable.
 */
public abstract class BaseEditableBinding extends ViewDataBinding {
  @NonNull
  public final View iconOne;

  @NonNull
  public final View iconThree;

  @NonNull
  public final View iconMore;

  @NonNull
  public final EditText iconTwo;

  @NonNull
  public final TextView inputStart;

  @NonNull
  public final TextView inputError;

  @NonNull
  public final TextView innerSpace;

  @NonNull
  public final TextView inputEnd;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final TextView titleView;

  public BaseEditableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View iconOne, View iconThree, View iconMore, EditText iconTwo, TextView inputStart,
      TextView inputError, TextView innerSpace, TextView inputEnd, TextView inputText,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconMore = iconMore;
    this.iconTwo = iconTwo;
    this.inputStart = inputStart;
    this.inputError = inputError;
    this.innerSpace = innerSpace;
    this.inputEnd = inputEnd;
    this.inputText = inputText;
    this.titleView = titleView;
  }
}
