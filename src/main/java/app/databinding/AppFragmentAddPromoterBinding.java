/*
 * Binds layout app_fragment_add_promoter and hands eight mapped views to the superclass. Its text
 * wiring does not go through dirty flags. bindViewModel attaches LiveData observers and, for the
 * three input fields, text watchers, and from then on those listeners move values in both
 * directions. executeBindings only clears the flag. A lifecycle owner must be set on the binding
 * before the view model is bound, otherwise nothing is wired.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_add_promoter: the promoter form. The view model's texts are shown in
 * the fields while the binding's lifecycle owner is active, and what is typed is written back.
 */
public class AppFragmentAddPromoterBinding extends FragmentAddPromoterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to 8
    // follow the order the superclass constructor takes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_mobile, 2);
    sViewsWithIds.put(R.id.et_nick_name, 3);
    sViewsWithIds.put(R.id.et_inviter_mobile, 4);
    sViewsWithIds.put(R.id.tv_inviter_name, 5);
    sViewsWithIds.put(R.id.block_promoter_level, 6);
    sViewsWithIds.put(R.id.tv_promoter_level, 7);
    sViewsWithIds.put(R.id.tv_confirm, 8);
  }

  public long dirtyFlags = -1L;

  public AppFragmentAddPromoterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public AppFragmentAddPromoterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // The variable id is not checked, so any PromoterEditViewModel is bound whatever id it comes
    // with. Null or any other type returns false.
    if (variable instanceof app.promoter.PromoterEditViewModel) {
      bindViewModel((app.promoter.PromoterEditViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void bindViewModel(@Nullable app.promoter.PromoterEditViewModel viewModel) {
    // The field is stored before the early return, so passing null still replaces the stored
    // model.
    this.mViewModel = viewModel;
    androidx.lifecycle.LifecycleOwner owner = getLifecycleOwner();
    // Without an owner, LiveData cannot be observed, so the model is kept but no view is wired.
    // Each further call with an owner adds another observer and watcher per view and leaves the
    // earlier ones attached.
    if (viewModel == null || owner == null) {
      return;
    }
    bindText(owner, etMobile, viewModel.getMobile(), true);
    bindText(owner, etNickName, viewModel.getNickName(), true);
    bindText(owner, etInviterMobile, viewModel.getInviterMobile(), true);
    // The inviter name and level are display-only (twoWay false), so user input cannot overwrite
    // them.
    bindText(owner, tvInviterName, viewModel.getInviterName(), false);
    bindText(owner, tvPromoterLevel, viewModel.getLevelName(), false);
  }

  /** Shows the live text in the view; with twoWay, what is typed is written back to it. */
  private static void bindText(androidx.lifecycle.LifecycleOwner owner, final android.widget.TextView view,
      final app.viewmodel.StringLiveData live, boolean twoWay) {
    live.observe(owner, value -> {
      // This check and the one in afterTextChanged stop the two directions from echoing. For
      // example, live value "138" is set into the view, afterTextChanged sees "138" equal to the
      // live value, and no second setValue follows.
      if (!android.text.TextUtils.equals(view.getText(), value)) {
        view.setText(value);
      }
    });
    if (twoWay) {
      view.addTextChangedListener(new android.text.TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(android.text.Editable s) {
          String text = s.toString();
          // Compares with the current live value so that text just set by the observer is not
          // written back as if it were a new edit.
          if (!text.equals(live.getValue())) {
            live.setValue(text);
          }
        }
      });
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because updates reach the views through LiveData observers rather than through
    // observed fields.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing else needs applying here, since the observers added in bindText keep the texts
        // in step.
        dirtyFlags = 0;
    }
  }
}
