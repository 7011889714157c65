/*
 * Shows each price change as four labelled lines: time, product subtotal, shipping fee and memo.
 * Each line is a new SpannableString whose label prefix is colored by the one shared
 * highlightSpan.
 */
package app.order

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import app.base.BaseLib
import app.navigation.DateFormatter
import app.navigation.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import java.util.ArrayList

class PriceChangeAdapter :
    BaseListAdapter<RawOrderEntity.PriceChangeEntity, BaseViewHolder>(R.layout.adapter_price_change, ArrayList()) {

    /**
     * This is created once per adapter and attached to every label. Its color is read from
     * BaseLib.context at construction.
     */
    private val highlightSpan = ForegroundColorSpan(
        ContextCompat.getColor(BaseLib.context, R.color.color_f33939)
    )

    override fun convert(holder: BaseViewHolder, item: RawOrderEntity.PriceChangeEntity) {
        val time = "改价时间：" + DateFormatter.formatFullDateTime(StringUtils.toLongOrDefault(item.createTime))
        val spannableStringTime = SpannableString(time).apply {
            // End index 5 is the length of the label "改价时间：" including its full-width colon, so
            // only the label is colored.
            setSpan(highlightSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val price = "产品小计：" + item.priceStr
        val spannableStringPrice = SpannableString(price).apply {
            setSpan(highlightSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val shippingFee = "运费：" + item.shippingFeeStr
        val spannableStringShippingFee = SpannableString(shippingFee).apply {
            // The shipping label "运费：" has three characters, so its span ends at 3.
            setSpan(highlightSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // An empty memo shows "无" after the label instead of leaving it blank.
        val memo = "改价备注：" + item.memo.ifEmpty { "无" }
        val spannableStringMemo = SpannableString(memo).apply {
            setSpan(highlightSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.tv_time, spannableStringTime)
            .setText(R.id.tv_price, spannableStringPrice)
            .setText(R.id.tv_shipping_fee, spannableStringShippingFee)
            .setText(R.id.tv_memo, spannableStringMemo)
    }
}
