/*
 * Binds ticket codes into item_ticket, labels each row by its 1-based position and hides the
 * divider on the last row.
 */
package app.order

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.TicketListEntity

class TicketAdapter : BaseListAdapter<TicketListEntity, BaseViewHolder>(R.layout.item_ticket, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: TicketListEntity) {
        // With three tickets, the rows read 券码1 to 券码3 and the line is gone only at position 2.
        holder.setText(R.id.text, "券码${holder.bindingAdapterPosition + 1}")
            .setText(2131233049, item.code + item.statusStr)
            .setGone(R.id.line, holder.bindingAdapterPosition == data.size - 1)
    }

}
