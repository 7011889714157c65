/*
 * Abstract binding that keeps fourteen views handed in by a subclass and a bindable
 * PickupPointEditViewModel. The constructor forwards the component, root and local field count to
 * ViewDataBinding, then stores each view in parameter order. The view model gets an abstract
 * setter that a subclass must supply and a concrete getter that returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pickup.PickupPointEditViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.mibevo.tourism.seller.widget.NToolbar;
import com.solbebex.baselib.widget.edittext.MobileStyleEditText;

public abstract class TagsFormBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final FrameLayout tagsContainer;

  @NonNull
  public final FrameLayout historyContainer;

  /**
   * The seven CheckedTextView fields share one type, so only their constructor position tells them
   * apart.
   */
  @NonNull
  public final CheckedTextView tagAll;

  @NonNull
  public final CheckedTextView tagOne;

  @NonNull
  public final CheckedTextView tagTwo;

  @NonNull
  public final CheckedTextView tagThree;

  @NonNull
  public final CheckedTextView tagFour;

  @NonNull
  public final CheckedTextView tagFive;

  @NonNull
  public final CheckedTextView tagSix;

  /**
   * Typed as MobileStyleEditText, so the subclass must pass that type or a subtype of it.
   */
  @NonNull
  public final MobileStyleEditText inputEditText;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView confirmText;

  @Bindable
  public PickupPointEditViewModel mViewModel;

  public TagsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, FrameLayout tagsContainer, FrameLayout historyContainer,
      CheckedTextView tagAll, CheckedTextView tagOne, CheckedTextView tagTwo,
      CheckedTextView tagThree, CheckedTextView tagFour, CheckedTextView tagFive,
      CheckedTextView tagSix, MobileStyleEditText inputEditText, FlexboxLayout tagsLayout,
      ScrollView scrollView, TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tagsContainer = tagsContainer;
    this.historyContainer = historyContainer;
    this.tagAll = tagAll;
    this.tagOne = tagOne;
    this.tagTwo = tagTwo;
    this.tagThree = tagThree;
    this.tagFour = tagFour;
    this.tagFive = tagFive;
    this.tagSix = tagSix;
    this.inputEditText = inputEditText;
    this.tagsLayout = tagsLayout;
    this.scrollView = scrollView;
    this.confirmText = confirmText;
  }

  /**
   * The parameter may be null, and the subclass decides how it is stored and bound.
   */
  public abstract void setViewModel(@Nullable PickupPointEditViewModel viewModel);

  @Nullable
  public PickupPointEditViewModel getViewModel() {
    return mViewModel;
  }
}
