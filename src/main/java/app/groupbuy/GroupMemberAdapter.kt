/*
 * Renders the flattened member list from GroupListViewModel, with one layout registered for item
 * type 0 and another for type 1. convert first sets the spacing above the row, then fills either
 * the group header, with its missing-member count and result label, or a member row with avatar,
 * name and join time.
 */
package app.groupbuy

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import core.AppContextHolder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GroupDataItemEntity

class GroupMemberAdapter : BaseItemAdapter<GroupDataItemEntity, BaseViewHolder>(arrayListOf()),
    k_2 {

    init {
        // The type numbers must match the itemType values the entities report, or a row is
        // inflated with the wrong layout.
        addItemType(0, R.layout.item_group_member_head)
        addItemType(1, R.layout.item_group_member)
    }

    override fun convert(holder: BaseViewHolder, item: GroupDataItemEntity) {
        val itemView = holder.itemView
        // The margin is reset on every bind because views are recycled. A head at adapter position
        // 0 gets 0, any later head gets 10dp, and content rows always get 0, so groups are
        // separated by a gap with none above the first.
        val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.topMargin =
            if (holder.bindingAdapterPosition != 0 && item is GroupDataItemEntity.DataItemHead) {
                // 10dp is converted to pixels with the screen density; for example, a density of
                // 3.0 gives 30 px.
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10F, AppContextHolder.context.resources.displayMetrics
                ).toInt()
            } else 0
        itemView.layoutParams = layoutParams

        when (item) {
            is GroupDataItemEntity.DataItemHead -> {
                val missTv = holder.getView<TextView>(R.id.itemGroupMissCount)
                // A missCount of 0 or less hides the text; for example, 2 shows "差2人".
                if (item.missCount > 0) {
                    missTv.text = "差${item.missCount}人"
                    missTv.visibility = View.VISIBLE
                } else {
                    missTv.visibility = View.GONE
                }
                val statusTv = holder.getView<TextView>(R.id.itemGroupSum)
                // Status 1 shows dark text and 2 red text, and any other value hides the label.
                // Each branch sets visibility because the view may have been shown for an earlier
                // item.
                when (item.status) {
                    1 -> {
                        statusTv.text = "成功"
                        statusTv.visibility = View.VISIBLE
                        statusTv.setTextColor(0xff222222.toInt())
                    }
                    2 -> {
                        statusTv.text = "失败"
                        statusTv.visibility = View.VISIBLE
                        statusTv.setTextColor(0xfff94048.toInt())
                    }
                    else -> {
                        statusTv.visibility = View.GONE
                    }
                }
            }
            is GroupDataItemEntity.DataItemContent -> {
                holder.setImageUrl(R.id.itemGroupMemberAvatar, item.avatarUrl, 50F, 50F)
                    .setText(R.id.itemGroupMemberName, item.nickName)
                    .setText(
                        R.id.itemGroupMemberJoinTime,
                        "${item.joinTime}${if (item.joinType == 1) "开团" else "参团"}"
                    )
            }
        }

    }


}
