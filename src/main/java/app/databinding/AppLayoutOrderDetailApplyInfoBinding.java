/*
 * Shows or hides the order-detail apply-info section according to the order's data. setVariable
 * forwards id 8 to setOption, which stores the view model and requests a rebind. executeBindings
 * reads the view model's order LiveData and registers it in local slot 0, so later order changes
 * reach onFieldChange and set bit 0x1. It then passes ViewUtils.setGone a flag that is true when
 * there is no order or the order's activity has an empty apply-info list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

/**
 * Binding of layout app_layout_order_detail_apply_info: the title, "see all", the list of the
 * order's apply info and a divider; the whole section is gone while the order has no apply info.
 */
public class AppLayoutOrderDetailApplyInfoBinding extends ItemPickerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The ids fill slots 1 to 4, which the constructor passes up as list, title, see-all text and
    // divider, in that order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_apply_info, 1);
    sViewsWithIds.put(R.id.tv_apply_title, 2);
    sViewsWithIds.put(R.id.tv_see_all, 3);
    sViewsWithIds.put(R.id.divider, 4);
  }

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /** 0x1 the order changed, 0x2 a new view model, 0x4 invalidate all. */
  public long dirtyFlags = -1L;

  public AppLayoutOrderDetailApplyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AppLayoutOrderDetailApplyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observable slot 0, the one executeBindings uses for the
    // order LiveData.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[4]
        );
    // Kept as a field because executeBindings toggles the visibility of this root on every bind.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough: executeBindings tests the mask 0x7, so any of the three bits makes
        // it recompute.
        dirtyFlags = 0x4L;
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
    boolean variableSet = true;
    // Only id 8 is routed to setOption; any other id returns false and leaves the binding
    // unchanged.
    if (8 == variableId) {
        setOption((app.order.OrderDetailViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOption(@Nullable app.order.OrderDetailViewModel option) {
    this.mOption = option;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    // Uses the same id 8 as setVariable, so listeners on this binding hear about the new option.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change on slot 0, the registered order LiveData, marks the order dirty;
    // any other change returns false.
    if (localFieldId == 0 && fieldId == com.mibevo.tourism.seller.BR._all) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized(this) {
        flags = dirtyFlags;
        dirtyFlags = 0;
    }
    app.order.OrderDetailViewModel option = mOption;
    // Example: setOption alone leaves flags 0x2, and 0x2 & 0x7 = 2, so the block runs; flags of 0
    // skip it and keep the views as they are.
    if ((flags & 0x7L) != 0) {
        LiveData<RawOrderEntity> order = option != null ? option.getOrderLiveData() : null;
        // Re-registers slot 0 on each pass, so a new view model's LiveData is observed and the
        // previous one is no longer tracked in that slot.
        updateLiveDataRegistration(0, order);
        RawOrderEntity value = order != null ? order.getValue() : null;
        // A null option, a missing order LiveData or a null value all give true here; otherwise
        // the result depends on whether the apply-info list is empty.
        ViewUtils.setGone(this.rootLayout, value == null || value.getActivity().getApplyInfo().isEmpty());
    }
  }
}
