/*
 * Finds the twenty-two views of a goods screen and holds an optional view model. The views are a
 * toolbar, a search entry, four sort buttons and a filter button, a refreshable goods list, and a
 * filter panel with class and tax lists, price inputs, reset and apply. The static map assigns
 * each id a slot from 1 to 22, and mapBindings returns twenty-three slots with the root at 0. The
 * second constructor casts every slot into a final field. setViewModel and setVariable store the
 * model and mark dirtyFlags, while executeBindings reads nothing from it and only clears the flag.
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
 * Binding of layout fragment_distribution_goods_list: the distribution market: its search entry, sorts, goods and filter panel.
 */
public class FragmentDistributionGoodsListBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots run from 1 to 22 in the order the constructor reads them: rv_class maps to 15, so
    // rvClass comes from bindings[15]. R.id.rv has slot 10 here because each binding keeps its own
    // map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.tv_search, 2);
    sViewsWithIds.put(R.id.ll_sort, 3);
    sViewsWithIds.put(R.id.btn_sort_recommend, 4);
    sViewsWithIds.put(R.id.btn_sort_price, 5);
    sViewsWithIds.put(R.id.btn_sort_sales, 6);
    sViewsWithIds.put(R.id.btn_sort_new, 7);
    sViewsWithIds.put(R.id.btn_filter, 8);
    sViewsWithIds.put(R.id.refresh_layout, 9);
    sViewsWithIds.put(R.id.rv, 10);
    sViewsWithIds.put(R.id.layout_filter, 11);
    sViewsWithIds.put(R.id.bg_filter, 12);
    sViewsWithIds.put(R.id.layout_filter_panel, 13);
    sViewsWithIds.put(R.id.scroll_view_filter, 14);
    sViewsWithIds.put(R.id.rv_class, 15);
    sViewsWithIds.put(R.id.et_min_price, 16);
    sViewsWithIds.put(R.id.et_max_price, 17);
    sViewsWithIds.put(R.id.rv_tax, 18);
    sViewsWithIds.put(R.id.rv_parent_class, 19);
    sViewsWithIds.put(R.id.rv_child_class, 20);
    sViewsWithIds.put(R.id.tv_reset, 21);
    sViewsWithIds.put(R.id.tv_do_filter, 22);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.LinearLayout llSort;

  @NonNull
  public final android.widget.TextView btnSortRecommend;

  @NonNull
  public final android.widget.TextView btnSortPrice;

  @NonNull
  public final android.widget.TextView btnSortSales;

  @NonNull
  public final android.widget.TextView btnSortNew;

  @NonNull
  public final android.widget.TextView btnFilter;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.FrameLayout layoutFilter;

  @NonNull
  public final android.view.View bgFilter;

  @NonNull
  public final android.widget.LinearLayout layoutFilterPanel;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollViewFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClass;

  @NonNull
  public final android.widget.EditText etMinPrice;

  @NonNull
  public final android.widget.EditText etMaxPrice;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTax;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvParentClass;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChildClass;

  @NonNull
  public final android.widget.TextView tvReset;

  @NonNull
  public final android.widget.TextView tvDoFilter;

  /**
   * Null until set; only getViewModel reads it back.
   */
  @Nullable
  private distributiongoods.DistributionGoodsViewModel mViewModel;

  public long dirtyFlags = -1L;

  public FragmentDistributionGoodsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-three slots are the root plus the twenty-two mapped ids. The count must grow with the
    // map so that every index read in the constructor exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  public FragmentDistributionGoodsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.tvSearch = (android.widget.TextView) bindings[2];
    this.llSort = (android.widget.LinearLayout) bindings[3];
    this.btnSortRecommend = (android.widget.TextView) bindings[4];
    this.btnSortPrice = (android.widget.TextView) bindings[5];
    this.btnSortSales = (android.widget.TextView) bindings[6];
    this.btnSortNew = (android.widget.TextView) bindings[7];
    this.btnFilter = (android.widget.TextView) bindings[8];
    this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9];
    this.rv = (androidx.recyclerview.widget.RecyclerView) bindings[10];
    this.layoutFilter = (android.widget.FrameLayout) bindings[11];
    this.bgFilter = (android.view.View) bindings[12];
    this.layoutFilterPanel = (android.widget.LinearLayout) bindings[13];
    this.scrollViewFilter = (androidx.core.widget.NestedScrollView) bindings[14];
    this.rvClass = (androidx.recyclerview.widget.RecyclerView) bindings[15];
    this.etMinPrice = (android.widget.EditText) bindings[16];
    this.etMaxPrice = (android.widget.EditText) bindings[17];
    this.rvTax = (androidx.recyclerview.widget.RecyclerView) bindings[18];
    this.rvParentClass = (androidx.recyclerview.widget.RecyclerView) bindings[19];
    this.rvChildClass = (androidx.recyclerview.widget.RecyclerView) bindings[20];
    this.tvReset = (android.widget.TextView) bindings[21];
    this.tvDoFilter = (android.widget.TextView) bindings[22];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable distributiongoods.DistributionGoodsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // ORs in bit 0x1, the only bit in use, so setting the model and calling invalidateAll each
        // leave exactly one pending rebind.
        dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public distributiongoods.DistributionGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces the field's starting all-ones value of -1, so
        // only bit 0x1 remains after the constructor's call.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checked under the lock so that a flag set on another thread is seen; executeBindings clears
    // it to 0.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Matched by type, whatever variableId is: a model under any id is stored and true is
    // returned. A null variable fails instanceof and returns false, leaving the held model
    // unchanged, while setViewModel(null) clears it.
    if (variable instanceof distributiongoods.DistributionGoodsViewModel) {
      setViewModel((distributiongoods.DistributionGoodsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor received a local field count of 0, so no observable field is
    // registered, and this reports every change as not affecting the views.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No view depends on the model, so a rebind only resets the flag; a later setViewModel or
        // invalidateAll sets it again.
        dirtyFlags = 0;
    }
  }
}
