/*
 * Holds the views of a dialog with a price input and a stock count input, plus their titles,
 * dividers, cancel and confirm. There is no variable, and the constructor only stores each view as
 * it is passed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the dialog that sets a price and a stock count: a title, the two inputs with their
 * titles, dividers, cancel and confirm. There is no bindable variable.
 */
public abstract class DetailFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final View dividerH;

  @NonNull
  public final View dividerV;

  @NonNull
  public final EditText etSecKillPrice;

  @NonNull
  public final EditText etSecKillStoreCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSetPriceTitle;

  @NonNull
  public final TextView tvSetStoreCountTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuanStr;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The view arguments follow the field order,
   * so a caller must pass them in the same sequence.
   */
  public DetailFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerH, View dividerV, EditText etSecKillPrice, EditText etSecKillStoreCount,
      TextView tvCancel, TextView tvConfirm, TextView tvSetPriceTitle,
      TextView tvSetStoreCountTitle, TextView tvTitle, TextView tvYuanStr, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerH = dividerH;
    this.dividerV = dividerV;
    this.etSecKillPrice = etSecKillPrice;
    this.etSecKillStoreCount = etSecKillStoreCount;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSetPriceTitle = tvSetPriceTitle;
    this.tvSetStoreCountTitle = tvSetStoreCountTitle;
    this.tvTitle = tvTitle;
    this.tvYuanStr = tvYuanStr;
    this.viewLine = viewLine;
  }
}
