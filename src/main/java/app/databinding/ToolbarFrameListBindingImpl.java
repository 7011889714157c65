/*
 * Shows seven text LiveData of a full reduction item in the toolbar-frame layout. setItem and
 * onFieldChange set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags, then for each slot 0 to 6 registers the LiveData again and writes its value, with a label
 * prefix, into the matching view. Slot i, fields[i], views[i] and labels[i] line up by position,
 * so the four must change together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.promotion2.ReductionDetailViewModel;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout toolbar_frame_list (the data of a full reduction): the toolbar, the activity
 * name and time as title and subtitle, its type, goods scope and sales in the frames, and the goods
 * pictures in the list. Each text follows its LiveData of the item (ReductionDetailViewModel).
 */
public class ToolbarFrameListBindingImpl extends ToolbarFrameListBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 15 views: the root at index 0 plus these fourteen; indices 10 to 14 become the private text
    // fields below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.top_frame, 3);
    sViewsWithIds.put(R.id.mid_frame, 4);
    sViewsWithIds.put(R.id.bottom_frame, 5);
    sViewsWithIds.put(R.id.footer, 6);
    sViewsWithIds.put(R.id.list, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.subtitle, 9);
    sViewsWithIds.put(R.id.tv_reduction_type, 10);
    sViewsWithIds.put(R.id.tv_product_flag, 11);
    sViewsWithIds.put(R.id.tv_per_customer_trans, 12);
    sViewsWithIds.put(R.id.tv_paid_order_quantity, 13);
    sViewsWithIds.put(R.id.tv_paid_amount, 14);
  }

  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView12;
  @NonNull
  private final TextView mboundView13;
  @NonNull
  private final TextView mboundView14;

  /**
   * Bits 0 to 6 mark the item's LiveData slots and 0x80 the item itself; invalidateAll sets 0xff,
   * the slots plus bit 7.
   */
  public long mDirtyFlags = -1L;

  public ToolbarFrameListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public ToolbarFrameListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 7 LiveData slots, one for each text shown.
    super(bindingComponent, root, 7
        , (com.mibevo.tourism.seller.widget.NToolbar) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView13 = (TextView) bindings[13];
    this.mboundView14 = (TextView) bindings[14];
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0xffL;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Null or a ReductionDetailViewModel is taken as the item, whatever variableId is.
    if (variable == null || variable instanceof ReductionDetailViewModel) {
      setItem((ReductionDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ReductionDetailViewModel item) {
    this.mItem = item;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    requestRebind();
  }

  /** Any of the item's seven LiveData (local fields 0 to 6) changed: bind again. */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Example: a change of paidAmount, slot 6, sets bit 0x40.
    if (localFieldId >= 0 && localFieldId < 7 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= (1L << localFieldId);
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // With no pending bits there is nothing to redraw.
    if (dirtyFlags == 0) return;
    ReductionDetailViewModel item = mItem;
    // Without an item the array holds seven nulls, which unregisters each slot and clears each
    // text below.
    StringLiveData[] fields = item == null ? new StringLiveData[7] : new StringLiveData[] {
        item.getActivityName(), item.getActivityTime(), item.getFullReductionType(), item.getProductFlag(),
        item.getPerCustomerTrans(), item.getPaidOrderQuantity(), item.getPaidAmount()
    };
    TextView[] views = { title, subtitle, mboundView10, mboundView11, mboundView12, mboundView13, mboundView14 };
    // The last three values get a fixed prefix; the first four are shown as they are.
    String[] labels = { "", "", "", "", "客单价：", "付款订单数：", "付款金额：" };
    for (int i = 0; i < 7; i++) {
      updateLiveDataRegistration(i, fields[i]);
      String value = fields[i] == null ? null : fields[i].getValue();
      // A null value clears the view instead of showing a bare prefix; slot 5 with value "12"
      // shows its prefix followed by 12.
      views[i].setText(value == null ? null : labels[i] + value);
    }
  }
}
