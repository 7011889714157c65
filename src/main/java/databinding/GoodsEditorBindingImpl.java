package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.goods.upload.GoodsUploadViewModel;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.ui.goods.editor.GoodsEditorViewModel;

/**
 * Binding of layout goods_editor: the root (scrollView) and the views with ids. It binds no
 * expression; the variables are kept for the page.
 */
public class GoodsEditorBindingImpl extends GoodsEditorBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_delivery_type, 1);
    sViewsWithIds.put(R.id.btn_detail, 2);
    sViewsWithIds.put(R.id.btn_goods_detail_label_choose, 3);
    sViewsWithIds.put(R.id.btn_goods_detail_label_setting, 4);
    sViewsWithIds.put(R.id.btn_leave_msg, 5);
    sViewsWithIds.put(R.id.btn_shipping_fee, 6);
    sViewsWithIds.put(R.id.btn_spec, 7);
    sViewsWithIds.put(R.id.btn_store_count_reduce_type, 8);
    sViewsWithIds.put(R.id.code_input, 9);
    sViewsWithIds.put(R.id.desc_input, 10);
    sViewsWithIds.put(R.id.image_list, 11);
    sViewsWithIds.put(R.id.name_input, 12);
    sViewsWithIds.put(R.id.price_input, 13);
    sViewsWithIds.put(R.id.app_toolbar, 14);
    sViewsWithIds.put(R.id.tv_btn_left, 15);
    sViewsWithIds.put(R.id.tv_btn_right, 16);
    sViewsWithIds.put(R.id.tv_group, 17);
    sViewsWithIds.put(R.id.weight_input, 18);
  }

  public long dirtyFlags = -1L;

  public GoodsEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public GoodsEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.EditText) bindings[18]
        );
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * The app's BR declares no ids for these variables: they are set through setViewModel and
   * setHandler.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setViewModel(@Nullable GoodsEditorViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setHandler(@Nullable GoodsUploadViewModel handler) {
    this.mHandler = handler;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
