/*
 * Binds each customer footprint to a row showing its image, price, formatted time and title. Items
 * of type "2" get a two-character prefix styled with a gradient tag. Rows are grouped by comparing
 * the fromTime text of neighbouring items. The time line shows only where that text differs from
 * the previous item. The bottom margin and background depend on whether the next item matches. The
 * class also implements the load-more module interface, so the fragment can use loadMoreModule.
 */
package app.footprint.ui

import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.RelativeLayout
import core.AppContextHolder
import app.navigation.fromTime
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.ui.text.GradientTagSpan
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RawCustomerFootprintEntity

/**
 * 客户足迹适配器
 */
class FootprintAdapter : BaseListAdapter<RawCustomerFootprintEntity, BaseViewHolder>(R.layout.item_footprint, ArrayList()), k_2 {

    /**
     * One span instance is created per adapter and reused for every tagged title.
     */
    private val highlightStyle = GradientTagSpan(0f, 3f, 10f, 0f, 5f, -1, -48317, -35772, 2f)

    override fun convert(holder: BaseViewHolder, item: RawCustomerFootprintEntity) {
        holder
            .setImageUrl(R.id.item_footprint_img, item.imageUrl, 90f, 90f)
            .setText(R.id.item_footprint_price, item.priceStr)
            .setText(R.id.item_footprint_time, fromTime(item.date))

        if(item.type == "2") { // 分销
            val styleStr = SpannableString("分销${item.name}")
            // The span covers indices 0 to 2, exactly the two-character prefix, so the name that
            // follows keeps normal styling.
            styleStr.setSpan(highlightStyle, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.item_footprint_title, styleStr)
        } else {
            holder.setText(R.id.item_footprint_title, item.name)
        }

        // 处理时间线显隐
        if (holder.bindingAdapterPosition != 0
            && fromTime(getItem(holder.bindingAdapterPosition).date)
            == fromTime(getItem(holder.bindingAdapterPosition - 1).date)
        ) {
            // The line is hidden when the previous item formats to the same time text, so only the
            // first row of each run shows it. Position 0 always shows it.
            holder.setGone(R.id.item_footprint_time_line, true)
        } else {
            holder.setGone(R.id.item_footprint_time_line, false)
        }

        // 设置中间线
        val itemView = holder.getView<RelativeLayout>(R.id.item_footprint_content)
        // This cast requires the content view's parent to be a LinearLayout.
        val layoutParams = itemView.layoutParams as LinearLayout.LayoutParams

        // 与下一条同一天时去掉间距
        if (holder.bindingAdapterPosition != (data.size -1)
            && fromTime(getItem(holder.bindingAdapterPosition).date) ==
            fromTime(getItem(holder.bindingAdapterPosition + 1).date)) {
            // When the next item has the same time text, the cards are joined with no gap. The
            // last item always falls to the else branch.
            layoutParams.bottomMargin = 0
            itemView.setBackgroundResource(R.color.grey6_line)
        } else {
            // The 10 dp gap is converted to pixels with the app context's display metrics. For
            // example, at density 2.0 it becomes 20 px.
            val value = 10
            // dp 转 px
            layoutParams.bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), AppContextHolder.context.resources.displayMetrics).toInt()
            itemView.setBackgroundResource(R.drawable.bg_ffffff_radiu_5)
        }
        // Reassigning layoutParams applies the changed margin to the view.
        itemView.layoutParams = layoutParams
    }
}
