/*
 * Renders order goods rows with image, name, spec values, quantity, status and price text from
 * each entity.
 */
package app.logistics

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity

class OrderGoodsAdapter : BaseListAdapter<RawOrderEntity.GoodsListEntity, BaseViewHolder>(R.layout.item_sales_register_product) {
    override fun convert(holder: BaseViewHolder, item: RawOrderEntity.GoodsListEntity) {
        // Images load at 90 by 90 with a square placeholder. Spec values join with ";", so "Red"
        // and "XL" show as "Red;XL", and an empty spec list shows blank. num 2 shows as "x2".
        holder.setImageUrl(R.id.goodsImage, item.imageUrl, 90f, 90f, R.drawable.placeholder_square)
            .setText(R.id.goodsName, item.name)
            .setText(R.id.goodsSpecification, item.specs.joinToString(";") { it.specValue })
            .setText(R.id.goodsCount, "x" + item.num)
            .setText(R.id.goodsStatus, item.statusStr)
            .setText(R.id.goodsPrice, item.priceStr)
    }
}
