/*
 * Holds the views of the order detail page and the bindings of its included sections as final
 * fields, plus the OrderDetailViewModel as a public bindable field with a getter. setViewModel is
 * left to a subclass. The constructor gives the binding component, root and observed-slot count to
 * ViewDataBinding, then stores each of the twenty-five arguments in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.mibevo.tourism.seller.widget.NToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the order detail page: the fading title bar, the scrolled order (status, memos, presale
 * and price-change lists, and the six included sections) and the four operate buttons; the view
 * model is its only bindable variable.
 */
public abstract class OrderDetailBindingBase extends ViewDataBinding {

  @NonNull
  public final NToolbar layoutTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  /**
   * The six fields from applyInfo to ticketInfo are bindings, not views: each is the binding
   * object of an included layout, and its views are reached through that binding's own fields.
   */
  @NonNull
  public final ItemPickerBinding applyInfo;

  /**
   * bottomInfo, deliveryInfo and priceInfo are typed as OrderDetailBinding, OrderDetailBaseBinding
   * and OrderPriceInfoBinding, whose variable is the same OrderDetailViewModel type as this
   * binding's.
   */
  @NonNull
  public final OrderDetailBinding bottomInfo;

  @NonNull
  public final RoundImageListBinding buyerInfo;

  @NonNull
  public final OrderDetailBaseBinding deliveryInfo;

  @NonNull
  public final OrderPriceInfoBinding priceInfo;

  @NonNull
  public final ImageListPageBinding ticketInfo;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView presellIcon;

  @NonNull
  public final RecyclerView rvChangePrice;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tv4 down to tv1 are declared and passed in descending order; the constructor stores each under
   * its own name, so the order only matters in the argument list.
   */
  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView priceChangeTitle;

  @NonNull
  public final TextView tripCode;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView tripName;

  @NonNull
  public final TextView statusExplainText;

  @NonNull
  public final TextView refundStatusText;

  @NonNull
  public final TextView statusText;

  /**
   * Read by getViewModel and set through the abstract setViewModel; writing this public field
   * directly requests no rebind.
   */
  @Bindable
  public app.order.OrderDetailViewModel mViewModel;

  /**
   * Argument order must follow the parameter list: many arguments share the TextView type, so a
   * swap compiles and fills the wrong field.
   */
  public OrderDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar layoutTitle, View divider, ImageView icon, ItemPickerBinding applyInfo,
      OrderDetailBinding bottomInfo, RoundImageListBinding buyerInfo, OrderDetailBaseBinding deliveryInfo,
      OrderPriceInfoBinding priceInfo, ImageListPageBinding ticketInfo, LinearLayout emptyView,
      RecyclerView presellIcon, RecyclerView rvChangePrice, NestedScrollView scrollView, TextView tv4,
      TextView tv3, TextView tv2, TextView tv1, TextView text, TextView priceChangeTitle, TextView tripCode,
      TextView statusTitle, TextView tripName, TextView statusExplainText, TextView refundStatusText,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.divider = divider;
    this.icon = icon;
    this.applyInfo = applyInfo;
    this.bottomInfo = bottomInfo;
    this.buyerInfo = buyerInfo;
    this.deliveryInfo = deliveryInfo;
    this.priceInfo = priceInfo;
    this.ticketInfo = ticketInfo;
    this.emptyView = emptyView;
    this.presellIcon = presellIcon;
    this.rvChangePrice = rvChangePrice;
    this.scrollView = scrollView;
    this.tv4 = tv4;
    this.tv3 = tv3;
    this.tv2 = tv2;
    this.tv1 = tv1;
    this.text = text;
    this.priceChangeTitle = priceChangeTitle;
    this.tripCode = tripCode;
    this.statusTitle = statusTitle;
    this.tripName = tripName;
    this.statusExplainText = statusExplainText;
    this.refundStatusText = refundStatusText;
    this.statusText = statusText;
  }

  @Nullable
  public app.order.OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable app.order.OrderDetailViewModel viewModel);
}
