/*
 * Binds the leave-message template editor layout to a LeaveMsgTemplateEditViewModel and keeps
 * etName and vm.getTemplateName() in step both ways. A TextWatcher pushes typed text into the live
 * data. executeBindings runs after setVm, invalidateAll or a change of that live data, registers
 * it in slot 0 and copies its value back into the field. Each side compares before writing, so a
 * value is not bounced back. mDirtyFlags is the pending-work mask: 0x1 for a name change, 0x2 for
 * a new vm or a full refresh.
 */
package databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.widget.NToolbar;

import app.leavemsg.LeaveMsgTemplateEditViewModel;

/**
 * Binding of layout fragment_edit_leave_msg_template, the leave-message template editor: the
 * template name (two-way with vm.templateName, live data field 0), the rows' list, the add-row
 * block and the save button in a scroll view below the toolbar.
 */
public class FragmentEditLeaveMsgTemplateBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots of the bindings array that mapBindings fills; slot 0
    // is the root, so the six views take 1 to 6 and the array needs 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.etName, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.blockAddMsg, 5);
    sViewsWithIds.put(R.id.tvSave, 6);
  }

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View blockAddMsg;

  @NonNull
  public final TextView tvSave;

  @Nullable
  protected LeaveMsgTemplateEditViewModel mVm;

  /**
   * Starts with every bit set, so hasPendingBindings reports work before the first bind.
   */
  private long mDirtyFlags = -1L;

  public FragmentEditLeaveMsgTemplateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentEditLeaveMsgTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, the observed template-name live data.
    super(bindingComponent, root, 1);
    this.toolbar = (NToolbar) bindings[1];
    this.scrollView = (NestedScrollView) bindings[2];
    this.etName = (EditText) bindings[3];
    this.recyclerView = (RecyclerView) bindings[4];
    this.blockAddMsg = (View) bindings[5];
    this.tvSave = (TextView) bindings[6];
    ((View) bindings[0]).setTag(null);
    // The title is a fixed string; no view-model value feeds it.
    this.toolbar.setTitle("新增留言模板");
    // Two-way: what is typed goes back into vm.templateName.
    this.etName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        LeaveMsgTemplateEditViewModel vm = mVm;
        // Skipping equal text stops the write that executeBindings' own setText would otherwise
        // echo back into the live data.
        if (vm != null && !s.toString().equals(vm.getTemplateName().getValue())) {
          vm.getTemplateName().setValue(s.toString());
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; executeBindings does not look at which bit is set, so any nonzero
      // value forces a full pass.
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
    // The variable id is not checked: null or any LeaveMsgTemplateEditViewModel is taken for every
    // id, while other types return false and leave mVm unchanged.
    if (variable == null || variable instanceof LeaveMsgTemplateEditViewModel) {
      setVm((LeaveMsgTemplateEditViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Stores the model, sets the vm bit and schedules a pass, in which slot 0 moves to the new
   * model's live data and the field shows its name.
   */
  public void setVm(@Nullable LeaveMsgTemplateEditViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Nullable
  public LeaveMsgTemplateEditViewModel getVm() {
    return mVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Live data changes arrive with BR._all; returning true makes the base class schedule a
    // rebind.
    if (fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    LeaveMsgTemplateEditViewModel vm = mVm;
    // Passing null when there is no vm drops the old registration, so a replaced model stops
    // triggering rebinds.
    updateLiveDataRegistration(0, vm != null ? vm.getTemplateName() : null);
    // With no vm the field is cleared to the empty string.
    String name = vm != null ? vm.getTemplateName().getValue() : "";
    // Comparing first leaves the cursor where the user is typing, since setText would reset it and
    // fire the watcher again.
    if (!name.equals(etName.getText().toString())) {
      etName.setText(name);
    }
  }
}
