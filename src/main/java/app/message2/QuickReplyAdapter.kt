/*
 * Binds each quick reply's content text into a list row and makes the row's edit and delete
 * buttons report taps.
 */
package app.message2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.QuickReplyEntity

/**
 * 快捷回复
 */
class QuickReplyAdapter : BaseListAdapter<QuickReplyEntity, BaseViewHolder>(R.layout.listitem_quick_reply, ArrayList()) {
    init {
        // These ids route taps on the two buttons to the adapter's child-click listener.
        addChildClickViewIds(R.id.itemEdit, R.id.itemDelete)
    }

    override fun convert(holder: BaseViewHolder, item: QuickReplyEntity) {
        holder.setText(R.id.quick_reply_content, item.content)
    }
}
