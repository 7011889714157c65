/*
 * Binds a phone input two ways to the model's mobileInput live data and sends save clicks to
 * saveMobile. Typed text flows through the watcher into mobileInput. A change in mobileInput flows
 * back through onFieldChange, a rebind and executeBindings into the input. Both directions compare
 * values first, so a value that already matches is not written again and one edit does not bounce
 * between view and model. Setting the model sets bit 0x2, and a live data change sets 0x1.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

import vendor.setting.SetServiceMobileViewModel;

/**
 * Binding of layout set_service_mobile: the input is two-way with
 * SetServiceMobileViewModel.mobileInput and the save button calls saveMobile. Live data field:
 * 0 mobileInput.
 */
public class SetServiceMobileBindingImpl extends SetServiceMobileBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.etMobile, 2);
    sViewsWithIds.put(R.id.tvSave, 3);
  }

  /**
   * Starts with every bit set; invalidateAll replaces that with 0x2, the model bit.
   */
  private long mDirtyFlags = -1L;

  public SetServiceMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SetServiceMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (EditText) bindings[2]
        , (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // The watcher and the click listener read mViewModel at event time, so they follow a model set
    // later and do nothing while it is null.
    this.etMobile.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        SetServiceMobileViewModel viewModel = mViewModel;
        // Example: after executeBindings writes "12345" into the input, this callback finds
        // "12345" already in mobileInput and skips setValue.
        if (viewModel != null && !s.toString().equals(viewModel.getMobileInput().getValue())) {
          viewModel.getMobileInput().setValue(s.toString());
        }
      }
    });
    this.tvSave.setOnClickListener(v -> {
      SetServiceMobileViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.saveMobile();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (variable == null || variable instanceof SetServiceMobileViewModel) {
      setViewModel((SetServiceMobileViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SetServiceMobileViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Only one live data field is observed, so any accepted change sets the same bit 0x1.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    SetServiceMobileViewModel viewModel = mViewModel;
    if (viewModel == null) {
      updateLiveDataRegistration(0, null);
      return;
    }
    updateLiveDataRegistration(0, viewModel.getMobileInput());
    String text = viewModel.getMobileInput().getValue();
    // A null value leaves the current text alone, and an equal value skips setText, so the cursor
    // is not reset and the watcher does not fire again.
    if (text != null && !text.equals(etMobile.getText().toString())) {
      etMobile.setText(text);
    }
  }
}
