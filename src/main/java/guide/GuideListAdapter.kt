/*
 * Binds each guide entity to the item_tour_guide_list row, showing its name and a labelled
 * last-edit time, and registers three row buttons for child-click callbacks.
 */
package guide

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GuideListEntity

class GuideListAdapter :
    BaseListAdapter<GuideListEntity, BaseViewHolder>(R.layout.item_tour_guide_list, ArrayList()),
    k_2 {

    init {
        addChildClickViewIds(R.id.iconTrash, R.id.iconMore, R.id.previewBtn)
    }

    override fun convert(holder: BaseViewHolder, item: GuideListEntity) {
        // updateTime is shown as it arrives, after a fixed label, with no formatting.
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_update_time, "最后编辑：${item.updateTime}")
    }
}
