/*
 * Binds each LabelEntity to a single TextView row. Every call sets text, colour, background and
 * tint, so a recycled row never keeps the long-press highlight of another item.
 */
package app.buyer

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.content.res.ColorStateList
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.LabelEntity
import core.AppContextHolder

class LabelAdapter2 : BaseListAdapter<LabelEntity, BaseViewHolder>(R.layout.item_tv_label, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: LabelEntity) {
        helper.itemView.apply {
            (this as TextView).run {
                text = item.name
                // Limits the label to one line about ten ems wide and ends longer names with an
                // ellipsis.
                maxEms = 10
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
                setTextColor(
                    if (item.longPress) ContextCompat.getColor(AppContextHolder.context(), R.color.white)
                    else ContextCompat.getColor(AppContextHolder.context(), R.color.colorListViewTitleText)
                )
                setBackgroundResource(if (item.longPress) R.drawable.shape_common_green else R.drawable.shape_common_gray_3f)
                // Only long-pressed items get a tint. Others get null so the gray drawable shows
                // untinted and a recycled row drops its old tint.
                backgroundTintList = if (item.longPress)
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            AppContextHolder.context(),
                            R.color.colorListViewTitleText
                        )
                    )
                else null

            }
        }
    }

}
