/*
 * Holds the notify page's seven views, found once in the inflated tree by their ids, and a single
 * dirty flag. It has no variables and observes no fields, so a rebind only marks the binding
 * clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Binding of layout fragment_add_goods_notify: the switch, the reminder time and text, the tip and
 * the save button. It has no variables; the page fills the views from its view model.
 */
public class FragmentAddGoodsNotifyBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the ids take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.switchNotify, 2);
    sViewsWithIds.put(R.id.llNotifyContent, 3);
    sViewsWithIds.put(R.id.tvRemindTime, 4);
    sViewsWithIds.put(R.id.etRemindContent, 5);
    sViewsWithIds.put(R.id.tvTip, 6);
    sViewsWithIds.put(R.id.tvSave, 7);
  }

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final SwitchCompat switchNotify;

  @NonNull
  public final View llNotifyContent;

  @NonNull
  public final TextView tvRemindTime;

  @NonNull
  public final EditText etRemindContent;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvSave;

  /**
   * Starts with every bit set. The constructor's call to invalidateAll narrows it to 0x1, which
   * stays pending until executeBindings clears it to 0.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddGoodsNotifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is the root plus the seven mapped views, so it must grow if an id is added to
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentAddGoodsNotifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because nothing is observed, which is why onFieldChange can
    // return false.
    super(bindingComponent, root, 0);
    this.toolbar = (NToolbar) bindings[1];
    this.switchNotify = (SwitchCompat) bindings[2];
    this.llNotifyContent = (View) bindings[3];
    this.tvRemindTime = (TextView) bindings[4];
    this.etRemindContent = (EditText) bindings[5];
    this.tvTip = (TextView) bindings[6];
    this.tvSave = (TextView) bindings[7];
    ((View) bindings[0]).setTag(null);
    // Lets the binding be found again from the root view. invalidateAll then queues the first
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This is true from construction until the first executeBindings, because invalidateAll
      // leaves 0x1.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is refused, so a caller that sets one gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
