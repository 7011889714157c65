/*
 * Holds the twenty views of the delivery section as final fields and the OrderDetailViewModel as a
 * public bindable field, with setViewModel left to a subclass. The constructor hands the binding
 * component, root and count of observed slots to ViewDataBinding, then stores each view in the
 * field of the same name. The arguments must therefore come in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order detail's delivery section: the latest logistics row, the receiver (with its
 * modify-address and copy texts) and, for pick-up orders, the pick-up person and point with their
 * call texts; the view model is its only bindable variable.
 */
public abstract class OrderDetailBaseBinding extends ViewDataBinding {

  /**
   * Group of the receiver rows; like every view field it is final, so the views are fixed for the
   * life of the binding.
   */
  @NonNull
  public final ConstraintLayout receiverAddressLayout;

  @NonNull
  public final ConstraintLayout deliveryInfoLayout;

  @NonNull
  public final ConstraintLayout pickupInfoLayout;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final ImageView ivDeliveryArrow;

  @NonNull
  public final ImageView ivDeliveryIcon;

  @NonNull
  public final ImageView ivPickupIcon;

  @NonNull
  public final ImageView ivPickupInfoIcon;

  @NonNull
  public final TextView receiverClickView;

  @NonNull
  public final TextView receiverMobileIcon;

  @NonNull
  public final TextView delivery3hourIcon;

  @NonNull
  public final TextView latestDeliveryTimeText;

  @NonNull
  public final TextView tvPickupAddressContact;

  @NonNull
  public final TextView pickupAddressInfoText;

  @NonNull
  public final TextView pickupAddressNameText;

  @NonNull
  public final TextView pickupTimeText;

  @NonNull
  public final TextView tvPickupPersonContact;

  @NonNull
  public final TextView pickupPersonText;

  @NonNull
  public final TextView receiverAddressInfo;

  @NonNull
  public final TextView receiverMobileText;

  @Bindable
  public app.order.OrderDetailViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track; ViewDataBinding
   * sizes its listener array from it.
   */
  public OrderDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout receiverAddressLayout, ConstraintLayout deliveryInfoLayout,
      ConstraintLayout pickupInfoLayout, ImageView ivAddressIcon, ImageView ivDeliveryArrow,
      ImageView ivDeliveryIcon, ImageView ivPickupIcon, ImageView ivPickupInfoIcon,
      TextView receiverClickView, TextView receiverMobileIcon, TextView delivery3hourIcon,
      TextView latestDeliveryTimeText, TextView tvPickupAddressContact, TextView pickupAddressInfoText,
      TextView pickupAddressNameText, TextView pickupTimeText, TextView tvPickupPersonContact,
      TextView pickupPersonText, TextView receiverAddressInfo, TextView receiverMobileText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name with no check; @NonNull is only an
    // annotation, so a null view passed here is stored as is.
    this.receiverAddressLayout = receiverAddressLayout;
    this.deliveryInfoLayout = deliveryInfoLayout;
    this.pickupInfoLayout = pickupInfoLayout;
    this.ivAddressIcon = ivAddressIcon;
    this.ivDeliveryArrow = ivDeliveryArrow;
    this.ivDeliveryIcon = ivDeliveryIcon;
    this.ivPickupIcon = ivPickupIcon;
    this.ivPickupInfoIcon = ivPickupInfoIcon;
    this.receiverClickView = receiverClickView;
    this.receiverMobileIcon = receiverMobileIcon;
    this.delivery3hourIcon = delivery3hourIcon;
    this.latestDeliveryTimeText = latestDeliveryTimeText;
    this.tvPickupAddressContact = tvPickupAddressContact;
    this.pickupAddressInfoText = pickupAddressInfoText;
    this.pickupAddressNameText = pickupAddressNameText;
    this.pickupTimeText = pickupTimeText;
    this.tvPickupPersonContact = tvPickupPersonContact;
    this.pickupPersonText = pickupPersonText;
    this.receiverAddressInfo = receiverAddressInfo;
    this.receiverMobileText = receiverMobileText;
  }

  /**
   * Abstract, so each concrete binding of this layout supplies how a new view model is stored and
   * applied; there is no getter here, so callers read the field directly.
   */
  public abstract void setViewModel(@Nullable app.order.OrderDetailViewModel viewModel);
}
