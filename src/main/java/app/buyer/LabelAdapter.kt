/*
 * Shows customer labels as plain, non-selectable chips with one fixed color and background. Long
 * names are truncated on a single line. The list shows no more than ten labels, however many the
 * data holds.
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
 * 客户标签。
 */
class LabelAdapter : BaseListAdapter<LabelEntity, BaseViewHolder>(
    R.layout.item_customer_label_manage, ArrayList()
) {
    override fun convert(holder: BaseViewHolder, item: LabelEntity){
        // The item layout's root must be a TextView, or this cast throws.
        val labelView = holder.itemView as TextView
        labelView.text = item.name
        // 限制标签名称长度。
        labelView.maxEms = 10
        labelView.maxLines = 1
        labelView.ellipsize = TextUtils.TruncateAt.END

        labelView.setTextColor(ContextCompat.getColor(AppContextHolder.context, R.color.label_text_color))
        labelView.setBackgroundResource(R.drawable.bg_item_customer_label_plain)
    }

    /**
     * With 12 labels this returns 10, so labels after the tenth are never bound. With 10 or fewer
     * it returns the base adapter's count.
     */
    override fun getItemCount() = if (data.size > 10) 10 else super.getItemCount()
}
