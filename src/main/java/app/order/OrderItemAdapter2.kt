/*
 * Binds a list that mixes order info, goods and operate entries in a RecyclerView adapter with
 * load-more support, and convert decides what to fill from the entity's subtype. The init block
 * registers three view types, each with its own layout, and lists the child views whose taps go to
 * the adapter's child-click listener. Operate rows have up to four action buttons.
 * onCreateViewHolder fixes their width once per holder, and convert sets their visibility, label
 * and tag on every bind. The button width and the highlight span are computed once, when the
 * adapter is built.
 */
package app.order

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.utils.OrderTextFormatter
import core.AppContextHolder
import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModule
import util.screenWidth

class OrderItemAdapter2 : BaseItemAdapter<OrderItemEntity, BaseViewHolder>(arrayListOf()), AdapterModule {

    /**
     * Eighteen percent of the screen width, truncated. On a 1080-pixel-wide screen, 1080 × 0.18 =
     * 194.4, so each action button gets 194 pixels.
     */
    private val actionButtonWidth = (screenWidth() * .18).toInt()

    /**
     * One span instance, colored through the application context, is reused for the payment text
     * of every operate row that gets bound.
     */
    private val highlightSpan = ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context(), R.color.color_price_red))

    init {
        addItemType(0, R.layout.a2_item_order_info)
        addItemType(1, R.layout.a2_item_order_goods)
        addItemType(2, R.layout.a2_item_order_operate)

        // Taps on these ids go to the child-click listener. The action buttons carry the action id
        // in their tag, so a listener can tell from the clicked view which action was chosen.
        addChildClickViewIds(
            R.id.layout_order,
            R.id.action_1,
            R.id.action_2,
            R.id.action_3,
            R.id.action_4,
            R.id.iv_cancel_operate
        )
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemEntity) {
        when (item) {
            is OrderItemEntity.InfoEntity -> {
                // Fills the order header: the formatted creation time with its tag, the status
                // text, the buyer avatar and the buyer name.
                holder
                    .setText(R.id.tv_order_info, OrderTextFormatter.buildOrderTagText(item.createTime, item.orderTag))
                    .setText(R.id.tv_order_status, item.statusStr)
                    .setImageUrl(R.id.iv_order_avatar, item.buyerAvatar, 32f, 32f, R.drawable.ic_avatar, R.drawable.ic_avatar)
                    .setText(R.id.tv_buyer_name, item.buyerName)
            }
            is OrderItemEntity.GoodsEntity -> {
                // The tag label is filled and then hidden when the tag is empty, so a recycled
                // holder never shows an earlier row's tag. A quantity of 3 is shown as "x3".
                holder
                    .setImageUrl(R.id.iv_image, item.imageUrl, 90f, 90f, R.drawable.default_product_icon)
                    .setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_spec, item.specDesc)
                    .setText(R.id.tv_num, "x${item.num}")
                    .setText(R.id.tv_status, item.statusStr)
                    .setText(R.id.tv_price, item.priceStr)
                    .setText(R.id.tv_tag, item.tag)
                    .setGone(R.id.tv_tag, item.tag.isEmpty())
            }
            is OrderItemEntity.OperateEntity -> {

                //整单实收
                val priceTip = SpannableString("共${item.goodsCount}件产品，实收(含运费)：${item.payAmountStr}").apply {
                    // With goodsCount 3, six characters come before the received-amount label, so
                    // indexOf returns 6 and the span colors indices 0 to 5, the product-count
                    // phrase. A two-digit count moves the end to 7.
                    val startIndex = 0
                    setSpan(highlightSpan, startIndex, indexOf("实收"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The remark line is hidden when the memo is empty, so the row never shows the
                // label alone.
                holder
                    .setText(R.id.tv_payment, priceTip)
                    .setText(R.id.tv_remark, "备注：${item.sellerMemo}")
                    .setGone(R.id.tv_remark, item.sellerMemo.isEmpty())

                // asReversed gives a reversed view of the list, so actions[0] is the last entry of
                // item.actions. With actions [a, b, c, d], action_1 shows d and action_4 shows a.
                val actions = item.actions.asReversed()
                // Every branch sets the visibility of all four buttons and the cancel icon.
                // Holders are recycled, so a row with fewer actions would otherwise keep buttons
                // that an earlier row showed. Text and tag are written only for the buttons that
                // are made visible.
                when (item.actions.size) {
                    4 -> {
                        holder.setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, true)
                            .setVisible(R.id.action_3, true)
                            .setVisible(R.id.action_4, true)
                            .setVisible(R.id.iv_cancel_operate, false)
                        holder.getView<TextView>(R.id.action_1).apply {
                            text = actions[0].name
                            tag = actions[0].id
                        }
                        holder.getView<TextView>(R.id.action_2).apply {
                            text = actions[1].name
                            tag = actions[1].id
                        }

                        holder.getView<TextView>(R.id.action_3).apply {
                            text = actions[2].name
                            tag = actions[2].id
                        }
                        holder.getView<TextView>(R.id.action_4).apply {
                            text = actions[3].name
                            tag = actions[3].id
                        }
                    }
                    // Three actions [a, b, c] become action_1 = c, action_2 = b and action_3 = a,
                    // with action_4 hidden.
                    3 -> {
                        holder.setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, true)
                            .setVisible(R.id.action_3, true)
                            .setVisible(R.id.action_4, false)
                            .setVisible(R.id.iv_cancel_operate, false)
                        holder.getView<TextView>(R.id.action_1).apply {
                            text = actions[0].name
                            tag = actions[0].id

                        }
                        holder.getView<TextView>(R.id.action_2).apply {
                            text = actions[1].name
                            tag = actions[1].id

                        }

                        holder.getView<TextView>(R.id.action_3).apply {
                            text = actions[2].name
                            tag = actions[2].id

                        }
                    }
                    2 -> {
                        holder.setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, true)
                            .setVisible(R.id.action_3, false)
                            .setVisible(R.id.action_4, false)
                            .setVisible(R.id.iv_cancel_operate, false)
                        holder.getView<TextView>(R.id.action_1).apply {
                            text = actions[0].name
                            tag = actions[0].id

                        }

                        holder.getView<TextView>(R.id.action_2).apply {
                            text = actions[1].name
                            tag = actions[1].id

                        }
                    }
                    // With one action, only action_1 is shown, and it holds that action.
                    1 -> {
                        holder.setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, false)
                            .setVisible(R.id.action_3, false)
                            .setVisible(R.id.action_4, false)
                            .setVisible(R.id.iv_cancel_operate, false)
                        holder.getView<TextView>(R.id.action_1).apply {
                            text = actions[0].name
                            tag = actions[0].id

                        }
                    }
                    0 -> {
                        //无操作按钮，隐藏操作区域
                        holder.setVisible(R.id.action_1, false)
                            .setVisible(R.id.action_2, false)
                            .setVisible(R.id.action_3, false)
                            .setVisible(R.id.action_4, false)
                            .setVisible(R.id.iv_cancel_operate, false)
                    }

                    else -> {
                        //超过四个操作，只显示前三个
                        holder.setVisible(R.id.action_1, true)
                            .setVisible(R.id.action_2, true)
                            .setVisible(R.id.action_3, true)
                            .setVisible(R.id.action_4, false)
                            .setVisible(R.id.iv_cancel_operate, true)
                        // With more than four actions, the buttons take the first three entries of
                        // the reversed list, which are the last three of item.actions. For [a, b,
                        // c, d, e] they show e, d and c. This is the only branch that shows
                        // iv_cancel_operate.
                        holder.getView<TextView>(R.id.action_1).apply {
                            text = actions[0].name
                            tag = actions[0].id
                        }
                        holder.getView<TextView>(R.id.action_2).apply {
                            text = actions[1].name
                            tag = actions[1].id
                        }
                        holder.getView<TextView>(R.id.action_3).apply {
                            text = actions[2].name
                            tag = actions[2].id
                        }
                    }
                }
            }
            else -> {

            }
        }


    }

    /**
     * Button widths are set here, once per created holder, rather than on each bind. getViewOrNull
     * returns null for a layout without a given button, and ?.run then skips that button.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType).apply {
            getViewOrNull<View>(R.id.action_1)?.run {
                // Assigning layoutParams back, instead of only changing the width field, makes the
                // view request a new layout with the new width.
                val lps = layoutParams
                lps.width = actionButtonWidth
                layoutParams = lps
            }
            getViewOrNull<View>(R.id.action_2)?.run {
                val lps = layoutParams
                lps.width = actionButtonWidth
                layoutParams = lps
            }
            getViewOrNull<View>(R.id.action_3)?.run {
                val lps = layoutParams
                lps.width = actionButtonWidth
                layoutParams = lps
            }
            getViewOrNull<View>(R.id.action_4)?.run {
                val lps = layoutParams
                lps.width = actionButtonWidth
                layoutParams = lps
            }
        }
    }
}
