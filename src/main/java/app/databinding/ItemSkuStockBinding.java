/*
 * Binds one SkuItem to a row showing name, current price, supply price, an editable new price and
 * a price hint. A TextWatcher on etPrice copies typed text into the item's priceInEdit
 * ObservableField; the field's change returns through onFieldChange as bit 3 and a rebind request,
 * and setTextIfChanged then sees identical text and leaves the EditText alone. executeBindings
 * ignores which bits were set: every pass re-registers all five fields, rewrites all five text
 * views and recomputes the supply-price visibility.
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
 * Binding of layout item_sku_stock: a SKU row of the price editor: its spec name, current and supply price, the new price and its tax hint. The variable item is a {@link SkuItem}; the field
 * etPrice writes what is typed back into item.getPriceInEdit.
 */
public class ItemSkuStockBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 1);
    sViewsWithIds.put(R.id.tv_current_price, 2);
    sViewsWithIds.put(R.id.tv_supply_price, 3);
    sViewsWithIds.put(R.id.et_price, 4);
    sViewsWithIds.put(R.id.tv_price_hint, 5);
  }

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvSupplyPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView tvPriceHint;

  @Nullable
  public SkuItem mItem;

  /**
   * Bits 0 to 4 follow name, currentPrice, supplyPrice, priceInEdit and newPriceHint in slot
   * order; bit 5 (0x20) is the item, so invalidateAll's 0x3f marks all six.
   */
  public long dirtyFlags = -1L;

  public ItemSkuStockBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ItemSkuStockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 local field slots, one per observed ObservableField; mapBindings needs 6 slots for the
    // root plus five views.
    super(bindingComponent, root, 5);
    this.tvName = (TextView) bindings[1];
    this.tvCurrentPrice = (TextView) bindings[2];
    this.tvSupplyPrice = (TextView) bindings[3];
    this.etPrice = (EditText) bindings[4];
    this.tvPriceHint = (TextView) bindings[5];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    this.etPrice.addTextChangedListener(new TextWatcher() {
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
          if (!text.equals(item.getPriceInEdit().get())) {
            item.getPriceInEdit().set(text);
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
        dirtyFlags = 0x3fL;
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
        dirtyFlags |= 0x20L;
    }
    super.requestRebind();
  }

  @Nullable
  public SkuItem getItem() {
    return mItem;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 4 map straight onto bits: a priceInEdit change on slot 3 sets 1L << 3 = 0x8. Any
    // other slot is refused.
    if (localFieldId >= 0 && localFieldId < 5) {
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
      ObservableField<?> field1 = item == null ? null : item.getCurrentPrice();
      updateRegistration(1, field1);
      ObservableField<?> field2 = item == null ? null : item.getSupplyPrice();
      updateRegistration(2, field2);
      ObservableField<?> field3 = item == null ? null : item.getPriceInEdit();
      updateRegistration(3, field3);
      ObservableField<?> field4 = item == null ? null : item.getNewPriceHint();
      updateRegistration(4, field4);
    setTextIfChanged(this.tvName, item == null ? null : item.getName().get());
    // Current and supply price are each shown behind a fixed label prefix.
    setTextIfChanged(this.tvCurrentPrice, item == null ? null : "当前价格：" + item.getCurrentPrice().get());
    setTextIfChanged(this.tvSupplyPrice, item == null ? null : "供货价：" + item.getSupplyPrice().get());
    // The supply-price line is visible only when the item's type equals the string "3"; with no
    // item, or any other type, it is GONE. Visibility is set on every pass, outside
    // setTextIfChanged.
    this.tvSupplyPrice.setVisibility(item != null && "3".equals(item.getType()) ? View.VISIBLE : View.GONE);
    setTextIfChanged(this.etPrice, item == null ? null : item.getPriceInEdit().get());
    // The hint comes from its own field, newPriceHint, registered in slot 4, so it refreshes when
    // that field changes and not from typing alone.
    setTextIfChanged(this.tvPriceHint, item == null ? null : item.getNewPriceHint().get());
  }
}
