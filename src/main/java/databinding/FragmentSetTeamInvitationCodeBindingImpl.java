/*
 * Concrete binding for the team invitation code page. The constructor attaches a TextWatcher that
 * writes the typed code into codeText and a click listener that calls save() on the current model.
 * executeBindings registers codeText and submitEnabled in live data slots 0 and 1. A change to
 * either then sets a dirty bit through onFieldChange and schedules another pass, which copies the
 * text into etCode and the flag into tvSubmit's enabled state and alpha.
 */
package databinding;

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

import viewmodel.SetTeamInvitationCodeViewModel;

/**
 * Binding of layout fragment_set_team_invitation_code: the input (etCode) is two-way with
 * SetTeamInvitationCodeViewModel.codeText, the submit button (tvSubmit) is enabled by its
 * submitEnabled flag and saves the code. Live data fields: 0 codeText, 1 submitEnabled.
 */
public class FragmentSetTeamInvitationCodeBindingImpl extends FragmentSetTeamInvitationCodeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3; slot 0 is the root, so mapBindings gets 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.etCode, 2);
    sViewsWithIds.put(R.id.tvSubmit, 3);
  }

  private long mDirtyFlags = -1L;

  public FragmentSetTeamInvitationCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSetTeamInvitationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.etCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        SetTeamInvitationCodeViewModel viewModel = mViewModel;
        // Skipping an equal value stops the write that executeBindings' setText would echo back.
        if (viewModel != null && !s.toString().equals(viewModel.getCodeText().getValue())) {
          viewModel.getCodeText().setValue(s.toString());
        }
      }
    });
    this.tvSubmit.setOnClickListener(v -> {
      // Reads mViewModel at click time, so it acts on whichever model is current; with none, the
      // click does nothing.
      SetTeamInvitationCodeViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.save();
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 is the view-model bit; bits 0x1 and 0x2 come from the two live data slots.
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
    // The variable id is not checked; null or any SetTeamInvitationCodeViewModel is accepted for
    // every id.
    if (variable == null || variable instanceof SetTeamInvitationCodeViewModel) {
      setViewModel((SetTeamInvitationCodeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable SetTeamInvitationCodeViewModel viewModel) {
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
      // Slot 0 (codeText) sets 0x1 and slot 1 (submitEnabled) sets 0x2; executeBindings refreshes
      // everything whichever bit is set.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    SetTeamInvitationCodeViewModel viewModel = mViewModel;
    // Without a model both registrations are dropped, and the views keep their last text and
    // state.
    if (viewModel == null) {
      updateLiveDataRegistration(0, null);
      updateLiveDataRegistration(1, null);
      return;
    }
    updateLiveDataRegistration(0, viewModel.getCodeText());
    updateLiveDataRegistration(1, viewModel.getSubmitEnabled());
    String text = viewModel.getCodeText().getValue();
    // A null code leaves the field alone. After a programmatic set the cursor moves to the end,
    // e.g. to 6 for a six-character code.
    if (text != null && !text.equals(etCode.getText().toString())) {
      etCode.setText(text);
      etCode.setSelection(text.length());
    }
    Boolean enabled = viewModel.getSubmitEnabled().getValue();
    // A null flag counts as false: the button is disabled and drawn at half opacity.
    tvSubmit.setEnabled(enabled != null && enabled);
    tvSubmit.setAlpha(enabled != null && enabled ? 1f : 0.5f);
  }
}
