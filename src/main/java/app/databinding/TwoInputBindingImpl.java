/*
 * Keeps the role form's two inputs and the permissions summary in step with a RoleEditViewModel in
 * both directions. Edits go out through one WriteBack watcher per input into the matching
 * StringLiveData. executeBindings registers the three live data and copies their values into the
 * views. A live data change reaches onFieldChange and sets that slot's bit, while setViewModel and
 * invalidateAll set bit 0x8; each path leads to a scheduled executeBindings. Both directions
 * compare before writing, so a value does not bounce back as a fresh edit.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

import app.role.RoleEditViewModel;
import app.viewmodel.StringLiveData;

/**
 * Binding of layout fragment_add_role, the role form: the role name (firstInput) and description
 * (secondInput) are two-way with RoleEditViewModel.roleName and description; the permissions row
 * shows menuSummary. Live data fields: 0 roleName, 1 description, 2 menuSummary.
 */
public class TwoInputBindingImpl extends TwoInputBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.firstInput, 2);
    sViewsWithIds.put(R.id.secondInput, 3);
    sViewsWithIds.put(R.id.firstLabel, 4);
    sViewsWithIds.put(R.id.secondLabel, 5);
    sViewsWithIds.put(R.id.tvMenuSummary, 6);
  }

  @NonNull
  private final TextView tvMenuSummary;

  private long mDirtyFlags = -1L;

  public TwoInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private TwoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 sizes the registration slots that executeBindings fills with
    // updateLiveDataRegistration.
    super(bindingComponent, root, 3
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[2]
        , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
    this.tvMenuSummary = (TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    // Watcher 0 writes into roleName and watcher 1 into description. They are attached before the
    // first pass, so its setText calls reach them too and are stopped by the equality check.
    this.firstInput.addTextChangedListener(new WriteBack(0));
    this.secondInput.addTextChangedListener(new WriteBack(1));
    setRootTag(root);
    invalidateAll();
  }

  /** Copies an edited text into the view model's live data of the given field. */
  private final class WriteBack implements TextWatcher {
    /**
     * 0 selects roleName, and any other value selects description.
     */
    private final int field;

    WriteBack(int field) {
      this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      // The model is copied to a local so that the null check and the use see the same object.
      RoleEditViewModel viewModel = mViewModel;
      // With no model set, edits are dropped rather than stored.
      if (viewModel == null) {
        return;
      }
      StringLiveData data = field == 0 ? viewModel.getRoleName() : viewModel.getDescription();
      // Skips text equal to the current value, such as text executeBindings just wrote. Setting it
      // again would notify the registered observer and schedule another pass.
      if (!s.toString().equals(data.getValue())) {
        data.setValue(s.toString());
      }
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the model bit 0x8 is set, because executeBindings rebinds everything whichever bits
      // are set.
      mDirtyFlags = 0x8L;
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
    // Null is accepted as clearing the model, and other types return false. The id is not checked,
    // so any id carrying a RoleEditViewModel sets it.
    if (variable == null || variable instanceof RoleEditViewModel) {
      setViewModel((RoleEditViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable RoleEditViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x8 sits above the live data bits 0x1, 0x2 and 0x4, which onFieldChange sets.
      mDirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Live data changes arrive as BR._all, so a notice for slot 1 sets 1L << 1 = 0x2. Returning
    // true lets the library schedule the rebind.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the model is read. A change arriving during this pass therefore
      // sets a new bit and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    RoleEditViewModel viewModel = mViewModel;
    // Without a model, all three slots are unregistered so that old live data stop triggering
    // rebinds. The views keep their current text.
    if (viewModel == null) {
      for (int i = 0; i < 3; i++) {
        updateLiveDataRegistration(i, null);
      }
      return;
    }
    // A slot that already holds the same live data stays registered, and a different object
    // replaces the old registration.
    updateLiveDataRegistration(0, viewModel.getRoleName());
    updateLiveDataRegistration(1, viewModel.getDescription());
    updateLiveDataRegistration(2, viewModel.getMenuSummary());
    // The inputs are set only when their text differs, which avoids refiring the watchers. The
    // summary is set unconditionally.
    setIfChanged(firstInput, viewModel.getRoleName().getValue());
    setIfChanged(secondInput, viewModel.getDescription().getValue());
    tvMenuSummary.setText(viewModel.getMenuSummary().getValue());
  }

  private static void setIfChanged(TextView view, String text) {
    // Compares as strings because getText returns an Editable for an editable view.
    if (!text.equals(view.getText().toString())) {
      view.setText(text);
    }
  }
}
