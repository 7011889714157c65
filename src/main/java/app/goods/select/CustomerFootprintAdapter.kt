/*
 * Binds buyer-footprint rows in a load-more list: each row shows the viewed goods' image, price,
 * formatted date and name, with a styled prefix on the name for type "3" goods. Rows are grouped
 * by day by comparing each item's formatted date with its neighbours' dates. That comparison
 * decides whether the day header shows and which margin and background the row gets.
 */
package app.goods.select

import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.RelativeLayout
import core.AppContextHolder
import app.navigation.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.ui.text.GradientTagSpan
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RawCustomerFootprintEntity
import java.util.ArrayList

/**
 * CustomerFootprintAdapter
 *
 * Designed for: 买家足迹项数据展示适配器
 */
class CustomerFootprintAdapter : BaseListAdapter<RawCustomerFootprintEntity, BaseViewHolder>(
    R.layout.item_customer_footprint,
    ArrayList()
), k_2 {

    /**
     * One span instance is reused for every type "3" row and covers only the two-character prefix.
     */
    private val shadowStyle = GradientTagSpan(.0f, 3f, 10f, .0f, 5f, -1, -48317, -35772, 2.0f)

    init {
        // Registers the send view so that taps on it go to the adapter's child click listener.
        addChildClickViewIds(R.id.send_text)
    }

    override fun convert(holder: BaseViewHolder, item: RawCustomerFootprintEntity) {
        // 填充浏览商品数据
        holder.setImageUrl(R.id.picture, item.imageUrl, 90f, 90f)
            .setText(R.id.price_text, item.priceStr)
            .setText(R.id.goods_amount_text, DateFormatter.formatDate(item.date))

        // For type "3" the name becomes "分销" plus the name, with the span on characters 0 to 2.
        if (item.type == "3") {
            val fullDisplayName = "分销${item.name}"
            val spannable = SpannableString(fullDisplayName)
            spannable.setSpan(shadowStyle, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.goods_name_text, spannable)
        } else {
            holder.setText(R.id.goods_name_text, item.name)
        }

        // 处理是否显示日期部分
        if (holder.bindingAdapterPosition != 0 && DateFormatter.formatDate(getItem(holder.bindingAdapterPosition).date) == DateFormatter.formatDate(getItem(holder.bindingAdapterPosition - 1).date)) {
            // A row hides its day header when its formatted date equals the previous row's, so
            // only the first row of each day shows it; row 0 always shows it.
            holder.setGone(R.id.day_text, true)
        } else {
            holder.setGone(R.id.day_text, false)
        }

        // 处理同一天条目之间的间距与背景
        val binding = holder.getView<RelativeLayout>(R.id.content_container)
        val lp = binding.layoutParams as LinearLayout.LayoutParams
        // If the next row falls on the same day, the bottom margin is dropped and the grouped
        // background is used. The last row in the list and the last row of each day get a 10dp
        // gap, converted to pixels with the display metrics, and the container drawable.
        if (holder.bindingAdapterPosition != data.size - 1 &&
            DateFormatter.formatDate(getItem(holder.bindingAdapterPosition).date) ==
            DateFormatter.formatDate(getItem(holder.bindingAdapterPosition + 1).date)) {
            lp.bottomMargin = 0
            binding.setBackgroundResource(R.color.bg_tag)
        } else {
            lp.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.context.resources.displayMetrics).toInt()
            binding.setBackgroundResource(R.drawable.bg_user_footprint_item_container)
        }
        // Assigning the params back makes the view pick up the changed margin.
        binding.layoutParams = lp
    }
}
