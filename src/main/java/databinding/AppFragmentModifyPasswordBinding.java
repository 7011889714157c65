package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.EditInfoBinding;

/**
 * Binding of layout app_fragment_modify_password: the password change page, bound as
 * EditInfoBinding.
 */
public class AppFragmentModifyPasswordBinding extends EditInfoBinding {

  public AppFragmentModifyPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
