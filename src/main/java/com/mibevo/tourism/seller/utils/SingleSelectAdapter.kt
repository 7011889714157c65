/*
 * Binds each SingleSelectEntity row with its title, a subtitle hidden when empty, and a checkbox
 * icon that is selected only for the row at selectedPosition; the entity's check flag is not read.
 */
package com.mibevo.tourism.seller.utils

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R

/**
 * 单个选择的适配器
 */
class SingleSelectAdapter(
    var selectedPosition: Int?
) : BaseListAdapter<SingleSelectEntity, BaseViewHolder>(
    R.layout.item_single_selected_layout,
    ArrayList()
) {
    var itemId: Long = 0

    override fun convert(holder: BaseViewHolder, item: SingleSelectEntity) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_subtitle, item.subTitle)
            .setGone(R.id.tv_subtitle, item.subTitle.isEmpty())
            .setImageResource(
                R.id.iv_status,
                if (selectedPosition != holder.bindingAdapterPosition) {
                    // A null selectedPosition matches no row, so all rows stay unchecked; after
                    // changing it, rows must be rebound to show the change.
                    R.drawable.ic_checkbox
                } else {
                    R.drawable.ic_checkbox_s
                }
            )
    }
}
