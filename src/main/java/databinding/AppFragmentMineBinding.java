package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.ProfileHeaderBinding;

/**
 * Binding of layout app_fragment_mine: the mine page, bound as ProfileHeaderBinding.
 */
public class AppFragmentMineBinding extends ProfileHeaderBinding {

  public AppFragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
