/*
 * Binds each combined-delivery order card: the check mark, creation time, status and a summary
 * line, then a nested list of the order's goods. One colour span is built per adapter and reused
 * on every bind, and each bind gives the nested list its own new goods adapter.
 */
package app.logistics

import android.text.SpannableString
import com.chad.library.adapter.base.module.LoadMoreModule
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import core.AppContextHolder
import app.navigation.DateFormatter
import app.navigation.toSafeLong
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.CombineOrderDeliveryItemEntity
import java.util.ArrayList

class CombineOrderAdapter : BaseListAdapter<CombineOrderDeliveryItemEntity, BaseViewHolder>(
    R.layout.order_item_check_card, ArrayList()
), LoadMoreModule {

    /**
     * Resolved once from the application context when the adapter is built, not once per row.
     */
    private val highlightSpan = ForegroundColorSpan(
        ContextCompat.getColor(
            AppContextHolder.appContext(),
            R.color.app_common_price
        )
    )

    override fun convert(holder: BaseViewHolder, item: CombineOrderDeliveryItemEntity) {
        val icon = holder.getView(R.id.select_iv) as CheckedTextView
        icon.isChecked = item.check
        holder.setText(R.id.create_time_tv, DateFormatter.formatDateTime(item.createTime.toSafeLong()))
            .setText(R.id.order_status_tv, item.statusStr)
            .setText(
                R.id.consume_money_tv,
                SpannableString("共${item.goodsCount}件产品，实收(含运费)：${item.payAmountStr}").apply {
                    // Colours the summary from index 0 up to the first occurrence of the amount
                    // label, so only the goods-count part is highlighted.
                    setSpan(
                        highlightSpan, 0, indexOf("实收"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })

        // A fresh adapter is created on every bind and replaces the one a recycled view held
        // before, so goods from the previous order never linger.
        val adapter = OrderGoodsAdapter()
        val recyclerView = holder.getView(R.id.nested_rv) as RecyclerView
        recyclerView.adapter = adapter
        adapter.setNewData(item.goodsList)
    }
}
