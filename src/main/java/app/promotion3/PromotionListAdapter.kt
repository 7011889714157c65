package app.promotion3

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromotionListEntity

/**
 * The tools of one group of the promotion tools page: logo, name and tag; a tap on a tool is a
 * child click on its root.
 */
class PromotionListAdapter : BaseListAdapter<PromotionListEntity, BaseViewHolder>(R.layout.item_promotion_tool) {

    init {
        addChildClickViewIds(R.id.layoutTool)
    }

    override fun convert(holder: BaseViewHolder, item: PromotionListEntity) {
        holder.setImageUrl(R.id.ivLogo, item.logo)
            .setText(R.id.tvName, item.title)
            .setText(R.id.tvTag, item.tag)
            .setGone(R.id.tvTag, item.tag.isEmpty())
    }
}
