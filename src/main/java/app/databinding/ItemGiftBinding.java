/*
 * Binds one gift row from a GiftInfoEntity: image, activity name, price, stock and limit labels,
 * the chosen count, an invalid-reason text, and plus and reduce buttons whose clickability and
 * tint depend on count and stock. The entity is not observed, so the row changes only when
 * setGiftInfo or invalidateAll sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the mask, reads every entity field at once, derives labels and button states, and writes
 * all views together. Bits added to its local copy steer the plus-button choice.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.GiftInfoEntity;
import com.mibevo.tourism.seller.utils.ViewUtils;

import app.image.ImageLoader;

/**
 * The view fields and mGiftInfo are inherited from ItemGiftBindingBase.
 */
public class ItemGiftBinding extends ItemGiftBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // fly_invalid and iv_invalid are found by id at slots 10 and 11 and handed to the base,
        // but executeBindings never writes to them.
        sViewsWithIds.put(R.id.fly_invalid, 10);
        sViewsWithIds.put(R.id.iv_invalid, 11);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemGiftBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root RelativeLayout, 1 to 9 are the tagged views cleared below,
        // and 10 and 11 are the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemGiftBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so editing the GiftInfoEntity after binding shows nothing until
        // setGiftInfo is called again. The casts are positional, so each index decides which base
        // field gets which view.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[10], (android.widget.ImageView) bindings[11]
                , (com.solbebex.baselib.widget.RoundImageView) bindings[1], (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.ivImg.setTag(null);
        this.ivPlus.setTag(null);
        this.ivReduce.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivity.setTag(null);
        this.tvCount.setTag(null);
        this.tvInvalid.setTag(null);
        this.tvLimit.setTag(null);
        this.tvPrice.setTag(null);
        this.tvStock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. Together with the giftInfo bit 0x1 it makes up mask
            // 0x3, which gates every derivation and write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 2 is the binding id of the giftInfo variable
        if (2 == variableId) {
            // Throws ClassCastException for another type; null is accepted and renders default
            // values.
            setGiftInfo((GiftInfoEntity) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftInfo(@Nullable GiftInfoEntity giftInfo) {
        this.mGiftInfo = giftInfo;
        synchronized (this) {
            // Any new gift, even the same object again, triggers a full recompute because all work
            // sits behind mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    /**
     * @see androidx.databinding.ViewDataBinding
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setGiftInfo during this pass leaves a fresh
            // bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftInfoEntity giftInfo = mGiftInfo;
        String giftInfoInvalidReason = null;
        int giftInfoSkuStoreCount = 0;
        String giftInfoPerLimitStr = null;
        String giftInfoActivityName = null;
        String giftInfoImgUrl = null;
        String giftInfoSkuPriceStr = null;
        int giftInfoCount = 0;
        String stockText = null;
        String limitText = null;
        String countText = null;
        boolean canReduce = false;
        boolean maxStock = false;
        boolean notMaxStock = false;
        boolean countIsOne = false;
        boolean invalidReasonEmpty = false;
        int reduceTint = 0;
        int plusTint = 0;
        boolean canAdd = false;

        // With neither bit set, nothing below is derived and no view is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null gift, counts stay 0 and strings stay null. Concatenation then renders
            // the limit label followed by the text null, countText becomes "0", canReduce is true
            // since 0 != 1, and count 0 equals stock 0, so the plus button ends disabled.
            if (giftInfo != null) {
                // read giftInfo.invalidReason
                giftInfoInvalidReason = giftInfo.getInvalidReason();
                // read giftInfo.skuStoreCount
                giftInfoSkuStoreCount = giftInfo.getSkuStoreCount();
                // read giftInfo.perLimitStr
                giftInfoPerLimitStr = giftInfo.getPerLimitStr();
                // read giftInfo.activityName
                giftInfoActivityName = giftInfo.getActivityName();
                // read giftInfo.spuImgUrl
                giftInfoImgUrl = giftInfo.getSpuImgUrl();
                // read giftInfo.skuPriceStr
                giftInfoSkuPriceStr = giftInfo.getSkuPriceStr();
                // read giftInfo.count
                giftInfoCount = giftInfo.getCount();
            }


            // read ("限领次数:") + (giftInfo.perLimitStr)
            limitText = ("限领次数:") + (giftInfoPerLimitStr);
            // read giftInfo.count != 1
            canReduce = (giftInfoCount) != (1);
            // read ("") + (giftInfo.count)
            countText = ("") + (giftInfoCount);
            // read giftInfo.count == giftInfo.skuStoreCount
            maxStock = (giftInfoCount) == (giftInfoSkuStoreCount);
            // read giftInfo.count != giftInfo.skuStoreCount
            notMaxStock = (giftInfoCount) != (giftInfoSkuStoreCount);
            // read giftInfo.count == 1
            countIsOne = (giftInfoCount) == (1);
            // Example with count 3 and stock 5: maxStock is false and sets 0x100, notMaxStock is
            // true and sets 0x8, and countIsOne is false and sets 0x40. These bits exist only in
            // the local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(maxStock) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notMaxStock) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(countIsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read giftInfo.invalidReason.isEmpty()
            invalidReasonEmpty = giftInfoInvalidReason != null ? giftInfoInvalidReason.isEmpty() : false;

            // read ("库存:" + giftInfo.skuStoreCount) + ("件")
            stockText = ("库存:" + giftInfoSkuStoreCount) + ("件");
            // the reduce button takes the disabled tint when the count is 1
            reduceTint = ViewDataBinding.getColorFromResource(this.ivReduce, countIsOne ? 2131034147 : 2131034164);
        }
        // Bit 0x8 means count differs from stock, and with a nonzero stock that makes adding
        // possible. Bit 0x100 also means count differs from stock, and with stock 0 the plus
        // button starts out disabled.
        boolean stockAvailable = (dirtyFlags & 0x8L) != 0 && giftInfoSkuStoreCount != 0;
        boolean plusDisabled = (dirtyFlags & 0x100L) != 0 && giftInfoSkuStoreCount == 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (notMaxStock) {
                canAdd = stockAvailable;
            }
            // After this, plusDisabled is true when count equals stock or stock is 0, and canAdd
            // is true only when count differs from a nonzero stock, so the two are always
            // opposite. Example: count 3 with stock 5 gives canAdd true; count 5 with stock 5
            // gives plusDisabled true.
            if (maxStock) {
                plusDisabled = true;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (plusDisabled) {
                        // 0x20 and 0x10 only record the choice in the local copy.
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the plus button takes the disabled tint when the stock is used up
            plusTint = ViewDataBinding.getColorFromResource(this.ivPlus, plusDisabled ? 2131034147 : 2131034164);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.loadImage(this.ivImg, giftInfoImgUrl, 90.0F, 90.0F, false, null, null, false);
            // Clickability comes from the same tests as the tints, so a button drawn with the
            // first color resource is also one that ignores taps.
            this.ivPlus.setClickable(canAdd);
            this.ivReduce.setClickable(canReduce);
            TextViewBindingAdapter.setText(this.tvActivity, giftInfoActivityName);
            TextViewBindingAdapter.setText(this.tvPrice, giftInfoSkuPriceStr);
            // Visibility is driven by invalidReasonEmpty, which is false for a null reason just as
            // for a non-empty one.
            ViewUtils.setGone(this.tvInvalid, invalidReasonEmpty);
            TextViewBindingAdapter.setText(this.tvInvalid, giftInfoInvalidReason);
            TextViewBindingAdapter.setText(this.tvStock, stockText);
            TextViewBindingAdapter.setText(this.tvLimit, limitText);
            TextViewBindingAdapter.setText(this.tvCount, countText);
            // setImageTintList exists only from API 21, so older devices keep the icons' own
            // colors while clickability still changes.
            if (getBuildSdkInt() >= 21) {
                this.ivPlus.setImageTintList(Converters.convertColorToColorStateList(plusTint));
                this.ivReduce.setImageTintList(Converters.convertColorToColorStateList(reduceTint));
            }
        }
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): giftInfo.count == giftInfo.skuStoreCount
        flag 3 (0x8L): giftInfo.count != giftInfo.skuStoreCount
        flag 4 (0x10L): plus button enabled tint
        flag 5 (0x20L): plus button disabled tint
        flag 6 (0x40L): giftInfo.count != 1
        flag 7 (0x80L): giftInfo.count == 1
        flag 8 (0x100L): giftInfo.count != giftInfo.skuStoreCount
        flag 9 (0x200L): giftInfo.count == giftInfo.skuStoreCount
    flag mapping end*/
}
