/*
 * Ties the batch goods screen's views to a GoodsGroupViewModel through four dirty bits. Setting
 * the view model marks a bit and requests a rebind, and a change in either observed live data
 * marks its own bit. executeBindings then reads and clears the bits under the lock and updates
 * only the views those bits cover. Text typed into the search field flows back to the view model
 * through etSearchListener.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

import app.databinding.TabPagerBinding4;
import app.goods.GoodsGroupViewModel;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;

/**
 * Binding of layout app_fragment_goods_batch_manage (batch goods management). Observes the view
 * model's searchInput (slot 0): the search field shows it and writes what is typed back, the clear
 * button calls clearSearch and shows only while there is input. Observes loading (slot 1), the
 * select-all state, on the 全选 check.
 */
public class AppFragmentGoodsBatchManageBinding extends TabPagerBinding4 {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Slot indexes of the views with ids; each index is the bindings array position that the
    // second constructor casts to that view's type.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.root_layout, 2);
    sViewsWithIds.put(R.id.tab_check, 3);
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.iv_clear_search_box, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.tv_delete, 7);
    sViewsWithIds.put(R.id.tv_off_shelve, 8);
    sViewsWithIds.put(R.id.tv_change_group, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.vp, 11);
  }

  // Writes the typed text back into viewModel.searchInput.
  public InverseBindingListener etSearchListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(etSearch);
      GoodsGroupViewModel vm = mViewModel;
      // Writing only when the text differs stops a loop: executeBindings puts "ab" into the field,
      // which fires this listener, and it finds "ab" already in searchInput and writes nothing.
      if (vm != null && !text.equals(vm.getSearchInput().getValue())) {
        vm.getSearchInput().setValue(text);
      }
    }
  };

  public AppFragmentGoodsBatchManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 and the eleven views with ids at 1 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public AppFragmentGoodsBatchManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: searchInput at slot 0 and loading at slot 1.
    super(bindingComponent, root, 2
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.CheckedTextView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (github.xuqk.kdtablayout.KDTabLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        );
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    // With no view model set, a tap on the clear button does nothing.
    ivClearSearchBox.setOnClickListener(v -> {
      GoodsGroupViewModel vm = mViewModel;
      if (vm != null) {
        vm.clearSearch(v);
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  /* dirty flags: 0x1 searchInput, 0x2 loading, 0x4 viewModel, 0x8 initial binding */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the initial bit is set; every mask in executeBindings includes 0x8, so this still
        // refreshes all the views.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    if (variable instanceof GoodsGroupViewModel) {
      setViewModel((GoodsGroupViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable GoodsGroupViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes (fieldId 0) of slots 0 and 1 count: slot 0 sets 0x1 and slot 1 sets
    // 0x2, and any other change returns false and leaves the flags alone.
    if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GoodsGroupViewModel vm = mViewModel;
    StringLiveData searchInput = vm != null ? vm.getSearchInput() : null;
    BooleanLiveData loading = vm != null ? vm.getLoading() : null;
    // 0xc means the view model changed or this is the initial pass; the observers move to the
    // current view model's live data, or to none when it is null.
    if ((dirtyFlags & 0xcL) != 0) {
      updateLiveDataRegistration(0, searchInput);
      updateLiveDataRegistration(1, loading);
    }
    // For example, flags of 0x1 after typing run this block but not the loading one, since 0x1 &
    // 0xe is 0.
    if ((dirtyFlags & 0xdL) != 0) {
      String text = searchInput != null ? searchInput.getValue() : "";
      TextViewBindingAdapter.setText(etSearch, text);
      ivClearSearchBox.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      tabCheck.setChecked(loading != null && Boolean.TRUE.equals(loading.getValue()));
    }
    // The text watcher is attached only on the initial pass, not when the view model or a field
    // changes.
    if ((dirtyFlags & 0x8L) != 0) {
      TextViewBindingAdapter.setTextWatcher(etSearch, null, null, null, etSearchListener);
    }
  }
}
