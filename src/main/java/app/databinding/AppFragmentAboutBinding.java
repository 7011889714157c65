/*
 * Shows the email and phone strings of an AboutViewModel in two labels held by the
 * ToolbarFrameBinding superclass. setViewModel and the two LiveData observers set dirty bits.
 * executeBindings takes and clears those bits, then refreshes only the labels whose bits are set
 * and re-registers that LiveData so later changes return through onFieldChange. Registration ids 0
 * and 1 belong to email and phone, matching the 2 passed to the superclass constructor.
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
import viewmodel.AboutViewModel;

/**
 * Binding of layout app_fragment_about: the toolbar, the email (labelOne) and phone (labelTwo)
 * rows, the update check and the review rows. The labels show the view model's email and phone.
 */
public class AppFragmentAboutBinding extends ToolbarFrameBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fl_about_email, 2);
    sViewsWithIds.put(R.id.fl_about_phone, 3);
    sViewsWithIds.put(R.id.fl_check_update, 4);
    sViewsWithIds.put(R.id.fl_review, 5);
    sViewsWithIds.put(R.id.tv_about_email, 6);
    sViewsWithIds.put(R.id.tv_about_phone, 7);
  }

  // dirty flags: 0x1 email, 0x2 phone, 0x4 viewModel, 0x8 rebind all
  public long dirtyFlags = -1L;

  public AppFragmentAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public AppFragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough for a full refresh, because both masks in executeBindings include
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
    // Only id 4 is taken as the view model; any other id returns false.
    if (4 == variableId) {
        setViewModel((AboutViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable AboutViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != 0) {
        return false;
    }
    synchronized(this) {
        // Only fieldId 0 is handled. Local id 0 is the email registration, so it sets 0x1; any
        // other local id sets 0x2.
        dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying the bits and zeroing them under the lock lets a change that lands during binding set
    // fresh bits for the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    AboutViewModel viewModel = mViewModel;
    // 0xd is 0x1 | 0x4 | 0x8. For example, a phone change leaves only 0x2, which misses this mask,
    // so the email label is left alone while the phone block runs.
    if ((dirtyFlags & 0xdL) != 0) {
        StringLiveData email = viewModel != null ? viewModel.getEmail() : null;
        updateLiveDataRegistration(0, email);
        TextViewBindingAdapter.setText(this.labelOne, email != null ? email.getValue() : null);
    }
    // 0xe is 0x2 | 0x4 | 0x8, so a new view model or a full refresh updates both labels.
    if ((dirtyFlags & 0xeL) != 0) {
        StringLiveData phone = viewModel != null ? viewModel.getPhone() : null;
        updateLiveDataRegistration(1, phone);
        TextViewBindingAdapter.setText(this.labelTwo, phone != null ? phone.getValue() : null);
    }
  }
}
