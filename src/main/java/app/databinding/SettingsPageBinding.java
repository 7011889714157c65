/*
 * Holds the views of a page with a toolbar, a content frame, a button row and a title text, plus a
 * UsualQuestionViewModel variable that a concrete binding applies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.message2.UsualQuestionViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class SettingsPageBinding extends ViewDataBinding {

  @Bindable
  public UsualQuestionViewModel viewModel;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Each argument has a distinct type, so the compiler enforces the order toolbar, content,
   * buttons, title.
   */
  public SettingsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, FrameLayout contentFrame, LinearLayout buttonLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.buttonLayout = buttonLayout;
    this.titleText = titleText;
  }

  /**
   * Null is accepted. How the model reaches the views is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable UsualQuestionViewModel viewModel);
}
