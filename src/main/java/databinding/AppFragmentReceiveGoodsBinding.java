/*
 * Binds the receive-goods screen: a toolbar and nine text views for the confirm action, the
 * exchange and refund details and the return address, mobile and receiver. The layout has no bound
 * variables, so the dirty flag only tracks the first rebind. invalidateAll sets it to 1,
 * executeBindings clears it, and hasPendingBindings reports whether that has happened yet.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.FragmentReceiveGoodsBinding;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_receive_goods: the root, the toolbar, the refund or exchange, the
 * return address and the confirm button.
 */
public class AppFragmentReceiveGoodsBinding extends FragmentReceiveGoodsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The ten views take slots 1 to 10 in this order and the root takes slot 0; the constructor
    // casts each slot to a fixed view type, so this order and those casts must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.tv_confirm, 2);
    sViewsWithIds.put(R.id.tv_exchange_amount, 3);
    sViewsWithIds.put(R.id.tv_exchange_rate, 4);
    sViewsWithIds.put(R.id.tv_refund_amount, 5);
    sViewsWithIds.put(R.id.tv_refund_num, 6);
    sViewsWithIds.put(R.id.tv_refund_type, 7);
    sViewsWithIds.put(R.id.tv_return_address, 8);
    sViewsWithIds.put(R.id.tv_return_mobile, 9);
    sViewsWithIds.put(R.id.tv_return_receiver, 10);
  }

  public long dirtyFlags = -1L;

  public AppFragmentReceiveGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public AppFragmentReceiveGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields; the views go to the parent binding in slot order 1 to 10.
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Tags the root so the framework can find this binding from the view, then schedules the first
    // rebind.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change can mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // With no expressions to evaluate, a rebind only clears the flag, so hasPendingBindings then
    // returns false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
