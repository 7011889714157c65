package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.HomeFragmentBinding;

/**
 * Binding of layout app_fragment_home: the home page, bound as HomeFragmentBinding.
 */
public class AppFragmentHomeBinding extends HomeFragmentBinding {

  public AppFragmentHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
