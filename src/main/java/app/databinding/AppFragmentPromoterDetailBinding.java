/*
 * Binds a layout with a LinearLayout root and eight views found by id: a toolbar, an ImageView and
 * six TextViews, each held in a final field. mapBindings fills a nine-slot array, and the
 * constructor copies slots 1 to 8 into the fields, clears the root's tag, stores the binding on
 * the root and requests the first rebind. The binding sets no view itself; dirtyFlags only records
 * whether a rebind is pending.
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
 * Binding of layout app_fragment_promoter_detail: the toolbar, the promoter's avatar, nickname, level,
 * mobile, join time and inviter, and the edit button.
 */
public class AppFragmentPromoterDetailBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 is reserved for the root, so the eight ids take 1 to 8 and the array has 9 slots,
    // the count passed to mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_level, 4);
    sViewsWithIds.put(R.id.tv_mobile, 5);
    sViewsWithIds.put(R.id.tv_join_time, 6);
    sViewsWithIds.put(R.id.tv_inviter, 7);
    sViewsWithIds.put(R.id.tv_edit, 8);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvJoinTime;

  @NonNull
  public final android.widget.TextView tvInviter;

  @NonNull
  public final android.widget.TextView tvEdit;

  public long dirtyFlags = -1L;

  public AppFragmentPromoterDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AppFragmentPromoterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // These assignments can run in any order, but each slot index must match sViewsWithIds. For
    // example, R.id.tv_join_time maps to 6, so tvJoinTime reads bindings[6].
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.ivAvatar = (android.widget.ImageView) bindings[2];
    this.tvNickname = (android.widget.TextView) bindings[3];
    this.tvLevel = (android.widget.TextView) bindings[4];
    this.tvMobile = (android.widget.TextView) bindings[5];
    this.tvJoinTime = (android.widget.TextView) bindings[6];
    this.tvInviter = (android.widget.TextView) bindings[7];
    this.tvEdit = (android.widget.TextView) bindings[8];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

  /**
   * True from construction until the first executeBindings, because the constructor leaves
   * dirtyFlags at 0x1.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Accepts no variable: the value is dropped and the result is true for every id.
   */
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
