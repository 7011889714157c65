/*
 * Binds each coupon entity into one item_coupon2 row of a quick-adapter list that also mixes in
 * the load-more module. The four text fields are copied straight from the entity, while status
 * drives both the colours and the status badge. Status 1 keeps normal colours and hides the badge;
 * every other status greys the text and shows a badge.
 */
package app.buyer

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.CouponListEntity

class CouponListAdapter :
    BaseListAdapter<CouponListEntity, BaseViewHolder>(R.layout.item_coupon2, ArrayList()), AnimationModule {

    override fun convert(holder: BaseViewHolder, item: CouponListEntity) {
        holder
            .setText(R.id.tv_amount, item.amountTxt)
            .setText(R.id.tv_threshold_value, item.thresholdTxt)
            .setText(R.id.tv_coupon, item.name)
            .setText(R.id.tv_time, item.timeTxt)

        // Each colour check is the same status test: status 1 gives tc666 or tcB1, and any other
        // value, for example 2 or 3, gives iconGray for all three views.
        holder
            .setTextColorRes(R.id.tv_threshold, if (item.status == 1) R.color.tc666 else R.color.iconGray)
            .setTextColorRes(R.id.tv_amount, if (item.status == 1) R.color.tc666 else R.color.iconGray)
            .setTextColorRes(R.id.tv_coupon, if (item.status == 1) R.color.tcB1 else R.color.iconGray)

        //状态 1 时不显示状态图标，3 显示已使用，其余显示已过期
        holder
            .setImageResource(
                R.id.iv_status,
                if (item.status == 3) R.drawable.used else R.drawable.overdue
            )
            .setGone(R.id.iv_status, item.status == 1)
    }
}
