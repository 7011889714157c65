/*
 * Binds after-sale records into list rows for a quick adapter with load-more support. Each row
 * shows the record's creation date, status, buyer, goods and amounts, plus up to two action
 * buttons whose texts and tags come from the record's action list, read back to front. The row
 * container and both action buttons are registered as child-click views, so the hosting screen
 * receives their taps and can read the action id stored in the button tag.
 */
package aftersale

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import app.navigation.DateFormatter
import app.navigation.StringUtils

class AfterSaleAdapter : BaseListAdapter<AfterSaleEntity, BaseViewHolder>(
    R.layout.after_sale_list_item, ArrayList()
), AnimationModule {
    init {
        // Registering these ids routes taps on them to the adapter's child click listener.
        addChildClickViewIds(
            R.id.order_detail_item_ll,
            R.id.confirm_after_sale_tv,
            R.id.reject_after_sale_tv
        )
    }

    override fun convert(holder: BaseViewHolder, item: AfterSaleEntity) {
        holder.setText(
            R.id.order_date_top_tv,
            DateFormatter.formatDate(StringUtils.parseLong(item.createTime))
        )
            .setText(R.id.order_status_tv, item.statusStr)
            .setTextColorRes(R.id.order_status_tv, R.color.green)
            .setImageUrl(
                R.id.buyerAvatar,
                item.buyerAvatar,
                32f,
                32f,
                R.drawable.icon_avatar_default,
                R.drawable.icon_avatar_default
            )
            .setText(R.id.buyerName, item.buyerName)
            .setImageUrl(R.id.goodsImage, item.goodsImageUrl)
            .setText(R.id.goodsName, item.goodsName)
            .setText(R.id.skuItems, item.getValidTime().ifEmpty { item.goodsSpecDesc })
            .setText(R.id.goodsNum, "x${item.goodsNum}")
            .setText(R.id.goodsRefundType, item.goodsRefundTypeStr)
            .setText(R.id.sendStatus, item.sendStatusStr)
            .setText(R.id.totalMoney, item.goodsPriceStr)

        // Actions are shown in reverse order
        val actions = item.actions.asReversed()
        val size = item.actions.size
        // The count comes from the original list, but the buttons read the reversed view, so with
        // actions [A, B] confirm shows B and reject shows A.
        when (size) {
            1 -> {
                holder.setGone(R.id.confirm_after_sale_tv, false)
                    .setGone(R.id.reject_after_sale_tv, true)

                val confirmAfterSaleTv = holder.getView<TextView>(R.id.confirm_after_sale_tv)
                confirmAfterSaleTv.text = actions[0].name
                // The tag carries the action id so a click handler can tell which action the
                // tapped button stands for.
                confirmAfterSaleTv.tag = actions[0].id
            }
            2 -> {
                holder.setGone(R.id.confirm_after_sale_tv, false)
                    .setGone(R.id.reject_after_sale_tv, false)

                val confirmAfterSaleTv = holder.getView<TextView>(R.id.confirm_after_sale_tv)
                confirmAfterSaleTv.text = actions[0].name
                confirmAfterSaleTv.tag = actions[0].id

                val rejectAfterSaleTv = holder.getView<TextView>(R.id.reject_after_sale_tv)
                rejectAfterSaleTv.text = actions[1].name
                rejectAfterSaleTv.tag = actions[1].id
            }
            else -> {
                // Zero actions, or more than two, hide both buttons; hiding them explicitly
                // matters because recycled rows may still show buttons bound for an earlier item.
                holder.setGone(R.id.confirm_after_sale_tv, true)
                    .setGone(R.id.reject_after_sale_tv, true)
            }
        }
    }
}
