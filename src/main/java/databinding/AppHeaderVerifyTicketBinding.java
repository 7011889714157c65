/*
 * Shows four text values of a verify entity held in the view model's LiveData, and observes that
 * LiveData so that later values redraw the texts. setViewModel and onFieldChange OR bits into
 * mDirtyFlags, and setViewModel also requests a rebind. executeBindings takes the flags and zeroes
 * them under the lock. If any of the three bits was set, it fetches the LiveData, registers it in
 * observer slot 0 and writes the operator name, confirm time, buyer name and order number. The
 * recycler view in slot 5 is only handed to the superclass.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_header_verify_ticket: the verify entity of viewModel shown one way.
 */
public class AppHeaderVerifyTicketBinding extends OrderInfoBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is found by id; slots 1 to 4 hold the other mapped views, which the
    // constructor passes to the superclass as text views.
    sViewsWithIds.put(R.id.rv_goods, 5);
  }

  /**
   * Every bit is set until invalidateAll in the constructor replaces the value with 0x4; bit 0x2
   * marks a new view model and 0x1 a change in the observed LiveData.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppHeaderVerifyTicketBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AppHeaderVerifyTicketBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, which executeBindings uses for the verify entity
    // LiveData.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.tvOperatorName.setTag(null);
    this.tvConfirmTime.setTag(null);
    this.tvBuyerName.setTag(null);
    this.tvOrderSn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The variable id is not checked: any id is accepted when the value is null or a
   * TicketVerifyViewModel, and any other type returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (variable == null || variable instanceof verify.TicketVerifyViewModel) {
      setViewModel((verify.TicketVerifyViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable verify.TicketVerifyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observer slot 0 exists, so only fieldId 0 on slot 0 counts; it sets bit 1 << 0, which
    // is 0x1.
    if (fieldId == 0 && localFieldId < 1) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    verify.TicketVerifyViewModel vm = mViewModel;
    // 0x7 covers all three bits, so a new view model, a LiveData change or invalidateAll each lead
    // here. Each block fetches and registers the same LiveData in slot 0 again before writing its
    // text; a null view model gives a null LiveData and null texts.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getVerifyEntity() : null;
      updateLiveDataRegistration(0, live0);
      com.mibevo.tourism.seller.repository.entity.VerifyEntity v0 = live0 != null ? (com.mibevo.tourism.seller.repository.entity.VerifyEntity) live0.getValue() : null;
      TextViewBindingAdapter.setText(this.tvOperatorName, (v0 == null ? null : (CharSequence) (v0.getOperator().getName())));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getVerifyEntity() : null;
      updateLiveDataRegistration(0, live0);
      com.mibevo.tourism.seller.repository.entity.VerifyEntity v0 = live0 != null ? (com.mibevo.tourism.seller.repository.entity.VerifyEntity) live0.getValue() : null;
      TextViewBindingAdapter.setText(this.tvConfirmTime, (v0 == null ? null : (CharSequence) (v0.getConfirmTime())));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getVerifyEntity() : null;
      updateLiveDataRegistration(0, live0);
      com.mibevo.tourism.seller.repository.entity.VerifyEntity v0 = live0 != null ? (com.mibevo.tourism.seller.repository.entity.VerifyEntity) live0.getValue() : null;
      TextViewBindingAdapter.setText(this.tvBuyerName, (v0 == null ? null : (CharSequence) (v0.getBuyer().getName())));
    }
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getVerifyEntity() : null;
      updateLiveDataRegistration(0, live0);
      com.mibevo.tourism.seller.repository.entity.VerifyEntity v0 = live0 != null ? (com.mibevo.tourism.seller.repository.entity.VerifyEntity) live0.getValue() : null;
      TextViewBindingAdapter.setText(this.tvOrderSn, (v0 == null ? null : (CharSequence) (v0.getOrder().getOrderSn())));
    }
  }
}
