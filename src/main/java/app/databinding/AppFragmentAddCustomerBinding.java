/*
 * Binds a new-customer form to a BuyerInfoViewModel in both directions. Six string LiveData feed
 * the two inputs and four texts. executeBindings registers each one under ids 0 to 5, matching the
 * 6 passed to the superclass, and writes its value into its view. Typing in the name or mobile
 * input goes back through a TextWatcher into the matching LiveData, whose change reaches
 * onFieldChange and triggers a rebind. Both directions compare before writing, so the loop stops
 * after one round.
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

import app.buyer.BuyerInfoViewModel;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_add_customer: the form of a new customer. The variable viewModel is a {@link BuyerInfoViewModel}: name and mobile are typed into realNameInput and mobileInput, and sex, birthday, area and labels show sexText, birthdayText, areaText and labelText.
 */
public class AppFragmentAddCustomerBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets the bindings slot the constructor casts it from, 1 to 7; mapBindings is sized 8
    // for those plus the root at 0.
    sViewsWithIds.put(R.id.et_name, 1);
    sViewsWithIds.put(R.id.et_mobile, 2);
    sViewsWithIds.put(R.id.tv_sex, 3);
    sViewsWithIds.put(R.id.tv_birth, 4);
    sViewsWithIds.put(R.id.tv_area, 5);
    sViewsWithIds.put(R.id.tv_label, 6);
    sViewsWithIds.put(R.id.tv_save, 7);
  }

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etMobile;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvBirth;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvSave;

  @Nullable
  public BuyerInfoViewModel mViewModel;

  public long dirtyFlags = -1L;

  public AppFragmentAddCustomerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public AppFragmentAddCustomerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 6);
    this.etName = (android.widget.EditText) bindings[1];
    this.etMobile = (android.widget.EditText) bindings[2];
    this.tvSex = (android.widget.TextView) bindings[3];
    this.tvBirth = (android.widget.TextView) bindings[4];
    this.tvArea = (android.widget.TextView) bindings[5];
    this.tvLabel = (android.widget.TextView) bindings[6];
    this.tvSave = (android.widget.TextView) bindings[7];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.etName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Example: typing "Li" sets realNameInput to "Li". Its observer sets bit 0x1 and schedules
        // a rebind, and setTextIfChanged then finds "Li" already shown and leaves the field alone.
        BuyerInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          String text = s.toString();
          // setValue is skipped when the LiveData already holds this text, as it does right after
          // the binding wrote it, so no extra change notification or rebind follows.
          if (!text.equals(viewModel.getRealNameInput().getValue())) {
            viewModel.getRealNameInput().setValue(text);
          }
        }
      }
    });
    this.etMobile.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        BuyerInfoViewModel viewModel = mViewModel;
        if (viewModel != null) {
          String text = s.toString();
          if (!text.equals(viewModel.getMobileInput().getValue())) {
            viewModel.getMobileInput().setValue(text);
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
        // 0x7f sets bits 0 to 6: one bit per LiveData plus 0x40 for the view model.
        dirtyFlags = 0x7fL;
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
      setViewModel((BuyerInfoViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Setting the model marks 0x40 and asks for a rebind; the values appear on the next
   * executeBindings, not inside this call.
   */
  public void setViewModel(@Nullable BuyerInfoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Nullable
  public BuyerInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id n sets bit 1 << n, so the mobile input (id 1) sets 0x2. Ids outside 0 to 5 do not
    // belong to this binding and return false.
    if (localFieldId >= 0 && localFieldId < 6) {
      synchronized(this) {
          dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  private static void setTextIfChanged(TextView view, CharSequence text) {
    // A null value is shown as empty text. Comparing the string forms skips setText when nothing
    // changed, which keeps the cursor of a field being typed into and stops its TextWatcher from
    // firing again.
    CharSequence value = text == null ? "" : text;
    if (!value.toString().equals(view.getText().toString())) {
      view.setText(value);
    }
  }

  @Override
  public void executeBindings() {
    // All bits are dropped without being read. Every pass rebinds all six views, and the flags
    // only drive hasPendingBindings.
    synchronized(this) {
        dirtyFlags = 0;
    }
    // With a null view model, each registration gets null, which releases its earlier observer,
    // and every view is set to empty text.
    BuyerInfoViewModel viewModel = mViewModel;
    // Each LiveData is registered so a new value rebinds its view while the owner is active.
    StringLiveData field0 = viewModel == null ? null : viewModel.getRealNameInput();
    updateLiveDataRegistration(0, field0);
    setTextIfChanged(this.etName, field0 == null ? null : field0.getValue());
    StringLiveData field1 = viewModel == null ? null : viewModel.getMobileInput();
    updateLiveDataRegistration(1, field1);
    setTextIfChanged(this.etMobile, field1 == null ? null : field1.getValue());
    StringLiveData field2 = viewModel == null ? null : viewModel.getSexText();
    updateLiveDataRegistration(2, field2);
    setTextIfChanged(this.tvSex, field2 == null ? null : field2.getValue());
    StringLiveData field3 = viewModel == null ? null : viewModel.getBirthdayText();
    updateLiveDataRegistration(3, field3);
    setTextIfChanged(this.tvBirth, field3 == null ? null : field3.getValue());
    StringLiveData field4 = viewModel == null ? null : viewModel.getAreaText();
    updateLiveDataRegistration(4, field4);
    setTextIfChanged(this.tvArea, field4 == null ? null : field4.getValue());
    StringLiveData field5 = viewModel == null ? null : viewModel.getLabelText();
    updateLiveDataRegistration(5, field5);
    setTextIfChanged(this.tvLabel, field5 == null ? null : field5.getValue());
  }
}
