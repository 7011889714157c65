/*
 * Finds the web container frame in the inflated layout and stores it in the base class; nothing
 * else is bound. The dirty flag only tracks whether the initial bind has run: invalidateAll sets
 * 0x1 and executeBindings clears it.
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
 * Binding of layout statistics: the frame of one statistics web page.
 */
public class StatisticsBindingImpl extends StatisticsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the mapBindings array; slot 0 is the root frame, so the array is 2 long.
    sViewsWithIds.put(R.id.web_container, 1);
  }

  public long dirtyFlags = -1L;

  public StatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public StatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are declared.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
    // No field is observed, so no change is accepted.
    return false;
  }

  @Override
  public void executeBindings() {
    // The only work is clearing the flag, after which hasPendingBindings returns false.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
