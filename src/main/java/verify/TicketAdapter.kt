/*
 * Binds ticket code entries into list rows, giving the first and last data rows distinct top and
 * bottom backgrounds and deciding for each row whether it can be tapped or checked. Row state
 * comes from each entity's status and refundStatus strings plus two adapter-wide flags, checkMode
 * and itemsEnabled, that callers set before the rows are bound.
 */
package verify

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.widget.CheckedTextView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.TicketListEntity

class TicketAdapter :
    BaseListAdapter<TicketListEntity, BaseViewHolder>(R.layout.home_item_ticket, ArrayList()) {
    private var itemId:Long = 0
    var checkMode = false
    /**
     * ANDed into every row's enabled state, so it affects only rows bound after it changes.
     */
    var itemsEnabled = true

    override fun convert(holder: BaseViewHolder, item: TicketListEntity) {
        holder.itemView.setBackgroundResource(
            when {
                // Positions are offset by the header count so that data index 0 gets the top
                // drawable. With a single item, the top branch wins because it is tested first.
                holder.bindingAdapterPosition - headerLayoutCount == 0 -> R.drawable.home_item_top
                holder.bindingAdapterPosition - headerLayoutCount == data.size - 1 -> R.drawable.home_item_bottom
                else -> R.color.home_item_sub
            }
        )
        holder.itemView.isEnabled =
            item.status == "0" && itemsEnabled && item.refundStatus == "0"
        holder.setText(R.id.home_item_name, "券码${item.sort}：${item.code}")
            .setText(R.id.home_item_detail, "有效期：${item.getValidTime()}")
            .setTextColorRes(
                R.id.home_item_name,
                if (item.status == "0") R.color.text_default else R.color.text_grey_dark
            )

        holder.getView<CheckedTextView>(R.id.home_item_check).apply {
            // A code that is no longer usable never shows as checked, even if item.checked is
            // true.
            isChecked = item.checked && item.status == "0"
            isEnabled = item.status == "0" && itemsEnabled && item.refundStatus == "0"
        }

        // The label is hidden for codes that are unused and not refunded. Otherwise the drawable
        // below picks used first, then refund, then unused in check mode.
        holder.setGone(R.id.home_item_label, item.status == "0" && item.refundStatus != "1")
        holder.setImageResource(
            R.id.home_item_label,
            when {
                item.status == "1" -> R.drawable.used
                item.refundStatus == "1" -> R.drawable.refund
                checkMode -> R.drawable.unused
                else -> 0
            }
        )
    }

    override fun getItemId(position: Int): Long {
        return itemId
    }
}
