/*
 * Abstract binding that holds a toolbar, a RecyclerView and two TextViews passed in by a subclass,
 * plus a bindable ClassListViewModel. The constructor forwards the component, root and local field
 * count to ViewDataBinding and stores the views in parameter order. Applying the view model is
 * left to the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mibevo.tourism.seller.widget.NToolbar;
import viewmodel.ClassListViewModel;

public abstract class ToolbarListBinding3 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView footerText;

  @Bindable
  public ClassListViewModel mViewModel;

  public ToolbarListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, RecyclerView listView, TextView emptyText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.listView = listView;
    this.emptyText = emptyText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(@Nullable ClassListViewModel viewModel);
}
