/*
 * Binds each ticket to an inflated verify_tickets_item_1 row, writing its code and its validity
 * text behind labels into two TextViews; the list starts empty.
 */
package verify

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.TicketListEntity

class TicketValidityAdapter :
    BaseListAdapter<TicketListEntity, BaseViewHolder>(layoutResId = R.layout.verify_tickets_item_1, data = ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: TicketListEntity) {
        holder.setText(R.id.ticket_code, "券码：${item.code}")
            .setText(R.id.ticket_end_time, "有效期：${item.getValidTime()}")

    }
}
