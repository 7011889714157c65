/*
 * Binds the customer profile layout to a CustomerDetailViewModel by copying ten of its LiveData
 * values into text views. Setting the view model, or any change in an observed LiveData, sets the
 * single dirty bit and asks for a rebind. executeBindings then clears the bit, registers each
 * LiveData again under its own local field slot (0 to 9) and writes every text. The block views
 * are only exposed to callers; no value is written to them here. A null view model clears all ten
 * texts.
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
 * Binding of layout customer_info: a customer's profile (nickname, account, customer since, source, member since, and the editable name, sex, birthday, area and WeChat), bound to a CustomerDetailViewModel.
 */
public class CustomerInfoBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
    // slots 1 to 15, and the constructor reads them back at the same indexes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_nickname, 1);
    sViewsWithIds.put(R.id.tv_mobile, 2);
    sViewsWithIds.put(R.id.tv_customer_time, 3);
    sViewsWithIds.put(R.id.tv_source, 4);
    sViewsWithIds.put(R.id.tv_vip_time, 5);
    sViewsWithIds.put(R.id.block_name, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.block_sex, 8);
    sViewsWithIds.put(R.id.tv_sex, 9);
    sViewsWithIds.put(R.id.block_birth, 10);
    sViewsWithIds.put(R.id.tv_birth, 11);
    sViewsWithIds.put(R.id.block_area, 12);
    sViewsWithIds.put(R.id.tv_area, 13);
    sViewsWithIds.put(R.id.block_wx, 14);
    sViewsWithIds.put(R.id.tv_wx, 15);
  }

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvCustomerTime;

  @NonNull
  public final android.widget.TextView tvSource;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final android.view.View blockName;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.view.View blockSex;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.view.View blockBirth;

  @NonNull
  public final android.widget.TextView tvBirth;

  @NonNull
  public final android.view.View blockArea;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.view.View blockWx;

  @NonNull
  public final android.widget.TextView tvWx;

  @Nullable
  protected app.buyer.CustomerDetailViewModel mViewModel;

  /**
   * One bit is enough because every pass rewrites all the views. Starting at -1 marks the binding
   * as pending until invalidateAll runs.
   */
  public long dirtyFlags = -1L;

  public CustomerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the array size: the root in slot 0 plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public CustomerInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 10 local fields, one for each LiveData registered in executeBindings (ids 0 to 9).
    // The observer table is sized by this count, so registration ids must stay below it.
    super(bindingComponent, root, 10);
    this.tvNickname = (android.widget.TextView) bindings[1];
    this.tvMobile = (android.widget.TextView) bindings[2];
    this.tvCustomerTime = (android.widget.TextView) bindings[3];
    this.tvSource = (android.widget.TextView) bindings[4];
    this.tvVipTime = (android.widget.TextView) bindings[5];
    this.blockName = (android.view.View) bindings[6];
    this.tvName = (android.widget.TextView) bindings[7];
    this.blockSex = (android.view.View) bindings[8];
    this.tvSex = (android.widget.TextView) bindings[9];
    this.blockBirth = (android.view.View) bindings[10];
    this.tvBirth = (android.widget.TextView) bindings[11];
    this.blockArea = (android.view.View) bindings[12];
    this.tvArea = (android.widget.TextView) bindings[13];
    this.blockWx = (android.view.View) bindings[14];
    this.tvWx = (android.widget.TextView) bindings[15];
    ((View) bindings[0]).setTag(null);
    // Links the root view to this binding so the binding can be found from the view; invalidateAll
    // then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock is needed because the flag is written from LiveData callbacks and from the rebind
    // pass.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a pass is still pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable id is ignored. A null or a CustomerDetailViewModel is taken as the view model,
    // and any other type is refused with false.
    if (variable == null || variable instanceof app.buyer.CustomerDetailViewModel) {
      setViewModel((app.buyer.CustomerDetailViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Stores the model, marks the binding dirty and schedules a pass. The views change only when
   * that pass runs, not during this call.
   */
  public void setViewModel(@Nullable app.buyer.CustomerDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public app.buyer.CustomerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The flag is cleared before reading, so a change that arrives during the pass marks the
        // binding dirty again and gets its own pass.
        dirtyFlags = 0;
    }
    app.buyer.CustomerDetailViewModel model = mViewModel;
    androidx.lifecycle.LiveData<?> live0 = model == null ? null : model.getNickname();
    // Registering under slot 0 replaces any earlier LiveData in that slot, so after a model swap
    // the old nickname source is no longer observed. A null drops the slot.
    updateLiveDataRegistration(0, live0);
    Object value0 = live0 == null ? null : live0.getValue();
    // Values that are not strings go through String.valueOf, so an Integer 12 shows as "12". A
    // null value or a null model clears the text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, value0 == null ? null : String.valueOf(value0));
    androidx.lifecycle.LiveData<?> live1 = model == null ? null : model.getMobile();
    updateLiveDataRegistration(1, live1);
    Object value1 = live1 == null ? null : live1.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, value1 == null ? null : String.valueOf(value1));
    androidx.lifecycle.LiveData<?> live2 = model == null ? null : model.getCustomerTime();
    updateLiveDataRegistration(2, live2);
    Object value2 = live2 == null ? null : live2.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerTime, value2 == null ? null : String.valueOf(value2));
    androidx.lifecycle.LiveData<?> live3 = model == null ? null : model.getSourceText();
    updateLiveDataRegistration(3, live3);
    Object value3 = live3 == null ? null : live3.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, value3 == null ? null : String.valueOf(value3));
    androidx.lifecycle.LiveData<?> live4 = model == null ? null : model.getVipTime();
    updateLiveDataRegistration(4, live4);
    Object value4 = live4 == null ? null : live4.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTime, value4 == null ? null : String.valueOf(value4));
    androidx.lifecycle.LiveData<?> live5 = model == null ? null : model.getName();
    updateLiveDataRegistration(5, live5);
    Object value5 = live5 == null ? null : live5.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, value5 == null ? null : String.valueOf(value5));
    androidx.lifecycle.LiveData<?> live6 = model == null ? null : model.getSexLabel();
    updateLiveDataRegistration(6, live6);
    Object value6 = live6 == null ? null : live6.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSex, value6 == null ? null : String.valueOf(value6));
    androidx.lifecycle.LiveData<?> live7 = model == null ? null : model.getBirthdayText();
    updateLiveDataRegistration(7, live7);
    Object value7 = live7 == null ? null : live7.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirth, value7 == null ? null : String.valueOf(value7));
    androidx.lifecycle.LiveData<?> live8 = model == null ? null : model.getAddress();
    updateLiveDataRegistration(8, live8);
    Object value8 = live8 == null ? null : live8.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, value8 == null ? null : String.valueOf(value8));
    androidx.lifecycle.LiveData<?> live9 = model == null ? null : model.getWechat();
    updateLiveDataRegistration(9, live9);
    Object value9 = live9 == null ? null : live9.getValue();
    // Each slot follows the same pattern; slot numbers must be unique and below the local field
    // count of ten.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWx, value9 == null ? null : String.valueOf(value9));
  }
}
