/*
 * Holds the twenty-four views of one inflated form and its view model variable, for a concrete
 * binding to construct and update. The constructor takes every view once, in a fixed order, and
 * stores it in a final field; the model arrives later through the abstract setViewModel. tvSave is
 * different: it is a plain mutable field outside the constructor. It stays null until something
 * assigns it, so code that reads it earlier gets null.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.RoundImageView;

import app.groupbuy.GroupEditViewModel;

/**
 * Views of the add/edit group-buy form (app_fragment_add_group): the toolbar, the chosen goods
 * with its image, name and original price, the inputs of activity name, price, group size and
 * purchase limit, the price set-up and time, validity and stacking-promotion texts, and the
 * switches of gathering, simulated groups and preheating; its variable is the GroupEditViewModel.
 * SellerFormBinding fills them.
 */
public abstract class FormBindingBase2 extends ViewDataBinding {
  @NonNull
  public final NToolbar appBar;

  @NonNull
  public final AppCompatCheckBox checkboxA;

  @NonNull
  public final AppCompatCheckBox checkboxC;

  @NonNull
  public final AppCompatCheckBox checkboxD;

  @NonNull
  public final EditText editTextOne;

  @NonNull
  public final EditText editTextTwo;

  @NonNull
  public final EditText editTextThree;

  @NonNull
  public final EditText editTextFour;

  @NonNull
  public final ImageView scanCode;

  @NonNull
  public final RoundImageView ivGoodsImg;

  @NonNull
  public final RelativeLayout rlSelectGoods;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView promotionTextView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView warningView;

  @NonNull
  public final TextView validityDaysView;

  @NonNull
  public final TextView tvCrossBorderTax;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView hintDivider;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView validityHoursView;

  @NonNull
  public final TextView setupLabelView;

  /**
   * This field is typed only as View, so callers can set its visibility or listeners but must cast
   * it for anything more specific.
   */
  @NonNull
  public final View gpSeckill;

  @Bindable
  protected GroupEditViewModel viewModel;

  /**
   * Eleven TextView, four EditText and three AppCompatCheckBox parameters sit side by side. A
   * misordered argument in the subclass call compiles without error and binds the wrong widget, so
   * keep the call in exactly this order.
   */
  public FormBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar appBar, AppCompatCheckBox checkboxA, AppCompatCheckBox checkboxC,
      AppCompatCheckBox checkboxD, EditText editTextOne, EditText editTextTwo,
      EditText editTextThree, EditText editTextFour, ImageView scanCode, RoundImageView ivGoodsImg,
      RelativeLayout rlSelectGoods, ScrollView scrollView, TextView promotionTextView,
      TextView endTimeView, TextView warningView, TextView validityDaysView,
      TextView tvCrossBorderTax, TextView originalPriceView, TextView hintLabel,
      TextView hintDivider, TextView startTimeView, TextView validityHoursView,
      TextView setupLabelView, View gpSeckill) {
    // This has to run before the fields are set: ViewDataBinding stores the component, the root
    // and the number of observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.checkboxA = checkboxA;
    this.checkboxC = checkboxC;
    this.checkboxD = checkboxD;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.editTextFour = editTextFour;
    this.scanCode = scanCode;
    this.ivGoodsImg = ivGoodsImg;
    this.rlSelectGoods = rlSelectGoods;
    this.scrollView = scrollView;
    this.promotionTextView = promotionTextView;
    this.endTimeView = endTimeView;
    this.warningView = warningView;
    this.validityDaysView = validityDaysView;
    this.tvCrossBorderTax = tvCrossBorderTax;
    this.originalPriceView = originalPriceView;
    this.hintLabel = hintLabel;
    this.hintDivider = hintDivider;
    this.startTimeView = startTimeView;
    this.validityHoursView = validityHoursView;
    this.setupLabelView = setupLabelView;
    this.gpSeckill = gpSeckill;
  }

  /**
   * Abstract, so the concrete binding owns how a new or null model is stored and when the views
   * are redrawn.
   */
  public abstract void setViewModel(@Nullable GroupEditViewModel viewModel);

  /** The save button (id tv_save), set by SellerFormBinding. */
  public TextView tvSave;
}
