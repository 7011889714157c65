/*
 * Each row takes its fee text from item.billingType and its collapsed or expanded look from
 * item.expanded. A tap on ivExpand goes to the adapter's child-click listener rather than the
 * row's click listener.
 */
package app.shipping

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ShippingTemplateDetailEntity.DeliveryAreaEntity

/**
 * 运费模板的配送区域：区域名称（收起时一行，展开时全部）与首件 / 续件运费
 */
class DeliveryAreaAdapter(list: MutableList<DeliveryAreaEntity>) :
    BaseListAdapter<DeliveryAreaEntity, BaseViewHolder>(R.layout.item_shipping_delivery_area, list) {

    init {
        addChildClickViewIds(R.id.ivExpand)
    }

    override fun convert(holder: BaseViewHolder, item: DeliveryAreaEntity) {
        // Only billingType "2" counts by weight. Every other value counts by piece, so "1" shows
        // "首1件 5元，续1件 2元".
        val unit = if (item.billingType == "2") "kg" else "件"
        holder.setText(R.id.tvAreaNames, item.areaNameList.joinToString("、"))
            .setText(
                R.id.tvAreaFee,
                if (item.billingType == "3") {
                    // Type "3" lists one weight bracket per line instead of first and next prices,
                    // for example "0-1kg：5元" then "1-3kg：8元".
                    item.nonFixedWeightList.joinToString("\n") { "${it.minWeight}-${it.maxWeight}kg：${it.price}元" }
                } else {
                    "首${item.firstItem}${unit} ${item.firstItemPrice}元，续${item.nextItem}${unit} ${item.nextItemPrice}元"
                }
            )
        // Int.MAX_VALUE lifts the line limit, so every area name shows however long the list.
        holder.getView<android.widget.TextView>(R.id.tvAreaNames).maxLines = if (item.expanded) Int.MAX_VALUE else 1
        // The arrow turns 180° while the row is expanded and returns to 0° when it collapses.
        holder.getView<android.view.View>(R.id.ivExpand).rotation = if (item.expanded) 180f else 0f
    }
}
