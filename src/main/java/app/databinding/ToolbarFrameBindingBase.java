package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * A toolbar over a frame that the screen fills with its own view (the web page of WebFragment).
 * There is no bindable variable.
 */
public abstract class ToolbarFrameBindingBase extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final FrameLayout webContainer;

  public ToolbarFrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webContainer = webContainer;
  }
}
