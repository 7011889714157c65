/*
 * Binds message-template entries to rows, each showing a title and either an image or a text
 * value. Type 7 entries show an image whose view is sized from the entry's size, with a fixed
 * fallback size when the width or height is zero. Type 5 and 6 entries format their content as a
 * date, a date-time or a time of day, and other types show the content as it is.
 */
package app.order

import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity
import com.mibevo.tourism.seller.utils.calcScaledSize
import app.base.BaseLib
import app.image.ImageLoader
import app.navigation.DateFormatter
import app.navigation.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import java.util.ArrayList

class LeaveMsgAdapter :
    BaseListAdapter<LeaveMsgTemplateEntity.LeaveMsgEntity, BaseViewHolder>(R.layout.adapter_leave_msg, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: LeaveMsgTemplateEntity.LeaveMsgEntity) {
        holder.setText(R.id.tv_title, item.title)
        //图片
        if (item.type == 7) {
            // A zero width or height falls back to 240 by 140 pixels. Otherwise calcScaledSize
            // gets the size and 24dp converted to pixels.
            val imgSize = if (item.size.width == 0f || item.size.height == 0f) {
                intArrayOf(240, 140)
            } else {
                val size = item.size
                val radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24f, BaseLib.context.resources.displayMetrics
                )
                calcScaledSize(size, radius, true)
            }
            // Layout params are replaced on every bind because a recycled view may still carry
            // another entry's size. The top margin is 5dp converted to pixels.
            holder.getView<ImageView>(R.id.iv_img)
                .layoutParams = LinearLayout.LayoutParams(
                imgSize[0], imgSize[1]
            ).apply {
                setMargins(
                    0, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 5f, BaseLib.context.resources.displayMetrics
                    ).toInt(), 0, 0
                )
            }
            ImageLoader.loadImageDefaults(
                holder.getView(R.id.iv_img),
                item.content
            )
            // Each branch hides the other view because the same row view can be reused for both
            // image and text entries.
            holder.setGone(R.id.tv_value, true)
                .setGone(R.id.iv_img, false)
        } else {
            holder.setGone(R.id.tv_value, false)
                .setGone(R.id.iv_img, true)
                .setText(R.id.tv_value, when (item.type) {
                    5 -> DateFormatter.formatDate(StringUtils.toLongOrDefault(item.content))
                    6 -> {
                        // Only withDate equal to true gives a full date-time. Both false and null
                        // send the content, parsed as an int, to formatTimeOfDay.
                        if (item.withDate == true) {
                            DateFormatter.formatDateTime(StringUtils.toLongOrDefault(item.content))
                        } else {
                            DateFormatter.formatTimeOfDay(StringUtils.toIntOrDefault(item.content))
                        }
                    }

                    else -> item.content
                })
        }
    }

    /**
     * The data list is left intact and only positions 0 and 1 are bound. For example, five entries
     * still produce two rows.
     */
    override fun getItemCount(): Int {
        //最多显示两条
        return if (data.size > 2) {
            2
        } else {
            data.size
        }
    }
}
