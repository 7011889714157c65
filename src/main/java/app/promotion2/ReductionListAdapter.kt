package app.promotion2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ReductionListEntity
import utils.dateString

/**
 * The full reductions of the list: name, time, type and sales, with data, end and delete buttons;
 * an ended one (status 2) shows delete instead of end.
 */
class ReductionListAdapter :
    BaseListAdapter<ReductionListEntity, BaseViewHolder>(R.layout.item_reduction_list, ArrayList()), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tvReductionData, R.id.tvReductionEnd, R.id.tvReductionDelete)
    }

    override fun convert(holder: BaseViewHolder, item: ReductionListEntity) {
        holder.setText(R.id.tvReductionName, item.activityName)
            .setText(R.id.tvReductionTime, "${dateString(item.startTime)} - ${dateString(item.endTime)}")
            .setText(R.id.tvReductionType, item.fullReductionActivityTypeStr)
            .setText(R.id.tvReductionSales, "订单 ${item.paidOrderQuantity}  成交 ${item.paidAmount}")
            .setGone(R.id.tvReductionEnd, item.status == 2)
            .setGone(R.id.tvReductionDelete, item.status == 1)
    }
}
