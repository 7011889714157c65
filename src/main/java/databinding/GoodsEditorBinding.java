/*
 * Abstract binding for the goods editor. It keeps references to the form's buttons, inputs,
 * picture list, bottom bar and toolbar, plus two bindable variables. A concrete subclass maps the
 * layout's views, passes them to the constructor and implements setViewModel and setHandler. Those
 * setters must store into mViewModel and mHandler for the getters to see them.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.upload.GoodsUploadViewModel;
import com.mibevo.tourism.seller.ui.goods.editor.GoodsEditorViewModel;
import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Views of the goods editor page (layout goods_editor): the form's rows, inputs and picture list
 * under the toolbar, and the two bottom buttons. viewModel is the page's GoodsEditorViewModel,
 * handler the GoodsUploadViewModel shared in the editing graph.
 */
public abstract class GoodsEditorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeliveryType;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnGoodsDetailLabelChoose;

  @NonNull
  public final TextView btnGoodsDetailLabelSetting;

  @NonNull
  public final TextView btnLeaveMsg;

  @NonNull
  public final TextView btnShippingFee;

  @NonNull
  public final TextView btnSpec;

  @NonNull
  public final TextView btnStoreCountReduceType;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText priceInput;

  /**
   * Holds the layout root: the concrete binding passes bindings[0] here and clears its tag.
   */
  @NonNull
  public final ConstraintLayout scrollView;

  @NonNull
  public final EditText stockInput;

  @NonNull
  public final NToolbar toolbar;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final EditText weightInput;

  /**
   * Public, and written by the subclass's setViewModel. The subclass's inverse listeners read it
   * on each text change, so while it is null typed text is not stored anywhere.
   */
  @Bindable
  public GoodsEditorViewModel mViewModel;

  /**
   * Read only through getHandler; in the concrete binding, setting it triggers no rebind.
   */
  @Bindable
  public GoodsUploadViewModel mHandler;

  /**
   * The parameter order differs from the layout's slot order: llBottom follows imageList, and
   * scrollView follows priceInput. Many parameters share a type, so a swapped argument still
   * compiles but fills the wrong field.
   */
  public GoodsEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDeliveryType, TextView btnDetail, TextView
      btnGoodsDetailLabelChoose, TextView btnGoodsDetailLabelSetting, TextView btnLeaveMsg,
      TextView btnShippingFee, TextView btnSpec, TextView btnStoreCountReduceType, EditText
      codeInput, EditText descInput, RecyclerView imageList, LinearLayout llBottom, EditText nameInput, EditText
      priceInput, ConstraintLayout scrollView, EditText stockInput, NToolbar toolbar, TextView tvBtnLeft, TextView
      tvBtnRight, TextView tvGroup, EditText weightInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeliveryType = btnDeliveryType;
    this.btnDetail = btnDetail;
    this.btnGoodsDetailLabelChoose = btnGoodsDetailLabelChoose;
    this.btnGoodsDetailLabelSetting = btnGoodsDetailLabelSetting;
    this.btnLeaveMsg = btnLeaveMsg;
    this.btnShippingFee = btnShippingFee;
    this.btnSpec = btnSpec;
    this.btnStoreCountReduceType = btnStoreCountReduceType;
    this.codeInput = codeInput;
    this.descInput = descInput;
    this.imageList = imageList;
    this.llBottom = llBottom;
    this.nameInput = nameInput;
    this.priceInput = priceInput;
    this.scrollView = scrollView;
    this.stockInput = stockInput;
    this.toolbar = toolbar;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
    this.tvGroup = tvGroup;
    this.weightInput = weightInput;
  }

  public abstract void setViewModel(@Nullable GoodsEditorViewModel viewModel);

  @Nullable
  public GoodsEditorViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable GoodsUploadViewModel handler);

  @Nullable
  public GoodsUploadViewModel getHandler() {
    return mHandler;
  }
}
