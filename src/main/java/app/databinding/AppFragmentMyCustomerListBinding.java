/*
 * Exposes the fifteen named views of a customer list page: top bar, sort bar, refreshable list and
 * filter panel. It keeps one bound value, the text of the type label. Setting the view model
 * raises a flag and schedules a pass. That pass fetches the model's time-filter LiveData and
 * registers it in observable slot 0. It then writes the current value into the label. Later
 * changes to that LiveData reach onFieldChange, which raises a flag so the next pass rewrites the
 * text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.buyer.CustomerListViewModel;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_my_customer_list: the top and sort bars, the customer list and the filter panel;
 * the variable viewModel, whose customerTimeFilter is the text of tv_type.
 */
public class AppFragmentMyCustomerListBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root FrameLayout, so these views take slots 1 to 15 and mapBindings builds 16
    // slots; the constructor casts must follow the same numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_search, 1);
    sViewsWithIds.put(R.id.tv_add, 2);
    sViewsWithIds.put(R.id.tv_type, 3);
    sViewsWithIds.put(R.id.iv_type_arrow, 4);
    sViewsWithIds.put(R.id.tv_sort, 5);
    sViewsWithIds.put(R.id.iv_filter, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.rv_customer, 8);
    sViewsWithIds.put(R.id.fl_filter, 9);
    sViewsWithIds.put(R.id.bg_filter, 10);
    sViewsWithIds.put(R.id.cl_filter_panel, 11);
    sViewsWithIds.put(R.id.rv_class, 12);
    sViewsWithIds.put(R.id.rv_forbid, 13);
    sViewsWithIds.put(R.id.tv_reset, 14);
    sViewsWithIds.put(R.id.tv_do_filter, 15);
  }

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.ImageView ivTypeArrow;

  @NonNull
  public final android.widget.TextView tvSort;

  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomer;

  @NonNull
  public final android.widget.FrameLayout flFilter;

  @NonNull
  public final android.view.View bgFilter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFilterPanel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClass;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvForbid;

  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView tvDoFilter;


  /**
   * May be null; executeBindings then shows no text in tvType and drops any LiveData registration.
   */
  @Nullable
  public CustomerListViewModel mViewModel;

  /**
   * Bits: 0x1 the time-filter value changed, 0x2 a new view model, 0x4 rebind everything; it
   * starts with every bit set until invalidateAll lowers it to 0x4.
   */
  public long dirtyFlags = -1L;

  public AppFragmentMyCustomerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public AppFragmentMyCustomerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, the one used for the time-filter LiveData.
    super(bindingComponent, root, 1);
    this.ivSearch = (android.widget.ImageView) bindings[1];
    this.tvAdd = (android.widget.TextView) bindings[2];
    this.tvType = (android.widget.TextView) bindings[3];
    this.ivTypeArrow = (android.widget.ImageView) bindings[4];
    this.tvSort = (android.widget.TextView) bindings[5];
    this.ivFilter = (android.widget.ImageView) bindings[6];
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7];
    this.rvCustomer = (androidx.recyclerview.widget.RecyclerView) bindings[8];
    this.flFilter = (android.widget.FrameLayout) bindings[9];
    this.bgFilter = (android.view.View) bindings[10];
    this.clFilterPanel = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
    this.rvClass = (androidx.recyclerview.widget.RecyclerView) bindings[12];
    this.rvForbid = (androidx.recyclerview.widget.RecyclerView) bindings[13];
    this.tvReset = (android.widget.TextView) bindings[14];
    this.tvDoFilter = (android.widget.TextView) bindings[15];
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough for a full pass, because the mask in executeBindings includes it.
        dirtyFlags = 0x4L;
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
    // 7 is viewModel in the mapper's InnerBrLookup.
    if (7 == variableId) {
      setViewModel((CustomerListViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable CustomerListViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass fetch the time filter from the new model and move the
        // observer to it.
        dirtyFlags |= 0x2L;
    }
    // Tells property listeners on this binding that the view-model property changed.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Nullable
  public CustomerListViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change reported for slot 0 raises 0x1, whatever the field id.
    if (localFieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long flags;
    // Copies and clears under the lock, so a change arriving during the pass flags a new one.
    synchronized(this) {
        flags = dirtyFlags;
        dirtyFlags = 0;
    }
    CustomerListViewModel viewModel = mViewModel;
    StringLiveData customerTimeFilter = null;
    String typeText = null;
    // 0x7 covers all three bits, so any of a value change, a new model or a full invalidate
    // rewrites the label.
    if ((flags & 0x7L) != 0) {
      if (viewModel != null) {
        customerTimeFilter = viewModel.getCustomerTimeFilter();
      }
      // Registered so a new value of the LiveData rebinds the text while the owner is active.
      updateLiveDataRegistration(0, customerTimeFilter);
      if (customerTimeFilter != null) {
        typeText = customerTimeFilter.getValue();
      }
      // With no model or no value, typeText stays null and the label is cleared; a value of, say,
      // "7 days" is shown as is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, typeText);
    }
  }
}
