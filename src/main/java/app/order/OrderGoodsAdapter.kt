/*
 * Binds each goods line of an order into item_order_goods, the only item type (1). It registers
 * child clicks for the action button, refund, refund detail and leave-message views. Each view's
 * text and visibility follow the item's strings and flags. The refund button's tint, background
 * and text colour all switch on canRefund.
 */
package app.order

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity

class OrderGoodsAdapter :
    BaseItemAdapter<OrderItemEntity.GoodsEntity, BaseViewHolder>(ArrayList()) {

    init {
        // 设置多布局
        addItemType(1, R.layout.item_order_goods)
        // 添加需要子控件点击的 view id
        addChildClickViewIds(R.id.tv_btn1, R.id.tv_refund, R.id.tv_refund_detail, R.id.gp_leave_msg)
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemEntity.GoodsEntity) {
        with(holder) {
            // iv_leave_msg is gone only when all three are absent: no refund button, no status
            // text and no leave messages. A line that has only messages still shows it.
            setImageUrl(
                R.id.iv_img,
                item.imageUrl,
                90f,
                90f,
                R.drawable.common_ic_default_image
            )
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_spec, item.specDesc)
                .setText(R.id.tv_num, "x${item.num}")
                .setText(R.id.tv_supply_chain_status, item.sendStatusStr)
                .setVisible(R.id.tv_supply_chain_status, item.sendStatusStr.isNotEmpty())
                .setText(R.id.tv_btn1, item.statusStr)
                .setGone(R.id.tv_btn1, item.statusStr.isEmpty())
                .setGone(R.id.tv_refund, !item.showRefund)
                .setGone(R.id.tv_refund_detail, !item.hasRefundRecord)
                .setGone(R.id.iv_leave_msg, !item.showRefund && item.statusStr.isEmpty() && item.leaveMsgList.isEmpty())
                .setText(R.id.tv_price, item.priceStr)
                .setText(R.id.tv_tips, item.tag)
                .setGone(R.id.tv_tips, item.tag.isEmpty())
                .setGone(R.id.gp_leave_msg, item.leaveMsgList.isEmpty())
            // Every branch below sets the tint, the background and the text colour. This means a
            // recycled holder keeps none of these from the item it showed before.
            val tvRefund = getView<TextView>(R.id.tv_refund)
            // When canRefund is true, the tint is cleared so the drawable keeps its own colours.
            // Otherwise a fixed colour, given by a raw resource id, tints the background.
            tvRefund.backgroundTintList = if (item.canRefund) null else ColorStateList.valueOf(
                ContextCompat.getColor(AppContextHolder.getAppContext(), 2131034159))
            // The background tint list belongs to the view, so the tint set above also applies to
            // the drawable set here.
            if (item.canRefund) {
                tvRefund.setBackgroundResource(R.drawable.bg_main_color_circle_4_20a)
            } else {
                tvRefund.setBackgroundResource(R.drawable.bg_gray_circle_2)
            }
            // The text colour is main_color for refundable lines and textColorGray for the rest.
            tvRefund.setTextColor(
                ContextCompat.getColor(
                    AppContextHolder.getAppContext(),
                    if (item.canRefund) com.mibevo.tourism.seller.R.color.main_color else com.mibevo.tourism.seller.R.color.textColorGray
                )
            )
        }
    }
}
