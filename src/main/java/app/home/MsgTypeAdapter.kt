/*
 * Renders message types in cells one fifth of the screen wide, so five fit across a row. Each cell
 * shows an icon, a name and an unread badge.
 */
package app.home

import android.view.ViewGroup
import com.mibevo.tourism.seller.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.MsgTypeEntity

class MsgTypeAdapter : BaseListAdapter<MsgTypeEntity, BaseViewHolder>(R.layout.message_type_item) {

    override fun convert(holder: BaseViewHolder, item: MsgTypeEntity) {
        holder.itemView.layoutParams =
            ViewGroup.LayoutParams(ToastUtils.getScreenWidth() / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The badge is hidden when the count is 0 or less. Counts above 99 are capped, so 150
        // shows "99+" and 7 shows "7".
        holder.setImageUrl(
            R.id.ivIcon,
            item.icon,
            40f,
            40f,
        )
            .setText(R.id.messageText, item.name)
            .setVisible(R.id.numText, item.unReadNum > 0)
            .setText(R.id.numText, if (item.unReadNum > 99) "99+" else item.unReadNum.toString())

    }

}
