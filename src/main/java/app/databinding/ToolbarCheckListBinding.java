/*
 * Declares a binding for a layout with a toolbar, a CheckedTextView, a RecyclerView and a text
 * view, and carries a RoleLimitSelectViewModel variable. The constructor stores the four views
 * once ViewDataBinding is set up. setViewModel is left to subclasses, and getViewModel returns the
 * field as it stands.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.role.RoleLimitSelectViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class ToolbarCheckListBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final CheckedTextView checkedText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @Bindable
  public RoleLimitSelectViewModel mViewModel;

  public ToolbarCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, CheckedTextView checkedText, RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.checkedText = checkedText;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable RoleLimitSelectViewModel viewModel);

  @Nullable
  public RoleLimitSelectViewModel getViewModel() {
    return mViewModel;
  }
}
