/*
 * Concrete binding of the goods editor layout that ties six text inputs to six live data values of
 * GoodsEditorViewModel in both directions. The first bind pass attaches a TextWatcher to each
 * input that calls the matching InverseBindingListener, which writes the text into the live data.
 * updateLiveDataRegistration puts each live data in local field slots 0 to 5. A change there goes
 * through onFieldChange, sets one dirty bit and schedules executeBindings, which uses bit masks to
 * re-read and re-set only the inputs whose value, or whose view model, changed.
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
import androidx.lifecycle.MutableLiveData;

import app.goods.upload.GoodsUploadViewModel;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.BR;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.ui.goods.editor.GoodsEditorViewModel;

/**
 * Binding of layout goods_editor: the root (scrollView) and the views with ids. The five inputs are
 * bound both ways to the view model: name_input to viewModel.name, price_input to viewModel.price,
 * code_input to viewModel.supplierSkuCode, desc_input to viewModel.supplierRemark, weight_input
 * to viewModel.weight and stock_input to viewModel.stock.
 */
public class GoodsEditorBindingImpl extends GoodsEditorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each view id maps to its slot in the bindings array; slot 0 is the root, so 20 views need 21
    // entries. Slot order is not the constructor's parameter order: ll_bottom (20) is passed right
    // after image_list (11).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_delivery_type, 1);
    sViewsWithIds.put(R.id.btn_detail, 2);
    sViewsWithIds.put(R.id.btn_goods_detail_label_choose, 3);
    sViewsWithIds.put(R.id.btn_goods_detail_label_setting, 4);
    sViewsWithIds.put(R.id.btn_leave_msg, 5);
    sViewsWithIds.put(R.id.btn_shipping_fee, 6);
    sViewsWithIds.put(R.id.btn_spec, 7);
    sViewsWithIds.put(R.id.btn_store_count_reduce_type, 8);
    sViewsWithIds.put(R.id.code_input, 9);
    sViewsWithIds.put(R.id.desc_input, 10);
    sViewsWithIds.put(R.id.image_list, 11);
    sViewsWithIds.put(R.id.name_input, 12);
    sViewsWithIds.put(R.id.price_input, 13);
    sViewsWithIds.put(R.id.app_toolbar, 14);
    sViewsWithIds.put(R.id.tv_btn_left, 15);
    sViewsWithIds.put(R.id.tv_btn_right, 16);
    sViewsWithIds.put(R.id.tv_group, 17);
    sViewsWithIds.put(R.id.weight_input, 18);
    sViewsWithIds.put(R.id.stock_input, 19);
    sViewsWithIds.put(R.id.ll_bottom, 20);
  }

  /**
   * All 64 bits are set, so every mask in executeBindings matches on the first pass, including
   * 0x80, which attaches the text watchers.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  // Inverse Binding Event Handlers
  private InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
    // Called by the watcher attached in executeBindings after nameInput's text changes. With no
    // view model, or a null name live data, the text is dropped.
    @Override
    public void onChange() {
      // Inverse of viewModel.name.getValue()
      //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameInput);
      // localize variables for thread safety
      // viewModel
      GoodsEditorViewModel viewModel = mViewModel;
      // viewModel.name
      StringLiveData viewModelName = null;
      if (viewModel != null) {
        viewModelName = viewModel.getName();
        if (viewModelName != null) {
          // Through the slot 0 registration this change reaches onChangeViewModelName (bit 0x1).
          // The next pass sets the same text back, which TextViewBindingAdapter.setText skips as
          // unchanged.
          viewModelName.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same flow as the name listener, for priceInput and slot 1.
   */
  private InverseBindingListener priceInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.price.getValue()
      //         is viewModel.price.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(priceInput);
      // localize variables for thread safety
      // viewModel
      GoodsEditorViewModel viewModel = mViewModel;
      // viewModel.price
      StringLiveData viewModelPrice = null;
      if (viewModel != null) {
        viewModelPrice = viewModel.getPrice();
        if (viewModelPrice != null) {
          viewModelPrice.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same flow for codeInput and slot 2; the target is a plain MutableLiveData<String> rather than
   * a StringLiveData, so onFieldChange casts it separately.
   */
  private InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.supplierSkuCode.getValue()
      //         is viewModel.supplierSkuCode.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
      // localize variables for thread safety
      // viewModel
      GoodsEditorViewModel viewModel = mViewModel;
      // viewModel.supplierSkuCode
      MutableLiveData<String> viewModelSupplierSkuCode = null;
      if (viewModel != null) {
        viewModelSupplierSkuCode = viewModel.getSupplierSkuCode();
        if (viewModelSupplierSkuCode != null) {
          viewModelSupplierSkuCode.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * descInput writes into supplierRemark, observed in slot 3.
   */
  private InverseBindingListener descInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.supplierRemark.getValue()
      //         is viewModel.supplierRemark.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(descInput);
      // localize variables for thread safety
      // viewModel
      GoodsEditorViewModel viewModel = mViewModel;
      // viewModel.supplierRemark
      StringLiveData viewModelSupplierRemark = null;
      if (viewModel != null) {
        viewModelSupplierRemark = viewModel.getSupplierRemark();
        if (viewModelSupplierRemark != null) {
          viewModelSupplierRemark.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * weightInput writes into weight, observed in slot 4.
   */
  private InverseBindingListener weightInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.weight.getValue()
      //         is viewModel.weight.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(weightInput);
      // localize variables for thread safety
      // viewModel
      GoodsEditorViewModel viewModel = mViewModel;
      // viewModel.weight
      StringLiveData viewModelWeight = null;
      if (viewModel != null) {
        viewModelWeight = viewModel.getWeight();
        if (viewModelWeight != null) {
          viewModelWeight.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * stockInput writes into stock, observed in slot 5.
   */
  private InverseBindingListener stockInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.stock.getValue()
      //         is viewModel.stock.setValue((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(stockInput);
      // localize variables for thread safety
      // viewModel
      GoodsEditorViewModel viewModel = mViewModel;
      // viewModel.stock
      StringLiveData viewModelStock = null;
      if (viewModel != null) {
        viewModelStock = viewModel.getStock();
        if (viewModelStock != null) {
          viewModelStock.setValue(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  public GoodsEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 = the root plus the 20 views of sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public GoodsEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local field slots, one per observed live data: 0 name, 1 price, 2 supplierSkuCode, 3
    // supplierRemark, 4 weight, 5 stock.
    super(bindingComponent, root, 6
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[19]
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[18]
        );
    // scrollView is bindings[0], the root, so this clears the root's tag.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Leaves bit 0x80 pending, so the first pass attaches the watchers and reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x80 matches every field mask (0xa1 to 0xe0), so any bits it
        // overwrites are covered, and it alone attaches the text watchers.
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

  /**
   * 8 and 3 are the variable ids of viewModel and handler, as in the first commit's binding of the
   * goods editor (GoodsEditorBinding3).
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids are compared as raw numbers. A value of the wrong type throws ClassCastException, while
    // null passes and clears the variable.
    if (8 == variableId) {
      setViewModel((GoodsEditorViewModel) variable);
    }
    else if (3 == variableId) {
      setHandler((GoodsUploadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GoodsEditorViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x20 is part of every field mask, so all six values are re-read from the new model
        // and re-registered.
        mDirtyFlags |= 0x20L;
    }
    // Notifies property-change callbacks that variable 8 changed before the rebind is requested.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  /** The layout binds no expression of the handler; it is kept for the page. */
  @Override
  public void setHandler(@Nullable GoodsUploadViewModel handler) {
    // Sets no dirty bit and requests no rebind.
    this.mHandler = handler;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Maps each local field slot to its handler; the casts match the types registered in
    // executeBindings. An unknown slot returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelName((StringLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelPrice((StringLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelSupplierSkuCode((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelSupplierRemark((StringLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelWeight((StringLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelStock((StringLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelName(StringLiveData ViewModelName, int fieldId) {
    // Only whole-value notifications (BR._all, as live data changes arrive) mark the name dirty;
    // returning true lets the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrice(StringLiveData ViewModelPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSupplierSkuCode(MutableLiveData<String> ViewModelSupplierSkuCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSupplierRemark(StringLiveData ViewModelSupplierRemark, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelWeight(StringLiveData ViewModelWeight, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelStock(StringLiveData ViewModelStock, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Slot 5 uses bit 0x40, not 0x20: bit 5 already belongs to the view model, so from here
          // slot numbers and bit numbers differ.
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing under the lock means a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String viewModelNameGetValue = null;
    String viewModelPriceGetValue = null;
    String viewModelSupplierSkuCodeGetValue = null;
    String viewModelSupplierRemarkGetValue = null;
    String viewModelWeightGetValue = null;
    String viewModelStockGetValue = null;
    GoodsEditorViewModel viewModel = mViewModel;

    // True when any of bits 0 to 7 is set.
    if ((dirtyFlags & 0xffL) != 0) {

        // 0xa1 = 0x80 (all) | 0x20 (view model) | 0x01 (name): the name is re-read on a full
        // refresh, a new view model or a name change. Each later mask follows this pattern with
        // its own bit.
        if ((dirtyFlags & 0xa1L) != 0) {
            StringLiveData viewModelName = null;
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getName();
            }
            // Called even with null, which drops the old registration, so after setViewModel(null)
            // the old model's name no longer triggers binds.
            updateLiveDataRegistration(0, viewModelName);
            if (viewModelName != null) {
                // read viewModel.name.getValue()
                viewModelNameGetValue = viewModelName.getValue();
            }
        }
        // Example: typing in price_input sets price, so onFieldChange(1) sets 0x2. The next pass
        // sees dirtyFlags 0x2, only 0xa2 matches, and only the price is re-read and re-set.
        if ((dirtyFlags & 0xa2L) != 0) {
            StringLiveData viewModelPrice = null;
            if (viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
            }
            updateLiveDataRegistration(1, viewModelPrice);
            if (viewModelPrice != null) {
                // read viewModel.price.getValue()
                viewModelPriceGetValue = viewModelPrice.getValue();
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            MutableLiveData<String> viewModelSupplierSkuCode = null;
            if (viewModel != null) {
                // read viewModel.supplierSkuCode
                viewModelSupplierSkuCode = viewModel.getSupplierSkuCode();
            }
            updateLiveDataRegistration(2, viewModelSupplierSkuCode);
            if (viewModelSupplierSkuCode != null) {
                // read viewModel.supplierSkuCode.getValue()
                viewModelSupplierSkuCodeGetValue = viewModelSupplierSkuCode.getValue();
            }
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            StringLiveData viewModelSupplierRemark = null;
            if (viewModel != null) {
                // read viewModel.supplierRemark
                viewModelSupplierRemark = viewModel.getSupplierRemark();
            }
            updateLiveDataRegistration(3, viewModelSupplierRemark);
            if (viewModelSupplierRemark != null) {
                // read viewModel.supplierRemark.getValue()
                viewModelSupplierRemarkGetValue = viewModelSupplierRemark.getValue();
            }
        }
        // 0xb0 = 0x80 | 0x20 | 0x10, the weight's bit.
        if ((dirtyFlags & 0xb0L) != 0) {
            StringLiveData viewModelWeight = null;
            if (viewModel != null) {
                // read viewModel.weight
                viewModelWeight = viewModel.getWeight();
            }
            updateLiveDataRegistration(4, viewModelWeight);
            if (viewModelWeight != null) {
                // read viewModel.weight.getValue()
                viewModelWeightGetValue = viewModelWeight.getValue();
            }
        }
        // 0xe0 = 0x80 | 0x40 | 0x20; the stock's bit is 0x40.
        if ((dirtyFlags & 0xe0L) != 0) {
            StringLiveData viewModelStock = null;
            if (viewModel != null) {
                // read viewModel.stock
                viewModelStock = viewModel.getStock();
            }
            updateLiveDataRegistration(5, viewModelStock);
            if (viewModelStock != null) {
                // read viewModel.stock.getValue()
                viewModelStockGetValue = viewModelStock.getValue();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xa8L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.descInput, viewModelSupplierRemarkGetValue);
    }
    // Only a full refresh (invalidateAll, or the initial all-ones flags) attaches the watchers, so
    // they are not reattached on every value change.
    if ((dirtyFlags & 0x80L) != 0) {
        // api target 1

        TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.descInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.priceInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.stockInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stockInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.weightInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, weightInputandroidTextAttrChanged);
    }
    // Values left null by the reads above, e.g. when there is no view model, are set as null text,
    // which shows as an empty field.
    if ((dirtyFlags & 0xa4L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.codeInput, viewModelSupplierSkuCodeGetValue);
    }
    // setText skips the write when the text is unchanged, so the echo of a typed value does not
    // move the cursor.
    if ((dirtyFlags & 0xa1L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.nameInput, viewModelNameGetValue);
    }
    if ((dirtyFlags & 0xa2L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.priceInput, viewModelPriceGetValue);
    }
    if ((dirtyFlags & 0xb0L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.weightInput, viewModelWeightGetValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.stockInput, viewModelStockGetValue);
    }
  }
  // Lookup of the flag bits:
  // flag 0 (0x1L): viewModel.name
  // flag 1 (0x2L): viewModel.price
  // flag 2 (0x4L): viewModel.supplierSkuCode
  // flag 3 (0x8L): viewModel.supplierRemark
  // flag 4 (0x10L): viewModel.weight
  // flag 5 (0x20L): viewModel
  // flag 6 (0x40L): viewModel.stock
  // flag 7 (0x80L): null (all)
  // flag mapping end
  //end
}
