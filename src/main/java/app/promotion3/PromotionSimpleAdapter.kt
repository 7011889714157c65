package app.promotion3

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromotionEntity

/** The products picked so far, shown in the goods picker's dialog; the delete icon is a child click. */
class PromotionSimpleAdapter : BaseListAdapter<PromotionEntity, BaseViewHolder>(R.layout.item_promotion_simple, arrayListOf()) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: PromotionEntity) {
        val rmb = context.getString(R.string.rmb_unit)
        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_price, if (item.minPrice == item.maxPrice) "$rmb${item.minPrice}" else "$rmb${item.minPrice}~${item.maxPrice}")
        holder.setImageUrl(R.id.iv_goods_image, item.firstImageUrl)
    }
}
