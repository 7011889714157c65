/*
 * Keeps eight views of one inflated layout in final fields and runs a dirty-flag cycle with no
 * variables. The first constructor lets mapBindings walk the root into nine slots. The second
 * casts slots 1 to 8 into the fields and then calls invalidateAll, which schedules a rebind.
 * executeBindings only resets the flag, so the text and images are set by the code holding this
 * binding.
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
 * Binding of layout app_fragment_issue_rights_card: the card (name, price, status), its two codes and its link.
 */
public class AppFragmentIssueZenvaRiaBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so the ids take 1 to 8. For example, R.id.iv_mini_qr is slot 7 and
    // becomes ivMiniQr.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_price, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
    sViewsWithIds.put(R.id.tv_toggle, 5);
    sViewsWithIds.put(R.id.iv_web_qr, 6);
    sViewsWithIds.put(R.id.iv_mini_qr, 7);
    sViewsWithIds.put(R.id.tv_web_url, 8);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvToggle;

  /**
   * Slot 6, cast to ImageView. ivMiniQr at slot 7 has the same type, so their ids can be swapped
   * without a compile error.
   */
  @NonNull
  public final android.widget.ImageView ivWebQr;

  @NonNull
  public final android.widget.ImageView ivMiniQr;

  @NonNull
  public final android.widget.TextView tvWebUrl;


  /**
   * Begins with all bits set. The constructor's invalidateAll lowers it to 1, and executeBindings
   * sets it to 0.
   */
  public long dirtyFlags = -1L;

  public AppFragmentIssueZenvaRiaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AppFragmentIssueZenvaRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched.
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvPrice = (android.widget.TextView) bindings[3];
    this.tvStatus = (android.widget.TextView) bindings[4];
    this.tvToggle = (android.widget.TextView) bindings[5];
    this.ivWebQr = (android.widget.ImageView) bindings[6];
    this.ivMiniQr = (android.widget.ImageView) bindings[7];
    // Slot 8, the last one.
    this.tvWebUrl = (android.widget.TextView) bindings[8];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    // Ties this binding to its root view so that it can be found from the view.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
