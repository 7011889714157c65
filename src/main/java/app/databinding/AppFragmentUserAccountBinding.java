/*
 * Binds the account layout: a LinearLayout root holding a toolbar, an avatar image and text views
 * for nickname, account, mobile, role and vendor. The constructor pulls each view from its slot
 * into a public final field. The binding itself binds no variable and writes no view, so its
 * rebind only clears the dirty bit.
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
 * Binding of layout app_fragment_user_account: the toolbar and the rows of the account: avatar, nickname, account, mobile, role and vendor. No bound variable.
 */
public class AppFragmentUserAccountBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 map to the fields assigned in the constructor, in the same order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_account, 4);
    sViewsWithIds.put(R.id.tv_mobile, 5);
    sViewsWithIds.put(R.id.tv_role, 6);
    sViewsWithIds.put(R.id.tv_vendor, 7);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvRole;

  @NonNull
  public final android.widget.TextView tvVendor;

  public long dirtyFlags = -1L;

  public AppFragmentUserAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root in slot 0 and the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public AppFragmentUserAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable local fields, so onFieldChange never sees a change.
    super(bindingComponent, root, 0);
    // Each cast must match the view type in that slot, or construction throws ClassCastException.
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.ivAvatar = (android.widget.ImageView) bindings[2];
    this.tvNickname = (android.widget.TextView) bindings[3];
    this.tvAccount = (android.widget.TextView) bindings[4];
    this.tvMobile = (android.widget.TextView) bindings[5];
    this.tvRole = (android.widget.TextView) bindings[6];
    this.tvVendor = (android.widget.TextView) bindings[7];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Ties this binding to the root view.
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
    // Accepts any variable without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Resets the flag without touching any of the seven views.
        dirtyFlags = 0;
    }
  }
}
