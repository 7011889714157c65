/*
 * Binds gift entities to the gift selection row layout, filling image, name, price, stock and
 * claim-limit text. It mirrors each entity's checked flag onto a CheckedTextView and also
 * implements the load-more module so the list can page.
 */
package app.promotion2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.widget.CheckedTextView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GiftInfoEntity
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule

class GiftInfoAdapter : BaseListAdapter<GiftInfoEntity, BaseViewHolder>(
    layoutResId = R.layout.seller_gift_select_item,
    data = mutableListOf()
), AnimationModule {

    /**
     * Assigned from outside; checkedItemId returns it, and convert neither reads nor updates it.
     */
    var itemId = 0L
    override fun convert(holder: BaseViewHolder, item: GiftInfoEntity) {
        holder.setImageUrl(R.id.ivProductImg, item.spuImgUrl, 90f, 90f)
            .setText(R.id.tvProductName, item.activityName)
            .setText(R.id.tvPromoPrice, item.skuPriceStr)
            .setText(R.id.tvStock, "库存:${item.skuStoreCount}")
            .setText(R.id.tvLimit, "限领次数:${item.perLimitStr}")
        // Checked state comes from the entity, so changing a selection means updating item.checked
        // and rebinding the row.
        holder.getView<CheckedTextView>(R.id.ctvChecked).isChecked = item.checked
    }

    fun checkedItemId(): Long {
        return itemId
    }
}
