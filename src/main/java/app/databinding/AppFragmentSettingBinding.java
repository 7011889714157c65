/*
 * Binds the settings layout: a LinearLayout root with a toolbar, a clean-cache block, the cache
 * size text and eight other text rows, all passed to the SettingBinding parent. The only dynamic
 * value is the view model's cacheSize live data. setViewModel, a change in that live data, or
 * invalidateAll each raise a dirty bit and request a rebind. executeBindings then registers the
 * current cacheSize as observed field 0 and writes its value, or null, into the cache size text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

import app.viewmodel.StringLiveData;
import viewmodel.CacheViewModel;

/**
 * Binding of layout app_fragment_setting: the settings rows; the cache row shows the view model's
 * cacheSize.
 */
public class AppFragmentSettingBinding extends SettingBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_modify_password, 2);
    sViewsWithIds.put(R.id.block_clean_cache, 3);
    sViewsWithIds.put(R.id.tv_cache_size, 4);
    sViewsWithIds.put(R.id.tv_about_us, 5);
    sViewsWithIds.put(R.id.tv_license_info, 6);
    sViewsWithIds.put(R.id.tv_user_agreement, 7);
    sViewsWithIds.put(R.id.tv_privacy_policy, 8);
    sViewsWithIds.put(R.id.tv_business_privacy_policy, 9);
    sViewsWithIds.put(R.id.tv_cancel_account, 10);
    sViewsWithIds.put(R.id.tv_logout, 11);
  }

  // dirty flags: 0x1 cacheSize, 0x2 viewModel, 0x4 rebind all
  public long dirtyFlags = -1L;

  public AppFragmentSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root in slot 0 plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public AppFragmentSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable local field, which is the cacheSize live data registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 4 is handled, as the view model; any other id returns false.
    if (4 == variableId) {
        setViewModel((CacheViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CacheViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x2 makes the next executeBindings fetch cacheSize from the new view model.
        dirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the cacheSize live data registered in executeBindings, and only a change
    // with fieldId 0 sets bit 0x1.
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
    synchronized(this) {
        // Takes and clears the flags in one locked step, so a change that arrives during binding
        // sets a fresh bit for the next pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    CacheViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model gives a null cacheSize, which is registered as field 0 and leaves the
        // text set to null.
        StringLiveData cacheSize = viewModel != null ? viewModel.getCacheSize() : null;
        updateLiveDataRegistration(0, cacheSize);
        TextViewBindingAdapter.setText(this.tvCacheSize, cacheSize != null ? cacheSize.getValue() : null);
    }
  }
}
