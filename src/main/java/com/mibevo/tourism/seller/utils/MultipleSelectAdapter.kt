/*
 * Renders each MultipleSelectEntity as a row: the title, a subtitle hidden when its text is empty,
 * and a check or uncheck icon taken from the check flag.
 */
package com.mibevo.tourism.seller.utils

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R

class MultipleSelectAdapter : BaseListAdapter<MultipleSelectEntity, BaseViewHolder>(R.layout.adapter_multiple_select, mutableListOf()) {

    private var itemId = 0L

    /**
     * Reads check on every bind, so a toggled flag appears only after the row is bound again.
     */
    override fun convert(holder: BaseViewHolder, item: MultipleSelectEntity) {
        holder.setText(R.id.tvTitle, item.title)
                .setText(R.id.tvSubTitle, item.subTitle)
                .setGone(R.id.tvSubTitle, item.subTitle.isEmpty())
                .setImageResource(R.id.ivCheck, if (item.check) R.drawable.icon_check else R.drawable.icon_uncheck)
    }

    fun getItemId() = itemId
}
