/*
 * Binds each order goods entry to the product row layout, filling the image, name, formatted
 * price, one attribute line and the quantity, and hiding the status, right-side and leave-message
 * views when they have nothing to show. Taps on the leave-message view reach the host through the
 * adapter's child-click listener because that id is registered when the adapter is built.
 */
package verify

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import app.navigation.SpanUtils

class GoodsListAdapter : BaseListAdapter<RawOrderEntity.GoodsListEntity, BaseViewHolder>(
    R.layout.item_raw_order_product_layout, mutableListOf()
) {
    init {
        // Only registered ids produce child-click callbacks, so without this the host cannot react
        // to the leave-message view.
        addChildClickViewIds(R.id.tv_leave_message)
    }

    override fun convert(holder: BaseViewHolder, item: RawOrderEntity.GoodsListEntity) {
        // The attribute line prefers the validity period and falls back to the spec values joined
        // with ";", so specs "Red" and "L" give "Red;L", and it is blank when both are empty. The
        // right-side view hides only when there is no status and no leave message.
        holder.setImageUrl(
            R.id.iv_goods_logo, item.imageUrl, 80f, 80f, R.drawable.ic_goods_default
        ).setText(R.id.tv_product_name, item.name)

            .setText(
                R.id.tv_goods_price, SpanUtils.formatPrice(item.priceStr, 12, 15, 12, true)
            ).setText(
                R.id.tv_goods_attr_and_num,
                if (item.getValidTime().isNotEmpty()) "有效期：" + item.getValidTime() else if (item.specs.isNotEmpty()) {
                    item.specs.joinToString(";") { spec -> spec.specValue }
                } else "",
            ).setText(R.id.tv_goods_buy_count, "x" + item.num).setGone(
                R.id.tv_product_right, item.statusStr.isEmpty() && item.leaveMessageList.isEmpty()
            ).setGone(R.id.tv_goods_status, item.statusStr.isEmpty()).setText(R.id.tv_goods_status, item.statusStr).setGone(
                R.id.tv_leave_message, item.leaveMessageList.isEmpty()
            )

    }
}
