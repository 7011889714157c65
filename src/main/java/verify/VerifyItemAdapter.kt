/*
 * Renders the rows built by VerifyItem's Factory in one list and picks a layout for each itemType
 * registered in init. convert switches on the row subclass. Operator rows show the time and staff
 * name, rights rows show a name and a times count, goods rows use the order product layout with a
 * nested ticket-code list, and coupon rows reuse that same layout with a bolder title and a single
 * code. Goods and coupon rows set padding and background in code on every bind, so a recycled view
 * never keeps the values from the row it showed before.
 */
package verify

import android.graphics.Paint
import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import core.AppContextHolder
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.TicketListEntity
import app.navigation.SpanUtils

class VerifyItemAdapter : BaseItemAdapter<VerifyItem, BaseViewHolder>(mutableListOf()), k_2 {
    init {
        // These keys must equal the itemType values in VerifyItem. A row whose type has no key
        // here has no layout to inflate.
        addItemType(1, R.layout.item_verify_operator_layout)
        // This is the same layout GoodsListAdapter binds, so the same view ids are filled here.
        addItemType(2, R.layout.item_raw_order_product_layout)
        addItemType(3, R.layout.item_verify_benefit_layout)
        addItemType(5, R.layout.item_verify_coupon_layout)
    }

    override fun convert(holder: BaseViewHolder, item: VerifyItem) {
        // VerifyItem is sealed, so these four branches cover every subclass.
        when (item) {
            is VerifyItem.OperatorItem -> holder.setText(R.id.tv_goods_time, item.confirmTime)
                .setText(
                    R.id.tv_goods_shop_name,
                    AppContextHolder.context.getString(R.string.label_verification_staff_prefix) + item.operatorName
                )

            is VerifyItem.GoodsItem -> {
                holder.setImageUrl(
                    R.id.iv_goods_logo, item.imageUrl, 90f, 90f, R.drawable.ic_goods_default
                ).setText(R.id.tv_product_name, item.name)
                    .setText(R.id.tv_goods_price, SpanUtils.formatPrice(item.priceStr, 12, 15, 12, true))
                    .setText(R.id.tv_goods_attr_and_num, item.specDesc).setText(R.id.tv_goods_buy_count, item.num)
                    .setGone(R.id.tv_product_right, true)

                // The list is only hidden when there are no codes, and its old adapter is left as
                // it was. When codes exist, a new TicketCodeAdapter is built on each bind, so a
                // recycled row never shows another row's codes.
                holder.setGone(R.id.rv_goods_leave_message_list, item.codeList.isEmpty())
                if (item.codeList.isNotEmpty()) {
                    holder.getView<RecyclerView>(R.id.rv_goods_leave_message_list).adapter = TicketCodeAdapter(item.codeList)
                }

                // The last goods item gets a larger bottom padding and the rounded background
                holder.itemView.setPaddingRelative(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(), TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(), TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(), TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, if (item.last) 16f else 6f, AppContextHolder.context.resources.displayMetrics
                    ).toInt()
                )

                // The non-last background is set as well, because a recycled holder may still
                // carry the last row's rounded one.
                holder.itemView.setBackgroundResource(
                    if (item.last) R.drawable.bg_corners06_fff else R.color.selector_white
                )
            }

            is VerifyItem.RightsItem -> {
                // The times prefix comes from a string resource, with the raw num added straight
                // after it.
                holder.setText(R.id.tv_item_goods_name, item.name)
                    .setText(
                        R.id.tv_verify_times,
                        AppContextHolder.context.getString(R.string.label_verification_times_prefix) + item.num
                    )
            }
            is VerifyItem.CouponItem -> {
                // amountTxt and useThreshold go into the price and attribute views of the shared
                // product layout.
                holder.setText(R.id.tv_product_name, item.name)
                    .setText(R.id.tv_goods_price, item.amountTxt)
                    .setText(R.id.tv_goods_attr_and_num, item.useThreshold)
                    .setImageResource(R.id.iv_goods_logo, R.drawable.ic_coupon_item)

                val tv = holder.getView<TextView>(R.id.tv_product_name)
                // Stroking the glyphs as well as filling them, with a 0.7 px stroke, makes the
                // title look bold without changing the typeface.
                tv.paint.style = Paint.Style.FILL_AND_STROKE
                tv.paint.strokeWidth = 0.7f
                holder.setGone(R.id.rv_goods_leave_message_list, item.code.isEmpty())
                // The single code is wrapped as a one-entry TicketListEntity list, so the same
                // TicketCodeAdapter as the goods rows can show it.
                if (item.code.isNotEmpty()) {
                    holder.getView<RecyclerView>(R.id.rv_goods_leave_message_list).adapter = TicketCodeAdapter(mutableListOf(TicketListEntity(code = item.code)))
                }
                // Coupon rows always take the last-row padding. At density 3.0 the sides are 30
                // px, the top 18 px and the bottom 48 px, and toInt drops any fraction.
                holder.itemView.setPaddingRelative(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(), TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 6f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(), TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.context.resources.displayMetrics
                    ).toInt(), TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.context.resources.displayMetrics
                    ).toInt()
                )
                // Every coupon row gets the rounded background, whatever its position in the list.
                holder.itemView.setBackgroundResource(R.drawable.bg_corners06_fff)
            }

        }
    }
}
