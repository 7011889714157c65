package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One statistics web page: the frame the page's web view is put in. There is no bindable variable.
 */
public abstract class StatisticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout webContainer;

  public StatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webContainer = webContainer;
  }
}
