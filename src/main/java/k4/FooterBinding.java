/*
 * Keeps the price field and the view model's price value in step both ways. The constructor adds a
 * text watcher that copies each edit into vm.getPrice(), and executeBindings, once a view model
 * and a lifecycle owner are both present, observes that value and writes it into the field. Each
 * side compares before writing, so the watcher and the observer do not feed each other in a loop.
 */
package k4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout layout_edit_distribution_goods_footer: the price of a distribution goods without specs (the view model's price) and its tax notice.
 */
public class FooterBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_price, 1);
    sViewsWithIds.put(R.id.iv_tax_tip_single_spec, 2);
  }

  @NonNull
  public final android.widget.EditText etPrice;

  @NonNull
  public final android.widget.ImageView ivTaxTipSingleSpec;

  @Nullable
  private com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel mVm;

  /**
   * Stays true after the first observe call, so later rebinds add no second observer.
   */
  private boolean observing;

  public long dirtyFlags = -1L;

  public FooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.etPrice = (android.widget.EditText) bindings[1];
    this.ivTaxTipSingleSpec = (android.widget.ImageView) bindings[2];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The field's text goes into the view model's value (getPrice), as two-way binding does.
    this.etPrice.addTextChangedListener(new android.text.TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
      @Override public void afterTextChanged(android.text.Editable s) {
        com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel vm = mVm;
        // Equal text is skipped, so when the observer has just set the field, the watcher fires
        // but writes nothing back; edits made while mVm is null are not copied.
        if (vm != null && !s.toString().equals(vm.getPrice().getValue())) vm.getPrice().setValue(s.toString());
      }
    });
    invalidateAll();
  }

  public void setVm(@Nullable com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel getVm() {
    return mVm;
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
    if (variable instanceof com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel) {
      setVm((com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Cleared before the observer check, so the pass counts as done even when no observer can
        // be added yet.
        dirtyFlags = 0;
    }
    // The view model's value shows in the field while the owner lives.
    com.mibevo.tourism.seller.ui.goods.distribution.EditDistributionGoodsViewModel vm = mVm;
    androidx.lifecycle.LifecycleOwner owner = getLifecycleOwner();
    // Both must be present; a pass with no lifecycle owner observes nothing and leaves observing
    // false, so a later pass can still start it.
    if (vm != null && owner != null && !observing) {
      observing = true;
      vm.getPrice().observe(owner, value -> {
        // A null value leaves the field as it is; a value of "12.50" while the field shows "12.5"
        // replaces the text, while an equal value does nothing.
        if (value != null && !value.equals(etPrice.getText().toString())) etPrice.setText(value);
      });
    }
  }
}
