/*
 * Exposes the eighteen id'd views of layout app_fragment_conversation as final fields under a
 * LinearLayout root. These cover the chat screen's title bar, message list, input row and emotion
 * and function panels. sViewsWithIds maps the ids in alphabetical order to slots 1 to 18,
 * mapBindings fills a nineteen-slot array from the view tree, and the long constructor casts each
 * slot to its view class. Nothing is bound: invalidateAll marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_conversation: the chat's title bar, message list, input bar and
 * its emotion and function panels.
 */
public class AppFragmentConversationBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // A new id goes at slot 19 or later, with the array size raised to match. Renumbering existing
    // slots means updating every cast in the constructor.
    sViewsWithIds.put(R.id.btn_emotion, 1);
    sViewsWithIds.put(R.id.btn_file, 2);
    sViewsWithIds.put(R.id.btn_function, 3);
    sViewsWithIds.put(R.id.btn_goods, 4);
    sViewsWithIds.put(R.id.btn_image, 5);
    sViewsWithIds.put(R.id.btn_report, 6);
    sViewsWithIds.put(R.id.btn_send, 7);
    sViewsWithIds.put(R.id.et_input, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.iv_delete, 10);
    sViewsWithIds.put(R.id.iv_quick_reply, 11);
    sViewsWithIds.put(R.id.panel_container, 12);
    sViewsWithIds.put(R.id.panel_emotion, 13);
    sViewsWithIds.put(R.id.panel_function, 14);
    sViewsWithIds.put(R.id.rv_emotion, 15);
    sViewsWithIds.put(R.id.rv_message, 16);
    sViewsWithIds.put(R.id.tv_customer_info, 17);
    sViewsWithIds.put(R.id.tv_title, 18);
  }

  @NonNull
  public final android.widget.ImageView btnEmotion;

  /**
   * The btn fields mix TextViews and ImageViews; each type follows the view class in the layout,
   * not the name.
   */
  @NonNull
  public final android.widget.TextView btnFile;

  @NonNull
  public final android.widget.ImageView btnFunction;

  @NonNull
  public final android.widget.TextView btnGoods;

  @NonNull
  public final android.widget.TextView btnImage;

  @NonNull
  public final android.widget.TextView btnReport;

  @NonNull
  public final android.widget.TextView btnSend;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDelete;

  /**
   * Declared as a TextView despite the iv prefix, matching the constructor's cast of slot 11.
   */
  @NonNull
  public final android.widget.TextView ivQuickReply;

  @NonNull
  public final android.widget.FrameLayout panelContainer;

  @NonNull
  public final android.widget.LinearLayout panelEmotion;

  @NonNull
  public final android.widget.LinearLayout panelFunction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEmotion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMessage;

  @NonNull
  public final android.widget.TextView tvCustomerInfo;

  @NonNull
  public final android.widget.TextView tvTitle;

  public long dirtyFlags = -1L;

  public AppFragmentConversationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: 0 for the root and 1 to 18 for the mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public AppFragmentConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btnEmotion = (android.widget.ImageView) bindings[1];
    this.btnFile = (android.widget.TextView) bindings[2];
    this.btnFunction = (android.widget.ImageView) bindings[3];
    this.btnGoods = (android.widget.TextView) bindings[4];
    this.btnImage = (android.widget.TextView) bindings[5];
    this.btnReport = (android.widget.TextView) bindings[6];
    this.btnSend = (android.widget.TextView) bindings[7];
    this.etInput = (android.widget.EditText) bindings[8];
    this.ivBack = (android.widget.ImageView) bindings[9];
    this.ivDelete = (android.widget.ImageView) bindings[10];
    // Casting a slot to a class other than the view's real class throws ClassCastException when
    // the binding is built.
    this.ivQuickReply = (android.widget.TextView) bindings[11];
    this.panelContainer = (android.widget.FrameLayout) bindings[12];
    this.panelEmotion = (android.widget.LinearLayout) bindings[13];
    this.panelFunction = (android.widget.LinearLayout) bindings[14];
    this.rvEmotion = (androidx.recyclerview.widget.RecyclerView) bindings[15];
    this.rvMessage = (androidx.recyclerview.widget.RecyclerView) bindings[16];
    this.tvCustomerInfo = (android.widget.TextView) bindings[17];
    this.tvTitle = (android.widget.TextView) bindings[18];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There is nothing to write because no expression is bound; clearing the flag makes
        // hasPendingBindings return false.
        dirtyFlags = 0;
    }
  }
}
