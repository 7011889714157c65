/*
 * Holds the views of the invitation-code share page so the page code can fill and wire them
 * itself. The binding has no variables and no observed fields. Its bind pass does nothing but
 * clear the pending flag that the constructor's invalidateAll sets.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout fragment_invitation_code: the toolbar, the share text and the two WeChat share
 * buttons. No variables.
 */
public class FragmentInvitationCodeBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 of the bindings array; slot 0 is the root, hence 5 entries in mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tvShareText, 2);
    sViewsWithIds.put(R.id.tvWx, 3);
    sViewsWithIds.put(R.id.tvWxMoment, 4);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.TextView tvShareText;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvWxMoment;

  public long dirtyFlags = -1L;

  public FragmentInvitationCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentInvitationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.tvShareText = (android.widget.TextView) bindings[2];
    this.tvWx = (android.widget.TextView) bindings[3];
    this.tvWxMoment = (android.widget.TextView) bindings[4];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a pending pass; one bit is enough because nothing is bound
        // selectively.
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
    // Returns true for any id and value but stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending flag; there is no expression to evaluate.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
