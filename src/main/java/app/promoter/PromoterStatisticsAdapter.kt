/*
 * Binds each statistics entry's title and value into a row, showing the description icon only when
 * the entry has explanation text. The icon is registered as a child click target, so taps on it
 * reach the adapter's child click listener.
 */
package app.promoter

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromoterDetailEntity

class PromoterStatisticsAdapter :
    BaseListAdapter<PromoterDetailEntity.StatisticsInfoEntity, BaseViewHolder>(
        R.layout.promoter_item_promoter_statistics, ArrayList()
    ) {

    init {
        addChildClickViewIds(R.id.iv_desc_icon)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: PromoterDetailEntity.StatisticsInfoEntity
    ) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_money, item.value)
            .setGone(R.id.iv_desc_icon, item.explain.isEmpty())
    }
}
