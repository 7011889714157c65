/*
 * Binds one SkuItem to a row of name, current stock and an editable new-stock field, in both
 * directions. A TextWatcher on etStock copies typed text into the item's newStoreCount
 * ObservableField; that change comes back through onFieldChange, sets bit 2 and requests a rebind,
 * where setTextIfChanged finds the same text and leaves the EditText alone, so the round trip
 * stops there. executeBindings does not look at which bits were set: it re-registers all three
 * fields and rewrites all three views on every pass.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.goods2.SkuItem;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout item_sku_price: a SKU row of the stock editor: its spec name, current stock and the new stock. The variable item is a {@link SkuItem}; the field
 * etStock writes what is typed back into item.getNewStoreCount.
 */
public class ItemSkuPriceBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_store_count, 2);
    sViewsWithIds.put(R.id.et_stock, 3);
  }

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStoreCount;

  @NonNull
  public final EditText etStock;

  @Nullable
  public SkuItem mItem;

  /**
   * Bits 0 to 2 follow the observed fields name, storeCount and newStoreCount; bit 3 (0x8) is the
   * item itself, so invalidateAll's 0xf marks all four.
   */
  public long dirtyFlags = -1L;

  public ItemSkuPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemSkuPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local field slots, one per observed ObservableField; mapBindings needs 4 slots for the
    // root plus three views.
    super(bindingComponent, root, 3);
    this.tvName = (TextView) bindings[1];
    this.tvStoreCount = (TextView) bindings[2];
    this.etStock = (EditText) bindings[3];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.etStock.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The item is read when typing happens, so text typed while no item is set is not stored
        // anywhere.
        SkuItem item = mItem;
        if (item != null) {
          String text = s.toString();
          // Skipping an equal value avoids a notify, and so a rebind, when the text was just
          // written by executeBindings.
          if (!text.equals(item.getNewStoreCount().get())) {
            item.getNewStoreCount().set(text);
          }
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0xfL;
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
    if (variable instanceof SkuItem || variable == null) {
      setItem((SkuItem) variable);
      return true;
    }
    return false;
  }

  public void setItem(@Nullable SkuItem item) {
    this.mItem = item;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    super.requestRebind();
  }

  @Nullable
  public SkuItem getItem() {
    return mItem;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 map straight onto bits: a newStoreCount change on slot 2 sets 1L << 2 = 0x4.
    // Any other slot is refused.
    if (localFieldId >= 0 && localFieldId < 3) {
      synchronized(this) {
          dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  private static void setTextIfChanged(TextView view, CharSequence text) {
    // Null becomes empty text. Comparing as strings first keeps setText, which would fire the
    // TextWatcher again and reset the cursor, off views whose text already matches.
    CharSequence value = text == null ? "" : text;
    if (!value.toString().equals(view.getText().toString())) {
      view.setText(value);
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    SkuItem item = mItem;
      ObservableField<?> field0 = item == null ? null : item.getName();
      // Registering each field under its slot routes its later changes to onFieldChange; with a
      // null item every slot is unregistered.
      updateRegistration(0, field0);
      ObservableField<?> field1 = item == null ? null : item.getStoreCount();
      updateRegistration(1, field1);
      ObservableField<?> field2 = item == null ? null : item.getNewStoreCount();
      updateRegistration(2, field2);
    setTextIfChanged(this.tvName, item == null ? null : item.getName().get());
    // The current stock is shown behind a fixed label prefix, so this view is not editable input.
    setTextIfChanged(this.tvStoreCount, item == null ? null : "当前库存：" + item.getStoreCount().get());
    setTextIfChanged(this.etStock, item == null ? null : item.getNewStoreCount().get());
  }
}
