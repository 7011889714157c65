/*
 * Gives direct access to the goods display settings views and holds the GoodsSettingViewModel that
 * drives them. The constructor keeps each view already found in the inflated layout in a final
 * field. The concrete binding implements setViewModel, and getViewModel returns the protected
 * viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.widget.NToolbar;

import app.vendor.GoodsSettingViewModel;

/**
 * Views of the goods display settings page (fragment_goods_detail_setting): the option rows, the
 * custom name row, the sales count field and the save button below the toolbar, bound to one
 * GoodsSettingViewModel (NameDisplayBinding binds it).
 */
public abstract class GoodsSettingBinding extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final FrameLayout btnGoodsDetailLabelChoose;

  /**
   * The row holding the custom name; nameEdit is the input where that name is typed.
   */
  @NonNull
  public final FrameLayout customNameLayout;

  @NonNull
  public final FrameLayout btnSalesShowStatus;

  @NonNull
  public final FrameLayout btnSoldOutGoodsShowStatus;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView tvSalesLimitTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected GoodsSettingViewModel viewModel;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * nine views. Four FrameLayouts and three TextViews are positional, so the argument order must
   * stay in step with every caller.
   */
  public GoodsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, FrameLayout btnGoodsDetailLabelChoose, FrameLayout customNameLayout,
      FrameLayout btnSalesShowStatus, FrameLayout btnSoldOutGoodsShowStatus, EditText nameEdit,
      TextView tvSalesLimitTitle, TextView tvSave, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.btnGoodsDetailLabelChoose = btnGoodsDetailLabelChoose;
    this.customNameLayout = customNameLayout;
    this.btnSalesShowStatus = btnSalesShowStatus;
    this.btnSoldOutGoodsShowStatus = btnSoldOutGoodsShowStatus;
    this.nameEdit = nameEdit;
    this.tvSalesLimitTitle = tvSalesLimitTitle;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  /**
   * Implemented by the concrete binding, which stores the model in viewModel and updates the rows;
   * null is allowed.
   */
  public abstract void setViewModel(@Nullable GoodsSettingViewModel viewModel);

  @Nullable
  public GoodsSettingViewModel getViewModel() {
    return viewModel;
  }
}
