/*
 * Binds refund records into rows that show the completion time and the refunded amount, with the
 * amount shown in bold.
 */
package app.order

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.BusinessRecordsEntity
import app.base.BaseLib
import app.navigation.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import java.util.ArrayList

/**
 * @描述 退款记录
 */
class RefundRecordAdapter :
    BaseListAdapter<BusinessRecordsEntity, BaseViewHolder>(R.layout.adapter_refund_record, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: BusinessRecordsEntity) {
        holder.setText(
            R.id.tv_refund_time, "退款时间：" + DateFormatter.formatFullDateTime(item.completeTime)
        )
        // The amount is the str_price string followed by refundAmount. The bold span starts at the
        // prefix length, 5, so only the text after the label is bold.
        val price = BaseLib.context.getString(R.string.str_price) + item.refundAmount
        val prefix = "退款金额："
        val combinedText = prefix + price
        val spannableString = SpannableString(combinedText).apply {
            setSpan(StyleSpan(Typeface.BOLD), prefix.length, combinedText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.setText(R.id.tv_amount, spannableString)
    }
}
