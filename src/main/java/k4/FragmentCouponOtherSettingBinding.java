/*
 * Binds the coupon setting screen's views and shows the view model's tipText in tvTip, the only
 * view here that follows data. setViewModel sets flag 0x2 and asks for a rebind; executeBindings
 * registers tipText as observed field 0 and copies its value. Later changes of tipText reach
 * onFieldChange, which sets flag 0x1 so the next pass copies the new text.
 */
package k4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;

import app.viewmodel.StringLiveData;
import coupon.CouponSettingViewModel;

/**
 * Binding of layout fragment_coupon_other_setting (CouponOtherSettingFragment): the toolbar, the
 * expiry reminder, the mutex and stacking check boxes, the usage note with its count and the save
 * button. The tip under the mutex box shows the view model's tipText.
 */
public class FragmentCouponOtherSettingBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.tv_overdue_reminder, 2);
    sViewsWithIds.put(R.id.cb_mutex, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.cb_stack, 5);
    sViewsWithIds.put(R.id.et_input_explain, 6);
    sViewsWithIds.put(R.id.tv_input_count, 7);
    // Each number is the view's slot in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.tv_save_setting, 8);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appToolbar;

  @NonNull
  public final android.widget.TextView tvOverdueReminder;

  @NonNull
  public final android.widget.CheckBox cbMutex;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.CheckBox cbStack;

  @NonNull
  public final android.widget.EditText etInputExplain;

  @NonNull
  public final android.widget.TextView tvInputCount;

  @NonNull
  public final android.widget.TextView tvSaveSetting;

  @Nullable
  protected CouponSettingViewModel mViewModel;

  // dirty flags: 0x1 tipText, 0x2 viewModel, 0x4 rebind all
  public long dirtyFlags = -1L;

  public FragmentCouponOtherSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public FragmentCouponOtherSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed fields; tipText is field 0.
    super(bindingComponent, root, 1);
    this.appToolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.tvOverdueReminder = (android.widget.TextView) bindings[2];
    this.cbMutex = (android.widget.CheckBox) bindings[3];
    this.tvTip = (android.widget.TextView) bindings[4];
    this.cbStack = (android.widget.CheckBox) bindings[5];
    this.etInputExplain = (android.widget.EditText) bindings[6];
    this.tvInputCount = (android.widget.TextView) bindings[7];
    this.tvSaveSetting = (android.widget.TextView) bindings[8];
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone still passes the 0x7 test in executeBindings, so a full invalidation rebinds
        // the tip.
        dirtyFlags = 0x4L;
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
    // 8 is the id of the viewModel variable here; other ids return false, and a non-null value of
    // another type fails the cast with ClassCastException.
    if (8 == variableId) {
        setViewModel((CouponSettingViewModel) variable);
        return true;
    }
    return false;
  }

  public void setViewModel(@Nullable CouponSettingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Nullable
  public CouponSettingViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change of field 0 (tipText) with fieldId 0 counts; anything else is ignored and
    // triggers no rebind.
    if (localFieldId != 0 || fieldId != 0) {
        return false;
    }
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Flags are copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh flags and gets its own later pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0L;
    }
    CouponSettingViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
        StringLiveData tipText = viewModel != null ? viewModel.getTipText() : null;
        // Moves the observation from the old tipText to this one, or drops it when the view model
        // is null, so only the current model's text can dirty the binding.
        updateLiveDataRegistration(0, tipText);
        // With no view model or no value the tip gets null, which shows as empty text.
        TextViewBindingAdapter.setText(this.tvTip, tipText != null ? tipText.getValue() : null);
    }
  }
}
