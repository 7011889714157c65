/*
 * Declares the views of a form layout (a toolbar, content and footer LinearLayouts, a
 * NoEmojiEditText input and a count text) together with a ShopAreaViewModel variable.
 * ViewDataBinding is initialised first and then each view is stored. Assigning the view model is
 * left to the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;
import com.mibevo.tourism.seller.widget.NoEmojiEditText;

import vendor.setting.ShopAreaViewModel;

public abstract class ToolbarFormBinding2 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final NoEmojiEditText inputEdit;

  @NonNull
  public final TextView countText;

  /**
   * Layout variable field. Nothing in this class writes it, and no getter is offered here, so
   * subclasses own both writing and reading it.
   */
  @Bindable
  public ShopAreaViewModel mViewModel;

  public ToolbarFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, LinearLayout contentLayout, LinearLayout footerLayout,
      NoEmojiEditText inputEdit, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.inputEdit = inputEdit;
    this.countText = countText;
  }

  public abstract void setViewModel(@Nullable ShopAreaViewModel viewModel);
}
