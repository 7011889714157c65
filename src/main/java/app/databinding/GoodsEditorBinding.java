/*
 * Gives typed, final access to the views of a goods editing layout: five EditText fields and ten
 * TextView labels. It also declares a bindable EditableSkuEntity slot, mGoods, with an abstract
 * setter that concrete subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.ui.goods.editor.EditableSkuEntity;

public abstract class GoodsEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText stockEdit;

  @NonNull
  public final EditText weightEdit;

  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @Bindable
  public EditableSkuEntity mGoods;

  /**
   * The fifteen views follow the usual binding component, root and local field count. Each is
   * stored unchanged in the matching final field, so the EditTexts must come first and the ten
   * labels must follow in order.
   */
  public GoodsEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText nameEdit, EditText priceEdit, EditText stockEdit, EditText weightEdit,
      EditText remarkEdit, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine, TextView labelTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.priceEdit = priceEdit;
    this.stockEdit = stockEdit;
    this.weightEdit = weightEdit;
    this.remarkEdit = remarkEdit;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
  }

  /**
   * Accepts null; how a subclass stores goods and refreshes the views is defined by that subclass.
   */
  public abstract void setGoods(@Nullable EditableSkuEntity goods);
}
