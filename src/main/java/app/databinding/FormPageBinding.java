/*
 * Holds the views of a form page: a toolbar, content, empty and loading frames, an input field,
 * top and bottom rows, a scroll view and a submit text. It also holds a
 * ShippingTemplateEditViewModel variable that a concrete binding applies through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.shipping.ShippingTemplateEditViewModel;

import com.mibevo.tourism.seller.widget.NToolbar;

public abstract class FormPageBinding extends ViewDataBinding {

  @Bindable
  public ShippingTemplateEditViewModel viewModel;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout emptyFrame;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * The three FrameLayouts (content, empty, loading) and the two LinearLayouts (top, bottom) are
   * told apart only by position, so argument order must match the caller's.
   */
  public FormPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, FrameLayout contentFrame, FrameLayout emptyFrame,
      FrameLayout loadingFrame, EditText inputEdit, LinearLayout topLayout,
      LinearLayout bottomLayout, ScrollView scrollView, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentFrame = contentFrame;
    this.emptyFrame = emptyFrame;
    this.loadingFrame = loadingFrame;
    this.inputEdit = inputEdit;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.submitText = submitText;
  }

  /**
   * Left abstract so the concrete binding decides how the value reaches the views. It is marked
   * nullable, so callers may pass null to clear it.
   */
  public abstract void setViewModel(@Nullable ShippingTemplateEditViewModel viewModel);
}
