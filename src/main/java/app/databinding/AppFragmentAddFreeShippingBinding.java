/*
 * Collects sixteen views of a free-shipping editor into final fields for other code to fill and
 * listen to. No variables or observed data are bound, so the only state is one dirty bit.
 * invalidateAll sets that bit and requests a rebind, and executeBindings clears it without
 * touching a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_add_free_shipping: the toolbar, the editor's fields, the rules'
 * container with its add button, and the save button.
 */
public class AppFragmentAddFreeShippingBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 16 are the bindings slots read by the constructor, and each must agree with the
    // cast made from that slot. Note that ll_end_time holds slot 16 while its TextView holds slot
    // 6.
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.et_activity_name, 2);
    sViewsWithIds.put(R.id.tv_time_type, 3);
    sViewsWithIds.put(R.id.tv_start_time, 4);
    sViewsWithIds.put(R.id.ll_start_time, 5);
    sViewsWithIds.put(R.id.tv_end_time, 6);
    sViewsWithIds.put(R.id.tv_delivery_type, 7);
    sViewsWithIds.put(R.id.tv_range, 8);
    sViewsWithIds.put(R.id.tv_product_flag, 9);
    sViewsWithIds.put(R.id.tv_select_goods, 10);
    sViewsWithIds.put(R.id.tv_overlay, 11);
    sViewsWithIds.put(R.id.ll_select_goods, 12);
    sViewsWithIds.put(R.id.ll_rules, 13);
    sViewsWithIds.put(R.id.tv_add_rule, 14);
    sViewsWithIds.put(R.id.tv_save, 15);
    sViewsWithIds.put(R.id.ll_end_time, 16);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.EditText etActivityName;

  @NonNull
  public final android.widget.TextView tvTimeType;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.LinearLayout llStartTime;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvDeliveryType;

  @NonNull
  public final android.widget.TextView tvRange;

  @NonNull
  public final android.widget.TextView tvProductFlag;

  @NonNull
  public final android.widget.TextView tvSelectGoods;

  @NonNull
  public final android.widget.TextView tvOverlay;

  @NonNull
  public final android.widget.LinearLayout llSelectGoods;

  @NonNull
  public final android.widget.LinearLayout llRules;

  @NonNull
  public final android.widget.TextView tvAddRule;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.LinearLayout llEndTime;

  public long dirtyFlags = -1L;

  public AppFragmentAddFreeShippingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size must be at least one past the highest index, 16, with the root taking index 0,
    // which gives 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public AppFragmentAddFreeShippingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the number of observed local fields; nothing here is watched. The root in slot 0 is
    // cast to LinearLayout, so the layout's root must be one.
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.etActivityName = (android.widget.EditText) bindings[2];
    this.tvTimeType = (android.widget.TextView) bindings[3];
    this.tvStartTime = (android.widget.TextView) bindings[4];
    this.llStartTime = (android.widget.LinearLayout) bindings[5];
    this.tvEndTime = (android.widget.TextView) bindings[6];
    this.tvDeliveryType = (android.widget.TextView) bindings[7];
    this.tvRange = (android.widget.TextView) bindings[8];
    this.tvProductFlag = (android.widget.TextView) bindings[9];
    this.tvSelectGoods = (android.widget.TextView) bindings[10];
    this.tvOverlay = (android.widget.TextView) bindings[11];
    this.llSelectGoods = (android.widget.LinearLayout) bindings[12];
    this.llRules = (android.widget.LinearLayout) bindings[13];
    this.tvAddRule = (android.widget.TextView) bindings[14];
    this.tvSave = (android.widget.TextView) bindings[15];
    this.llEndTime = (android.widget.LinearLayout) bindings[16];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Starts with dirty bit 0x1 set, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards dirtyFlags, which invalidateAll and executeBindings both change.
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
    // Any variable id returns true without storing anything.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every change report is refused.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag; no view is written here.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
