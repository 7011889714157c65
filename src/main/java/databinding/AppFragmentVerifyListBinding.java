/*
 * Shows two texts from a list view model, a date and a summary, each read from its own LiveData
 * observed in slots 0 and 1. A change of either LiveData, a new view model or invalidateAll sets a
 * bit in mDirtyFlags. executeBindings then takes the bits and refreshes only the texts whose mask
 * they hit.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.FragmentVerifyBinding;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_verify_list: viewModel.dateText and viewModel.summaryText are shown one way.
 */
public class AppFragmentVerifyListBinding extends FragmentVerifyBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These ids take slots 3 to 5. Slots 1 and 2 are tvDate and tvSummary and 0 is the root, so 6
    // slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.block_date, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.swipe_refresh, 5);
  }

  /**
   * Bits: 0x1 dateText changed, 0x2 summaryText changed, 0x4 new view model, 0x8 full refresh.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppFragmentVerifyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public AppFragmentVerifyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed fields, one per LiveData.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.tvDate.setTag(null);
    this.tvSummary.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (variable == null || variable instanceof verify.TicketListViewModel) {
      setViewModel((verify.TicketListViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable verify.TicketListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Sets 0x4, which falls inside both masks below, so both texts are read from the new
        // model.
        mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 and 1 are accepted and map to bits 0x1 and 0x2; e.g. a summary change in slot 1 sets
    // 1L << 1 = 0x2.
    if (fieldId == 0 && localFieldId < 2) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    verify.TicketListViewModel vm = mViewModel;
    // 0xd is 0x8|0x4|0x1, so the date is rewritten on its own change, a new view model or a full
    // refresh. It is not rewritten when only the summary changed: 0x2 & 0xd is 0.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.lifecycle.LiveData<?> live0 = vm != null ? vm.getDateText() : null;
      updateLiveDataRegistration(0, live0);
      Object value0 = live0 != null ? live0.getValue() : null;
      // A null value clears the text, and a non-text value is shown through String.valueOf; e.g.
      // an Integer 12 becomes "12".
      TextViewBindingAdapter.setText(this.tvDate, value0 == null ? null : (value0 instanceof CharSequence ? (CharSequence) value0 : String.valueOf(value0)));
    }
    // 0xe is 0x8|0x4|0x2, the summary's counterpart of the date mask.
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.lifecycle.LiveData<?> live1 = vm != null ? vm.getSummaryText() : null;
      updateLiveDataRegistration(1, live1);
      Object value1 = live1 != null ? live1.getValue() : null;
      TextViewBindingAdapter.setText(this.tvSummary, value1 == null ? null : (value1 instanceof CharSequence ? (CharSequence) value1 : String.valueOf(value1)));
    }
  }
}
