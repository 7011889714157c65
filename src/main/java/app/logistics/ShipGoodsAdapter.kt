/*
 * Renders goods inside a shipment package card with the status view hidden. The quantity gets the
 * 件 suffix, so num 3 shows as "3件".
 */
package app.logistics

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsEntity

class ShipGoodsAdapter : BaseListAdapter<GoodsEntity, BaseViewHolder>(R.layout.item_deliver_product_list) {
    override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
        // setGone runs on every bind, so the status stays hidden on recycled rows as well.
        holder.setGone(R.id.goodsStatus, true)
            .setImageUrl(R.id.goodsImage, item.imageUrl)
            .setText(R.id.goodsName, item.name)
            .setText(R.id.goodsPrice, item.priceStr)
            .setText(R.id.goodsSpecification, item.specDesc)
            .setText(R.id.goodsCount, "${item.num}件")
    }
}
