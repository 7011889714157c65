/*
 * Binds a code entry field both ways to the view model's codeInput LiveData. executeBindings
 * copies the value into etCode, and etCodeListener, attached as a text watcher, copies typed text
 * back. Bits in mDirtyFlags mark a codeInput change, a new view model or a full refresh. The
 * watcher is attached only on a full refresh, which the constructor triggers.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.FragmentVerifyManualBinding;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.R;

import verify.VerifyCodeViewModel;

/**
 * Binding of layout app_fragment_verify_manual: vm.codeInput is bound both ways through etCode.
 */
public class AppFragmentVerifyManualBinding extends FragmentVerifyManualBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // These ids take slots 2 to 4 and are only found by id. Slot 1 is etCode and 0 is the root, so
    // 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.tv_verify, 3);
    sViewsWithIds.put(R.id.tv_verify_record, 4);
  }

  // Writes what is typed into vm.codeInput; nothing is stored while there is no vm.
  public InverseBindingListener etCodeListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(etCode);
      // mVm is read on each call, so the listener follows whatever model setVm set last.
      VerifyCodeViewModel vm = mVm;
      if (vm != null) {
        StringLiveData codeInput = vm.getCodeInput();
        if (codeInput != null) {
          codeInput.setValue(text);
        }
      }
    }
  };

  /**
   * Bit 0x1 is a codeInput change, 0x2 a new vm and 0x4 a full refresh; all ones until
   * invalidateAll narrows it.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppFragmentVerifyManualBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AppFragmentVerifyManualBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed LiveData: slot 0 is vm.codeInput.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Clears the layout tag by which etCode was found.
    this.etCode.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // A null clears vm, and other types are refused with false.
    if (variable == null || variable instanceof VerifyCodeViewModel) {
      setVm((VerifyCodeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable VerifyCodeViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists, so only an exact match of both ids marks codeInput dirty.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    VerifyCodeViewModel vm = mVm;
    StringLiveData codeInput = null;
    String codeInputValue = null;
    // Any of the three bits refreshes the field. With no vm, codeInput stays null, slot 0 observes
    // nothing and the field is set to null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (vm != null) {
        codeInput = vm.getCodeInput();
      }
      updateLiveDataRegistration(0, codeInput);
      if (codeInput != null) {
        codeInputValue = codeInput.getValue();
      }
      // setText skips text equal to what is shown, so typing does not loop through the model.
      TextViewBindingAdapter.setText(this.etCode, codeInputValue);
    }
    // Only 0x4 attaches the watcher, so a codeInput change or a new vm keeps the listener already
    // in place.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null,
          (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
          etCodeListener);
    }
  }
}
