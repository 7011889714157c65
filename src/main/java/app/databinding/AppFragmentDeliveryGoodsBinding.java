/*
 * Fills the ship-goods form from a ShipmentViewModel. setVm or setVariable stores the model and
 * sets VM_DIRTY; executeBindings then registers the model's ten LiveData under local ids 0 to 9,
 * and a later value change arrives through onFieldChange as bit 1 << id. Each rebind takes and
 * clears dirtyFlags under the lock, then refreshes only the views whose own bit or VM_DIRTY is
 * set. The tracking number also flows back: the constructor's TextWatcher writes typed text into
 * the model, and that value returns as a field change that is compared before the EditText is
 * touched.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.logistics.ShipmentViewModel;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_delivery_goods: the views of DeliveryGoodsBinding, filled from
 * the ShipmentViewModel's LiveData (receiver, shipped and goods counts, show-more, delivery type,
 * logistics block, company) with the tracking number bound both ways.
 */
public class AppFragmentDeliveryGoodsBinding extends DeliveryGoodsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 19 of the bindings array, which the constructor casts in the same order into the
    // DeliveryGoodsBinding fields; mapBindings is given 20 to include the root at slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_receiver_name, 2);
    sViewsWithIds.put(R.id.tv_receiver_mobile, 3);
    sViewsWithIds.put(R.id.tv_receiver_address, 4);
    sViewsWithIds.put(R.id.rl_delivered_goods, 5);
    sViewsWithIds.put(R.id.tv_delivered_goods, 6);
    sViewsWithIds.put(R.id.tv_select_all, 7);
    sViewsWithIds.put(R.id.tv_goods_count, 8);
    sViewsWithIds.put(R.id.recycler_view, 9);
    sViewsWithIds.put(R.id.iv_show_more, 10);
    sViewsWithIds.put(R.id.ll_delivery_type, 11);
    sViewsWithIds.put(R.id.tv_delivery_type, 12);
    sViewsWithIds.put(R.id.ll_logistics, 13);
    sViewsWithIds.put(R.id.ll_logistics_company, 14);
    sViewsWithIds.put(R.id.tv_logistics_company, 15);
    sViewsWithIds.put(R.id.et_track_no, 16);
    sViewsWithIds.put(R.id.iv_clear_track_no, 17);
    sViewsWithIds.put(R.id.iv_scan, 18);
    sViewsWithIds.put(R.id.tv_confirm_send, 19);
  }

  /** Local field ids of the observed LiveData; the bit of each is 1 << id, the vm's is VM_DIRTY. */
  private static final int FIELD_RECEIVER_NAME = 0;
  private static final int FIELD_RECEIVER_MOBILE = 1;
  private static final int FIELD_RECEIVER_ADDRESS = 2;
  private static final int FIELD_SHIPPED_NUM = 3;
  private static final int FIELD_CHECKED_COUNT = 4;
  private static final int FIELD_HAS_MANY_GOODS = 5;
  private static final int FIELD_DELIVERY_TYPE_NAME = 6;
  private static final int FIELD_NEED_LOGISTICS = 7;
  private static final int FIELD_COMPANY_NAME = 8;
  private static final int FIELD_TRACK_NO = 9;
  /**
   * VM_DIRTY is bit 10, just above the field bits 0 to 9, so one long holds all eleven flags.
   */
  private static final long VM_DIRTY = 1L << 10;

  /**
   * Starts as all ones, so every block, including the LiveData registrations, runs on the first
   * pass.
   */
  public long dirtyFlags = -1L;

  public AppFragmentDeliveryGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  public AppFragmentDeliveryGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 10 reserves the ten local field slots that updateLiveDataRegistration fills in
    // executeBindings.
    super(bindingComponent, root, 10
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckedTextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The toolbar title is set once from a string resource here, not on each rebind.
    this.toolbar.setTitle(root.getContext().getString(R.string.mainroute_delivery_goods_title));
    // The tracking number is bound both ways: typing writes it to the view model.
    this.etTrackNo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The value is written only when it differs from the LiveData's current one, so the text
        // that executeBindings puts back into the field is not written to the model again; with no
        // model the typed text stays only in the view.
        ShipmentViewModel vm = mVm;
        String text = s.toString();
        if (vm != null && !text.equals(vm.getTrackNo().getValue())) {
          vm.getTrackNo().setValue(text);
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // -1 sets VM_DIRTY as well as every field bit, so re-registration and all view updates
        // happen.
        dirtyFlags = -1L;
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
    // 8 is the "vm" variable of InnerBrLookup.
    if (8 == variableId) {
      setVm((ShipmentViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable ShipmentViewModel vm) {
    this.mVm = vm;
    // Only VM_DIRTY is set, yet through dirty() it alone makes every view block run, since each
    // value of the new model may differ.
    synchronized(this) {
        dirtyFlags |= VM_DIRTY;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized(this) {
        // For example, a new checked count arrives as local id 4 and sets bit 16, so the next pass
        // refreshes only the goods-count text. Returning true for any id lets the library schedule
        // that rebind.
        dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  private boolean dirty(long flags, int field) {
    // True when VM_DIRTY or the field's own bit is set: with flags 8, field 3 gives true and field
    // 4 gives false.
    return (flags & (VM_DIRTY | (1L << field))) != 0;
  }

  @Override
  public void executeBindings() {
    long flags;
    // Flags are copied and cleared inside the lock, so a change that lands during the view updates
    // sets a fresh bit and gets its own pass.
    synchronized(this) {
        flags = dirtyFlags;
        dirtyFlags = 0;
    }
    ShipmentViewModel vm = mVm;
    // With no model the taken flags are dropped, so the views keep their old values until setVm
    // marks VM_DIRTY again.
    if (vm == null) {
      return;
    }
    // Registration runs only when the model changes, because later passes read the same LiveData
    // objects.
    if ((flags & VM_DIRTY) != 0) {
      updateLiveDataRegistration(FIELD_RECEIVER_NAME, vm.getReceiverName());
      updateLiveDataRegistration(FIELD_RECEIVER_MOBILE, vm.getReceiverMobile());
      updateLiveDataRegistration(FIELD_RECEIVER_ADDRESS, vm.getReceiverAddress());
      updateLiveDataRegistration(FIELD_SHIPPED_NUM, vm.getShippedNum());
      updateLiveDataRegistration(FIELD_CHECKED_COUNT, vm.getCheckedCount());
      updateLiveDataRegistration(FIELD_HAS_MANY_GOODS, vm.getHasManyGoods());
      updateLiveDataRegistration(FIELD_DELIVERY_TYPE_NAME, vm.getDeliveryTypeName());
      updateLiveDataRegistration(FIELD_NEED_LOGISTICS, vm.getNeedLogistics());
      updateLiveDataRegistration(FIELD_COMPANY_NAME, vm.getCompanyName());
      updateLiveDataRegistration(FIELD_TRACK_NO, vm.getTrackNo());
    }
    if (dirty(flags, FIELD_RECEIVER_NAME)) {
      tvReceiverName.setText(vm.getReceiverName().getValue());
    }
    if (dirty(flags, FIELD_RECEIVER_MOBILE)) {
      tvReceiverMobile.setText(vm.getReceiverMobile().getValue());
    }
    if (dirty(flags, FIELD_RECEIVER_ADDRESS)) {
      tvReceiverAddress.setText(vm.getReceiverAddress().getValue());
    }
    if (dirty(flags, FIELD_SHIPPED_NUM)) {
      // safeUnbox turns a null count into 0. A shipped count of 0 hides the delivered row, while 3
      // shows it with 3 formatted into the string.
      int shipped = safeUnbox(vm.getShippedNum().getValue());
      rlDeliveredGoods.setVisibility(shipped > 0 ? View.VISIBLE : View.GONE);
      tvDeliveredGoods.setText(getRoot().getContext().getString(R.string.mainroute_delivered_goods, shipped));
    }
    if (dirty(flags, FIELD_CHECKED_COUNT)) {
      tvGoodsCount.setText(getRoot().getContext().getString(R.string.mainroute_goods_count,
          safeUnbox(vm.getCheckedCount().getValue())));
    }
    if (dirty(flags, FIELD_HAS_MANY_GOODS)) {
      // A null flag unboxes to false, which hides the show-more arrow; the logistics block below
      // follows the same rule.
      ivShowMore.setVisibility(safeUnbox(vm.getHasManyGoods().getValue()) ? View.VISIBLE : View.GONE);
    }
    if (dirty(flags, FIELD_DELIVERY_TYPE_NAME)) {
      tvDeliveryType.setText(vm.getDeliveryTypeName().getValue());
    }
    if (dirty(flags, FIELD_NEED_LOGISTICS)) {
      llLogistics.setVisibility(safeUnbox(vm.getNeedLogistics().getValue()) ? View.VISIBLE : View.GONE);
    }
    if (dirty(flags, FIELD_COMPANY_NAME)) {
      tvLogisticsCompany.setText(vm.getCompanyName().getValue());
    }
    if (dirty(flags, FIELD_TRACK_NO)) {
      String trackNo = vm.getTrackNo().getValue();
      // Equal text is left alone, so the echo of the user's own keystroke does not rewrite the
      // field under them.
      if (!trackNo.equals(etTrackNo.getText().toString())) {
        etTrackNo.setText(trackNo);
      }
      // The clear icon shows only while a tracking number is present.
      ivClearTrackNo.setVisibility(trackNo.isEmpty() ? View.GONE : View.VISIBLE);
    }
  }
}
