/*
 * Binds one ModifyLogisticsInfoEntity item to a logistics form. The item's company text goes one
 * way into the company view, and its observable tracking number is kept in step with etTrackNo in
 * both directions. setItem and field-change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, re-registers the observed field and pushes
 * both texts. Edits come back through etTrackNoListener, which the first full pass installs as the
 * field's text watcher.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.FormBindingBase;
import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity;

/**
 * Binding of layout app_recycle_item_modify_logistics: item.company is shown one way and
 * item.trackNoStr both ways through etTrackNo.
 */
public class AppRecycleItemModifyLogisticsBinding extends FormBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to binding slots 3 to 11. Slots 0 to 2 (the root, company and etTrackNo) have
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.address_row, 3);
    sViewsWithIds.put(R.id.consignee_row, 4);
    sViewsWithIds.put(R.id.contact_row, 5);
    sViewsWithIds.put(R.id.deliveryTypeStr, 6);
    sViewsWithIds.put(R.id.empty_goods_view, 7);
    sViewsWithIds.put(R.id.goods_recycler, 8);
    sViewsWithIds.put(R.id.package_title, 9);
    sViewsWithIds.put(R.id.remark_row, 10);
    sViewsWithIds.put(R.id.trackNo, 11);
  }

  // Writes the typed number into item.trackNoStr; nothing is stored while there is no item.
  public InverseBindingListener etTrackNoListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(etTrackNo);
      ModifyLogisticsInfoEntity item = mItem;
      if (item != null && item.getTrackNoStr() != null) {
        item.getTrackNoStr().set(text);
      }
    }
  };

  /**
   * Bits: 0x1 means item.trackNoStr changed, 0x2 means a new item, and 0x4 means a full refresh.
   * The value starts with all bits set, and the constructor's invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public AppRecycleItemModifyLogisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots hold the root, the two bound views and the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public AppRecycleItemModifyLogisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: slot 0 is item.trackNoStr.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[11]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.company.setTag(null);
    this.etTrackNo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this bit makes executeBindings install the text watcher, so a full refresh is what
        // first connects edits back to the item.
        mDirtyFlags = 0x4L;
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
    // variableId is not checked. Null or any entity goes to setItem, and any other type returns
    // false.
    if (variable == null || variable instanceof ModifyLogisticsInfoEntity) {
      setItem((ModifyLogisticsInfoEntity) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ModifyLogisticsInfoEntity item) {
    this.mItem = item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the item's trackNoStr. Only a change reported with fieldId 0 on that slot marks
    // bit 0x1. Every other change returns false and causes no rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and reset under the lock, so a change that arrives during the pass sets
    // fresh bits and schedules another pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ModifyLogisticsInfoEntity item = mItem;
    ObservableField<String> trackNoStr = null;
    String trackNoValue = null;
    String companyValue = null;
    // For example, after setItem the flags are 0x2, and 0x2 & 0x7 is nonzero, so both texts
    // refresh. 0x2 & 0x4 is zero, so the watcher is not installed again.
    if ((dirtyFlags & 0x7L) != 0) {
      if (item != null) {
        trackNoStr = item.getTrackNoStr();
        companyValue = item.getCompany();
      }
      // Moves observation to the current item's field. With no item, trackNoStr stays null and
      // slot 0 observes nothing.
      updateRegistration(0, trackNoStr);
      if (trackNoStr != null) {
        trackNoValue = trackNoStr.get();
      }
      // setText skips text equal to what is shown, so typing does not loop through the item.
      TextViewBindingAdapter.setText(this.etTrackNo, trackNoValue);
      TextViewBindingAdapter.setText(this.company, companyValue);
    }
    // Runs only on a full refresh, which attaches etTrackNoListener so that typing writes to
    // item.trackNoStr.
    if ((dirtyFlags & 0x4L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.etTrackNo, (TextViewBindingAdapter.BeforeTextChanged) null,
          (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
          etTrackNoListener);
    }
  }
}
