/*
 * Binds a flat list of order rows into three layouts: an info header, one goods row per product
 * and an operate footer with payment, remark and up to four action buttons. BaseItemAdapter picks
 * the layout from each item's type code, onCreateDefViewHolder widens the action buttons once per
 * created holder, and convert fills the views each time a row is bound. Child clicks on the order
 * area, the four action slots and iv_cancel_operate are registered so the host can react to them.
 * Because holders are recycled, every branch of convert sets each view it touches, including
 * hidden and cleared states.
 */
package app.order

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.navigation.ToastUtils
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.utils.OrderTextFormatter
import core.AppContextHolder

/**
 * Starts from an empty ArrayList, so rows arrive later through the adapter's data methods; k_2 is
 * mixed in as a module.
 */
class OrderItemAdapter : BaseItemAdapter<OrderItemEntity, BaseViewHolder>(ArrayList()),
    k_2 {
    /**
     * 18% of the width ToastUtils.getScreenWidth returns, truncated toward zero; for example 1080
     * gives 194.4, stored as 194.
     */
    private val thumbWidth: Int = (ToastUtils.getScreenWidth() * 0.18).toInt()
    /**
     * One span instance, resolved once from the app context, is attached to every payment line
     * this adapter builds.
     */
    private val highlightSpan = ForegroundColorSpan(
        ContextCompat.getColor(
            AppContextHolder.getContext(),
            R.color.aerial_orange
        )
    )

    init {
        // Type codes 0, 1 and 2 must match the item types OrderItemEntity reports, or a row gets
        // no layout.
        addItemType(0, R.layout.a2_item_order_info)
        addItemType(1, R.layout.a2_item_order_goods)
        addItemType(2, R.layout.a2_item_order_operate)
        // Only these views forward clicks to the adapter's child click listener; other views in
        // the rows do not.
        addChildClickViewIds(
            R.id.layout_order,
            R.id.action_1,
            R.id.action_2,
            R.id.action_3,
            R.id.action_4,
            R.id.iv_cancel_operate
        )
    }

    /**
     * Widths are fixed at creation, not at bind, so they cost nothing on recycling.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // getViewOrNull yields null for layouts that lack the view, so those holders are skipped;
        // layoutParams is reassigned so the view relays out with the new width.
        holder.getViewOrNull<View>(R.id.action_1)?.let { view ->
            val params = view.layoutParams
            params.width = thumbWidth
            view.layoutParams = params
        }
        holder.getViewOrNull<View>(R.id.action_2)?.let { view ->
            val params = view.layoutParams
            params.width = thumbWidth
            view.layoutParams = params
        }
        holder.getViewOrNull<View>(R.id.action_3)?.let { view ->
            val params = view.layoutParams
            params.width = thumbWidth
            view.layoutParams = params
        }
        holder.getViewOrNull<View>(R.id.action_4)?.let { view ->
            val params = view.layoutParams
            params.width = thumbWidth
            view.layoutParams = params
        }
        return holder
    }

    /**
     * Dispatches on the entity subtype; each branch writes only the views of its own layout.
     */
    override fun convert(holder: BaseViewHolder, item: OrderItemEntity) {
        when (item) {
            is OrderItemEntity.InfoEntity -> holder
                .setText(
                    R.id.tv_order_info,
                    OrderTextFormatter.buildOrderTagText(item.createTime, item.orderTag)
                )
                .setText(R.id.tv_order_status, item.statusStr)
                .setImageUrl(
                    R.id.iv_order_avatar,
                    item.buyerAvatar,
                    32f,
                    32f,
                    R.drawable.ic_customer_default,
                    R.drawable.ic_customer_default
                )
                .setText(R.id.tv_buyer_name, item.buyerName)
                .apply {
                    val tv = getView<TextView>(R.id.tv_buyer_name)
                    // A source of 0 clears the icon explicitly, since a recycled view may still
                    // show one from a previous buyer.
                    if (item.customerSource == 0) {
                        tv.setCompoundDrawables(null, null, null, null)
                    } else {
                        // setCompoundDrawables draws nothing sized unless bounds are set, so they
                        // are set to the drawable's intrinsic size first; the icon goes in the
                        // right slot.
                        val drawable = ContextCompat.getDrawable(tv.context, R.drawable.ic_link)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.intrinsicWidth,
                            drawable.intrinsicHeight
                        )
                        tv.setCompoundDrawables(
                            null,
                            null,
                            drawable,
                            null
                        )
                    }
                }

            is OrderItemEntity.GoodsEntity -> holder
                .setImageUrl(
                    R.id.iv_image,
                    item.imageUrl,
                    90f,
                    90f,
                    R.drawable.ic_image_placeholder
                )
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_spec, item.specDesc)
                .setText(R.id.tv_num, "x${item.num}")
                .setText(R.id.tv_status, item.statusStr)
                .setText(R.id.tv_price, item.priceStr)
                .setText(R.id.tv_tag, item.tag)
                .setGone(R.id.tv_tag, item.tag.isEmpty())

            is OrderItemEntity.OperateEntity -> {
                // The text uses full-width Chinese punctuation, which the indexOf below relies on
                // matching exactly.
                val pay = SpannableString("共${item.goodsCount}件产品，实收(含运费)：${item.payAmountStr}")
                // Colours from the start up to, but not including, "实收": with goodsCount 3 the
                // text begins "共3件产品，实收", so the six characters "共3件产品，" are highlighted.
                pay.setSpan(
                    highlightSpan,
                    0,
                    pay.indexOf("实收"),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder
                    .setText(
                        R.id.tv_payment,
                        pay
                    )
                    .setText(R.id.tv_remark, "备注：${item.sellerMemo}")
                    .setGone(R.id.tv_remark, item.sellerMemo.isEmpty())
                // The list is read in reverse, so the last action fills action_1; with actions [a,
                // b] action_1 shows b and action_2 shows a.
                val actions = item.actions.asReversed()
                // Each count sets all five slots, because a recycled holder may still show buttons
                // from a row with more actions.
                when (actions.size) {
                    // No actions: every button and the cancel icon are hidden.
                    0 -> holder
                        .setVisible(R.id.action_1, false)
                        .setVisible(R.id.action_2, false)
                        .setVisible(R.id.action_3, false)
                        .setVisible(R.id.action_4, false)
                        .setVisible(R.id.iv_cancel_operate, false)

                    1 -> {
                        // Only slot 1 is shown and labelled; its tag carries the action id next to
                        // the label.
                        holder
                            .setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, false)
                            .setVisible(R.id.action_3, false)
                            .setVisible(R.id.action_4, false)
                            .setVisible(R.id.iv_cancel_operate, false)
                        holder.getView<TextView>(R.id.action_1).let {
                            it.text = actions[0].name
                            it.tag = actions[0].id
                        }
                    }

                    2 -> {
                        // Two actions fill slots 1 and 2 in reversed order.
                        holder
                            .setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, true)
                            .setVisible(R.id.action_3, false)
                            .setVisible(R.id.action_4, false)
                            .setVisible(R.id.iv_cancel_operate, false)
                        holder.getView<TextView>(R.id.action_1).let {
                            it.text = actions[0].name
                            it.tag = actions[0].id
                        }
                        holder.getView<TextView>(R.id.action_2).let {
                            it.text = actions[1].name
                            it.tag = actions[1].id
                        }
                    }

                    3 -> {
                        // Three actions fill slots 1 to 3; slot 4 stays hidden.
                        holder
                            .setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, true)
                            .setVisible(R.id.action_3, true)
                            .setVisible(R.id.action_4, false)
                            .setVisible(R.id.iv_cancel_operate, false)
                        holder.getView<TextView>(R.id.action_1).let {
                            it.text = actions[0].name
                            it.tag = actions[0].id
                        }
                        holder.getView<TextView>(R.id.action_2).let {
                            it.text = actions[1].name
                            it.tag = actions[1].id
                        }
                        holder.getView<TextView>(R.id.action_3).let {
                            it.text = actions[2].name
                            it.tag = actions[2].id
                        }
                    }

                    4 -> {
                        // Four actions use every slot, and the cancel icon stays hidden because
                        // nothing is left over.
                        holder
                            .setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, true)
                            .setVisible(R.id.action_3, true)
                            .setVisible(R.id.action_4, true)
                            .setVisible(R.id.iv_cancel_operate, false)
                        holder.getView<TextView>(R.id.action_1).let {
                            it.text = actions[0].name
                            it.tag = actions[0].id
                        }
                        holder.getView<TextView>(R.id.action_2).let {
                            it.text = actions[1].name
                            it.tag = actions[1].id
                        }
                        holder.getView<TextView>(R.id.action_3).let {
                            it.text = actions[2].name
                            it.tag = actions[2].id
                        }
                        holder.getView<TextView>(R.id.action_4).let {
                            it.text = actions[3].name
                            it.tag = actions[3].id
                        }
                    }

                    else -> holder
                        .setVisible(R.id.action_1, true)
                        .setVisible(R.id.action_2, true)
                        .setVisible(R.id.action_3, true)
                        .setVisible(R.id.action_4, false)
                        .setVisible(R.id.iv_cancel_operate, true)
                        .apply {
                            this.getView<TextView>(R.id.action_1).let {
                                it.text = actions[0].name
                                it.tag = actions[0].id
                            }
                            this.getView<TextView>(R.id.action_2).let {
                                it.text = actions[1].name
                                it.tag = actions[1].id
                            }
                            this.getView<TextView>(R.id.action_3).let {
                                it.text = actions[2].name
                                it.tag = actions[2].id
                            }
                        }
                }
            }
        }
    }
}
