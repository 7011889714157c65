/*
 * Shows three LiveData values of an export view model as text: a start time, an end time and an
 * e-mail address. Each value is one-way only. A new view model raises a flag and schedules a pass.
 * Each pass fetches the three LiveData objects and registers them in observable slots 0 to 2. It
 * then writes their current values to three text views. A later change in slot n raises bit 1<<n
 * through onFieldChange, so the next pass refreshes only that view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_order_export: the dates and the e-mail address of viewModel shown one way.
 */
public class AppFragmentOrderExportBinding extends OrderExportBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only the views without bound values need an id here; slots 1 to 3 are the bound text views,
    // found by the tags the layout gives them, and slot 0 is the root, for 7 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_order_status_arrow, 4);
    sViewsWithIds.put(R.id.tv_export, 5);
    sViewsWithIds.put(R.id.tv_order_status, 6);
  }

  /**
   * Bits: 0x1 start time, 0x2 end time, 0x4 e-mail, 0x8 a new view model, 0x10 rebind everything;
   * it starts with every bit set until invalidateAll lowers it to 0x10.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppFragmentOrderExportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AppFragmentOrderExportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 reserves one observable slot per LiveData; the casts pass slots 4, 2, 5, 3, 6 and 1 in
    // the order the superclass expects.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Clears the tags mapBindings used to find the three bound text views, as on the root.
    this.tvEndTime.setTag(null);
    this.tvExportName.setTag(null);
    this.tvStartTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 alone runs all three blocks, because each mask in executeBindings includes it.
        mDirtyFlags = 0x10L;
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
    if (variable == null || variable instanceof app.order.ExportOrderViewModel) {
      setViewModel((app.order.ExportOrderViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable app.order.ExportOrderViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x8 makes the next pass refetch all three LiveData objects from the new model and
        // move their observers.
        mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 with field id 0 raise their own bit, so a new e-mail value in slot 2 sets 0x4
    // and reruns only the e-mail block.
    if (fieldId == 0 && localFieldId < 3) {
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
    app.order.ExportOrderViewModel vm = mViewModel;
    // 0x19 is 0x1, 0x8 and 0x10: a start-time change, a new model or a full invalidate.
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getStartTimeText() : null;
      updateLiveDataRegistration(0, live0);
      Object v0 = live0 != null ? live0.getValue() : null;
      // A CharSequence is shown as is, any other value through String.valueOf, so a Long of 5
      // shows as "5"; a null model or value clears the text.
      TextViewBindingAdapter.setText(this.tvStartTime, (v0 == null ? null : (v0 instanceof CharSequence ? (CharSequence) v0 : String.valueOf(v0))));
    }
    // 0x1a is 0x2, 0x8 and 0x10, so only end-time changes or full refreshes rerun this block.
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.lifecycle.LiveData<?> live1 = vm != null ? vm.getEndTimeText() : null;
      updateLiveDataRegistration(1, live1);
      Object v1 = live1 != null ? live1.getValue() : null;
      TextViewBindingAdapter.setText(this.tvEndTime, (v1 == null ? null : (v1 instanceof CharSequence ? (CharSequence) v1 : String.valueOf(v1))));
    }
    // 0x1c is 0x4, 0x8 and 0x10, so only e-mail changes or full refreshes rerun this block.
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.lifecycle.LiveData<?> live2 = vm != null ? vm.getEmail() : null;
      updateLiveDataRegistration(2, live2);
      Object v2 = live2 != null ? live2.getValue() : null;
      TextViewBindingAdapter.setText(this.tvExportName, (v2 == null ? null : (v2 instanceof CharSequence ? (CharSequence) v2 : String.valueOf(v2))));
    }
  }
}
