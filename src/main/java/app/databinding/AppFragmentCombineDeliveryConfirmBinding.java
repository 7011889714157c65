/*
 * Binds layout app_fragment_combine_delivery_confirm by handing its thirteen id'd views to the
 * CombineDeliveryConfirmBinding constructor. These run from the toolbar, through the receiver,
 * delivery and logistics rows, to the send button. mapBindings fills a fourteen-slot array from
 * sViewsWithIds, and the long constructor casts slots 1 to 13 in that order. No variable or field
 * is bound: invalidateAll sets the dirty flag and requests a rebind, and executeBindings only
 * clears it.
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
 * Binding of layout app_fragment_combine_delivery_confirm: the views of CombineDeliveryConfirmBinding, looked up by id.
 */
public class AppFragmentCombineDeliveryConfirmBinding extends CombineDeliveryConfirmBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen ids take slots 1 to 13 and slot 0 is left for the root, which is why the array size
    // is 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_receiver_name, 2);
    sViewsWithIds.put(R.id.tv_receiver_mobile, 3);
    sViewsWithIds.put(R.id.tv_receiver_address, 4);
    sViewsWithIds.put(R.id.tv_order_count, 5);
    sViewsWithIds.put(R.id.ll_delivery_type, 6);
    sViewsWithIds.put(R.id.tv_delivery_type, 7);
    sViewsWithIds.put(R.id.ll_logistics, 8);
    sViewsWithIds.put(R.id.ll_logistics_company, 9);
    sViewsWithIds.put(R.id.tv_logistics_company, 10);
    sViewsWithIds.put(R.id.et_track_no, 11);
    sViewsWithIds.put(R.id.iv_scan, 12);
    sViewsWithIds.put(R.id.tv_confirm_send, 13);
  }

  public long dirtyFlags = -1L;

  public AppFragmentCombineDeliveryConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public AppFragmentCombineDeliveryConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the parent's parameter order: et_track_no at slot 11 is the only
    // EditText and iv_scan at slot 12 the only ImageView.
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]);
    ((View) bindings[0]).setTag(null);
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
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
