/*
 * Binds each popup promotion to one row of the item layout, and LoadMoreModule lets further pages
 * be appended to the list. A tap on the end button reaches the adapter's child click listener
 * because its id is registered when the adapter is built. The row hides that button when status is
 * 2.
 */
package app.promotion

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PopupPromotionEntity
import utils.dateString

/**
 * The popup promotions: name, time, exposures, opens and open rate, with the end button.
 */
class PopupPromotionAdapter :
    BaseListAdapter<PopupPromotionEntity, BaseViewHolder>(R.layout.app_recycle_item_popup_promotion, ArrayList()), LoadMoreModule {

    init {
        // Registering the id here sends a tap on the end button to the child click listener, with
        // the row's position, instead of to the item click.
        addChildClickViewIds(R.id.tvPopupEnd)
    }

    override fun convert(holder: BaseViewHolder, item: PopupPromotionEntity) {
        holder.setText(R.id.tvPopupName, item.adsName)
            .setText(R.id.tvPopupTime, "${dateString(item.startTime)} - ${dateString(item.endTime)}")
            .setText(R.id.tvPopupData, "曝光 ${item.exposureTimes}  打开 ${item.openTimes}  打开率 ${item.openRateStr}")
            .setGone(R.id.tvPopupEnd, item.status == 2)
    }
}
