/*
 * Binds a page made of a toolbar, a web container and a confirm button, and holds an optional view
 * model. mapBindings fills four slots from the id map, with the root at 0, and the second
 * constructor casts them into fields. setViewModel and setVariable store the model and mark
 * dirtyFlags. executeBindings reads nothing from the model, so it is only kept for getViewModel.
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
 * Binding of layout fragment_distribution_goods_preview: a distribution goods' page and 我要分销.
 */
public class DistributionGoodsPreviewBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.web_container, 2);
    sViewsWithIds.put(R.id.tv_confirm, 3);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final android.widget.FrameLayout webContainer;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Null until setViewModel runs; passing null later clears it again.
   */
  @Nullable
  private goods.DistributionGoodsPreviewViewModel mViewModel;

  public long dirtyFlags = -1L;

  public DistributionGoodsPreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public DistributionGoodsPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.webContainer = (android.widget.FrameLayout) bindings[2];
    this.tvConfirm = (android.widget.TextView) bindings[3];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable goods.DistributionGoodsPreviewViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // ORs in bit 0x1, the same single bit that invalidateAll sets, so either call leaves
        // exactly one rebind pending.
        dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Nullable
  public goods.DistributionGoodsPreviewViewModel getViewModel() {
    return mViewModel;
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
    // Chooses by type, not by variableId: a matching model under any id is accepted. A null
    // variable fails instanceof and returns false, leaving the stored model as it was, whereas
    // setViewModel(null) clears it.
    if (variable instanceof goods.DistributionGoodsPreviewViewModel) {
      setViewModel((goods.DistributionGoodsPreviewViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
