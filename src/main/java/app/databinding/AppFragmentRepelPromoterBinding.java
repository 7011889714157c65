/*
 * Binds a layout with a LinearLayout root and eight views found by id: a toolbar, a RadioGroup
 * with three RadioButtons, an EditText and two TextViews, each kept in a final field. The
 * constructor takes the nine-slot array from mapBindings, copies slots 1 to 8 into the fields,
 * clears the root's tag, stores this binding on the root and requests a rebind. The binding reads
 * and writes no view; dirtyFlags only records a pending rebind.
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
 * Binding of layout app_fragment_repel_promoter: the toolbar, the choice of what becomes of the
 * promoter's customers, the mobile of the promoter who takes them with the name found, and the
 * confirm button.
 */
public class AppFragmentRepelPromoterBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Index 0 belongs to the root, so the eight ids run 1 to 8 and mapBindings is asked for 9
    // slots; the radio buttons take 3, 4 and 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.rg_type, 2);
    sViewsWithIds.put(R.id.rb_type_1, 3);
    sViewsWithIds.put(R.id.rb_type_2, 4);
    sViewsWithIds.put(R.id.rb_type_3, 5);
    sViewsWithIds.put(R.id.et_mobile, 6);
    sViewsWithIds.put(R.id.tv_name, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.RadioGroup rgType;

  @NonNull
  public final android.widget.RadioButton rbType1;

  @NonNull
  public final android.widget.RadioButton rbType2;

  @NonNull
  public final android.widget.RadioButton rbType3;

  @NonNull
  public final android.widget.EditText etMobile;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvConfirm;

  public long dirtyFlags = -1L;

  public AppFragmentRepelPromoterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AppFragmentRepelPromoterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.rgType = (android.widget.RadioGroup) bindings[2];
    // The three RadioButton casts share a type, so a slot mix-up would swap the buttons silently
    // instead of throwing.
    this.rbType1 = (android.widget.RadioButton) bindings[3];
    this.rbType2 = (android.widget.RadioButton) bindings[4];
    this.rbType3 = (android.widget.RadioButton) bindings[5];
    this.etMobile = (android.widget.EditText) bindings[6];
    this.tvName = (android.widget.TextView) bindings[7];
    this.tvConfirm = (android.widget.TextView) bindings[8];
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

  /**
   * Returns false for every field id. No observable is registered, since zero local fields are
   * passed to super, so no change marks the binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears dirtyFlags, once the scheduled rebind runs.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
