/*
 * Binds the customer detail layout to one CustomerInfoViewModel. The first constructor has
 * mapBindings collect the root and 24 views with ids into a 25-slot array; the second stores them
 * in fields, wires the forbid check box back to the model and calls invalidateAll. Setting a
 * model, or a change in any of the 17 observed LiveData values, sets the single dirty bit and
 * leads the library to call executeBindings, which re-registers every LiveData, reads its current
 * value and rewrites each bound view.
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
 * Binding of layout customer_detail: a customer's profile head (avatar, name, remark, labels, member levels), the consumption totals, coupons / points / rights cards, the forbid switch and the tabs of orders and footprints, bound to a CustomerInfoViewModel.
 */
public class CustomerDetailBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot index for each view id; slot 0 is the root, so ids run from 1 to 24, and each number must
   * match the cast of bindings[n] in the second constructor, for example R.id.cb_forbid → 20 →
   * CheckBox.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_avatar, 1);
    sViewsWithIds.put(R.id.tv_nickname, 2);
    sViewsWithIds.put(R.id.tv_mobile, 3);
    sViewsWithIds.put(R.id.tv_vip_level, 4);
    sViewsWithIds.put(R.id.tv_second_vip_level, 5);
    sViewsWithIds.put(R.id.tv_remark, 6);
    sViewsWithIds.put(R.id.iv_edit_remark, 7);
    sViewsWithIds.put(R.id.block_customer_info, 8);
    sViewsWithIds.put(R.id.rv_labels, 9);
    sViewsWithIds.put(R.id.iv_edit_label, 10);
    sViewsWithIds.put(R.id.tv_total_order_price, 11);
    sViewsWithIds.put(R.id.tv_total_order_count, 12);
    sViewsWithIds.put(R.id.tv_month_order_price, 13);
    sViewsWithIds.put(R.id.tv_refund_amount, 14);
    sViewsWithIds.put(R.id.tv_refund_count, 15);
    sViewsWithIds.put(R.id.tv_coupon_num, 16);
    sViewsWithIds.put(R.id.tv_integral_num, 17);
    sViewsWithIds.put(R.id.tv_zenva_ria_num, 18);
    sViewsWithIds.put(R.id.tv_setting_integral, 19);
    sViewsWithIds.put(R.id.cb_forbid, 20);
    sViewsWithIds.put(R.id.tv_to_chat, 21);
    sViewsWithIds.put(R.id.tv_other, 22);
    sViewsWithIds.put(R.id.tab, 23);
    sViewsWithIds.put(R.id.vp, 24);
  }

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvVipLevel;

  @NonNull
  public final android.widget.TextView tvSecondVipLevel;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.ImageView ivEditRemark;

  @NonNull
  public final android.view.View blockCustomerInfo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLabels;

  @NonNull
  public final android.widget.ImageView ivEditLabel;

  @NonNull
  public final android.widget.TextView tvTotalOrderPrice;

  @NonNull
  public final android.widget.TextView tvTotalOrderCount;

  @NonNull
  public final android.widget.TextView tvMonthOrderPrice;

  @NonNull
  public final android.widget.TextView tvRefundAmount;

  @NonNull
  public final android.widget.TextView tvRefundCount;

  @NonNull
  public final android.widget.TextView tvCouponNum;

  @NonNull
  public final android.widget.TextView tvIntegralNum;

  @NonNull
  public final android.widget.TextView tvZenvaRiaNum;

  @NonNull
  public final android.widget.TextView tvSettingIntegral;

  @NonNull
  public final android.widget.CheckBox cbForbid;

  @NonNull
  public final android.widget.TextView tvToChat;

  @NonNull
  public final android.widget.TextView tvOther;

  @NonNull
  public final github.xuqk.kdtablayout.KDTabLayout tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * Changes only through setViewModel, which setVariable forwards to; executeBindings copies it
   * into a local once so a whole pass reads one model.
   */
  @Nullable
  protected app.buyer.CustomerInfoViewModel mViewModel;

  /**
   * Only 0x1 is set after construction: any change dirties everything, so every pass rebinds all
   * views.
   */
  public long dirtyFlags = -1L;

  public CustomerDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the root plus the 24 ids of sViewsWithIds; an id absent from the inflated layout
    // leaves its slot null, and the matching field below becomes null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public CustomerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 17 local fields, one for each registration id 0 to 16 used in executeBindings; a new
    // observed value needs this count raised.
    super(bindingComponent, root, 17);
    this.ivAvatar = (android.widget.ImageView) bindings[1];
    this.tvNickname = (android.widget.TextView) bindings[2];
    this.tvMobile = (android.widget.TextView) bindings[3];
    this.tvVipLevel = (android.widget.TextView) bindings[4];
    this.tvSecondVipLevel = (android.widget.TextView) bindings[5];
    this.tvRemark = (android.widget.TextView) bindings[6];
    this.ivEditRemark = (android.widget.ImageView) bindings[7];
    this.blockCustomerInfo = (android.view.View) bindings[8];
    this.rvLabels = (androidx.recyclerview.widget.RecyclerView) bindings[9];
    this.ivEditLabel = (android.widget.ImageView) bindings[10];
    this.tvTotalOrderPrice = (android.widget.TextView) bindings[11];
    this.tvTotalOrderCount = (android.widget.TextView) bindings[12];
    this.tvMonthOrderPrice = (android.widget.TextView) bindings[13];
    this.tvRefundAmount = (android.widget.TextView) bindings[14];
    this.tvRefundCount = (android.widget.TextView) bindings[15];
    this.tvCouponNum = (android.widget.TextView) bindings[16];
    this.tvIntegralNum = (android.widget.TextView) bindings[17];
    this.tvZenvaRiaNum = (android.widget.TextView) bindings[18];
    this.tvSettingIntegral = (android.widget.TextView) bindings[19];
    this.cbForbid = (android.widget.CheckBox) bindings[20];
    this.tvToChat = (android.widget.TextView) bindings[21];
    this.tvOther = (android.widget.TextView) bindings[22];
    this.tab = (github.xuqk.kdtablayout.KDTabLayout) bindings[23];
    this.vp = (androidx.viewpager.widget.ViewPager) bindings[24];
    ((View) bindings[0]).setTag(null);
    // Writes the user's tick back to forbidState. The equality check stops a loop: when
    // executeBindings sets the box from the model and the listener fires with that same value, it
    // does nothing instead of calling setValue and dirtying the binding again. Example: model
    // false, user ticks, checked true differs, so setValue(true); the next pass sets true and the
    // listener finds equal values. With no model nothing is written.
    this.cbForbid.setOnCheckedChangeListener((button, checked) -> { if (mViewModel != null && !Boolean.valueOf(checked).equals(mViewModel.getForbidState().getValue())) mViewModel.getForbidState().setValue(checked); });
    setRootTag(root);
    // The first pass fills the views from the model, or with nulls, hidden levels and an unchecked
    // box while none is set.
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
    // The variableId is not checked: null or any CustomerInfoViewModel is accepted, other types
    // return false and leave the model unchanged.
    if (variable == null || variable instanceof app.buyer.CustomerInfoViewModel) {
      setViewModel((app.buyer.CustomerInfoViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable app.buyer.CustomerInfoViewModel viewModel) {
    // Stored before the dirty bit is set, so the rebind that follows reads the new model; null
    // clears the views on the next pass.
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public app.buyer.CustomerInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ignores which LiveData changed: any of the 17 sets the one bit and returns true, which makes
    // the library schedule a full rebind.
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    // Cleared before any value is read, so a change during this pass sets the bit again and gets
    // its own rebind.
    synchronized(this) {
        dirtyFlags = 0;
    }
    app.buyer.CustomerInfoViewModel model = mViewModel;
    androidx.lifecycle.LiveData<?> live0 = model == null ? null : model.getAvatar();
    // Each pass re-registers the observer in slot 0 against the current model's LiveData, or drops
    // it when no model is set.
    updateLiveDataRegistration(0, live0);
    Object value0 = live0 == null ? null : live0.getValue();
    // Loads only a non-empty value, cropped to a circle; null or empty skips the load and leaves
    // the view's current image in place.
    if (value0 != null && !String.valueOf(value0).isEmpty()) com.bumptech.glide.Glide.with(this.ivAvatar).load(String.valueOf(value0)).circleCrop().into(this.ivAvatar);
    androidx.lifecycle.LiveData<?> live1 = model == null ? null : model.getNickname();
    updateLiveDataRegistration(1, live1);
    Object value1 = live1 == null ? null : live1.getValue();
    // Any value is shown through String.valueOf, so an Integer 12 appears as "12"; null empties
    // the text.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, value1 == null ? null : String.valueOf(value1));
    androidx.lifecycle.LiveData<?> live2 = model == null ? null : model.getMobile();
    updateLiveDataRegistration(2, live2);
    Object value2 = live2 == null ? null : live2.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, value2 == null ? null : String.valueOf(value2));
    androidx.lifecycle.LiveData<?> live3 = model == null ? null : model.getVipLevel();
    updateLiveDataRegistration(3, live3);
    Object value3 = live3 == null ? null : live3.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipLevel, value3 == null ? null : String.valueOf(value3));
    // The same vip-level LiveData is registered again under id 4 to drive visibility; either id
    // firing sets the single dirty bit.
    androidx.lifecycle.LiveData<?> live4 = model == null ? null : model.getVipLevel();
    updateLiveDataRegistration(4, live4);
    Object value4 = live4 == null ? null : live4.getValue();
    // null → GONE, "" → GONE, any other text → VISIBLE; the second level below follows the same
    // rule.
    this.tvVipLevel.setVisibility(value4 == null || String.valueOf(value4).isEmpty() ? View.GONE : View.VISIBLE);
    androidx.lifecycle.LiveData<?> live5 = model == null ? null : model.getSecondVipLevel();
    updateLiveDataRegistration(5, live5);
    Object value5 = live5 == null ? null : live5.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondVipLevel, value5 == null ? null : String.valueOf(value5));
    androidx.lifecycle.LiveData<?> live6 = model == null ? null : model.getSecondVipLevel();
    updateLiveDataRegistration(6, live6);
    Object value6 = live6 == null ? null : live6.getValue();
    this.tvSecondVipLevel.setVisibility(value6 == null || String.valueOf(value6).isEmpty() ? View.GONE : View.VISIBLE);
    androidx.lifecycle.LiveData<?> live7 = model == null ? null : model.getRemark();
    updateLiveDataRegistration(7, live7);
    Object value7 = live7 == null ? null : live7.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, value7 == null ? null : String.valueOf(value7));
    androidx.lifecycle.LiveData<?> live8 = model == null ? null : model.getTotalAmount();
    updateLiveDataRegistration(8, live8);
    Object value8 = live8 == null ? null : live8.getValue();
    // No formatting is applied: a Double 1234.5 shows as "1234.5", with no currency sign.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalOrderPrice, value8 == null ? null : String.valueOf(value8));
    androidx.lifecycle.LiveData<?> live9 = model == null ? null : model.getTotalOrderCount();
    updateLiveDataRegistration(9, live9);
    Object value9 = live9 == null ? null : live9.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalOrderCount, value9 == null ? null : String.valueOf(value9));
    androidx.lifecycle.LiveData<?> live10 = model == null ? null : model.getAtvAmount();
    updateLiveDataRegistration(10, live10);
    Object value10 = live10 == null ? null : live10.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthOrderPrice, value10 == null ? null : String.valueOf(value10));
    androidx.lifecycle.LiveData<?> live11 = model == null ? null : model.getTotalRefundAmount();
    updateLiveDataRegistration(11, live11);
    Object value11 = live11 == null ? null : live11.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundAmount, value11 == null ? null : String.valueOf(value11));
    androidx.lifecycle.LiveData<?> live12 = model == null ? null : model.getTotalRefundOrderCount();
    updateLiveDataRegistration(12, live12);
    Object value12 = live12 == null ? null : live12.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRefundCount, value12 == null ? null : String.valueOf(value12));
    androidx.lifecycle.LiveData<?> live13 = model == null ? null : model.getCouponCount();
    updateLiveDataRegistration(13, live13);
    Object value13 = live13 == null ? null : live13.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponNum, value13 == null ? null : String.valueOf(value13));
    androidx.lifecycle.LiveData<?> live14 = model == null ? null : model.getPoints();
    updateLiveDataRegistration(14, live14);
    Object value14 = live14 == null ? null : live14.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegralNum, value14 == null ? null : String.valueOf(value14));
    androidx.lifecycle.LiveData<?> live15 = model == null ? null : model.getCardsCount();
    updateLiveDataRegistration(15, live15);
    Object value15 = live15 == null ? null : live15.getValue();
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZenvaRiaNum, value15 == null ? null : String.valueOf(value15));
    androidx.lifecycle.LiveData<?> live16 = model == null ? null : model.getForbidState();
    updateLiveDataRegistration(16, live16);
    Object value16 = live16 == null ? null : live16.getValue();
    // Only Boolean.TRUE checks the box; null, false or a value of another type leaves it
    // unchecked.
    androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbForbid, Boolean.TRUE.equals(value16));
  }
}
