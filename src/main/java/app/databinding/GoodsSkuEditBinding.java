/*
 * Two-way binds one PromotionEntity.GoodsProducts to a SKU editing row: three EditTexts for
 * discount, activity price and reduce money, three error labels and a formula-type label. Each of
 * the product's seven ObservableFields is registered under a local field id from 0 to 6. A change
 * to a field sets its own bit in mDirtyFlags, and executeBindings later takes those bits and
 * refreshes only the views that depend on them. Text the user types flows the other way through
 * three InverseBindingListeners, which write it back into the matching ObservableField. Replacing
 * the product marks every field dirty, so the registrations move to the new product's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.repository.entity.PromotionEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

public class GoodsSkuEditBinding extends GoodsSkuEditBaseBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression.
     * These views land in slots 8 to 10, after the tagged views in slots 0 to 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Text-watcher callback for the activity price input. It is attached only on a full rebind and
     * copies the typed text into the product.
     */
    public InverseBindingListener activityPriceInputandroidTextAttrChanged;
    /**
     * Text-watcher callback for the discount input, attached together with the other two on a full
     * rebind.
     */
    public InverseBindingListener discountInputandroidTextAttrChanged;
    /**
     * Pending-work bits. Bits 1, 2, 4, 8, 16, 32 and 64 mark changes to the formula type,
     * discount, discount error, activity price error, activity price, reduce money and reduce
     * money error fields, which are local ids 0 to 6. Bit 128 marks a new product and bit 256 a
     * full invalidate. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The text and the flag passed to ViewUtils.setGone both come from the product's discount
     * error field.
     */
    @NonNull
    public final TextView discountErrorView;
    /**
     * Takes its text and visibility flag from the reduce money error field, refreshed under mask
     * 448.
     */
    @NonNull
    public final TextView reduceMoneyErrorView;
    /**
     * Takes its text and visibility flag from the activity price error field, refreshed under mask
     * 392.
     */
    @NonNull
    public final TextView activityPriceErrorView;
    public InverseBindingListener reduceMoneyInputandroidTextAttrChanged;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131233002, 8);
        sparseIntArray.put(2131232857, 9);
        sparseIntArray.put(2131233019, 10);
    }

    /**
     * Scans the inflated tree once into an 11-slot array and hands it to the other constructor.
     * The array holds the root, the tagged views and the three id-mapped views.
     */
    public GoodsSkuEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public GoodsSkuEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields this binding can register. It matches the local
        // field ids 0 to 6 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 7, (EditText) bindings[1], (EditText) bindings[5], (EditText) bindings[3], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[10]);
        // Reverse direction of the two-way binding: it stores the current discount text in the
        // product's discount field. With no product or no field, the edit is dropped. Setting the
        // field fires onChangeSkuInputDiscount, which schedules a rebind of the same text.
        // TextViewBindingAdapter.setText skips a view whose content is unchanged, so this round
        // trip does not rewrite the input.
        this.discountInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(GoodsSkuEditBinding.this.discountInputView);
                PromotionEntity.GoodsProducts goodsProducts = GoodsSkuEditBinding.this.goodsProducts;
                if (goodsProducts != null) {
                    ObservableField<String> skuInputDiscount = goodsProducts.getSku_input_discount();
                    if (skuInputDiscount != null) {
                        skuInputDiscount.set(textString);
                    }
                }
            }
        };
        // Same pattern for the activity price input; writing the field sets dirty bit 16 through
        // local field 4.
        this.activityPriceInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(GoodsSkuEditBinding.this.activityPriceInputView);
                PromotionEntity.GoodsProducts goodsProducts = GoodsSkuEditBinding.this.goodsProducts;
                if (goodsProducts != null) {
                    ObservableField<String> skuInputActivityPrice = goodsProducts.getSku_input_activity_price();
                    if (skuInputActivityPrice != null) {
                        skuInputActivityPrice.set(textString);
                    }
                }
            }
        };
        // Same pattern for the reduce money input; writing the field sets dirty bit 32 through
        // local field 5.
        this.reduceMoneyInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String textString = TextViewBindingAdapter.getTextString(GoodsSkuEditBinding.this.reduceMoneyInputView);
                PromotionEntity.GoodsProducts goodsProducts = GoodsSkuEditBinding.this.goodsProducts;
                if (goodsProducts != null) {
                    ObservableField<String> skuInputReduceMoney = goodsProducts.getSku_input_reduce_money();
                    if (skuInputReduceMoney != null) {
                        skuInputReduceMoney.set(textString);
                    }
                }
            }
        };
        // All bits are set here; invalidateAll below replaces this value with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views, so the views keep no
        // layout tag afterwards.
        this.discountInputView.setTag(null);
        this.activityPriceInputView.setTag(null);
        this.reduceMoneyInputView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.discountErrorView = (TextView) bindings[2];
        this.discountErrorView.setTag(null);
        this.reduceMoneyErrorView = (TextView) bindings[4];
        this.reduceMoneyErrorView.setTag(null);
        this.activityPriceErrorView = (TextView) bindings[6];
        this.activityPriceErrorView.setTag(null);
        this.formulaTypeView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings, which fills every view and installs the three text
        // watchers.
        invalidateAll();
    }

    /**
     * Bit 256 is part of every mask in executeBindings, so it forces every view to refresh. It is
     * also the only bit that installs the three text watchers.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 2 is the product. Any other id returns false and changes nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setGoodsProducts((PromotionEntity.GoodsProducts) variable);
        return true;
    }

    /**
     * Sets bit 128, which appears in every field mask, so the next pass rereads all seven fields
     * from the new product and moves each registration over. A null product unregisters all seven
     * fields and binds null texts.
     */
    @Override
    public void setGoodsProducts(@Nullable PromotionEntity.GoodsProducts GoodsProducts) {
        this.goodsProducts = GoodsProducts;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered field to its handler by local field id, using the same ids
     * that executeBindings passes to updateRegistration. When a handler returns true, the base
     * class schedules a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFormulaTypeStr((ObservableField) object, fieldId);
            case 1:
                return onChangeSkuInputDiscount((ObservableField) object, fieldId);
            case 2:
                return onChangeSkuInputDiscountError((ObservableField) object, fieldId);
            case 3:
                return onChangeSkuInputActivityPriceError((ObservableField) object, fieldId);
            case 4:
                return onChangeSkuInputActivityPrice((ObservableField) object, fieldId);
            case 5:
                return onChangeSkuInputReduceMoney((ObservableField) object, fieldId);
            case 6:
                return onChangeSkuInputReduceMoneyError((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * ObservableField reports its own changes with field id 0, so any other id is ignored.
     * Otherwise bit 1 marks the formula type label for refresh. The six handlers below do the same
     * with bits 2, 4, 8, 16, 32 and 64.
     */
    public final boolean onChangeFormulaTypeStr(ObservableField<String> GoodsProductsSkuInputDiscountError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 only leads to rewriting the discount input's text, under mask 386.
     */
    public final boolean onChangeSkuInputDiscount(ObservableField<String> GoodsProductsSkuInputDiscountError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 refreshes the discount error label's text and its setGone flag, under mask 388.
     */
    public final boolean onChangeSkuInputDiscountError(ObservableField<String> GoodsProductsSkuInputDiscountError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Bit 8 refreshes the activity price error label, under mask 392.
     */
    public final boolean onChangeSkuInputActivityPriceError(ObservableField<String> GoodsProductsSkuInputDiscountError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Bit 16 rewrites only the activity price input, under mask 400.
     */
    public final boolean onChangeSkuInputActivityPrice(ObservableField<String> GoodsProductsSkuInputDiscountError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Bit 32 rewrites only the reduce money input, under mask 416.
     */
    public final boolean onChangeSkuInputReduceMoney(ObservableField<String> GoodsProductsSkuInputDiscountError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Bit 64 refreshes the reduce money error label, under mask 448.
     */
    public final boolean onChangeSkuInputReduceMoneyError(ObservableField<String> GoodsProductsSkuInputDiscountError, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Takes and clears the dirty bits under the lock, so a change that arrives mid-pass sets fresh
     * bits and triggers another pass instead of being lost. Each mask is one field bit plus 128
     * and 256. For example, a discount edit sets only bit 2, so only the 386 blocks run and only
     * discountInputView is rewritten. The other locals stay null and are never applied.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromotionEntity.GoodsProducts goodsProducts = this.goodsProducts;
        String goodsProductsFormulaTypeStr = null;
        boolean goodsProductsFormulaTypeStrIsEmpty = false;
        String goodsProductsSkuInputDiscount = null;
        String goodsProductsSkuInputDiscountError = null;
        boolean goodsProductsSkuInputDiscountErrorIsEmpty = false;
        String goodsProductsSkuInputActivityPriceError = null;
        boolean goodsProductsSkuInputActivityPriceErrorIsEmpty = false;
        String goodsProductsSkuInputActivityPrice = null;
        String goodsProductsSkuInputReduceMoney = null;
        String goodsProductsSkuInputReduceMoneyError = null;
        boolean goodsProductsSkuInputReduceMoneyErrorIsEmpty = false;
        // 511 covers bits 1 through 256, so any pending change enters this read phase.
        if ((dirtyFlags & 511) != 0) {
            // 385 is 256 + 128 + 1: a full rebind, a new product or a formula type change.
            if ((dirtyFlags & 385) != 0) {
                ObservableField<String> androidxDatabindingViewDataBindingSafeUnboxGoodsProductsFormulaTypeStr;
                if (goodsProducts != null) {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsFormulaTypeStr = goodsProducts.getFormulaTypeStr();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsFormulaTypeStr = null;
                }
                // Points local field 0 at the current product's field, or unregisters it when
                // there is none. A later set() on that field then reaches onFieldChange case 0.
                updateRegistration(0, androidxDatabindingViewDataBindingSafeUnboxGoodsProductsFormulaTypeStr);
                if (androidxDatabindingViewDataBindingSafeUnboxGoodsProductsFormulaTypeStr != null) {
                    goodsProductsFormulaTypeStr = androidxDatabindingViewDataBindingSafeUnboxGoodsProductsFormulaTypeStr.get();
                }
                // Null text counts as not empty, so only an empty string gets the placeholder
                // below.
                if (goodsProductsFormulaTypeStr != null) {
                    goodsProductsFormulaTypeStrIsEmpty = goodsProductsFormulaTypeStr.isEmpty();
                }
                if ((dirtyFlags & 385) != 0) {
                    if (goodsProductsFormulaTypeStrIsEmpty) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
            }
            // 386 is the discount input. No emptiness check is needed here because the value only
            // sets text.
            if ((dirtyFlags & 386) != 0) {
                ObservableField<String> androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscount;
                if (goodsProducts != null) {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscount = goodsProducts.getSku_input_discount();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscount = null;
                }
                updateRegistration(1, androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscount);
                if (androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscount != null) {
                    goodsProductsSkuInputDiscount = androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscount.get();
                }
            }
            // 388 is the discount error. Its emptiness decides the flag passed to
            // ViewUtils.setGone.
            if ((dirtyFlags & 388) != 0) {
                ObservableField<String> androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscountError;
                if (goodsProducts != null) {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscountError = goodsProducts.getSku_input_discount_error();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscountError = null;
                }
                updateRegistration(2, androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscountError);
                if (androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscountError != null) {
                    goodsProductsSkuInputDiscountError = androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputDiscountError.get();
                }
                if (goodsProductsSkuInputDiscountError != null) {
                    goodsProductsSkuInputDiscountErrorIsEmpty = goodsProductsSkuInputDiscountError.isEmpty();
                }
            }
            // 392 is the activity price error, handled like the discount error under local field
            // 3.
            if ((dirtyFlags & 392) != 0) {
                ObservableField<String> androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPriceError;
                if (goodsProducts != null) {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPriceError = goodsProducts.getSku_input_activity_price_error();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPriceError = null;
                }
                updateRegistration(3, androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPriceError);
                if (androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPriceError != null) {
                    goodsProductsSkuInputActivityPriceError = androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPriceError.get();
                }
                if (goodsProductsSkuInputActivityPriceError != null) {
                    goodsProductsSkuInputActivityPriceErrorIsEmpty = goodsProductsSkuInputActivityPriceError.isEmpty();
                }
            }
            // 400 is the activity price input, registered as local field 4.
            if ((dirtyFlags & 400) != 0) {
                ObservableField<String> androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPrice;
                if (goodsProducts != null) {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPrice = goodsProducts.getSku_input_activity_price();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPrice = null;
                }
                updateRegistration(4, androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPrice);
                if (androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPrice != null) {
                    goodsProductsSkuInputActivityPrice = androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputActivityPrice.get();
                }
            }
            // 416 is the reduce money input, registered as local field 5.
            if ((dirtyFlags & 416) != 0) {
                ObservableField<String> androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoney;
                if (goodsProducts != null) {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoney = goodsProducts.getSku_input_reduce_money();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoney = null;
                }
                updateRegistration(5, androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoney);
                if (androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoney != null) {
                    goodsProductsSkuInputReduceMoney = androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoney.get();
                }
            }
            // 448 is the reduce money error, registered as local field 6.
            if ((dirtyFlags & 448) != 0) {
                ObservableField<String> androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoneyError;
                if (goodsProducts != null) {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoneyError = goodsProducts.getSku_input_reduce_money_error();
                } else {
                    androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoneyError = null;
                }
                updateRegistration(6, androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoneyError);
                if (androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoneyError != null) {
                    goodsProductsSkuInputReduceMoneyError = androidxDatabindingViewDataBindingSafeUnboxGoodsProductsSkuInputReduceMoneyError.get();
                }
                if (goodsProductsSkuInputReduceMoneyError != null) {
                    goodsProductsSkuInputReduceMoneyErrorIsEmpty = goodsProductsSkuInputReduceMoneyError.isEmpty();
                }
            }
        }
        // An empty formula type is shown as "-".
        if ((dirtyFlags & 385) != 0) {
            if (goodsProductsFormulaTypeStrIsEmpty) {
                goodsProductsFormulaTypeStr = "-";
            }
        } else {
            // Without its bits set, the label is not written below, so this null is never shown.
            goodsProductsFormulaTypeStr = null;
        }
        if ((dirtyFlags & 386) != 0) {
            TextViewBindingAdapter.setText(this.discountInputView, goodsProductsSkuInputDiscount);
        }
        // Watchers are attached only on a full rebind (bit 256), so a new product reuses the
        // listeners already on the inputs. Those listeners read this.goodsProducts on each edit,
        // so they follow the new product.
        if ((dirtyFlags & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.discountInputView, null, null, null, this.discountInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.activityPriceInputView, null, null, null, this.activityPriceInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.reduceMoneyInputView, null, null, null, this.reduceMoneyInputandroidTextAttrChanged);
        }
        if ((400 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.activityPriceInputView, goodsProductsSkuInputActivityPrice);
        }
        if ((416 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.reduceMoneyInputView, goodsProductsSkuInputReduceMoney);
        }
        // ViewUtils.setGone receives true only for an empty error string; a null error passes
        // false.
        if ((388 & dirtyFlags) != 0) {
            ViewUtils.setGone(this.discountErrorView, goodsProductsSkuInputDiscountErrorIsEmpty);
            TextViewBindingAdapter.setText(this.discountErrorView, goodsProductsSkuInputDiscountError);
        }
        if ((dirtyFlags & 448) != 0) {
            ViewUtils.setGone(this.reduceMoneyErrorView, goodsProductsSkuInputReduceMoneyErrorIsEmpty);
            TextViewBindingAdapter.setText(this.reduceMoneyErrorView, goodsProductsSkuInputReduceMoneyError);
        }
        if ((392 & dirtyFlags) != 0) {
            ViewUtils.setGone(this.activityPriceErrorView, goodsProductsSkuInputActivityPriceErrorIsEmpty);
            TextViewBindingAdapter.setText(this.activityPriceErrorView, goodsProductsSkuInputActivityPriceError);
        }
        // Uses the value left after the placeholder substitution above.
        if ((385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.formulaTypeView, goodsProductsFormulaTypeStr);
        }
    }
}
