/*
 * Binds a gift editor to a GiftEditViewModel in both directions. Twelve LiveData, registered under
 * ids 0 to 11 to match the 12 passed to the superclass, feed nine texts and inputs, the goods
 * image, the buy-directly checkbox and the time-range row. The three inputs and the checkbox write
 * back through listeners, and their LiveData changes reach onFieldChange and schedule a rebind.
 * Both directions compare with the current value before writing, so one edit settles after a
 * single pass. executeBindings rewrites every view each time, and the dirty bits only make
 * hasPendingBindings report work.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.GiftEditViewModel;
import app.image.ImageLoader;
import app.viewmodel.BooleanLiveData;
import app.viewmodel.StringLiveData;
import com.mibevo.tourism.seller.R;

/**
 * Binding of layout app_fragment_add_gift: the gift editor (AddGiftFragment). The variable viewModel is a
 * {@link GiftEditViewModel}: the chosen goods' image, name, spec, price and stock are shown; the gift name, limit
 * per customer and receive days are typed into their fields and buy-directly is checked; the validity type shows
 * the chosen option and the start and end times show only while a time range is on.
 */
public class AppFragmentAddGiftBinding extends ViewDataBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 16 are the bindings indices the constructor casts; mapBindings is sized 17 to add
    // the root at 0.
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.rl_select_goods, 2);
    sViewsWithIds.put(R.id.iv_goods_img, 3);
    sViewsWithIds.put(R.id.tv_goods_name, 4);
    sViewsWithIds.put(R.id.tv_goods_spec, 5);
    sViewsWithIds.put(R.id.tv_goods_price, 6);
    sViewsWithIds.put(R.id.tv_goods_stock, 7);
    sViewsWithIds.put(R.id.et_gift_name, 8);
    sViewsWithIds.put(R.id.et_per_limit, 9);
    sViewsWithIds.put(R.id.et_receive_days, 10);
    sViewsWithIds.put(R.id.cb_buy_directly, 11);
    sViewsWithIds.put(R.id.tv_activity_time_type, 12);
    sViewsWithIds.put(R.id.ll_time_range, 13);
    sViewsWithIds.put(R.id.tv_start_time, 14);
    sViewsWithIds.put(R.id.tv_end_time, 15);
    sViewsWithIds.put(R.id.tv_save, 16);
  }

  @NonNull
  public final com.mibevo.tourism.seller.widget.NToolbar toolbar;

  @NonNull
  public final android.widget.RelativeLayout rlSelectGoods;

  @NonNull
  public final android.widget.ImageView ivGoodsImg;

  @NonNull
  public final android.widget.TextView tvGoodsName;

  @NonNull
  public final android.widget.TextView tvGoodsSpec;

  @NonNull
  public final android.widget.TextView tvGoodsPrice;

  @NonNull
  public final android.widget.TextView tvGoodsStock;

  @NonNull
  public final android.widget.EditText etGiftName;

  @NonNull
  public final android.widget.EditText etPerLimit;

  @NonNull
  public final android.widget.EditText etReceiveDays;

  @NonNull
  public final android.widget.CheckBox cbBuyDirectly;

  @NonNull
  public final android.widget.TextView tvActivityTimeType;

  @NonNull
  public final android.widget.LinearLayout llTimeRange;

  @NonNull
  public final android.widget.TextView tvStartTime;

  @NonNull
  public final android.widget.TextView tvEndTime;

  @NonNull
  public final android.widget.TextView tvSave;

  @Nullable
  public GiftEditViewModel mViewModel;

  public long dirtyFlags = -1L;

  public AppFragmentAddGiftBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public AppFragmentAddGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 12 is the number of observed local fields, one per LiveData registration id used in
    // executeBindings.
    super(bindingComponent, root, 12);
    this.toolbar = (com.mibevo.tourism.seller.widget.NToolbar) bindings[1];
    this.rlSelectGoods = (android.widget.RelativeLayout) bindings[2];
    this.ivGoodsImg = (android.widget.ImageView) bindings[3];
    this.tvGoodsName = (android.widget.TextView) bindings[4];
    this.tvGoodsSpec = (android.widget.TextView) bindings[5];
    this.tvGoodsPrice = (android.widget.TextView) bindings[6];
    this.tvGoodsStock = (android.widget.TextView) bindings[7];
    this.etGiftName = (android.widget.EditText) bindings[8];
    this.etPerLimit = (android.widget.EditText) bindings[9];
    this.etReceiveDays = (android.widget.EditText) bindings[10];
    this.cbBuyDirectly = (android.widget.CheckBox) bindings[11];
    this.tvActivityTimeType = (android.widget.TextView) bindings[12];
    this.llTimeRange = (android.widget.LinearLayout) bindings[13];
    this.tvStartTime = (android.widget.TextView) bindings[14];
    this.tvEndTime = (android.widget.TextView) bindings[15];
    this.tvSave = (android.widget.TextView) bindings[16];
    ((android.view.ViewGroup) bindings[0]).setTag(null);
    // Example: typing "Mug" sets giftName to "Mug". Its observer sets bit 0x10 (id 4), and the
    // rebind finds "Mug" already in the field and does not call setText.
    this.etGiftName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        GiftEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
          String text = s.toString();
          // Equal text is not written back, so when the binding itself sets this field's text, no
          // second update follows.
          if (!text.equals(viewModel.getGiftName().getValue())) {
            viewModel.getGiftName().setValue(text);
          }
        }
      }
    });
    this.etPerLimit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        GiftEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
          String text = s.toString();
          if (!text.equals(viewModel.getPerLimit().getValue())) {
            viewModel.getPerLimit().setValue(text);
          }
        }
      }
    });
    this.etReceiveDays.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        GiftEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
          String text = s.toString();
          if (!text.equals(viewModel.getReceiveTimeLimit().getValue())) {
            viewModel.getReceiveTimeLimit().setValue(text);
          }
        }
      }
    });
    // The listener fires both on taps and on setChecked from executeBindings; the equality check
    // keeps the second case from writing the same value back.
    this.cbBuyDirectly.setOnCheckedChangeListener((button, checked) -> {
      GiftEditViewModel viewModel = mViewModel;
      if (viewModel != null && !Boolean.valueOf(checked).equals(viewModel.getSupportBuyDirectly().getValue())) {
        viewModel.getSupportBuyDirectly().setValue(checked);
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1fff sets bits 0 to 12: 0x1 to 0x800 for the twelve LiveData and 0x1000 for the view
        // model.
        dirtyFlags = 0x1fffL;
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
    // 7 is viewModel in the mapper's InnerBrLookup.
    if (7 == variableId) {
      setViewModel((GiftEditViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable GiftEditViewModel viewModel) {
    // Marks 0x1000 and requests a rebind; the views change on the next executeBindings, not inside
    // this call.
    this.mViewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /** {@link #setViewModel}, under the name the screen uses. */
  public void bindViewModel(@Nullable GiftEditViewModel viewModel) {
    setViewModel(viewModel);
  }

  @Nullable
  public GiftEditViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Registration id n sets bit 1 << n; for instance, the checkbox's LiveData, id 10, sets 0x400.
    // Ids from 12 up are refused.
    if (localFieldId >= 0 && localFieldId < 12) {
      synchronized(this) {
          dirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  private static void setTextIfChanged(TextView view, CharSequence text) {
    // Null shows as empty text, and an unchanged string is not set again. This keeps an input's
    // cursor and avoids firing its TextWatcher.
    CharSequence value = text == null ? "" : text;
    if (!value.toString().equals(view.getText().toString())) {
      view.setText(value);
    }
  }

  @Override
  public void executeBindings() {
    // The flags are cleared, not read: every view below is rebound on each pass.
    synchronized(this) {
        dirtyFlags = 0;
    }
    // A null view model registers null for every id, which releases earlier observers. It also
    // empties the texts, unchecks the box and hides the time range.
    GiftEditViewModel viewModel = mViewModel;
    // Each LiveData is registered so a new value rebinds its view while the owner is active.
    StringLiveData field0 = viewModel == null ? null : viewModel.getSpuName();
    // Ids 0 to 3 are the goods texts, which are shown but never written back; ids 4 to 6 are the
    // three inputs fed by the TextWatchers above.
    updateLiveDataRegistration(0, field0);
    setTextIfChanged(this.tvGoodsName, field0 == null ? null : field0.getValue());
    StringLiveData field1 = viewModel == null ? null : viewModel.getSpecDesc();
    updateLiveDataRegistration(1, field1);
    setTextIfChanged(this.tvGoodsSpec, field1 == null ? null : field1.getValue());
    StringLiveData field2 = viewModel == null ? null : viewModel.getSkuPriceStr();
    updateLiveDataRegistration(2, field2);
    setTextIfChanged(this.tvGoodsPrice, field2 == null ? null : field2.getValue());
    StringLiveData field3 = viewModel == null ? null : viewModel.getSkuStoreCountText();
    updateLiveDataRegistration(3, field3);
    setTextIfChanged(this.tvGoodsStock, field3 == null ? null : field3.getValue());
    StringLiveData field4 = viewModel == null ? null : viewModel.getGiftName();
    updateLiveDataRegistration(4, field4);
    setTextIfChanged(this.etGiftName, field4 == null ? null : field4.getValue());
    StringLiveData field5 = viewModel == null ? null : viewModel.getPerLimit();
    updateLiveDataRegistration(5, field5);
    setTextIfChanged(this.etPerLimit, field5 == null ? null : field5.getValue());
    StringLiveData field6 = viewModel == null ? null : viewModel.getReceiveTimeLimit();
    updateLiveDataRegistration(6, field6);
    setTextIfChanged(this.etReceiveDays, field6 == null ? null : field6.getValue());
    StringLiveData field7 = viewModel == null ? null : viewModel.getStartTimeText();
    updateLiveDataRegistration(7, field7);
    setTextIfChanged(this.tvStartTime, field7 == null ? null : field7.getValue());
    StringLiveData field8 = viewModel == null ? null : viewModel.getEndTimeText();
    updateLiveDataRegistration(8, field8);
    setTextIfChanged(this.tvEndTime, field8 == null ? null : field8.getValue());
    // The last URL applied is kept as a view tag under the image view's own id, so the loader only
    // runs when the URL changes. For example, a rebind after a price change finds the same URL in
    // the tag and skips reloading. An empty URL is stored in the tag but starts no load.
    StringLiveData image = viewModel == null ? null : viewModel.getSpuImgUrl();
    updateLiveDataRegistration(9, image);
    String imageUrl = image == null ? "" : image.getValue();
    if (!imageUrl.equals(this.ivGoodsImg.getTag(R.id.iv_goods_img))) {
      this.ivGoodsImg.setTag(R.id.iv_goods_img, imageUrl);
      if (!imageUrl.isEmpty()) {
        ImageLoader.INSTANCE.loadImageDefaults(this.ivGoodsImg, imageUrl, 70f, 70f);
      }
    }
    BooleanLiveData buyDirectly = viewModel == null ? null : viewModel.getSupportBuyDirectly();
    updateLiveDataRegistration(10, buyDirectly);
    // A null LiveData, or a null or false value, leaves the box unchecked.
    boolean checked = buyDirectly != null && Boolean.TRUE.equals(buyDirectly.getValue());
    // setChecked only runs on a real difference, so a rebind that changes nothing does not trigger
    // the change listener.
    if (this.cbBuyDirectly.isChecked() != checked) {
      this.cbBuyDirectly.setChecked(checked);
    }
    BooleanLiveData timeRange = viewModel == null ? null : viewModel.getTimeRangeEnabled();
    updateLiveDataRegistration(11, timeRange);
    // Only TRUE counts as a time range; null or false picks the other branch.
    boolean ranged = timeRange != null && Boolean.TRUE.equals(timeRange.getValue());
    if (viewModel != null) {
      // Option 1's title is shown when a range is on and option 0's otherwise, so the options list
      // needs at least two entries once a range is on. With no view model, the text is left as it
      // was.
      setTextIfChanged(this.tvActivityTimeType, viewModel.getReceiveTimeOptions().get(ranged ? 1 : 0).getTitle());
    }
    // The start and end time row is shown only for a range. Otherwise it is hidden as GONE, taking
    // no space, including when no view model is set.
    this.llTimeRange.setVisibility(ranged ? View.VISIBLE : View.GONE);
  }
}
