package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.PromotionEntity;

/**
 * Views of one spec row of a promotion's goods (layout goods_sku_edit_base, filled by GoodsSkuEditBinding): the
 * select box, the spec, price and stock texts, the inputs of discount, activity price and reduce money with the
 * formula type; its variable is the row's PromotionEntity.GoodsProducts, under the names goodsProducts and item.
 */
public abstract class GoodsSkuEditBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText discountInputView;

  @NonNull
  public final EditText activityPriceInputView;

  @NonNull
  public final EditText reduceMoneyInputView;

  @NonNull
  public final TextView formulaTypeView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStock;

  /** The select box of the row (id cb_select), looked up in the root. */
  @NonNull
  public final CheckBox cbSelect;

  @Bindable
  protected PromotionEntity.GoodsProducts goodsProducts;

  protected GoodsSkuEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText discountInputView, EditText activityPriceInputView, EditText reduceMoneyInputView,
      TextView formulaTypeView, TextView tvPrice, TextView tvSpec, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountInputView = discountInputView;
    this.activityPriceInputView = activityPriceInputView;
    this.reduceMoneyInputView = reduceMoneyInputView;
    this.formulaTypeView = formulaTypeView;
    this.tvPrice = tvPrice;
    this.tvSpec = tvSpec;
    this.tvStock = tvStock;
    this.cbSelect = _root.findViewById(R.id.cb_select);
  }

  public abstract void setGoodsProducts(@Nullable PromotionEntity.GoodsProducts goodsProducts);

  @Nullable
  public PromotionEntity.GoodsProducts getGoodsProducts() {
    return goodsProducts;
  }

  /** The variable under the name the adapters use. */
  public void setItem(@Nullable PromotionEntity.GoodsProducts item) {
    setGoodsProducts(item);
  }

  @Nullable
  public PromotionEntity.GoodsProducts getItem() {
    return goodsProducts;
  }

  /** The discount input, under the name the adapters use. */
  @NonNull
  public EditText getEtDiscount() {
    return discountInputView;
  }

  /** The activity price input, under the name the adapters use. */
  @NonNull
  public EditText getEtDiscountPrice() {
    return activityPriceInputView;
  }

  /** The reduce money input, under the name the adapters use. */
  @NonNull
  public EditText getEtReduceMoney() {
    return reduceMoneyInputView;
  }
}
