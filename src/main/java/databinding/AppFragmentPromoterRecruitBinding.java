/*
 * Binds the promoter recruit screen and keeps the share button's enabled state in step with the
 * view model's open-status LiveData. setViewModel and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits under the lock. It
 * re-registers the LiveData observer when the view model changed, then recomputes the enabled
 * state. Callers on any thread and the rebind share the flag word, so each access to it is
 * synchronized on the binding.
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
 * Binding of layout app_fragment_promoter_recruit: the toolbar, the container of the recruit web page and
 * the share button, which is enabled while the view model's openStatusState (recruiting open) holds.
 */
public class AppFragmentPromoterRecruitBinding extends FragmentPromoterRecruitBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slot 1 is the share button, found by its binding tag, so the
    // id-matched views take slots 2 and 3; mapBindings is given 4 slots to hold them all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 2);
    sViewsWithIds.put(R.id.web_container, 3);
  }

  /* dirty flags: 0x1 openStatusState, 0x2 viewModel, 0x4 initial binding */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppFragmentPromoterRecruitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public AppFragmentPromoterRecruitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed-field slot, slot 0, which holds the open-status LiveData.
    super(bindingComponent, root, 1
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.tvExtension.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, and the constructor calls it, so the all-ones starting
        // value is replaced before any rebind; 0x4 alone still passes both masks in
        // executeBindings.
        mDirtyFlags = 0x4L;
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
    // The match is by type alone and variableId is not checked; a null argument fails instanceof
    // and returns false.
    if (variable instanceof app.promoter.PromoterRecruitViewModel) {
      setViewModel((app.promoter.PromoterRecruitViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable app.promoter.PromoterRecruitViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-value change (field id 0) of slot 0 marks the open status dirty; returning true
    // tells the framework to schedule a rebind.
    if (fieldId != 0 || localFieldId != 0) {
        return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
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
    app.promoter.PromoterRecruitViewModel viewModel = mViewModel;
    app.viewmodel.BooleanLiveData openStatus = viewModel != null ? viewModel.getOpenStatusState() : null;
    // Example: setViewModel sets 0x2, and 0x2 & 0x6 is nonzero, so the observer moves to the new
    // view model's LiveData; a LiveData change sets only 0x1, which skips re-registration but
    // passes the 0x7 mask below.
    if ((dirtyFlags & 0x6L) != 0) {
        updateLiveDataRegistration(0, openStatus);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model, LiveData or value leaves the button disabled.
        this.tvExtension.setEnabled(openStatus != null && ViewDataBinding.safeUnbox(openStatus.getValue()));
    }
  }
}
