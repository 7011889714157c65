/*
 * Gives direct access to the views of a verified right's detail page and holds the
 * VerifyLoadViewModel that fills them. Most fields come in pairs: a value TextView and a matching
 * title TextView, for the buyer name, goods type, buyer mobile, right name, date type and count.
 * The constructor receives every view already found in the inflated layout and keeps it in a final
 * field. The model is set through the abstract setViewModel and read back by getViewModel from
 * mViewModel.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a verified right: the toolbar, the operator with the phone icon, the buyer, the right, its card and validity and the verified times, bound to viewModel.verifyData.
 */
public abstract class FragmentVerifyRightsDetailBinding extends ViewDataBinding {
  /**
   * Typed as NToolbar despite its name, so toolbar methods apply to it, not app bar ones.
   */
  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar appBarLayout;

  /**
   * The operator row; operatorIcon and ivOperatorAvatar are the two images shown with the
   * operator.
   */
  @NonNull
  public final android.widget.LinearLayout llOperator;

  @NonNull
  public final android.widget.ImageView operatorIcon;

  @NonNull
  public final android.widget.ImageView ivOperatorAvatar;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * The value view; tvBuyerNameTitle below is its label, and the same value-and-title pairing
   * holds for each TextView pair that follows.
   */
  @NonNull
  public final android.widget.TextView tvBuyerName;

  @NonNull
  public final android.widget.TextView tvBuyerNameTitle;

  @NonNull
  public final android.widget.TextView tvGoodsType;

  @NonNull
  public final android.widget.TextView tvGoodsTypeTitle;

  @NonNull
  public final android.widget.TextView tvBuyerMobile;

  @NonNull
  public final android.widget.TextView tvBuyerMobileTitle;

  @NonNull
  public final android.widget.TextView tvRightsName;

  @NonNull
  public final android.widget.TextView tvRightsNameTitle;

  @NonNull
  public final android.widget.TextView tvDateType;

  @NonNull
  public final android.widget.TextView tvDateTypeTitle;

  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvNumTitle;

  @Bindable
  protected verify.VerifyLoadViewModel mViewModel;

  /**
   * Forwards the binding component, root and local field count to ViewDataBinding, then stores
   * seventeen views. Twelve of them are TextViews passed by position in value-then-title pairs, so
   * a change to the order here must also be made by every caller, or values land in title views.
   */
  public FragmentVerifyRightsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.mibevo.tourism.seller.widget.NToolbar appBarLayout,
      android.widget.LinearLayout llOperator,
      android.widget.ImageView operatorIcon,
      android.widget.ImageView ivOperatorAvatar,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tvBuyerName,
      android.widget.TextView tvBuyerNameTitle,
      android.widget.TextView tvGoodsType,
      android.widget.TextView tvGoodsTypeTitle,
      android.widget.TextView tvBuyerMobile,
      android.widget.TextView tvBuyerMobileTitle,
      android.widget.TextView tvRightsName,
      android.widget.TextView tvRightsNameTitle,
      android.widget.TextView tvDateType,
      android.widget.TextView tvDateTypeTitle,
      android.widget.TextView tvNum,
      android.widget.TextView tvNumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.llOperator = llOperator;
    this.operatorIcon = operatorIcon;
    this.ivOperatorAvatar = ivOperatorAvatar;
    this.scrollView = scrollView;
    this.tvBuyerName = tvBuyerName;
    this.tvBuyerNameTitle = tvBuyerNameTitle;
    this.tvGoodsType = tvGoodsType;
    this.tvGoodsTypeTitle = tvGoodsTypeTitle;
    this.tvBuyerMobile = tvBuyerMobile;
    this.tvBuyerMobileTitle = tvBuyerMobileTitle;
    this.tvRightsName = tvRightsName;
    this.tvRightsNameTitle = tvRightsNameTitle;
    this.tvDateType = tvDateType;
    this.tvDateTypeTitle = tvDateTypeTitle;
    this.tvNum = tvNum;
    this.tvNumTitle = tvNumTitle;
  }

  /**
   * The concrete binding keeps the model in mViewModel and refreshes the detail views from it;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable verify.VerifyLoadViewModel viewModel);

  @Nullable
  public verify.VerifyLoadViewModel getViewModel() {
    return mViewModel;
  }
}
