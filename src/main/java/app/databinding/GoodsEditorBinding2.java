/*
 * Gives direct access to the goods editor form's views and holds two data variables for them: the
 * page's GoodsEditorViewModel and a GoodsUploadViewModel under the name handler. The constructor
 * receives every view already found in the inflated layout and keeps it in a final field. Unlike
 * the other bindings here, both variable fields are public and have no getters, so callers read
 * them directly. The values are meant to be set through the abstract setViewModel and setHandler,
 * which the concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.goods.upload.GoodsUploadViewModel;
import com.mibevo.tourism.seller.ui.goods.editor.GoodsEditorViewModel;
import com.mibevo.tourism.seller.widget.NToolbar;

/**
 * Views of the goods editor layout app_fragment_edit_goods (see GoodsEditorBinding3): the toolbar,
 * the form's rows, inputs and picture list, and its two variables, the page's GoodsEditorViewModel
 * and the GoodsUploadViewModel handler shared in the editing graph.
 */
public abstract class GoodsEditorBinding2 extends ViewDataBinding {
  @NonNull
  public final NToolbar toolbar;

  /**
   * The first of nine FrameLayout rows that wrap the form's fields; their EditText inputs are held
   * separately below.
   */
  @NonNull
  public final FrameLayout codeContainer;

  @NonNull
  public final FrameLayout noteContainer;

  @NonNull
  public final FrameLayout supplierContainer;

  @NonNull
  public final FrameLayout pickupOnlyFrame;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final FrameLayout stockContainer;

  @NonNull
  public final FrameLayout detailContainer;

  @NonNull
  public final FrameLayout multiSpecFrame;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final EditText stockInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText weightInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final EditText descInput;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * Typed as a ScrollView despite its name.
   */
  @NonNull
  public final ScrollView videoContainer;

  /**
   * Like imageFrameJ and titleView, a plain TextView; the names are kept as the layout defines
   * them.
   */
  @NonNull
  public final TextView imageFrameI;

  @NonNull
  public final TextView imageFrameJ;

  @NonNull
  public final TextView titleView;

  /**
   * Public and bindable; it is filled by setViewModel, not by a setter that matches the field's
   * name.
   */
  @Bindable
  public GoodsEditorViewModel editorViewModel;

  /**
   * Public and bindable; setHandler is the setter meant to fill it.
   */
  @Bindable
  public GoodsUploadViewModel handler;

  /**
   * Hands the binding component, root and local field count to ViewDataBinding, then stores
   * twenty-three views in parameter order. Nine FrameLayouts and seven EditTexts sit next to each
   * other by type, so a slip in the order compiles but, for example, puts the price input where
   * the name input should be.
   */
  public GoodsEditorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NToolbar toolbar, FrameLayout codeContainer, FrameLayout noteContainer, FrameLayout
      supplierContainer, FrameLayout pickupOnlyFrame, FrameLayout nameContainer, FrameLayout
      stockContainer, FrameLayout detailContainer, FrameLayout multiSpecFrame, FrameLayout
      priceContainer, EditText nameInput, EditText priceInput, EditText stockInput, EditText
      codeInput, EditText weightInput, EditText remarkInput, EditText descInput, LinearLayout
      formLayout, RecyclerView rvImage, ScrollView videoContainer, TextView imageFrameI, TextView
      imageFrameJ, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.codeContainer = codeContainer;
    this.noteContainer = noteContainer;
    this.supplierContainer = supplierContainer;
    this.pickupOnlyFrame = pickupOnlyFrame;
    this.nameContainer = nameContainer;
    this.stockContainer = stockContainer;
    this.detailContainer = detailContainer;
    this.multiSpecFrame = multiSpecFrame;
    this.priceContainer = priceContainer;
    this.nameInput = nameInput;
    this.priceInput = priceInput;
    this.stockInput = stockInput;
    this.codeInput = codeInput;
    this.weightInput = weightInput;
    this.remarkInput = remarkInput;
    this.descInput = descInput;
    this.formLayout = formLayout;
    this.rvImage = rvImage;
    this.videoContainer = videoContainer;
    this.imageFrameI = imageFrameI;
    this.imageFrameJ = imageFrameJ;
    this.titleView = titleView;
  }

  /**
   * Sets the editorViewModel variable; the concrete binding implements it and accepts null.
   */
  public abstract void setViewModel(@Nullable GoodsEditorViewModel viewModel);

  /**
   * Sets the handler variable; implemented by the concrete binding, null allowed.
   */
  public abstract void setHandler(@Nullable GoodsUploadViewModel handler);
}
