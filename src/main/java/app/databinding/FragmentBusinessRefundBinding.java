package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.mibevo.tourism.seller.widget.NToolbar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the seller refund page: the toolbar, the goods (picture, name, spec), the refund amount
 * with the most that may be refunded, and submit. There is no bindable variable.
 */
public abstract class FragmentBusinessRefundBinding extends ViewDataBinding {

  @NonNull
  public final EditText etRefundAmount;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvRefundHint;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSubmit;

  public FragmentBusinessRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRefundAmount, ImageView ivGoods, NToolbar toolbar, TextView tvGoodsName,
      TextView tvRefundHint, TextView tvSpec, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRefundAmount = etRefundAmount;
    this.ivGoods = ivGoods;
    this.toolbar = toolbar;
    this.tvGoodsName = tvGoodsName;
    this.tvRefundHint = tvRefundHint;
    this.tvSpec = tvSpec;
    this.tvSubmit = tvSubmit;
  }
}
