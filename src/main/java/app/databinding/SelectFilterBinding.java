/*
 * Binding base type for a layout holding an NToolbar, four FrameLayouts, a LinearLayout, seven
 * CheckedTextViews, a FlexboxLayout, a ScrollView and a TextView. The constructor hands each one
 * over once, and each is kept as a final field. One bindable FilterViewModel variable is declared.
 * Storing it and applying it to the views is left to a concrete subclass through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.mibevo.tourism.seller.widget.NToolbar;

import viewmodel.FilterViewModel;

public
abstract
class SelectFilterBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;
  @NonNull
  public final FrameLayout frameOne;
  @NonNull
  public final FrameLayout frameTwo;
  @NonNull
  public final FrameLayout frameThree;
  @NonNull
  public final FrameLayout frameFour;
  @NonNull
  public final LinearLayout optionsLayout;
  @NonNull
  public final CheckedTextView checkedOne;
  @NonNull
  public final CheckedTextView checkedTwo;
  @NonNull
  public final CheckedTextView checkedThree;
  @NonNull
  public final CheckedTextView checkedFour;
  @NonNull
  public final CheckedTextView checkedFive;
  @NonNull
  public final CheckedTextView checkedSix;
  @NonNull
  public final CheckedTextView checkedSeven;
  @NonNull
  public final FlexboxLayout tagContainer;
  @NonNull
  public final ScrollView scrollContainer;
  @NonNull
  public final TextView resultText;
  /**
   * Public and mutable, with no getter in this type; a write meant to refresh the views goes
   * through setViewModel, which the subclass implements.
   */
  @Bindable
  public FilterViewModel mViewModel;
  /**
   * Arguments are matched to fields by position only. The four FrameLayouts and the seven
   * CheckedTextViews each share a type, so swapping two of them still compiles but wires the wrong
   * view.
   */
  public
  SelectFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, NToolbar toolbar,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, FrameLayout frameFour,
      LinearLayout optionsLayout, CheckedTextView checkedOne, CheckedTextView checkedTwo,
      CheckedTextView checkedThree, CheckedTextView checkedFour, CheckedTextView checkedFive,
      CheckedTextView checkedSix, CheckedTextView checkedSeven, FlexboxLayout tagContainer,
      ScrollView scrollContainer, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.frameFour = frameFour;
    this.optionsLayout = optionsLayout;
    this.checkedOne = checkedOne;
    this.checkedTwo = checkedTwo;
    this.checkedThree = checkedThree;
    this.checkedFour = checkedFour;
    this.checkedFive = checkedFive;
    this.checkedSix = checkedSix;
    this.checkedSeven = checkedSeven;
    this.tagContainer = tagContainer;
    this.scrollContainer = scrollContainer;
    this.resultText = resultText;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

}
