/*
 * Shows four texts from the view model's verify entity and hides the confirm button while its
 * loading value is true, tracking both LiveData sources in one dirty-flag word. setViewModel, the
 * two LiveData observers (through onFieldChange) and invalidateAll each set a bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and runs only the blocks whose
 * mask shares a bit. Bits: 0x1 verify entity, 0x2 loading, 0x4 view model, 0x8 full invalidation.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.VerifyOrderDetailBinding;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_verify_order_detail: the verify entity of viewModel shown one way;
 * the confirm button is gone while viewModel.loading holds (a record opened from the records list).
 */
public class AppFragmentVerifyOrderDetailBinding extends VerifyOrderDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 5 to 9 hold the children reached by resource id; slots 1 to 4, not listed here, are the
   * four text views the bindings write to.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.scroll_view, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.iv_phone, 8);
    sViewsWithIds.put(R.id.tv_confirm, 9);
  }

  /**
   * All bits start set, but the constructor's invalidateAll leaves only 0x8.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppFragmentVerifyOrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: root at 0, text views 1 to 4, id'd children 5 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public AppFragmentVerifyOrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of local observable slots: 0 for the verify entity LiveData, 1 for
    // loading.
    super(bindingComponent, root, 2
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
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
        mDirtyFlags = 0x8L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The id is not checked: null or any VerifyOrderDetailViewModel is stored and true returned;
    // any other object gives false.
    if (variable == null || variable instanceof verify.VerifyOrderDetailViewModel) {
      setViewModel((verify.VerifyOrderDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable verify.VerifyOrderDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 reruns all five blocks, since both masks 0xd and 0xe include it.
        mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes (fieldId 0) of slots 0 and 1 count. Slot 1 sets 0x2, which only
    // the 0xe visibility block checks, so a loading change leaves the texts alone.
    if (fieldId == 0 && localFieldId < 2) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing under the lock means a change arriving during this pass sets fresh bits
    // for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    verify.VerifyOrderDetailViewModel vm = mViewModel;
    // 0xd is bits 0, 2 and 3: an entity change, a new view model or a full invalidation. The four
    // text blocks share this test, and each one fetches and registers the same LiveData again.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getVerifyEntity() : null;
      updateLiveDataRegistration(0, live0);
      com.mibevo.tourism.seller.repository.entity.VerifyEntity v0 = live0 != null ? (com.mibevo.tourism.seller.repository.entity.VerifyEntity) live0.getValue() : null;
      // A null view model, LiveData or value gives null text.
      TextViewBindingAdapter.setText(this.tvOperatorName, (v0 == null ? null : (CharSequence) (v0.getOperator().getName())));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getVerifyEntity() : null;
      updateLiveDataRegistration(0, live0);
      com.mibevo.tourism.seller.repository.entity.VerifyEntity v0 = live0 != null ? (com.mibevo.tourism.seller.repository.entity.VerifyEntity) live0.getValue() : null;
      TextViewBindingAdapter.setText(this.tvConfirmTime, (v0 == null ? null : (CharSequence) (v0.getConfirmTime())));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getVerifyEntity() : null;
      updateLiveDataRegistration(0, live0);
      com.mibevo.tourism.seller.repository.entity.VerifyEntity v0 = live0 != null ? (com.mibevo.tourism.seller.repository.entity.VerifyEntity) live0.getValue() : null;
      TextViewBindingAdapter.setText(this.tvBuyerName, (v0 == null ? null : (CharSequence) (v0.getBuyer().getName())));
    }
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getVerifyEntity() : null;
      updateLiveDataRegistration(0, live0);
      com.mibevo.tourism.seller.repository.entity.VerifyEntity v0 = live0 != null ? (com.mibevo.tourism.seller.repository.entity.VerifyEntity) live0.getValue() : null;
      TextViewBindingAdapter.setText(this.tvOrderSn, (v0 == null ? null : (CharSequence) (v0.getOrder().getOrderSn())));
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.lifecycle.LiveData<Boolean> loading = vm != null ? vm.getLoading() : null;
      // Registering slot 1 makes later loading values reach onFieldChange as localFieldId 1.
      updateLiveDataRegistration(1, loading);
      // safeUnbox turns a missing value into false, so the button stays visible until loading is
      // true.
      boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
      this.tvConfirm.setVisibility(loadingValue ? View.GONE : View.VISIBLE);
    }
  }
}
