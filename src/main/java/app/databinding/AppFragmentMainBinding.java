/*
 * Binds the main page's pager and the layout and label of each of three bottom tabs, and marks one
 * tab as selected from the view model's tab state. Setting the view model raises a flag and
 * schedules a pass. The tab-state LiveData is registered in observable slot 0, so its later
 * changes raise a flag through onFieldChange. Each pass reads the current tab index, then sets the
 * selected state of all six tab views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.ui.main.MainViewModel;

import app.livedata.IntLiveData;
import databinding.FragmentMainBinding;
import home.HomeMainViewModel;

/**
 * Binding of layout app_fragment_main: the page pager and the three bottom tabs. The tab whose
 * index is the view model's tabState is shown selected.
 */
public class AppFragmentMainBinding extends FragmentMainBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root LinearLayout, so the seven views take slots 1 to 7 and mapBindings builds
    // an 8-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.layout_home, 2);
    sViewsWithIds.put(R.id.tv_home, 3);
    sViewsWithIds.put(R.id.layout_order, 4);
    sViewsWithIds.put(R.id.tv_order, 5);
    sViewsWithIds.put(R.id.layout_mine, 6);
    sViewsWithIds.put(R.id.tv_mine, 7);
  }

  // dirty flags: 0x1 tabState, 0x2 viewModel, 0x4 homeViewModel, 0x8 rebind all
  public long dirtyFlags = -1L;

  public AppFragmentMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public AppFragmentMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, used for the tabState LiveData registered at index 0 in
    // executeBindings.
    super(bindingComponent, root, 1
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough to force the tab block, because the mask in executeBindings includes
        // it.
        dirtyFlags = 0x8L;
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
    // Returns true only for the two ids it handles; any other id leaves both models unchanged and
    // yields false.
    boolean variableSet = true;
    if (4 == variableId) {
        setViewModel((MainViewModel) variable);
    }
    else if (8 == variableId) {
        setHomeViewModel((HomeMainViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x2 makes the next pass fetch tabState from the new model and move the registration
        // to it.
        dirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setHomeViewModel(@Nullable HomeMainViewModel homeViewModel) {
    // No view of this layout reads the home model; it is kept for the pages that share it.
    this.mHomeViewModel = homeViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 with field id 0 counts; it raises 0x1 so the next pass reads the new tab value.
    if (localFieldId == 0 && fieldId == 0) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copies and clears under the lock, so a change that arrives while the views are updated flags
    // a new pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    MainViewModel viewModel = mViewModel;
    int tab = 0;
    // 0xb is 0x1, 0x2 and 0x8 together: a tab-state change, a new view model or a full invalidate
    // runs the block, while 0x4 alone does not.
    if ((dirtyFlags & 0xbL) != 0) {
        IntLiveData tabState = viewModel != null ? viewModel.getTabState() : null;
        // With a null model this registers null, dropping any earlier observer so the old model's
        // tab state no longer triggers passes.
        updateLiveDataRegistration(0, tabState);
        Integer value = tabState != null ? tabState.getValue() : null;
        // A missing model or value falls back to 0, so the home tab is then shown selected.
        tab = value != null ? value : 0;
        // Each tab's layout and label share one state; for a value of 1 only the order pair is
        // selected, and for a value of 5 no pair is.
        layoutHome.setSelected(tab == 0);
        tvHome.setSelected(tab == 0);
        layoutOrder.setSelected(tab == 1);
        tvOrder.setSelected(tab == 1);
        layoutMine.setSelected(tab == 2);
        tvMine.setSelected(tab == 2);
    }
  }
}
