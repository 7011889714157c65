/*
 * Holds the forty views of one inflated form layout as final, non-null fields, plus one bindable
 * CouponEditViewModel in viewModel. A subclass locates the views, hands them to the constructor in
 * the declared order and implements setViewModel to store the model and request a rebind. No
 * getter is declared, so subclasses read the protected field directly. The class sets no text,
 * state or listeners on any view.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import coupon.CouponEditViewModel;

/**
 * Views of the add/edit coupon form (app_fragment_add_coupon): the toolbar, the switches of
 * original-price purchase, public claim, mini-program sending and threshold, the inputs of name,
 * note, amount, count, per-person limit, threshold and valid days with the remark, the choices of
 * validity, channel and product range with the chosen product counts, and the section titles and
 * lines; its variable is the CouponEditViewModel. ProductFormBinding fills them.
 */
public abstract class ProductFormBindingBase extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  /**
   * The three AppCompatCheckBox fields are only held here; this class never reads or sets their
   * checked state.
   */
  @NonNull
  public final AppCompatCheckBox switchA;

  @NonNull
  public final AppCompatCheckBox switchB;

  @NonNull
  public final AppCompatCheckBox switchC;

  /**
   * First of eight EditText inputs, declared in the same order as the constructor parameters; the
   * base attaches no text watcher to any of them.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final EditText daysEdit;

  /**
   * The container and the scroll view differ in type from their neighbours, so a wrong argument
   * order here fails to compile, unlike among the EditTexts or TextViews.
   */
  @NonNull
  public final LinearLayout sectionA;

  @NonNull
  public final ScrollView scrollView;

  /**
   * One of four CheckedTextView fields, with switchD, checkA and checkB; their checked state is a
   * plain view property that this class does not observe.
   */
  @NonNull
  public final CheckedTextView flagCheck;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final CheckedTextView switchD;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView sectionB;

  @NonNull
  public final TextView tvSelectGoods;

  @NonNull
  public final TextView priceUnitText;

  @NonNull
  public final TextView tvSelectTicketGoods;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final CheckedTextView checkA;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvTitle6;

  @NonNull
  public final CheckedTextView checkB;

  @NonNull
  public final TextView validityText;

  @NonNull
  public final TextView sectionC;

  @NonNull
  public final TextView tvYuan1;

  @NonNull
  public final TextView tvYuan2;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  @Bindable
  protected CouponEditViewModel viewModel;

  /**
   * Forty view parameters follow the field order exactly. Nineteen of them are TextViews, so a
   * swapped pair among those compiles and binds fields to the wrong views without any error.
   */
  public ProductFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, AppCompatCheckBox switchA, AppCompatCheckBox switchB,
      AppCompatCheckBox switchC, EditText nameEdit, EditText phoneEdit, EditText emailEdit,
      EditText addressEdit, EditText remarkEdit, EditText codeEdit, EditText noteEdit,
      EditText daysEdit, LinearLayout sectionA, ScrollView scrollView, CheckedTextView flagCheck,
      TextView statusText, TextView labelText, CheckedTextView switchD, TextView countText,
      TextView tvInstructions, TextView noteLabel, TextView sectionB, TextView tvSelectGoods,
      TextView priceUnitText, TextView tvSelectTicketGoods, TextView countLabel,
      CheckedTextView checkA, TextView subtitleLabel, TextView tvTitle2, TextView tvTitle3,
      TextView tvTitle5, TextView tvTitle6, CheckedTextView checkB, TextView validityText,
      TextView sectionC, TextView tvYuan1, TextView tvYuan2, View viewBottomLine, View viewLine,
      View viewLine1) {
    // Passes the binding component, root and observable slot count on to the library before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.switchA = switchA;
    this.switchB = switchB;
    this.switchC = switchC;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.emailEdit = emailEdit;
    this.addressEdit = addressEdit;
    this.remarkEdit = remarkEdit;
    this.codeEdit = codeEdit;
    this.noteEdit = noteEdit;
    this.daysEdit = daysEdit;
    this.sectionA = sectionA;
    this.scrollView = scrollView;
    this.flagCheck = flagCheck;
    this.statusText = statusText;
    this.labelText = labelText;
    this.switchD = switchD;
    this.countText = countText;
    this.tvInstructions = tvInstructions;
    this.noteLabel = noteLabel;
    this.sectionB = sectionB;
    this.tvSelectGoods = tvSelectGoods;
    this.priceUnitText = priceUnitText;
    this.tvSelectTicketGoods = tvSelectTicketGoods;
    this.countLabel = countLabel;
    this.checkA = checkA;
    this.subtitleLabel = subtitleLabel;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle5 = tvTitle5;
    this.tvTitle6 = tvTitle6;
    this.checkB = checkB;
    this.validityText = validityText;
    this.sectionC = sectionC;
    this.tvYuan1 = tvYuan1;
    this.tvYuan2 = tvYuan2;
    this.viewBottomLine = viewBottomLine;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Left abstract so the subclass decides how setting the model marks bindings dirty; null is an
   * allowed argument.
   */
  public abstract void setViewModel(@Nullable CouponEditViewModel viewModel);
}
