/*
 * Holds direct references to the views of a card-detail layout: a toolbar, four text lines, a list
 * and three action texts. mapBindings fills a ten-slot array, the root plus the nine ids in
 * sViewsWithIds. The second constructor copies slots 1 to 9 into the final fields, clears the
 * ConstraintLayout root's tag and stores this binding as the root tag. The binding has no
 * variables or observables, so its bind cycle only sets dirtyFlags to 0x1 through invalidateAll
 * and clears it again in executeBindings.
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
 * Binding of layout app_fragment_rights_card_detail: the card face (name, validity, holders, status), its sections and the actions.
 */
public class AppFragmentZenvaRiaDetailBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the slot the constructor reads, for example R.id.rv_detail to slot 6, which
    // is cast to RecyclerView. Changing the layout means keeping both in step.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_validity, 3);
    sViewsWithIds.put(R.id.tv_holders, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
    sViewsWithIds.put(R.id.rv_detail, 6);
    sViewsWithIds.put(R.id.tv_status_action, 7);
    sViewsWithIds.put(R.id.tv_shelf, 8);
    sViewsWithIds.put(R.id.tv_issue, 9);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvValidity;

  @NonNull
  public final android.widget.TextView tvHolders;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetail;

  @NonNull
  public final android.widget.TextView tvStatusAction;

  @NonNull
  public final android.widget.TextView tvShelf;

  @NonNull
  public final android.widget.TextView tvIssue;


  /**
   * Every bit is set at first; invalidateAll in the constructor replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public AppFragmentZenvaRiaDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root at 0 plus the nine ids numbered 1 to 9 above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public AppFragmentZenvaRiaDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means this binding registers no observables, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0);
    // The casts must match the view types in the layout; a view of another type in that slot makes
    // construction throw ClassCastException.
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.tvName = (android.widget.TextView) bindings[2];
    this.tvValidity = (android.widget.TextView) bindings[3];
    this.tvHolders = (android.widget.TextView) bindings[4];
    this.tvStatus = (android.widget.TextView) bindings[5];
    this.rvDetail = (androidx.recyclerview.widget.RecyclerView) bindings[6];
    this.tvStatusAction = (android.widget.TextView) bindings[7];
    this.tvShelf = (android.widget.TextView) bindings[8];
    this.tvIssue = (android.widget.TextView) bindings[9];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns true for any id and value without storing it, so no variable changes what the views
    // show.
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
