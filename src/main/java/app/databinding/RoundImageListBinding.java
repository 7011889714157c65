/*
 * Gives final, non-null handles to the views of a profile-style layout. These are two divider
 * views, three RoundImageViews, a LinearLayout container, a RecyclerView and six TextViews. It
 * also holds a bindable OrderDetailViewModel slot, mProfile, whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.order.OrderDetailViewModel;

import com.solbebex.baselib.widget.RoundImageView;

public abstract class RoundImageListBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final RoundImageView badge;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView tagText;

  @Bindable
  public OrderDetailViewModel mProfile;

  /**
   * The three standard arguments go to the superclass first. The thirteen views are then stored
   * unchanged in their fields, so callers must match this exact parameter order, dividers first
   * and text views last.
   */
  public RoundImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, RoundImageView avatar, RoundImageView thumb,
      RoundImageView badge, LinearLayout infoContainer, RecyclerView list, TextView nameText,
      TextView phoneText, TextView addressText, TextView levelText, TextView pointsText,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.avatar = avatar;
    this.thumb = thumb;
    this.badge = badge;
    this.infoContainer = infoContainer;
    this.list = list;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.levelText = levelText;
    this.pointsText = pointsText;
    this.tagText = tagText;
  }

  /**
   * Accepts null; storing profile and any rebind it triggers are left to the concrete subclass.
   */
  public abstract void setProfile(@Nullable OrderDetailViewModel profile);
}
