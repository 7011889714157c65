package app.message

import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter

class QuickReplyAdapter(data: MutableList<QuickReplyEntity>)
    : BaseListAdapter<QuickReplyEntity, BaseViewHolder>(R.layout.item_list_quick_reply, data) {

    /**
     * Registers the send button for child-click callbacks, so its taps are reported apart from row
     * clicks.
     */
    init {
        addChildClickViewIds(R.id.tvSend)
    }

    override fun convert(holder: BaseViewHolder, item: QuickReplyEntity) {
        holder.setText(R.id.tvContent, item.content)
    }
}
