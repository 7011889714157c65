/*
 * Keeps a SecKillEditViewModel's nine StringLiveData fields and fifteen mapped views in step.
 * executeBindings registers each field under local id 0 to 8 and copies its value into its view.
 * onFieldChange marks a field's bit when it changes, and setViewModel marks bit 9. In the other
 * direction, three text watchers write what is typed into the activity name, label and limited
 * quantity fields. The text comparisons in both directions stop each write from bouncing back.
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

import app.seckill.SecKillEditViewModel;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_add_sec_kill: the seckill editor (AddSecKillFragment). The variable viewModel is a
 * {@link SecKillEditViewModel}: the chosen goods' name and price, the spec setting status and the start and end times
 * are shown; the activity name, label and limit are typed into their fields; the order cancel time shows holdMinutesField.
 */
public class AppFragmentAddSecKillBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers 1 to 15 fix which array element each final view field below is cast from. Slot
    // 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.scroll_view, 2);
    sViewsWithIds.put(R.id.rl_select_goods, 3);
    sViewsWithIds.put(R.id.iv_goods_img, 4);
    sViewsWithIds.put(R.id.tv_goods_name, 5);
    sViewsWithIds.put(R.id.tv_goods_price, 6);
    sViewsWithIds.put(R.id.iv_arrow, 7);
    sViewsWithIds.put(R.id.tv_setting_status, 8);
    sViewsWithIds.put(R.id.et_activity_name, 9);
    sViewsWithIds.put(R.id.tv_start_time, 10);
    sViewsWithIds.put(R.id.tv_end_time, 11);
    sViewsWithIds.put(R.id.et_preheat_time, 12);
    sViewsWithIds.put(R.id.et_limit_count, 13);
    sViewsWithIds.put(R.id.tv_order_cancel_time, 14);
    sViewsWithIds.put(R.id.tv_save, 15);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.RelativeLayout rlSelectGoods;

  @NonNull
  public final android.widget.ImageView ivGoodsImg;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.TextView tvSettingStatus;

  @NonNull
  public final android.widget.EditText etActivityName;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.EditText etPreheatTime;

  @NonNull
  public final android.widget.EditText etLimitCount;

  @NonNull
  public final android.widget.TextView tvOrderCancelTime;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Read by the text watchers each time text changes, so they follow whichever model setViewModel
   * last installed without being re-added.
   */
  @Nullable
  public SecKillEditViewModel mViewModel;

  /**
   * Bits 0 to 8 mark the nine LiveData fields, and bit 9 (0x200) marks the view model variable.
   * The starting value of -1 keeps the binding pending until its first pass.
   */
  public long dirtyFlags = -1L;

  public AppFragmentAddSecKillBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: the root plus the fifteen entries of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public AppFragmentAddSecKillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 local fields, one per StringLiveData that executeBindings registers with ids 0 to 8.
    super(bindingComponent, root, 9);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[2];
    this.rlSelectGoods = (android.widget.RelativeLayout) bindings[3];
    this.ivGoodsImg = (android.widget.ImageView) bindings[4];
    this.tvGoodsName = (android.widget.TextView) bindings[5];
    this.tvGoodsPrice = (android.widget.TextView) bindings[6];
    this.ivArrow = (android.widget.ImageView) bindings[7];
    this.tvSettingStatus = (android.widget.TextView) bindings[8];
    this.etActivityName = (android.widget.EditText) bindings[9];
    this.tvStartTime = (android.widget.TextView) bindings[10];
    this.tvEndTime = (android.widget.TextView) bindings[11];
    this.etPreheatTime = (android.widget.EditText) bindings[12];
    this.etLimitCount = (android.widget.EditText) bindings[13];
    this.tvOrderCancelTime = (android.widget.TextView) bindings[14];
    this.tvSave = (android.widget.TextView) bindings[15];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.etActivityName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The field is copied to a local first so the null check and the writes use the same model
        // even if setViewModel runs in between. With no model, typing is ignored.
        SecKillEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
          String text = s.toString();
          if (!text.equals(viewModel.getActivityNameField().getValue())) {
            viewModel.getActivityNameField().setValue(text);
          }
        }
      }
    });
    // This watcher feeds the label field, which executeBindings shows back in the same
    // etPreheatTime view.
    this.etPreheatTime.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        SecKillEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
          String text = s.toString();
          if (!text.equals(viewModel.getLabelField().getValue())) {
            viewModel.getLabelField().setValue(text);
          }
        }
      }
    });
    // The limit is written as the raw typed string, and no number parsing happens here.
    this.etLimitCount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        SecKillEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
          String text = s.toString();
          if (!text.equals(viewModel.getLimitedQuantityField().getValue())) {
            viewModel.getLimitedQuantityField().setValue(text);
          }
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x3ff sets all ten bits: the nine fields plus the view model.
        dirtyFlags = 0x3ffL;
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
    // 7 is viewModel in the mapper's InnerBrLookup.
    if (7 == variableId) {
      // The cast throws ClassCastException if a non-null value of another type arrives under id 7.
      // Null passes and clears the model.
      setViewModel((SecKillEditViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable SecKillEditViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 9 records that the model changed. The rebind that follows re-registers all nine
        // fields against the new model.
        dirtyFlags |= 0x200L;
    }
    // Tells any listener for property 7 that the model changed, before the rebind is requested.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Nullable
  public SecKillEditViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only ids 0 to 8, the ones registered in executeBindings, are accepted. For example, a change
    // to the start time field (id 4) sets 1L << 4 = 0x10. Any other id returns false and marks
    // nothing.
    if (localFieldId >= 0 && localFieldId < 9) {
      synchronized(this) {
          dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  private static void setTextIfChanged(TextView view, CharSequence text) {
    // Null becomes "", so a missing model or an unset field empties the view.
    CharSequence value = text == null ? "" : text;
    // Text is compared as strings so that equal content does not reset the view. For example, the
    // user types "a", the watcher stores "a", the field change triggers a rebind, and here "a"
    // equals the view's text, so setText is skipped and the cursor and watchers are left alone.
    if (!value.toString().equals(view.getText().toString())) {
      view.setText(value);
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared before values are read. A field that changes during the pass sets its
        // bit again, so that change is not lost.
        dirtyFlags = 0;
    }
    SecKillEditViewModel viewModel = mViewModel;
    // Each LiveData is registered so a new value rebinds its view while the owner is active.
    StringLiveData field0 = viewModel == null ? null : viewModel.getProductField();
    // All nine fields are re-registered and copied on every pass, whichever bits were set. Passing
    // null drops the registration held for that id, which happens when the model is null.
    updateLiveDataRegistration(0, field0);
    setTextIfChanged(this.tvGoodsName, field0 == null ? null : field0.getValue());
    StringLiveData field1 = viewModel == null ? null : viewModel.getPriceField();
    updateLiveDataRegistration(1, field1);
    setTextIfChanged(this.tvGoodsPrice, field1 == null ? null : field1.getValue());
    StringLiveData field2 = viewModel == null ? null : viewModel.getSettingStatusField();
    updateLiveDataRegistration(2, field2);
    setTextIfChanged(this.tvSettingStatus, field2 == null ? null : field2.getValue());
    StringLiveData field3 = viewModel == null ? null : viewModel.getActivityNameField();
    updateLiveDataRegistration(3, field3);
    setTextIfChanged(this.etActivityName, field3 == null ? null : field3.getValue());
    StringLiveData field4 = viewModel == null ? null : viewModel.getStartTimeFieldText();
    updateLiveDataRegistration(4, field4);
    setTextIfChanged(this.tvStartTime, field4 == null ? null : field4.getValue());
    StringLiveData field5 = viewModel == null ? null : viewModel.getEndTimeFieldText();
    updateLiveDataRegistration(5, field5);
    setTextIfChanged(this.tvEndTime, field5 == null ? null : field5.getValue());
    StringLiveData field6 = viewModel == null ? null : viewModel.getLabelField();
    updateLiveDataRegistration(6, field6);
    setTextIfChanged(this.etPreheatTime, field6 == null ? null : field6.getValue());
    StringLiveData field7 = viewModel == null ? null : viewModel.getLimitedQuantityField();
    updateLiveDataRegistration(7, field7);
    setTextIfChanged(this.etLimitCount, field7 == null ? null : field7.getValue());
    // The hold minutes value is shown in the order cancel time view.
    StringLiveData field8 = viewModel == null ? null : viewModel.getHoldMinutesField();
    updateLiveDataRegistration(8, field8);
    setTextIfChanged(this.tvOrderCancelTime, field8 == null ? null : field8.getValue());
  }
}
