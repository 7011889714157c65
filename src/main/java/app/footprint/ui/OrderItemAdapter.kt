/*
 * Renders order rows of three kinds: order info, goods lines and a total line. Each kind is mapped
 * to its own layout by item type. convert picks the bindings by the entity's subtype. The total
 * line colors its leading count text with a shared span.
 */
package app.footprint.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import core.AppContextHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.utils.OrderTextFormatter

/**
 * 订单Body
 */
class OrderItemAdapter : BaseItemAdapter<OrderItemEntity, BaseViewHolder>(ArrayList()), k_2 {

    /**
     * The color is resolved once from the app context and shared by every total row.
     */
    private val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.white))

    /**
     * Each entity's item type must be one of these keys (0, 1 or 2) to get a layout.
     */
    init {
        addItemType(0, R.layout.item_order_info)
        addItemType(1, R.layout.item_order_goods)
        addItemType(2, R.layout.item_order_total)
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemEntity) {
        // Only these three subtypes are bound, and any other entity leaves the row unchanged.
        when (item) {
            is OrderItemEntity.InfoEntity -> {
                holder.setText(R.id.order_creat_time, OrderTextFormatter.buildOrderTagText(item.createTime, item.orderTag))
                    .setText(R.id.item_order_status, item.statusStr)
            }
            is OrderItemEntity.GoodsEntity -> {
                holder.setImageUrl(R.id.iv_img, item.imageUrl, 90f, 90f, R.drawable.ic_goods_placeholder)
                    .setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_spec, item.specDesc)
                    .setText(R.id.tv_num, "x${item.num}")
                    .setText(R.id.tv_price, item.priceStr)
            }
            is OrderItemEntity.OperateEntity -> {
                val styleStr = SpannableString("共${item.goodsCount}件产品，实收(含运费)：${item.payAmountStr}")
                // The span runs from the start up to, but not including, "实收". With goodsCount 3,
                // the part "共3件产品，" (6 characters, so indexOf returns 6) is white, and the amount
                // keeps its default color.
                styleStr.setSpan(highlightSpan, 0, styleStr.indexOf("实收"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.setText(R.id.order_total, styleStr)
            }
        }
    }

}
