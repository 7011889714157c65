/*
 * Finds the coupon tabs, their pager and the send label by id in a layout with no variables, and
 * holds them as fields. The first constructor maps the inflated root into slots, and the second
 * casts each slot to its view type. The dirty flag is set by invalidateAll in the constructor and
 * cleared by executeBindings, and no other code changes it, so it only says whether the scheduled
 * pass has run.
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
 * Binding of layout usable_coupon: a customer's coupons: the status tabs over their pages, and the button that sends a coupon.
 */
public class UsableCouponBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab, 1);
    sViewsWithIds.put(R.id.vp, 2);
    // Slots 1 to 3 come from these ids and slot 0 is the root, hence the size 4 in the first
    // constructor.
    sViewsWithIds.put(R.id.tv_add_coupon, 3);
  }

  @NonNull
  public final github.xuqk.kdtablayout.KDTabLayout tab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  @NonNull
  public final android.widget.TextView tvAddCoupon;

  /**
   * -1 marks the binding as pending until the constructor's invalidateAll sets a single bit.
   */
  public long dirtyFlags = -1L;

  public UsableCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public UsableCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are reserved, so onFieldChange never receives a change.
    super(bindingComponent, root, 0);
    this.tab = (github.xuqk.kdtablayout.KDTabLayout) bindings[1];
    this.vp = (androidx.viewpager.widget.ViewPager) bindings[2];
    this.tvAddCoupon = (android.widget.TextView) bindings[3];
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root view once the root's mapping tag has been cleared.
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
    // Every id is reported as handled, and nothing is kept.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // The pass binds no value and only resets the flag.
        dirtyFlags = 0;
    }
  }
}
