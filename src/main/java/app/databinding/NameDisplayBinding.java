/*
 * Binds a goods-setting view model to a settings screen with five observed LiveData values and one
 * two-way text field. Each LiveData change arrives through onFieldChange, which routes it by slot
 * to a handler that sets that slot's bit. setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears the bits under lock, rereads only the groups whose mask
 * matches, re-registers each LiveData in its slot, and then writes texts and visibilities. Edits
 * in nameEdit flow back through textWatcher into the sales-limit LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

import com.mibevo.tourism.seller.R;

public
class NameDisplayBinding
  extends GoodsSettingBinding
{
  @Nullable
  public
  static
  final
  ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public
  static
  final
  SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RelativeLayout toggleLayout;

  @NonNull
  public final TextView showText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;
  /**
   * Runs on each text change in nameEdit. It reads the field's current text and sets it on the
   * view model's sales-limit LiveData.
   */
  public  InverseBindingListener textWatcher = new InverseBindingListener(){
      @Override
      public void onChange() {
          // Writes the edited text back into viewModel.showSalesLimit
          java.lang.String viewModelLimitLiveDataStringLiveDataValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
          // viewModel
          app.vendor.GoodsSettingViewModel viewModel = NameDisplayBinding.this.viewModel;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel.showSalesLimit
          app.viewmodel.StringLiveData viewModelLimitLiveData = null;
          // viewModel.showSalesLimit != null
          boolean viewModelLimitLiveDataJavaLangObjectNull = false;
          // The write-back needs both a view model and its LiveData to be non-null. If either is
          // missing, the edit stays only in the view.
          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {



              viewModelLimitLiveData = viewModel.getShowSalesLimit();

              viewModelLimitLiveDataJavaLangObjectNull = (viewModelLimitLiveData) != (null);
              if (viewModelLimitLiveDataJavaLangObjectNull) {




                  // Setting the value makes the LiveData notify slot 1. onNameChanged then marks
                  // 0x2, and the next pass writes this same text back into nameEdit.
                  viewModelLimitLiveData.setValue(((java.lang.String) (viewModelLimitLiveDataStringLiveDataValue)));
              }
          }
      }
  };

  static
  {
    sIncludes = null;

    // These views are found by id at slots 9 to 15. Slots 0 to 8 hold the root and the views found
    // through layout tags, and the constructor clears those tags after storing the views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 9);
    sViewsWithIds.put(R.id.custom_name_layout, 10);
    sViewsWithIds.put(R.id.name_label, 11);
    sViewsWithIds.put(R.id.name_edit, 12);
    sViewsWithIds.put(R.id.hint_layout, 13);
    sViewsWithIds.put(R.id.toggle_layout, 14);
    sViewsWithIds.put(R.id.toggle_label, 15);
  }

  public
  NameDisplayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // 16 covers slots 0 through 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public
  NameDisplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The 5 reserves observed slots 0 to 4, one for each LiveData registered in executeBindings.
    super(bindingComponent, root, 5
            , (com.mibevo.tourism.seller.widget.NToolbar) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]);
    this.customNameLayout.setTag(null);
    this.nameEdit.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusText = (android.widget.TextView) bindings[1];
    this.statusText.setTag(null);
    this.toggleLayout = (android.widget.RelativeLayout) bindings[2];
    this.toggleLayout.setTag(null);
    this.showText = (android.widget.TextView) bindings[4];
    this.showText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[5];
    this.nameText.setTag(null);
    this.hintText = (android.widget.TextView) bindings[7];
    this.hintText.setTag(null);
    this.labelText = (android.widget.TextView) bindings[8];
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public
  void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0x40 is the only bit that reattaches the text watcher, so it is set on construction
      // and on every full refresh.
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public
  boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0)
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public
  boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean variableSet = true;
    // Only id 8 is accepted, and it is routed to setViewModel. Any other id returns false.
    if (8 == variableId)
    {
      setViewModel((app.vendor.GoodsSettingViewModel) variable);
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public
  void setViewModel(@Nullable app.vendor.GoodsSettingViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x20 is part of every group mask (0x61, 0x62, 0x64, 0x68 and 0x70), so a new view
      // model makes all five values be read again.
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public
  boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // The slot is the index given to updateLiveDataRegistration: 0 is showSales, 1 is
    // showSalesLimit, 2 is showSellOutFlag, 3 is reservationButtonName and 4 is
    // reservationButtonType.
    switch (localFieldId)
    {
      case 0:
        return onShowChanged((app.viewmodel.BooleanLiveData) object, fieldId);
      case 1:
        return onNameChanged((app.viewmodel.StringLiveData) object, fieldId);
      case 2:
        return onDetailChanged((app.viewmodel.BooleanLiveData) object, fieldId);
      case 3:
        return onHintChanged((app.viewmodel.StringLiveData) object, fieldId);
      case 4:
        return onTypeChanged((app.livedata.IntLiveData) object, fieldId);
    }
    return false;
  }

  public final
  boolean onShowChanged(app.viewmodel.BooleanLiveData Show, int fieldId)
  {
    // Each handler sets the bit equal to 1 shifted left by its slot, from 0x1 for slot 0 up to
    // 0x10 for slot 4. A handler returns true only for a whole-object change.
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final
  boolean onNameChanged(app.viewmodel.StringLiveData Name, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final
  boolean onDetailChanged(app.viewmodel.BooleanLiveData Detail, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final
  boolean onHintChanged(app.viewmodel.StringLiveData Hint, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final
  boolean onTypeChanged(app.livedata.IntLiveData Type, int fieldId)
  {
    if (fieldId == BR._all)
    {
      synchronized (this)
      {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public
  void executeBindings()
  {
    long dirtyFlags = 0;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String hintDetail = null;
    boolean typeIsDefaultName = false;
    java.lang.String ShowSalesDetail = null;
    app.vendor.GoodsSettingViewModel viewModel = this.viewModel;
    java.lang.String ShowSales = null;
    boolean typeIsCustomName = false;
    boolean ShowSalesSafeUnboxShowFlag = false;
    int typeValue = 0;
    java.lang.String hintHint = null;
    app.viewmodel.BooleanLiveData ShowSalesLiveDataShow = null;
    app.viewmodel.StringLiveData showSalesLimitLiveData = null;
    java.lang.String stringLiveDataNameValue = null;
    java.lang.String typeStringValueCustomNameDefaultName = null;
    app.viewmodel.BooleanLiveData detailLiveDataDetail = null;
    app.viewmodel.StringLiveData hintLiveDataHint = null;
    boolean detailLiveDataDetailSafeUnboxDetailFlag = false;
    app.livedata.IntLiveData typeLiveDataType = null;
    boolean stringLiveDataHintJavaLangStringIsEmpty = false;

    // 0x7f covers bits 0 to 6, so this block runs whenever any flag is set. Each inner block tests
    // its own mask: that value's bit plus 0x20 and 0x40. For example, if only the sales-limit
    // LiveData changed, the flags are 0x2, so only the 0x62 block runs and only nameEdit is
    // rewritten.
    if ((dirtyFlags & 0x7fL) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSales
                    ShowSalesLiveDataShow = viewModel.getShowSales();
                }
            // Registering on every pass, even with null, keeps slot 0 observing the current view
            // model's LiveData.
            updateLiveDataRegistration(0, ShowSalesLiveDataShow);


            if (ShowSalesLiveDataShow != null) {
                // read safeUnbox(viewModel.showSales.value)
                ShowSalesSafeUnboxShowFlag = androidx.databinding.ViewDataBinding.safeUnbox(ShowSalesLiveDataShow.getValue());
            }


            if ((dirtyFlags & 0x61L) != 0) {
                if(ShowSalesSafeUnboxShowFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // A false or missing showSales value picks the second label, and the same flag
                // hides toggleLayout further down.
                ShowSales = ShowSalesSafeUnboxShowFlag ? "展示" : "不展示";
        }
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSalesLimit
                    showSalesLimitLiveData = viewModel.getShowSalesLimit();
                }
            updateLiveDataRegistration(1, showSalesLimitLiveData);


            if (showSalesLimitLiveData != null) {
                // read viewModel.showSalesLimit.value
                stringLiveDataNameValue = showSalesLimitLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSellOutFlag
                    detailLiveDataDetail = viewModel.getShowSellOutFlag();
                }
            updateLiveDataRegistration(2, detailLiveDataDetail);


            if (detailLiveDataDetail != null) {
                // read safeUnbox(viewModel.showSellOutFlag.value)
                detailLiveDataDetailSafeUnboxDetailFlag = androidx.databinding.ViewDataBinding.safeUnbox(detailLiveDataDetail.getValue());
            }


            if ((dirtyFlags & 0x64L) != 0) {
                if(detailLiveDataDetailSafeUnboxDetailFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // This value drives only showText. It uses the same two labels as the showSales
                // group, but has no visibility effect.
                ShowSalesDetail = detailLiveDataDetailSafeUnboxDetailFlag ? "展示" : "不展示";
        }
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reservationButtonName
                    hintLiveDataHint = viewModel.getReservationButtonName();
                }
            updateLiveDataRegistration(3, hintLiveDataHint);


            if (hintLiveDataHint != null) {
                // read viewModel.reservationButtonName.value
                hintHint = hintLiveDataHint.getValue();
            }


            // A null name leaves the empty test false, so a missing value still shows the resource
            // text. Only an empty string hides the hint text.
            if (hintHint != null) {
                // read viewModel.reservationButtonName.value.isEmpty()
                stringLiveDataHintJavaLangStringIsEmpty = hintHint.isEmpty();
            }


            if ((dirtyFlags & 0x68L) != 0) {
                if(stringLiveDataHintJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // empty name: no hint, otherwise the hint string resource
                hintDetail = stringLiveDataHintJavaLangStringIsEmpty ? "" : this.hintText.getResources().getString(2131755803);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reservationButtonType
                    typeLiveDataType = viewModel.getReservationButtonType();
                }
            updateLiveDataRegistration(4, typeLiveDataType);


            // A null LiveData or value unboxes to 0, which is neither 1 nor 2. In that case the
            // custom layout and labelText are both hidden, and nameText gets the non-custom label.
            if (typeLiveDataType != null) {
                // read safeUnbox(viewModel.reservationButtonType.value)
                typeValue = androidx.databinding.ViewDataBinding.safeUnbox(typeLiveDataType.getValue());
            }


                // read viewModel.reservationButtonType.value == 2
                typeIsCustomName = (typeValue) == (2);


                // read viewModel.reservationButtonType.value == 1
                typeIsDefaultName = (typeValue) == (1);


            if ((dirtyFlags & 0x70L) != 0) {
                if(typeIsCustomName) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                typeStringValueCustomNameDefaultName = typeIsCustomName ? "自定义名称" : "默认名称";
        }
    }
    // Example with type 2: customNameLayout is shown, labelText is hidden and nameText shows the
    // custom label. With type 1: labelText is shown and customNameLayout is hidden.
    if ((dirtyFlags & 0x70L) != 0) {

        com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.customNameLayout, typeIsCustomName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, typeStringValueCustomNameDefaultName);
        com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.labelText, typeIsDefaultName);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // nameEdit shows the sales-limit value, which is the same LiveData that textWatcher writes
        // edits back into.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, stringLiveDataNameValue);
    }
    if ((dirtyFlags & 0x40L) != 0) {

        // The watcher is attached only when 0x40 is set, which happens on construction and on
        // invalidateAll, not on each value change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ShowSales);
        // When showSales is false, the status text shows the second label and toggleLayout is
        // hidden together.
        com.mibevo.tourism.seller.utils.ViewUtils.setVisible(this.toggleLayout, ShowSalesSafeUnboxShowFlag);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showText, ShowSalesDetail);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // hintText receives either an empty string or the resource text, as chosen in the 0x68
        // block above.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, hintDetail);
    }
  }
  // dirty flag
  public
  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showSales
      flag 1 (0x2L): viewModel.showSalesLimit
      flag 2 (0x4L): viewModel.showSellOutFlag
      flag 3 (0x8L): viewModel.reservationButtonName
      flag 4 (0x10L): viewModel.reservationButtonType
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
