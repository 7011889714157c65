/*
 * Binds each GroupListEntity to an item_group_list_state row and registers the row's five buttons
 * for child click callbacks, so the hosting screen can react to them. tabType decides which of
 * btnDelete and btnEnd is shown. It is read on every bind, so rows must be rebound after it
 * changes.
 */
package app.groupbuy

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GroupListEntity

class GroupListAdapter : BaseListAdapter<GroupListEntity, BaseViewHolder>(R.layout.item_group_list_state, arrayListOf()), k_2 {

    /**
     * 为 1 时隐藏 btnDelete，显示 btnEnd
     */
    var tabType = 0

    init {
        addChildClickViewIds(
            R.id.btnDelete, R.id.btnEnd, R.id.btnData,
            R.id.btnPoster, R.id.btnPreview
        )
    }

    override fun convert(holder: BaseViewHolder, item: GroupListEntity) {
        holder.setText(R.id.itemGroupListTitle, item.activityName)//团活动名称
            .setText(R.id.itemGroupListTime, item.activityTimeStr)
            .setText(R.id.itemGroupListName, item.spuName)//商品名称
            .setText(R.id.itemGroupListGroupPrice, item.activityPrice)//团单价
            .setImageUrl(R.id.itemGroupListImg, item.spuImgUrl)
            .setText(R.id.itemGroupListSum, "${item.groupSize}人团")

        // Exactly one of the two buttons is visible on any row. tabType 1 shows btnEnd, and every
        // other value, including the default 0, shows btnDelete. Rows are recycled, so both
        // branches set both buttons.
        if (tabType == 1) {
            holder.setGone(R.id.btnDelete, true)
                .setGone(R.id.btnEnd, false)
        } else {
            holder.setGone(R.id.btnDelete, false)
                .setGone(R.id.btnEnd, true)
        }

    }


}
