package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.databinding.TabListBinding2;

/**
 * Binding of layout app_fragment_shortcut: the common-applications editor, bound as TabListBinding2.
 */
public class AppFragmentShortcutBinding extends TabListBinding2 {

  public AppFragmentShortcutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
