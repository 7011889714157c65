/*
 * Binds discount products to a list of thumbnail images, one per product, loaded from each
 * product's image URL.
 */
package discount

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.DiscountListEntity

class DiscountProductAdapter : BaseListAdapter<DiscountListEntity.ProductListEntity, BaseViewHolder>(R.layout.item_discount_product) {

    // Shows at most 10 products
    override fun getItemCount(): Int {
        // With 15 products the list reports 10 rows; with 4 it reports 4.
        return if (data.size >= 10) 10 else data.size
    }

    override fun convert(holder: BaseViewHolder, item: DiscountListEntity.ProductListEntity) {
        holder.setImageUrl(R.id.iv, item.spuImgUrl, 90f, 90f)
    }
}
