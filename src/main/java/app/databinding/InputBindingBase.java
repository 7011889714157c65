package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.buyer.SaveBuyerFieldViewModel;

/**
 * Views of the page that edits one customer field (app_fragment_edit_customer_info): the toolbar,
 * the input and the save button; its variable is the SaveBuyerFieldViewModel. InputBinding2 fills
 * them.
 */
public abstract class InputBindingBase extends ViewDataBinding {
  @NonNull
  public final NToolbar appToolbar;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected SaveBuyerFieldViewModel mViewModel;

  public InputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar appToolbar, EditText inputField, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.inputField = inputField;
    this.tvSave = tvSave;
  }

  public abstract void setViewModel(@Nullable SaveBuyerFieldViewModel viewModel);
}
