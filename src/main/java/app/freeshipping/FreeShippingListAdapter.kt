/*
 * Binds each free-shipping promotion entity to one list row and switches the row between two looks
 * through viewMode. When viewMode is 2, the name is drawn in the lighter colour and the two action
 * views swap visibility. Any other value uses the darker colour. The load-more module is mixed in,
 * so paging comes from the base adapter.
 */
package app.freeshipping

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.FreeShippingListEntity
import java.util.ArrayList

/**
 * 包邮活动Adapter
 */
class FreeShippingListAdapter :
        BaseListAdapter<FreeShippingListEntity, BaseViewHolder>(R.layout.item_free_shipping_promotion, ArrayList()), k_2 {

    //region 属性

    var viewMode = 0

    //endregion

    //region 初始化

    init {
        // Registering these two ids makes taps on the edit icon and the end text reach the
        // adapter's item-child click listener instead of the row click.
        addChildClickViewIds(R.id.ivEdit, R.id.tvFreeShippingEnd)
    }

    //endregion

    //region 列表操作

    override fun convert(holder: BaseViewHolder, item: FreeShippingListEntity) {
        // viewMode != 2 is passed as the gone flag for the edit icon, and viewMode == 2 for the
        // end text, so exactly one of the two is flagged gone in every mode.
        holder.setText(R.id.tvFreeShippingName, item.activityName)
                .setTextColorRes(R.id.tvFreeShippingName, if (viewMode == 2) R.color.tv_888888 else R.color.tv_333333)
                .setText(R.id.tvFreeShippingTime, item.activityTimeStr)
                .setText(R.id.tvDeliveryTypesStr, item.deliveryTypeStr)
                .setGone(R.id.ivEdit, viewMode != 2)
                .setGone(R.id.tvFreeShippingEnd, viewMode == 2)
    }

    //endregion
}
