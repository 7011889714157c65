/*
 * Renders tracking steps as a vertical timeline. Position 0 gets a green title and circle, shows
 * luckImage and hides its top divider. The last row hides its bottom divider, so the line stops at
 * the final step.
 */
package app.logistics

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.core.content.ContextCompat
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.DeliveryDetailEntity

/**
 * 物流轨迹
 */
class TransportTrackAdapter : BaseListAdapter<DeliveryDetailEntity.TransportTrackEntity, BaseViewHolder>(R.layout.item_transport_track, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: DeliveryDetailEntity.TransportTrackEntity) {
        holder.setText(R.id.tvTitle, item.content)
            .setTextColorRes(R.id.tvTitle, if (holder.bindingAdapterPosition == 0) R.color.limeGreen else R.color.androidTextPrimary)
            .setText(R.id.tvTime, item.time)
            .setVisible(R.id.topDivider, holder.bindingAdapterPosition != 0)
            .setVisible(R.id.bottomDivider, holder.bindingAdapterPosition != data.size - 1)
            .setVisible(R.id.luckImage, holder.bindingAdapterPosition == 0)
        // The tint is set in both branches because holders are recycled. For example, a holder
        // first bound at position 0 and later rebound at position 3 goes back to
        // androidTextSecondary.
        holder.getView<ImageView>(R.id.circleImage).imageTintList = if (holder.bindingAdapterPosition == 0)
            ColorStateList.valueOf(ContextCompat.getColor(AppContextHolder.context(), R.color.limeGreen))
        else
            ColorStateList.valueOf(ContextCompat.getColor(AppContextHolder.context(), R.color.androidTextSecondary))
    }

}
