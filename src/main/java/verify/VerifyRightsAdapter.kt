/*
 * Binds rights entries to verify_rights_item_1 rows, each field shown after a label that is passed
 * to applySpan together with highlightSpan.
 */
package verify

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import core.AppContextHolder
import app.navigation.applySpan
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity

class VerifyRightsAdapter :
    BaseListAdapter<VerifyRightsListEntity, BaseViewHolder>(layoutResId = R.layout.verify_rights_item_1, data = ArrayList()) {
    /**
     * One span instance, built once per adapter with the primary color, is handed to every row and
     * field.
     */
    val highlightSpan =
        ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.context, R.color.primary))

    override fun convert(holder: BaseViewHolder, item: VerifyRightsListEntity) {
        // Unlike the other fields, end_time gets no prefix here; its text is timeRangeStr's own,
        // and the verify count is read through get().
        holder.setText(R.id.name,
            "权益名称：${item.name}".applySpan(highlightSpan, "权益名称："))
            .setText(R.id.verify_times,
                SpannableString("核销次数：${item.verifyTimes.get()}").applySpan(
                    highlightSpan,
                    "核销次数："))
            .setText(R.id.card_name,
                SpannableString("所属权益卡：${item.cardName}").applySpan(
                    highlightSpan,
                    "所属权益卡："))
            .setText(R.id.end_time,
                SpannableString(item.timeRangeStr.toString()).applySpan(
                    highlightSpan,
                    "有效期："))

    }
}
