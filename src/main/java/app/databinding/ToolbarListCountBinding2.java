/*
 * Declares a list layout's toolbar, RecyclerView, title and count text, plus a WorkersViewModel
 * variable held in mViewModel. The constructor sets up ViewDataBinding before storing the views.
 * setViewModel is abstract, so only a subclass can accept the variable.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.worker.WorkersViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarListCountBinding2 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView countText;

  @Bindable
  public WorkersViewModel mViewModel;

  public ToolbarListCountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, RecyclerView recyclerView, TextView title, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable WorkersViewModel viewModel);
}
