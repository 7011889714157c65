package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.TitleSubtitleBinding;

/**
 * Binding of layout app_fragment_web_desc: the shop address sentence and its copy button, bound
 * as TitleSubtitleBinding.
 */
public class AppFragmentWebDescBinding extends TitleSubtitleBinding {

  public AppFragmentWebDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
