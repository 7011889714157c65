/*
 * Shows one goods row per item, with its image, name, price text, count and spec description.
 */
package app.logistics

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import java.util.ArrayList

class GoodsListAdapter : BaseListAdapter<RawOrderEntity.GoodsListEntity, BaseViewHolder>(
    R.layout.rem_goods_item, ArrayList()
) {
    override fun convert(holder: BaseViewHolder, item: RawOrderEntity.GoodsListEntity) {
        holder.setImageUrl(R.id.product_iv, item.imageUrl)
            .setText(R.id.product_name_tv, item.name)
            .setText(R.id.shop_cost_tv, item.priceStr)
            .setText(R.id.product_count_tv, "${item.num}件")
            .setText(R.id.product_prop_tv, item.specDesc)
    }
}
