package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the contact-the-buyer sheet: cancel, call the receiver, chat online and the line between
 * the last two. There is no bindable variable.
 */
public abstract class ItemSummaryBase extends ViewDataBinding {

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMakeACall;

  @NonNull
  public final TextView tvOnlineContact;

  @NonNull
  public final View viewLine;

  public ItemSummaryBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvMakeACall, TextView tvOnlineContact, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvMakeACall = tvMakeACall;
    this.tvOnlineContact = tvOnlineContact;
    this.viewLine = viewLine;
  }
}
