/*
 * Keeps an edit form in two-way sync with a GoodsGroupEditViewModel. Four StringLiveData fields
 * (name, image, goods count, hint) fill an EditText, an avatar image, two text views and a status
 * text, and edits in the EditText flow back into the name field. Observed LiveData changes and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings takes and clears that
 * mask under the lock, re-registers the observers and updates only the views whose bits are set.
 * The 0x20 bit from invalidateAll forces every branch and is the only path that attaches the text
 * watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.goodsgroup.GoodsGroupEditViewModel;
import app.image.ImageLoader;
import app.viewmodel.StringLiveData;

public class ProfileEditBinding extends BaseToolbarInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids looked up by this table go to slots 6 to 11. Slots 0 to 5 are filled from the layout's
    // tagged views, so mapBindings is asked for 12 slots.
    sViewsWithIds.put(2131231180, 6);
    sViewsWithIds.put(2131231240, 7);
    sViewsWithIds.put(2131232729, 8);
    sViewsWithIds.put(2131232730, 9);
    sViewsWithIds.put(2131232925, 10);
    sViewsWithIds.put(2131232947, 11);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView statusText;
  @NonNull
  public final android.widget.EditText nameInput;
  // Writes the edited text back into viewModel.nameField
  public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Reads the EditText's current text as a String. If the view model or its name field is
          // null, the edit is dropped instead of stored.
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
          GoodsGroupEditViewModel viewModel = mViewModel;
          boolean viewModelJavaLangObjectNull = false;
          boolean viewModelNameFieldJavaLangObjectNull = false;
          StringLiveData viewModelNameField = null;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {
              viewModelNameField = viewModel.getNameField();

              viewModelNameFieldJavaLangObjectNull = (viewModelNameField) != (null);
              if (viewModelNameFieldJavaLangObjectNull) {
                  // Setting the LiveData fires the slot-0 observer, which sets 0x1 and schedules a
                  // rebind. That rebind writes the same text back through
                  // TextViewBindingAdapter.setText, and the call leaves text that equals what is
                  // already shown untouched, so the edit does not loop.
                  viewModelNameField.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
  // dirty bits: 0x1 name, 0x2 image, 0x4 goods count, 0x8 hint, 0x10 view model, 0x20 full rebind
  public long mDirtyFlags = -1L;

  public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 passed as the observed-field count provides slots 0 to 3, which
    // updateLiveDataRegistration uses and onFieldChange dispatches.
    super(bindingComponent, root, 4
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (com.solbebex.baselib.widget.RoundImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // Views located through binding tags have those tags cleared now that they are mapped.
    this.avatarImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.statusText = (android.widget.TextView) bindings[1];
    this.statusText.setTag(null);
    this.nameInput = (android.widget.EditText) bindings[2];
    this.nameInput.setTag(null);
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    // Sets the 0x20 bit so the first executeBindings runs every branch and attaches the text
    // watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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
    boolean variableSet = true;
    // 8 is the only variable id this binding accepts, and setViewModel also passes it to
    // notifyPropertyChanged. Any other id returns false so the caller knows the variable was not
    // taken.
    if (8 == variableId) {
      setViewModel((GoodsGroupEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable GoodsGroupEditViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every branch mask in executeBindings includes 0x10, so this bit alone reaches all four
      // field branches, and swapping view models re-registers all four observers.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow the updateLiveDataRegistration calls in executeBindings, so slot 1
    // carries the image field and slot 2 carries the goods count field.
    switch (localFieldId) {
      case 0 :
        return onChangeNameText((StringLiveData) object, fieldId);
      case 1 :
        return onChangeSubtitleText((StringLiveData) object, fieldId);
      case 2 :
        return onChangeHintText((StringLiveData) object, fieldId);
      case 3 :
        return onChangeStatusText((StringLiveData) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeNameText(StringLiveData NameText, int fieldId) {
    // Only field id 0, a change of the LiveData's whole value, sets the name bit. Any other id is
    // ignored, and returning false tells the caller no rebind is needed.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeSubtitleText(StringLiveData SubtitleText, int fieldId) {
    // Sets 0x2, which drives the avatar load and the caption on priceView.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeHintText(StringLiveData HintText, int fieldId) {
    // Sets 0x4, which selects the goods count branch and the text on nameView.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean onChangeStatusText(StringLiveData StatusText, int fieldId) {
    // Sets 0x8, which refreshes only statusText.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets bits
        // for a later pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The view model is read once after the snapshot. A setViewModel call during this pass
    // therefore takes effect on the next pass, through the 0x10 bit it sets.
    GoodsGroupEditViewModel viewModel = mViewModel;
    java.lang.String viewModelNameFieldGet = null;
    java.lang.String viewModelImageFieldGet = null;
    java.lang.String imageTitleText = null;
    java.lang.String viewModelGoodsCountFieldGet = null;
    boolean viewModelGoodsCountFieldGetIsEmpty = false;
    java.lang.String viewModelHintFieldGet = null;

    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x31L) != 0) {
            StringLiveData viewModelNameField = null;
            // Each field read tolerates a null view model: the field stays null, its observer slot
            // is cleared and its view receives null text.
            if (viewModel != null) {
                viewModelNameField = viewModel.getNameField();
            }
            // Registering null drops the observer for slot 0, so a missing view model or field
            // stops updates instead of leaving an old observer attached.
            updateLiveDataRegistration(0, viewModelNameField);
            if (viewModelNameField != null) {
                viewModelNameFieldGet = viewModelNameField.getValue();
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            StringLiveData viewModelImageField = null;
            if (viewModel != null) {
                viewModelImageField = viewModel.getImageField();
            }
            updateLiveDataRegistration(1, viewModelImageField);
            if (viewModelImageField != null) {
                viewModelImageFieldGet = viewModelImageField.getValue();
            }
            boolean viewModelImageFieldGetIsEmpty = false;
            // Only an empty string counts as empty. For example, an image value of "" picks the
            // (0/1) caption, and any other value picks the (1/1) caption.
            if (viewModelImageFieldGet != null) {
                viewModelImageFieldGetIsEmpty = viewModelImageFieldGet.isEmpty();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelImageFieldGetIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            imageTitleText = viewModelImageFieldGetIsEmpty ? "二级分组图片(0/1)" : "二级分组图片(1/1)";
        }
        if ((dirtyFlags & 0x34L) != 0) {
            StringLiveData viewModelGoodsCountField = null;
            if (viewModel != null) {
                viewModelGoodsCountField = viewModel.getGoodsCountField();
            }
            updateLiveDataRegistration(2, viewModelGoodsCountField);
            if (viewModelGoodsCountField != null) {
                viewModelGoodsCountFieldGet = viewModelGoodsCountField.getValue();
            }
            if (viewModelGoodsCountFieldGet != null) {
                viewModelGoodsCountFieldGetIsEmpty = viewModelGoodsCountFieldGet.isEmpty();
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModelGoodsCountFieldGetIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            StringLiveData viewModelHintField = null;
            if (viewModel != null) {
                viewModelHintField = viewModel.getHintField();
            }
            // Registration 3 ties the hint field to slot 3, whose change handler sets 0x8.
            updateLiveDataRegistration(3, viewModelHintField);
            if (viewModelHintField != null) {
                viewModelHintFieldGet = viewModelHintField.getValue();
            }
        }
    }

    // no goods when the count is empty or "0"
    boolean noGoods = (dirtyFlags & 0x400L) != 0 && viewModelGoodsCountFieldGet != null
        ? viewModelGoodsCountFieldGet.contentEquals("0") : false;
    // Worked cases: "5" sets 0x400, compares unequal to "0" and takes 0x100. "0" also sets 0x400
    // but compares equal and takes 0x200. "" skips the comparison but is forced to noGoods here,
    // so it also takes 0x200.
    if ((dirtyFlags & 0x34L) != 0) {
        if (viewModelGoodsCountFieldGetIsEmpty) {
            noGoods = true;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            if (noGoods) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    else {
        // When the count is not dirty, the text stays null and nameView is left untouched.
        noGoods = false;
    }
    // 0x100 builds the count followed by a fixed suffix, e.g. "5" plus the suffix. Under 0x200 the
    // text stays null here, and the next block replaces it with the fixed placeholder text.
    java.lang.String goodsCountText = (dirtyFlags & 0x100L) != 0 ? viewModelGoodsCountFieldGet + "个产品" : null;
    if ((dirtyFlags & 0x34L) != 0) {
        if (noGoods) {
            goodsCountText = "未添加";
        }
    }
    else {
        goodsCountText = null;
    }

    if ((dirtyFlags & 0x32L) != 0) {
        // Reloads the avatar from the image field value and sets the caption on priceView. Both
        // run only when the image, view model or full-rebind bit is set.
        ImageLoader.loadImage(this.avatarImage, viewModelImageFieldGet, 70.0F, 70.0F, false,
            AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131165359), null, false);
        TextViewBindingAdapter.setText(this.priceView, imageTitleText);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, viewModelHintFieldGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.nameInput, viewModelNameFieldGet);
    }
    if ((dirtyFlags & 0x20L) != 0) {
        // The watcher is attached only on a full rebind. Its before, on and after callbacks are
        // null, which leaves just the inverse listener to report each text change back to the view
        // model.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        TextViewBindingAdapter.setText(this.nameView, goodsCountText);
    }
  }
}
