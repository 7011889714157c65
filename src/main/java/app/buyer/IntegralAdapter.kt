/*
 * Binds each points record to a row showing its reason, time and signed amount. It also mixes in
 * AnimationModule from the adapter library.
 */
package app.buyer

import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.IntegralEntity

class IntegralAdapter : BaseListAdapter<IntegralEntity, BaseViewHolder>(
    R.layout.item_customer_integral, ArrayList()
), AnimationModule {
    override fun convert(holder: BaseViewHolder, item: IntegralEntity) {
        // The color depends only on whether pointsStr contains a minus sign. "-20" gets the label
        // text color, while "+20" or "20" gets the other color.
        holder.setText(R.id.integral_type_view, item.reason)
            .setText(R.id.integral_date_view, item.time)
            .setTextColorRes(
                R.id.integral_num_view,
                if (item.pointsStr.contains("-")) R.color.label_text_color else R.color.color_ff895f
            )
            .setText(R.id.integral_num_view, item.pointsStr)
    }
}
