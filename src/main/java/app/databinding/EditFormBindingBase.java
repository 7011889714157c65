/*
 * Keeps the views of one inflated layout and its one view model variable so that a concrete
 * binding can build and update them. A subclass finds each view and passes all twenty of them once
 * through the constructor, and the final fields stay fixed for the binding's life. How an assigned
 * model is stored and when the views refresh is left to the subclass through setViewModel. Screens
 * reach the views directly through the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import label.LabelEditViewModel;

/**
 * Views of the add/edit label page (app_fragment_add_label): the toolbar, the label name, the
 * switches that turn the conditions on and off, the condition, last-time, days, time and product
 * range texts, the bound inputs of the condition ranges and the delete button; its variable is the
 * LabelEditViewModel. EditFormBinding5 fills them.
 */
public abstract class EditFormBindingBase extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText discountEdit;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final FrameLayout cbSafe;

  @NonNull
  public final ScrollView parentScroll;

  @NonNull
  public final CheckedTextView conditionSwitch;

  @NonNull
  public final TextView conditionContainer;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final TextView daysEdit;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView lastTimeText;

  @NonNull
  public final CheckedTextView conditionOffSwitch;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView cbIndex;

  @NonNull
  public final TextView cbIndexOff;

  @Bindable
  protected LabelEditViewModel viewModel;

  /**
   * Each view is stored as given, with no null check, so the subclass must pass them in this
   * parameter order. Two views of the same type swapped in the call would still compile and bind
   * the wrong widget.
   */
  public EditFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, EditText nameEdit, EditText discountEdit, EditText priceEdit,
      EditText quantityEdit, EditText remarkEdit, FrameLayout cbSafe, ScrollView parentScroll,
      CheckedTextView conditionSwitch, TextView conditionContainer, TextView conditionText,
      TextView daysEdit, TextView endTimeText, TextView lastTimeText,
      CheckedTextView conditionOffSwitch, TextView tvDelete, TextView rangeText,
      TextView startTimeText, TextView cbIndex, TextView cbIndexOff) {
    // This has to come first: ViewDataBinding records the component, the root view and how many
    // observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.nameEdit = nameEdit;
    this.discountEdit = discountEdit;
    this.priceEdit = priceEdit;
    this.quantityEdit = quantityEdit;
    this.remarkEdit = remarkEdit;
    this.cbSafe = cbSafe;
    this.parentScroll = parentScroll;
    this.conditionSwitch = conditionSwitch;
    this.conditionContainer = conditionContainer;
    this.conditionText = conditionText;
    this.daysEdit = daysEdit;
    this.endTimeText = endTimeText;
    this.lastTimeText = lastTimeText;
    this.conditionOffSwitch = conditionOffSwitch;
    this.tvDelete = tvDelete;
    this.rangeText = rangeText;
    this.startTimeText = startTimeText;
    this.cbIndex = cbIndex;
    this.cbIndexOff = cbIndexOff;
  }

  /**
   * Abstract, so the concrete binding decides how a new or null model is stored and refreshed.
   */
  public abstract void setViewModel(@Nullable LabelEditViewModel viewModel);
}
