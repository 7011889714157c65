/*
 * Binds each label to a single TextView row, showing its name on one line capped at ten ems with
 * an end ellipsis. The text color and the background both switch between a checked and an
 * unchecked look, read from the item's checked flag at bind time. Changing checked therefore shows
 * only after the row is bound again.
 */
package app.buyer

import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import core.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.LabelEntity

/**
 * 可选的客户标签。
 */
class CheckableLabelAdapter : BaseListAdapter<LabelEntity, BaseViewHolder>(
    R.layout.item_customer_label_manage, ArrayList()
) {
    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        // The item layout's root view must be a TextView, or this cast throws ClassCastException.
        val labelView = holder.itemView as TextView
        labelView.text = item.name
        // 限制标签名称长度。
        labelView.maxEms = 10
        labelView.maxLines = 1
        labelView.ellipsize = TextUtils.TruncateAt.END
        if (item.checked) {
            labelView.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.teal_03dac5))
        } else {
            labelView.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.label_text_color))
        }
        // The background follows the same checked flag as the text color, so the two always match.
        labelView.setBackgroundResource(
            if (item.checked) R.drawable.bg_item_customer_label_checked
            else R.drawable.bg_item_customer_label
        )
    }
}
