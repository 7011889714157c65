/*
 * Binds the share title input two ways to shareTitleInput and sends save clicks to saveShareTitle.
 * The save button's enabled state and opacity follow canSave. Typing reaches shareTitleInput
 * through the watcher. A change to either live data sets a bit through onFieldChange and leads to
 * executeBindings, which re-registers both sources and rewrites the views. Equality checks on both
 * sides keep a matching value from being written back. The model bit is 0x4 and the live data bits
 * are 0x1 and 0x2.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

import vendor.setting.SetShareTitleViewModel;

/**
 * Binding of layout set_share_title: the input (etShareTitle) is two-way with
 * SetShareTitleViewModel.shareTitleInput, the save button (tvSave) is enabled by its canSave flag
 * and saves the title. Live data fields: 0 shareTitleInput, 1 canSave.
 */
public class SetShareTitleBindingImpl extends SetShareTitleBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.etShareTitle, 2);
    sViewsWithIds.put(R.id.tvSave, 3);
  }

  /**
   * Every bit is set until the constructor's invalidateAll leaves only 0x4.
   */
  private long mDirtyFlags = -1L;

  public SetShareTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SetShareTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are declared, one per observed live data; mapBindings was asked for 4
    // slots, the root plus three views.
    super(bindingComponent, root, 2
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.etShareTitle.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        SetShareTitleViewModel viewModel = mViewModel;
        if (viewModel != null && !s.toString().equals(viewModel.getShareTitleInput().getValue())) {
          viewModel.getShareTitleInput().setValue(s.toString());
        }
      }
    });
    // mViewModel is read at click time; with no model the click does nothing.
    this.tvSave.setOnClickListener(v -> {
      SetShareTitleViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.saveShareTitle();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variable == null || variable instanceof SetShareTitleViewModel) {
      setViewModel((SetShareTitleViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SetShareTitleViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // canSave is field 1, so its change sets 1L << 1 = 0x2; shareTitleInput sets 0x1.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    SetShareTitleViewModel viewModel = mViewModel;
    if (viewModel == null) {
      updateLiveDataRegistration(0, null);
      updateLiveDataRegistration(1, null);
      return;
    }
    updateLiveDataRegistration(0, viewModel.getShareTitleInput());
    updateLiveDataRegistration(1, viewModel.getCanSave());
    String text = viewModel.getShareTitleInput().getValue();
    // Writing only on a real difference keeps the watcher from echoing the same text back. After a
    // write, the cursor moves to the end, e.g. position 11 for an 11-character title.
    if (text != null && !text.equals(etShareTitle.getText().toString())) {
      etShareTitle.setText(text);
      etShareTitle.setSelection(text.length());
    }
    Boolean enabled = viewModel.getCanSave().getValue();
    // A null canSave counts as false, which disables the button and draws it at half opacity; only
    // true gives full opacity.
    tvSave.setEnabled(enabled != null && enabled);
    tvSave.setAlpha(enabled != null && enabled ? 1f : 0.5f);
  }
}
