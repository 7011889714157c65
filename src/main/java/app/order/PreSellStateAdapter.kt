/*
 * Shows a chain of presale stage rows and colors each row by its status string. The connector
 * above a row is hidden on the first row and the one below is hidden on the last, so connectors
 * appear only between stages. Status "1" and "4" color the connectors and icon with color_main,
 * "2" uses color_ffb400, and any other value uses color_d2d5d6.
 */
package app.order

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import app.base.BaseLib
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import java.util.ArrayList

/**
 * @描述 预售商品状态
 */
class PreSellStateAdapter :
    BaseListAdapter<RawOrderEntity.PreSellStateEntity, BaseViewHolder>(R.layout.adapter_pre_sell_state, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: RawOrderEntity.PreSellStateEntity) {
        // Visibility compares bindingAdapterPosition with 0 and data.size - 1. With three stages,
        // row 0 hides only view_top, row 2 hides only view_bottom, and row 1 shows both.
        holder.setVisible(R.id.view_top, holder.bindingAdapterPosition != 0)
            .setVisible(R.id.view_bottom, holder.bindingAdapterPosition != data.size - 1)
            .setBackgroundResource(
                R.id.view_top, when (item.status) {
                    "1" -> R.color.color_main
                    "2" -> R.color.color_ffb400
                    "4" -> R.color.color_main
                    else -> R.color.color_d2d5d6
                }
            )
            .setBackgroundResource(
                R.id.view_bottom, when (item.status) {
                    "1" -> R.color.color_main
                    "2" -> R.color.color_ffb400
                    "4" -> R.color.color_main
                    else -> R.color.color_d2d5d6
                }
            )
        // imageTintList takes a ColorStateList, so each resource color is first resolved through
        // BaseLib.context and then wrapped.
        holder.getView<ImageView>(R.id.iv_status)
            .imageTintList = when (item.status) {
            "1" -> ColorStateList.valueOf(ContextCompat.getColor(BaseLib.context, R.color.color_main))
            "2" -> ColorStateList.valueOf(ContextCompat.getColor(BaseLib.context, R.color.color_ffb400))
            "4" -> ColorStateList.valueOf(ContextCompat.getColor(BaseLib.context, R.color.color_main))
            else -> ColorStateList.valueOf(ContextCompat.getColor(BaseLib.context, R.color.color_d2d5d6))
        }
        // Title and info use a different mapping from the connectors: "4" becomes color_f33939 and
        // "1" falls to the color_d2d5d6 default. The tips view is hidden when tips is empty.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_info, item.price)
            .setText(R.id.tv_tips, item.tips)
            .setGone(R.id.tv_tips, item.tips.isEmpty())
            .setTextColorRes(
                R.id.tv_title, when (item.status) {
                    "2" -> R.color.color_ffb400
                    "4" -> R.color.color_f33939
                    else -> R.color.color_d2d5d6
                }
            )
            .setTextColorRes(
                R.id.tv_info, when (item.status) {
                    "2" -> R.color.color_ffb400
                    "4" -> R.color.color_f33939
                    else -> R.color.color_d2d5d6
                }
            )
    }
}
