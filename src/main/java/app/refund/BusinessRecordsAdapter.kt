/*
 * Binds each business refund record to a row of the adapter_business_records layout. Time, goods
 * image, name and specification are set directly, and the refund amount is shown as a styled
 * SpannableString. The four span objects are built once per adapter from BaseLib.context and
 * reused for every row that convert binds.
 */
package app.refund

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.base.BaseLib
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.BusinessRecordsEntity

class BusinessRecordsAdapter :
    BaseListAdapter<BusinessRecordsEntity, BaseViewHolder>(R.layout.adapter_business_records, ArrayList()),
    k_2 {

    /**
     * 12sp is converted to whole pixels with the app context's display metrics, and this is done
     * only once, when the adapter is constructed.
     */
    private val labelSizeSpan = AbsoluteSizeSpan(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            BaseLib.context.resources.displayMetrics
        ).toInt()
    )
    /**
     * This has the same 12sp size as labelSizeSpan but is a separate object, because setSpan with
     * an already attached span only moves it to the new range.
     */
    private val amountSizeSpan = AbsoluteSizeSpan(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f,
            BaseLib.context.resources.displayMetrics
        ).toInt()
    )


    private val boldStyleSpan = StyleSpan(Typeface.BOLD)
    private val colorSpan =
        ForegroundColorSpan(ContextCompat.getColor(BaseLib.context, R.color.positive))

    /**
     * The list adapter calls this for each item it binds, and each holder setter returns the
     * holder so the calls can be chained.
     */
    override fun convert(holder: BaseViewHolder, item: BusinessRecordsEntity) {
        holder
            .setText(R.id.tv_time, item.time)
            .setImageUrl(
                R.id.iv_goods_image,
                item.imageUrl,
                width = 90f,
                height = 90f
            )
            .setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_specification, item.specDesc)
            .setText(
                R.id.tv_refund_amount, SpannableString("退款金额：" + item.refundPriceStr).apply {
                    // Spans are placed relative to the first occurrence of the currency string, so
                    // refundPriceStr must contain it, since indexOf gives -1 otherwise. For
                    // example, a 12-character text with the sign at index 5 gets label size on
                    // 5..6, bold on 6..9, amount size on 9..12 and colour on 5..12.
                    val yuan = BaseLib.context.getString(R.string.yuan)
                    // Currency sign and the last three characters get their own size,
                    // the part between them is bold, everything from the sign on is colored
                    setSpan(
                        labelSizeSpan,
                        indexOf(yuan),
                        indexOf(yuan) + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // length - 3 is at least 2, because the fixed prefix alone is five characters
                    // long.
                    setSpan(
                        amountSizeSpan,
                        length - 3,
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        boldStyleSpan,
                        indexOf(yuan) + 1,
                        length - 3,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        colorSpan,
                        indexOf(yuan),
                        length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
    }
}
