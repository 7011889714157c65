/*
 * Two-way binds one EditableSkuEntity to an editor layout: six editable text views mirror six
 * ObservableField<String> values, and one label shows specName. Changes move through one shared
 * bit set, mDirtyFlags. setGoods, invalidateAll and the field-change callbacks set bits under the
 * object lock, and requestRebind schedules executeBindings. That pass takes and clears the bits,
 * re-reads only the affected fields, re-registers observation and pushes text into the views. In
 * the other direction, the InverseBindingListener watchers, installed only on a full invalidate,
 * copy typed text back into the fields, which notify, set a bit and start the cycle again.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.ui.goods.editor.EditableSkuEntity;

public class GoodsEditorBindingImpl extends GoodsEditorBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have ids but no binding
        // expression. Slots 8 to 16 follow slots 0 to 7, which the constructor reads as the root
        // and the bound views, so mapBindings is asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flow, 8);
        sViewsWithIds.put(R.id.tags_table, 9);
        sViewsWithIds.put(R.id.label_one, 10);
        sViewsWithIds.put(R.id.label_two, 11);
        sViewsWithIds.put(R.id.label_three, 12);
        sViewsWithIds.put(R.id.label_four, 13);
        sViewsWithIds.put(R.id.label_six, 14);
        sViewsWithIds.put(R.id.label_eight, 15);
        sViewsWithIds.put(R.id.label_di, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * Taken from slot 4 of the bindings array. It shows storeCount and, through stockWatcher,
     * writes edits back to it.
     */
    @NonNull
    public final android.widget.EditText inputField;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        // Runs when nameEdit's text changes and stores the current text in goods.costPrice. That
        // set makes the field notify slot 1, which sets flag 0x2 and later writes the same text
        // back into nameEdit. The text adapter skips unchanged text, so the loop stops there.
        @Override
        public void onChange() {
            // nameEdit's text goes back into goods.costPrice
            String callbackArg = TextViewBindingAdapter.getTextString(nameEdit);
            // mGoods is read once into a local, so the null check and the write use the same
            // object. With no goods or a null field, the typed text is dropped.
            EditableSkuEntity goods = mGoods;
            if (goods != null) {
                ObservableField<String> goodsCostPrice = goods.getCostPrice();
                if (goodsCostPrice != null) {
                    goodsCostPrice.set(callbackArg);
                }
            }
        }
    };
    /**
     * Copies priceEdit's text into goods.scribePrice, which is observed as slot 0, so the
     * resulting notification sets flag 0x1.
     */
    public InverseBindingListener subtitleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // priceEdit's text goes back into goods.scribePrice
            String callbackArg = TextViewBindingAdapter.getTextString(priceEdit);
            EditableSkuEntity goods = mGoods;
            if (goods != null) {
                ObservableField<String> goodsScribePrice = goods.getScribePrice();
                if (goodsScribePrice != null) {
                    goodsScribePrice.set(callbackArg);
                }
            }
        }
    };
    /**
     * Copies stockEdit's text into goods.merchantCode, observed as slot 3 with flag 0x8.
     */
    public InverseBindingListener summaryWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // stockEdit's text goes back into goods.merchantCode
            String callbackArg = TextViewBindingAdapter.getTextString(stockEdit);
            EditableSkuEntity goods = mGoods;
            if (goods != null) {
                ObservableField<String> goodsMerchantCode = goods.getMerchantCode();
                if (goodsMerchantCode != null) {
                    goodsMerchantCode.set(callbackArg);
                }
            }
        }
    };
    /**
     * Copies weightEdit's text into goods.price, observed as slot 2 with flag 0x4.
     */
    public InverseBindingListener noteWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // weightEdit's text goes back into goods.price
            String callbackArg = TextViewBindingAdapter.getTextString(weightEdit);
            EditableSkuEntity goods = mGoods;
            if (goods != null) {
                ObservableField<String> goodsPrice = goods.getPrice();
                if (goodsPrice != null) {
                    goodsPrice.set(callbackArg);
                }
            }
        }
    };
    /**
     * Copies remarkEdit's text into goods.weight, observed as slot 5 with flag 0x20.
     */
    public InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // remarkEdit's text goes back into goods.weight
            String callbackArg = TextViewBindingAdapter.getTextString(remarkEdit);
            EditableSkuEntity goods = mGoods;
            if (goods != null) {
                ObservableField<String> goodsWeight = goods.getWeight();
                if (goodsWeight != null) {
                    goodsWeight.set(callbackArg);
                }
            }
        }
    };
    /**
     * Copies inputField's text into goods.storeCount, observed as slot 6 with flag 0x40.
     */
    public InverseBindingListener stockWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inputField's text goes back into goods.storeCount
            String callbackArg = TextViewBindingAdapter.getTextString(inputField);
            EditableSkuEntity goods = mGoods;
            if (goods != null) {
                ObservableField<String> goodsStoreCount = goods.getStoreCount();
                if (goodsStoreCount != null) {
                    goodsStoreCount.set(callbackArg);
                }
            }
        }
    };

    /**
     * Inflation path: mapBindings walks the view tree under root and fills a 17-slot array, with
     * the root layout at index 0. The second constructor then unpacks that array.
     */
    public GoodsEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public GoodsEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 7 passed as the local field count matches the seven ObservableField slots (0 to 6)
        // that executeBindings registers through updateRegistration. The base class sizes its
        // listener table from this count, so registration indices must stay below 7.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to find the bound views, leaving those tags
        // empty.
        this.nameEdit.setTag(null);
        this.priceEdit.setTag(null);
        this.stockEdit.setTag(null);
        this.weightEdit.setTag(null);
        this.remarkEdit.setTag(null);
        // Slot 0 is the root view. The cast fails if the layout's root stops being a FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // inputField is declared in this class rather than in the parent, so it is taken from slot
        // 4 here.
        this.inputField = (android.widget.EditText) bindings[4];
        this.inputField.setTag(null);
        this.labelTen.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from the view.
        setRootTag(root);
        // Sets the full-invalidate flag, so the first executeBindings reads every field and
        // installs all six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x100 rather than OR-ing it in. Every field mask includes 0x100, so this
                // flag alone forces a complete rebind.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, meaning executeBindings still has work to do. The lock keeps
        // the read consistent with the writers that set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and it goes to setGoods. Any other id returns false, so the
        // caller can tell the variable is not part of this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (2 == variableId) {
            setGoods((EditableSkuEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable EditableSkuEntity Goods) {
        // Stores the new entity, then sets flag 0x80. Every field mask from 0x181 to 0x1c0
        // contains 0x80, so the next pass re-reads all seven fields from the new object and moves
        // each registration off the old one. Passing null makes every text value null.
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding that property 2 changed, then asks for a rebind
        // through the parent's implementation.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 scribePrice, 1 costPrice, 2
        // price, 3 merchantCode, 4 specName, 5 weight, 6 storeCount. Returning true tells the base
        // class the binding is now dirty and needs a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNoteChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onPriceChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onStockChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> GoodsScribePrice, int fieldId) {
        // ObservableField.set notifies with field id 0 for the whole value, so only that id marks
        // the slot dirty and any other id returns false. Slot 0 holds scribePrice, so this sets
        // flag 0x1, which rewrites priceEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> GoodsCostPrice, int fieldId) {
        // Slot 1 holds costPrice, and flag 0x2 rewrites nameEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNoteChanged(androidx.databinding.ObservableField<java.lang.String> GoodsPrice, int fieldId) {
        // Slot 2 holds price, and flag 0x4 rewrites weightEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> GoodsMerchantCode, int fieldId) {
        // Slot 3 holds merchantCode, and flag 0x8 rewrites stockEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> GoodsSpecName, int fieldId) {
        // Slot 4 holds specName, and flag 0x10 rewrites only labelTen, which has no watcher.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPriceChanged(androidx.databinding.ObservableField<java.lang.String> GoodsWeight, int fieldId) {
        // Slot 5 holds weight, and flag 0x20 rewrites remarkEdit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStockChanged(androidx.databinding.ObservableField<java.lang.String> GoodsStoreCount, int fieldId) {
        // Slot 6 holds storeCount, and flag 0x40 rewrites inputField.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: typing in priceEdit runs subtitleWatcher, which sets scribePrice; the field
     * notifies slot 0 and flag 0x1 is set. Here 0x1 & 0x181 is nonzero while 0x1 & 0x182 and the
     * other masks are zero, so only scribePrice is re-read and re-registered and only priceEdit
     * gets setText. The 0x100 block that installs watchers is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while this pass
        // runs sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> goodsScribePrice = null;
        java.lang.String goodsCostPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsCostPrice = null;
        java.lang.String goodsScribePriceGet = null;
        java.lang.String goodsMerchantCodeGet = null;
        java.lang.String goodsPriceGet = null;
        java.lang.String goodsWeightGet = null;
        java.lang.String goodsStoreCountGet = null;
        java.lang.String goodsSpecNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> goodsPrice = null;
        androidx.databinding.ObservableField<java.lang.String> goodsMerchantCode = null;
        androidx.databinding.ObservableField<java.lang.String> goodsSpecName = null;
        androidx.databinding.ObservableField<java.lang.String> goodsWeight = null;
        androidx.databinding.ObservableField<java.lang.String> goodsStoreCount = null;
        // mGoods is read once, so every field in this pass comes from the same object.
        com.mibevo.tourism.seller.ui.goods.editor.EditableSkuEntity goods = mGoods;

        // 0x1ff covers all nine flags. With no bits set, nothing is read and every check below
        // fails as well.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if (((dirtyFlags & 0x181L) != 0) || ((dirtyFlags & 0x182L) != 0) || ((dirtyFlags & 0x184L) != 0) || ((dirtyFlags & 0x188L) != 0) || ((dirtyFlags & 0x190L) != 0) || ((dirtyFlags & 0x1a0L) != 0) || ((dirtyFlags & 0x1c0L) != 0)) {

                if ((dirtyFlags & 0x181L) != 0) {
                        if (goods != null) {
                            // read Goods.scribePrice
                            goodsScribePrice = goods.getScribePrice();
                        }
                    // Points slot 0 at the current scribePrice object, or clears the slot when
                    // that object is null, so notifications from a replaced entity's field no
                    // longer reach this binding.
                    updateRegistration(0, goodsScribePrice);


                    // With no goods or a null field, goodsScribePriceGet stays null, and null is
                    // what setText receives.
                    if (goodsScribePrice != null) {
                        // read Goods.scribePrice.get()
                        goodsScribePriceGet = goodsScribePrice.get();
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (goods != null) {
                            // read Goods.costPrice
                            goodsCostPrice = goods.getCostPrice();
                        }
                    updateRegistration(1, goodsCostPrice);


                    if (goodsCostPrice != null) {
                        // read Goods.costPrice.get()
                        goodsCostPriceGet = goodsCostPrice.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                        if (goods != null) {
                            // read Goods.price
                            goodsPrice = goods.getPrice();
                        }
                    updateRegistration(2, goodsPrice);


                    if (goodsPrice != null) {
                        // read Goods.price.get()
                        goodsPriceGet = goodsPrice.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (goods != null) {
                            // read Goods.merchantCode
                            goodsMerchantCode = goods.getMerchantCode();
                        }
                    updateRegistration(3, goodsMerchantCode);


                    if (goodsMerchantCode != null) {
                        // read Goods.merchantCode.get()
                        goodsMerchantCodeGet = goodsMerchantCode.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {

                        if (goods != null) {
                            // read Goods.specName
                            goodsSpecName = goods.getSpecName();
                        }
                    // specName is observed like the other fields, but with no watcher it only
                    // flows from the model to labelTen.
                    updateRegistration(4, goodsSpecName);


                    if (goodsSpecName != null) {
                        // read Goods.specName.get()
                        goodsSpecNameGet = goodsSpecName.get();
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (goods != null) {
                            // read Goods.weight
                            goodsWeight = goods.getWeight();
                        }
                    updateRegistration(5, goodsWeight);


                    if (goodsWeight != null) {
                        // read Goods.weight.get()
                        goodsWeightGet = goodsWeight.get();
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (goods != null) {
                            // read Goods.storeCount
                            goodsStoreCount = goods.getStoreCount();
                        }
                    updateRegistration(6, goodsStoreCount);


                    if (goodsStoreCount != null) {
                        // read Goods.storeCount.get()
                        goodsStoreCountGet = goodsStoreCount.get();
                    }
                }
            }
        }
        // Each setText block uses the same mask as its read block, so a view is written only when
        // its value was just re-read.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, goodsCostPriceGet);
        }
        // Watchers are attached only on a full invalidate. setGoods sets 0x80, not 0x100, so
        // swapping the entity keeps the existing listeners, which read mGoods at call time anyway.
        if ((dirtyFlags & 0x100L) != 0) {

            // The last argument is called on every text change. The three null callbacks add no
            // other text hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stockEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, summaryWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weightEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, stockWatcher);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceEdit, goodsScribePriceGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockEdit, goodsMerchantCodeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEdit, goodsPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEdit, goodsWeightGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputField, goodsStoreCountGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // labelTen is written here but, unlike the edit fields, never read back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTen, goodsSpecNameGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.scribePrice
        flag 1 (0x2L): goods.costPrice
        flag 2 (0x4L): goods.price
        flag 3 (0x8L): goods.merchantCode
        flag 4 (0x10L): goods.specName
        flag 5 (0x20L): goods.weight
        flag 6 (0x40L): goods.storeCount
        flag 7 (0x80L): goods
        flag 8 (0x100L): null
    flag mapping end*/
}
