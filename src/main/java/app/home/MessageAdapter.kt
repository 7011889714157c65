package app.home

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.annotation.SuppressLint
import android.widget.ImageView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import app.image.loadImage
import message.MessageRepository.ConversationItem
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import app.navigation.format

class MessageAdapter : BaseListAdapter<ConversationItem, BaseViewHolder>(R.layout.adapter_message, ArrayList()), AnimationModule {
    override fun convert(holder: BaseViewHolder, item: ConversationItem) {
        holder.getView<ImageView>(R.id.iv_portrait).loadImage(item.imageUrl, 50f, 50f, R.drawable.bg_screen_item, preview = false)
        holder.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_content, item.lastMessage)
            .setVisible(R.id.tv_un_read_count, item.unreadCount > 0)
            .setText(R.id.tv_un_read_count, if (item.unreadCount > 99) "99+" else "${item.unreadCount}")
            .setText(R.id.tv_time, item.time.format())
            .setGone(R.id.space, holder.bindingAdapterPosition == data.size)
        holder.itemView.setBackgroundResource(
            if (holder.bindingAdapterPosition == data.size) R.drawable.bg_pay_radius_item
            else R.color.white
        )
    }

    // Without a list the current items are re-sorted, newest first
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: List<ConversationItem>? = null) {
        // A given list is used in its own order, without sorting.
        val items = list?.toMutableList() ?: data.sortedWith(SortComparator()).toMutableList()
        setList(items)
        notifyDataSetChanged()
    }

    class SortComparator : Comparator<ConversationItem> {
        override fun compare(a: ConversationItem, b: ConversationItem): Int {
            // Arguments are swapped to sort by time descending, so the newest comes first.
            return compareValues(b.time, a.time)
        }
    }
}
