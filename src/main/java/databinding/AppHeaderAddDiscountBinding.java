/*
 * Holds references to the fourteen id'd views of the discount header form, so callers can read and
 * set them directly; no variables or expressions are bound. The constructor fills each final field
 * from its slot in the array that mapBindings builds. executeBindings has nothing to write, so it
 * only clears the pending flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_header_add_discount: the form above the goods of the discount editor (name, times, label
 * and its text, purchase limit, price erase, other promotions, the goods count and batch setting).
 */
public class AppHeaderAddDiscountBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each resource id maps to a slot from 1 to 14, which the constructor reads in the same order;
   * slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_activity_name, 1);
    sViewsWithIds.put(R.id.tv_start_time, 2);
    sViewsWithIds.put(R.id.tv_end_time, 3);
    sViewsWithIds.put(R.id.tv_activity_label, 4);
    sViewsWithIds.put(R.id.fl_chinese_content, 5);
    sViewsWithIds.put(R.id.et_chinese_content, 6);
    sViewsWithIds.put(R.id.tv_label_preview, 7);
    sViewsWithIds.put(R.id.et_limited_quantity, 8);
    sViewsWithIds.put(R.id.tv_price_erase_setting, 9);
    sViewsWithIds.put(R.id.tv_other_promotion, 10);
    sViewsWithIds.put(R.id.tv_activity_goods_num, 11);
    sViewsWithIds.put(R.id.tv_batch_discount, 12);
    sViewsWithIds.put(R.id.tv_goods_price_change_explain, 13);
    sViewsWithIds.put(R.id.tv_failure_goods_count, 14);
  }

  /**
   * The view fields are final and filled once in the constructor from the slot given in
   * sViewsWithIds; for example, et_activity_name comes from slot 1.
   */
  @NonNull
  public final android.widget.EditText etActivityName;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvActivityLabel;

  @NonNull
  public final android.widget.FrameLayout flChineseContent;

  @NonNull
  public final android.widget.EditText etChineseContent;

  @NonNull
  public final android.widget.TextView tvLabelPreview;

  @NonNull
  public final android.widget.EditText etLimitedQuantity;

  @NonNull
  public final android.widget.TextView tvPriceEraseSetting;

  @NonNull
  public final android.widget.TextView tvOtherPromotion;

  @NonNull
  public final android.widget.TextView tvActivityGoodsNum;

  @NonNull
  public final android.widget.TextView tvBatchDiscount;

  @NonNull
  public final android.widget.TextView tvGoodsPriceChangeExplain;

  @NonNull
  public final android.widget.TextView tvFailureGoodsCount;

  /**
   * Nonzero means a rebind is pending; the field starts at all ones and the constructor's
   * invalidateAll sets it to bit 0.
   */
  public long dirtyFlags = -1L;

  public AppHeaderAddDiscountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots: the root at 0 and the fourteen id'd children, so indexes 0 to 14 exist.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public AppHeaderAddDiscountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 declares no observed local fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // Each cast must match the view type in the layout, or the constructor throws
    // ClassCastException.
    this.etActivityName = (android.widget.EditText) bindings[1];
    this.tvStartTime = (android.widget.TextView) bindings[2];
    this.tvEndTime = (android.widget.TextView) bindings[3];
    this.tvActivityLabel = (android.widget.TextView) bindings[4];
    this.flChineseContent = (android.widget.FrameLayout) bindings[5];
    this.etChineseContent = (android.widget.EditText) bindings[6];
    this.tvLabelPreview = (android.widget.TextView) bindings[7];
    this.etLimitedQuantity = (android.widget.EditText) bindings[8];
    this.tvPriceEraseSetting = (android.widget.TextView) bindings[9];
    this.tvOtherPromotion = (android.widget.TextView) bindings[10];
    this.tvActivityGoodsNum = (android.widget.TextView) bindings[11];
    this.tvBatchDiscount = (android.widget.TextView) bindings[12];
    this.tvGoodsPriceChangeExplain = (android.widget.TextView) bindings[13];
    this.tvFailureGoodsCount = (android.widget.TextView) bindings[14];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts and drops any id and value, null included.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole rebind; hasPendingBindings then returns false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
