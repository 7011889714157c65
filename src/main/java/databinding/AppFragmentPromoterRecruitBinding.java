package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_promoter_recruit: the toolbar, the container of the recruit web page and
 * the share button; the view model is kept for the page.
 */
public class AppFragmentPromoterRecruitBinding extends FragmentPromoterRecruitBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.web_container, 2);
    sViewsWithIds.put(R.id.tv_extension, 3);
  }

  public long dirtyFlags = -1L;

  public AppFragmentPromoterRecruitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentPromoterRecruitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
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
    if (variable instanceof app.promoter.PromoterRecruitViewModel) {
      setViewModel((app.promoter.PromoterRecruitViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable app.promoter.PromoterRecruitViewModel viewModel) {
    this.mViewModel = viewModel;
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
