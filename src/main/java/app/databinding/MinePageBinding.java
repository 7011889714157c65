/*
 * Binding base type for a layout with three container views, an ImageView, a RoundImageView and
 * eight TextViews. The constructor hands each view over once, and each is kept as a final field.
 * It also declares two bindable variables, a MainViewModel and a MineViewModel. Storing them and
 * pushing them to the views is left to a concrete subclass through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.ui.main.MainViewModel;
import com.solbebex.baselib.widget.RoundImageView;

import app.home.MineViewModel;

public abstract
class MinePageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout menuLayout;
  @NonNull
  public final LinearLayout infoLayout;
  @NonNull
  public final ConstraintLayout headerLayout;
  @NonNull
  public final ImageView settingsIcon;
  @NonNull
  public final RoundImageView avatarImage;
  @NonNull
  public final TextView nicknameText;
  @NonNull
  public final TextView balanceText;
  @NonNull
  public final TextView couponText;
  @NonNull
  public final TextView orderText;
  @NonNull
  public final TextView collectText;
  @NonNull
  public final TextView followText;
  @NonNull
  public final TextView fansText;
  @NonNull
  public final TextView visitText;
  @Bindable
  public MainViewModel mMainViewModel;
  /**
   * The field is named mUserViewModel but typed MineViewModel; it pairs with setUserViewModel, not
   * with a setter named after its type.
   */
  @Bindable
  public MineViewModel mUserViewModel;
  /**
   * The first three arguments go to ViewDataBinding unchanged. Each view argument is stored as a
   * final non-null field and never looked up again, so the views must already exist when this
   * runs.
   */
  public
  MinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout menuLayout, LinearLayout infoLayout, ConstraintLayout headerLayout,
      ImageView settingsIcon, RoundImageView avatarImage, TextView nicknameText,
      TextView balanceText, TextView couponText, TextView orderText, TextView collectText,
      TextView followText, TextView fansText, TextView visitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuLayout = menuLayout;
    this.infoLayout = infoLayout;
    this.headerLayout = headerLayout;
    this.settingsIcon = settingsIcon;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.balanceText = balanceText;
    this.couponText = couponText;
    this.orderText = orderText;
    this.collectText = collectText;
    this.followText = followText;
    this.fansText = fansText;
    this.visitText = visitText;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel viewModel);

  public abstract void setUserViewModel(@Nullable MineViewModel viewModel);

}
