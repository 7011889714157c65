/*
 * Fills one seckill summary row one way, from SecKillDetailViewModel's LiveData: goods image,
 * name, activity price and four sales counters. setViewModel and LiveData value changes set
 * dirtyFlags bits under this object's lock and request a rebind. executeBindings then copies the
 * current SecKillDataEntity's strings and image URL into the views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.mibevo.tourism.seller.R;
import com.mibevo.tourism.seller.repository.entity.SecKillDataEntity;
import com.solbebex.baselib.widget.RoundImageView;

import app.image.ImageLoader;
import app.seckill.SecKillDetailViewModel;

@SuppressWarnings("unchecked")
public class SecKillItemBinding extends AbstractSecKillItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Four views found by id take slots 8–11, after the root in slot 0 and the tagged views in
        // 1–7.
        viewIdMap.put(R.id.img_goods, 8);
        viewIdMap.put(R.id.tv_goods_desc, 9);
        viewIdMap.put(R.id.tv_goods_price, 10);
        viewIdMap.put(R.id.tv_sale_label, 11);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Bits: 0x1 data LiveData value changed, 0x2 view model replaced, 0x4 full rebind. The value
     * is -1 until invalidateAll in the constructor sets 0x4.
     */
    public long dirtyFlags = -1;

    public SecKillItemBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    public SecKillItemBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 1 observed slot, the data LiveData registered as slot 0; the views go in the superclass
        // parameter order, not in slot order.
        super(bindingComponent, root, 1, (RoundImageView) bindings[1], (TextView) bindings[7],
                (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[8]);
        this.ivGoodsImg.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.tvPayAmount.setTag(null);
        this.tvSpuName.setTag(null);
        this.tvActivityPrice.setTag(null);
        this.tvPayOrderNum.setTag(null);
        this.tvPayNum.setTag(null);
        this.tvSaleNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled; any other id returns false.
        if (8 == variableId) {
            setViewModel((SecKillDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SecKillDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies within the 0x7 mask, so a new view model triggers a full re-read.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDataChanged((MutableLiveData<SecKillDataEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onDataChanged(MutableLiveData<SecKillDataEntity> ViewModelData, int fieldId) {
        // Only a whole-value change (fieldId 0) marks 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear the bits under the lock so changes made during binding schedule
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SecKillDetailViewModel ViewModel = this.viewModel;
        MutableLiveData<SecKillDataEntity> viewModelData = null;
        SecKillDataEntity viewModelDataValue = null;
        String viewModelDataPayAmount = null;
        String viewModelDataActivityPrice = null;
        String viewModelDataSaleNum = null;
        String viewModelDataPayNum = null;
        String viewModelDataSpuName = null;
        String viewModelDataPayOrderNum = null;
        String viewModelDataSpuImgUrl = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                viewModelData = ViewModel.getSecKillData();
            }
            // The slot-0 observer follows the current LiveData; with a null view model or LiveData
            // the slot is cleared.
            updateLiveDataRegistration(0, viewModelData);

            if (viewModelData != null) {
                viewModelDataValue = viewModelData.getValue();
            }

            // Without a value every field stays null, so each text is set to null and the image
            // loader gets a null URL.
            if (viewModelDataValue != null) {
                viewModelDataPayAmount = viewModelDataValue.getPayAmount();
                viewModelDataActivityPrice = viewModelDataValue.getActivityPrice();
                viewModelDataSaleNum = viewModelDataValue.getSaleNum();
                viewModelDataPayNum = viewModelDataValue.getPayNum();
                viewModelDataSpuName = viewModelDataValue.getSpuName();
                viewModelDataPayOrderNum = viewModelDataValue.getPayOrderNum();
                viewModelDataSpuImgUrl = viewModelDataValue.getSpuImgUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only the URL varies between calls; the size and flag arguments are fixed as shown.
            ImageLoader.bindImageUrl(this.ivGoodsImg, viewModelDataSpuImgUrl, 70f, 70f, false, null, null, false);
            TextViewBindingAdapter.setText(this.tvPayAmount, viewModelDataPayAmount);
            TextViewBindingAdapter.setText(this.tvSpuName, viewModelDataSpuName);
            TextViewBindingAdapter.setText(this.tvActivityPrice, viewModelDataActivityPrice);
            TextViewBindingAdapter.setText(this.tvPayOrderNum, viewModelDataPayOrderNum);
            TextViewBindingAdapter.setText(this.tvPayNum, viewModelDataPayNum);
            TextViewBindingAdapter.setText(this.tvSaleNum, viewModelDataSaleNum);
        }
    }

}
