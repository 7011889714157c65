/*
 * Binds each ConversationItem to an item_list_message row, showing the avatar, title, content and
 * formatted time. It also mixes in LoadMoreModule, which gives the adapter the list library's
 * load-more support.
 */
package app.message

import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import message.MessageRepository.ConversationItem
import app.image.loadImageDefaults
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.navigation.DateFormatter

class ConversationGoodsAdapter : BaseListAdapter<ConversationItem, BaseViewHolder>(R.layout.item_list_message, ArrayList()), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ConversationItem) {
        holder.getView<ImageView>(R.id.ivAvatar).loadImageDefaults(item.avatar, 50f, 50f, R.drawable.app_ic_default_head_portrait)
        holder
                .setText(R.id.tvMessageTitle, item.title)
                .setText(R.id.tvContent, item.content)
                .setVisible(R.id.tvMessageNum, false)
                .setText(R.id.tvMessageTime, item.time.let { DateFormatter.format(it) })
    }
}
