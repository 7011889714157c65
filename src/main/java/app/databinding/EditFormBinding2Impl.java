package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

import app.viewmodel.StringLiveData;
import app.worker.WorkerEditViewModel;

/**
 * Binding of layout fragment_add_workers, the worker form: account (nameEdit, username), full name
 * (phoneEdit, fullName), contact (addressEdit, contactInformation) and remarks (remarkEdit,
 * remarks) are two-way; the role text shows roleName. The account can be typed only for a new
 * worker, and the role of the administrator cannot change. Live data fields: 0 username,
 * 1 fullName, 2 contactInformation, 3 remarks, 4 roleName, 5 isAdmin.
 */
public class EditFormBinding2Impl extends EditFormBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.nameEdit, 2);
    sViewsWithIds.put(R.id.phoneEdit, 3);
    sViewsWithIds.put(R.id.addressEdit, 4);
    sViewsWithIds.put(R.id.remarkEdit, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.titleText, 7);
    sViewsWithIds.put(R.id.hintText, 8);
  }

  private long mDirtyFlags = -1L;

  public EditFormBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private EditFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (EditText) bindings[2]
        , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[3]
        , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[4]
        , (com.mibevo.tourism.seller.widget.NoEmojiEditText) bindings[5]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    this.nameEdit.addTextChangedListener(new WriteBack(0));
    this.phoneEdit.addTextChangedListener(new WriteBack(1));
    this.addressEdit.addTextChangedListener(new WriteBack(2));
    this.remarkEdit.addTextChangedListener(new WriteBack(3));
    setRootTag(root);
    invalidateAll();
  }

  /** Copies an edited text into the view model's live data of the given field. */
  private final class WriteBack implements TextWatcher {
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
      WorkerEditViewModel viewModel = EditFormBinding2Impl.this.viewModel;
      if (viewModel == null) {
        return;
      }
      StringLiveData data = texts(viewModel)[field];
      if (!s.toString().equals(data.getValue())) {
        data.setValue(s.toString());
      }
    }
  }

  private static StringLiveData[] texts(WorkerEditViewModel viewModel) {
    return new StringLiveData[] {
        viewModel.getUsername(), viewModel.getFullName(), viewModel.getContactInformation(),
        viewModel.getRemarks(), viewModel.getRoleName()
    };
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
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
    if (variable == null || variable instanceof WorkerEditViewModel) {
      setViewModel((WorkerEditViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable WorkerEditViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      mDirtyFlags = 0;
    }
    WorkerEditViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      for (int i = 0; i < 6; i++) {
        updateLiveDataRegistration(i, null);
      }
      return;
    }
    StringLiveData[] texts = texts(viewModel);
    for (int i = 0; i < texts.length; i++) {
      updateLiveDataRegistration(i, texts[i]);
    }
    updateLiveDataRegistration(5, viewModel.isAdmin());
    setIfChanged(nameEdit, viewModel.getUsername().getValue());
    nameEdit.setEnabled(viewModel.getWorkerId().isEmpty());
    setIfChanged(phoneEdit, viewModel.getFullName().getValue());
    setIfChanged(addressEdit, viewModel.getContactInformation().getValue());
    setIfChanged(remarkEdit, viewModel.getRemarks().getValue());
    titleText.setText(viewModel.getRoleName().getValue());
    titleText.setEnabled(!viewModel.isAdmin().getValue());
  }

  private static void setIfChanged(EditText view, String text) {
    if (!text.equals(view.getText().toString())) {
      view.setText(text);
    }
  }
}
