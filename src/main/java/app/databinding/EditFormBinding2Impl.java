/*
 * Binds the worker form to a WorkerEditViewModel in both directions. Six LiveData values are
 * observed under local field slots 0 to 5. A change sets that slot's dirty bit, setViewModel sets
 * bit 6 and invalidateAll sets bit 7. executeBindings takes and clears the bits in one locked
 * step, then reads again only the values whose masks match and writes them to the views. In the
 * other direction, four text watchers copy typed text back into the username, full name, contact
 * and remarks LiveData; they are installed only on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.BR;
import com.mibevo.tourism.seller.R;

import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import app.worker.WorkerEditViewModel;

/**
 * Binding of layout fragment_add_workers, the worker form: account (nameEdit, viewModel.username),
 * full name (phoneEdit, viewModel.fullName), contact (addressEdit, viewModel.contactInformation)
 * and remarks (remarkEdit, viewModel.remarks) are bound both ways; titleText shows
 * viewModel.roleName. The account can be typed only for a new worker, and the role of the
 * administrator (viewModel.isAdmin) cannot change.
 */
public class EditFormBinding2Impl extends EditFormBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root. Ids 1 to 8 must match the cast order in the private constructor.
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

  /**
   * All bits are set before the first pass so every branch of executeBindings runs. invalidateAll
   * then narrows the flags to bit 7, which every mask in executeBindings includes.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  // Inverse Binding Event Handlers
  private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
    // Runs after each edit of nameEdit: the text is read as a String and stored in
    // viewModel.username.
    @Override
    public void onChange() {
      // Inverse of viewModel.username.getValue()
      //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
      // localize variables for thread safety
      // viewModel
      WorkerEditViewModel viewModel = EditFormBinding2Impl.this.viewModel;
      // viewModel.username
      StringLiveData viewModelUsername = null;
      // With no view model, or no username LiveData, the typed text is dropped and stays only in
      // the view.
      if (viewModel != null) {
        viewModelUsername = viewModel.getUsername();
        if (viewModelUsername != null) {
          // Setting the value notifies the slot 0 registration, which sets bit 0 and schedules a
          // pass. That pass writes the same text back, and TextViewBindingAdapter.setText leaves
          // the view unchanged when the text is equal, so typing does not loop.
          viewModelUsername.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Works like the username watcher, for phoneEdit and viewModel.fullName (slot 1).
   */
  private InverseBindingListener phoneEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.fullName.getValue()
      //         is viewModel.fullName.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
      // localize variables for thread safety
      // viewModel
      WorkerEditViewModel viewModel = EditFormBinding2Impl.this.viewModel;
      // viewModel.fullName
      StringLiveData viewModelFullName = null;
      if (viewModel != null) {
        viewModelFullName = viewModel.getFullName();
        if (viewModelFullName != null) {
          viewModelFullName.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Works like the username watcher, for addressEdit and viewModel.contactInformation (slot 2).
   */
  private InverseBindingListener addressEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.contactInformation.getValue()
      //         is viewModel.contactInformation.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressEdit);
      // localize variables for thread safety
      // viewModel
      WorkerEditViewModel viewModel = EditFormBinding2Impl.this.viewModel;
      // viewModel.contactInformation
      StringLiveData viewModelContactInformation = null;
      if (viewModel != null) {
        viewModelContactInformation = viewModel.getContactInformation();
        if (viewModelContactInformation != null) {
          viewModelContactInformation.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Works like the username watcher, for remarkEdit and viewModel.remarks (slot 3).
   */
  private InverseBindingListener remarkEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.remarks.getValue()
      //         is viewModel.remarks.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkEdit);
      // localize variables for thread safety
      // viewModel
      WorkerEditViewModel viewModel = EditFormBinding2Impl.this.viewModel;
      // viewModel.remarks
      StringLiveData viewModelRemarks = null;
      if (viewModel != null) {
        viewModelRemarks = viewModel.getRemarks();
        if (viewModelRemarks != null) {
          viewModelRemarks.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public EditFormBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private EditFormBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields, one for each LiveData observed in slots 0 to 5.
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
    // Links the root to this binding; invalidateAll then schedules the first pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 7 alone forces every read and write, including installing the text watchers, which
        // no other bit triggers.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /** 8 is the variable id of viewModel, as in the first commit's bindings. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is accepted; any other id is refused with false.
    if (8 == variableId) {
      setViewModel((WorkerEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WorkerEditViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Bit 6 is in the mask of every value read, so a new model reads all six LiveData and the
        // worker id again. It does not reinstall the watchers.
        mDirtyFlags |= 0x40L;
    }
    // Tells listeners on this binding that property 8, the view model, changed.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration, so the case numbers must
    // match those slots. Unknown slots return false and schedule no pass.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUsername((StringLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelFullName((StringLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelContactInformation((StringLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelRemarks((StringLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelRoleName((StringLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelIsAdmin((BooleanLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelUsername(StringLiveData ViewModelUsername, int fieldId) {
    // LiveData changes arrive with BR._all as fieldId. Only then is bit 0 set and true returned,
    // which makes the caller schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFullName(StringLiveData ViewModelFullName, int fieldId) {
    // Sets bit 1, which only the fullName branch (mask 0xc2) reads.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelContactInformation(StringLiveData ViewModelContactInformation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRemarks(StringLiveData ViewModelRemarks, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelRoleName(StringLiveData ViewModelRoleName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Sets bit 5, which only the isAdmin branch (mask 0xe0) reads.
   */
  private boolean onChangeViewModelIsAdmin(BooleanLiveData ViewModelIsAdmin, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a change that arrives mid-pass lands in
        // mDirtyFlags for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelUsernameGetValue = null;
    java.lang.String viewModelFullNameGetValue = null;
    java.lang.String viewModelContactInformationGetValue = null;
    java.lang.String viewModelRemarksGetValue = null;
    java.lang.String viewModelRoleNameGetValue = null;
    // These defaults remain when the model or a LiveData is missing: null texts, and false for
    // both booleans. That leaves nameEdit disabled and titleText enabled.
    boolean viewModelIsAdminGetValue = false;
    boolean viewModelWorkerIdIsEmpty = false;
    WorkerEditViewModel viewModel = this.viewModel;

    // 0xff covers all eight bits; if no bit is set, nothing is read.
    if ((dirtyFlags & 0xffL) != 0) {

        // Each mask is the value's own bit plus bits 6 and 7 (0xc0). For example, a remarks change
        // sets 0x8; 0x8 & 0xc1 is 0, so only the 0xc8 branch runs and only remarkEdit is
        // rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {
            StringLiveData viewModelUsername = null;
            if (viewModel != null) {
                // read viewModel.username
                viewModelUsername = viewModel.getUsername();
            }
            // Registering again keeps slot 0 observing the current model's username; a null
            // unregisters it.
            updateLiveDataRegistration(0, viewModelUsername);
            if (viewModelUsername != null) {
                // read viewModel.username.getValue()
                viewModelUsernameGetValue = viewModelUsername.getValue();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            StringLiveData viewModelFullName = null;
            if (viewModel != null) {
                // read viewModel.fullName
                viewModelFullName = viewModel.getFullName();
            }
            updateLiveDataRegistration(1, viewModelFullName);
            if (viewModelFullName != null) {
                // read viewModel.fullName.getValue()
                viewModelFullNameGetValue = viewModelFullName.getValue();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            StringLiveData viewModelContactInformation = null;
            if (viewModel != null) {
                // read viewModel.contactInformation
                viewModelContactInformation = viewModel.getContactInformation();
            }
            updateLiveDataRegistration(2, viewModelContactInformation);
            if (viewModelContactInformation != null) {
                // read viewModel.contactInformation.getValue()
                viewModelContactInformationGetValue = viewModelContactInformation.getValue();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            StringLiveData viewModelRemarks = null;
            if (viewModel != null) {
                // read viewModel.remarks
                viewModelRemarks = viewModel.getRemarks();
            }
            updateLiveDataRegistration(3, viewModelRemarks);
            if (viewModelRemarks != null) {
                // read viewModel.remarks.getValue()
                viewModelRemarksGetValue = viewModelRemarks.getValue();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            StringLiveData viewModelRoleName = null;
            if (viewModel != null) {
                // read viewModel.roleName
                viewModelRoleName = viewModel.getRoleName();
            }
            updateLiveDataRegistration(4, viewModelRoleName);
            if (viewModelRoleName != null) {
                // read viewModel.roleName.getValue()
                viewModelRoleNameGetValue = viewModelRoleName.getValue();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            BooleanLiveData viewModelIsAdmin = null;
            if (viewModel != null) {
                // read viewModel.isAdmin
                viewModelIsAdmin = viewModel.isAdmin();
            }
            updateLiveDataRegistration(5, viewModelIsAdmin);
            if (viewModelIsAdmin != null) {
                // read viewModel.isAdmin.getValue()
                viewModelIsAdminGetValue = ViewDataBinding.safeUnbox(viewModelIsAdmin.getValue());
            }
        }
        // workerId is not observed. It is read only when the model is set or everything is
        // invalidated, so a change to it alone does not enable or disable nameEdit.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (viewModel != null) {
                // read viewModel.workerId.isEmpty()
                viewModelWorkerIdIsEmpty = viewModel.getWorkerId().isEmpty();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xc1L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.nameEdit, viewModelUsernameGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.phoneEdit, viewModelFullNameGetValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.addressEdit, viewModelContactInformationGetValue);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.remarkEdit, viewModelRemarksGetValue);
    }
    // The account field can be edited only while workerId is empty.
    if ((dirtyFlags & 0xc0L) != 0) {
        // api target 1

        this.nameEdit.setEnabled(viewModelWorkerIdIsEmpty);
    }
    // Watchers are installed only on a full pass (invalidateAll or the initial all-ones flags).
    // They read this.viewModel at each edit, so a new model takes effect without reinstalling
    // them.
    if ((dirtyFlags & 0x80L) != 0) {
        // api target 1

        TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, addressEditandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, remarkEditandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.titleText, viewModelRoleNameGetValue);
    }
    // titleText is disabled for an administrator and enabled otherwise; a missing isAdmin value
    // counts as not an administrator.
    if ((dirtyFlags & 0xe0L) != 0) {
        // api target 1

        this.titleText.setEnabled(!viewModelIsAdminGetValue);
    }
  }
  // Lookup of the flag bits:
  // flag 0 (0x1L): viewModel.username
  // flag 1 (0x2L): viewModel.fullName
  // flag 2 (0x4L): viewModel.contactInformation
  // flag 3 (0x8L): viewModel.remarks
  // flag 4 (0x10L): viewModel.roleName
  // flag 5 (0x20L): viewModel.isAdmin
  // flag 6 (0x40L): viewModel
  // flag 7 (0x80L): null (all)
  // flag mapping end
  //end
}
