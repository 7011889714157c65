/*
 * Abstract binding that holds seven views handed in by a subclass, plus a bindable
 * CustomerSearchViewModel. The constructor only stores the views in parameter order after
 * forwarding the component, root and local field count to ViewDataBinding. How the view model is
 * applied to the views is left to the subclass that implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.buyer.CustomerSearchViewModel;
import com.solbebex.baselib.widget.FakeStatusBar;

public abstract class ContentStatusBarBinding extends ViewDataBinding {
  @NonNull
  public final FakeStatusBar statusBar;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView countText;

  @Bindable
  public CustomerSearchViewModel mViewModel;

  public ContentStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeStatusBar statusBar, EditText keywordInput, ImageView clearIcon, ImageView searchIcon,
      RelativeLayout headerLayout, RecyclerView listView, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.keywordInput = keywordInput;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
    this.headerLayout = headerLayout;
    this.listView = listView;
    this.countText = countText;
  }

  /**
   * A concrete subclass implements this, and the parameter may be null.
   */
  public abstract void setViewModel(@Nullable CustomerSearchViewModel viewModel);
}
