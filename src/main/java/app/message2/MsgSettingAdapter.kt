package app.message2

import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.MsgSettingEntity

/**
 * 消息通知设置Adapter
 */
class MsgSettingAdapter :
        BaseListAdapter<MsgSettingEntity, BaseViewHolder>(R.layout.item_msg_setting, mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: MsgSettingEntity) {
        holder.setText(R.id.tvMsgTitle, item.title)
                .setText(R.id.tvMsgSubTitle, item.subTitle)
                .getView<AppCompatCheckBox>(R.id.cbMsg)
                .apply {
                    // Both properties are set on every bind, so a recycled checkbox never keeps
                    // the previous row's state or type. A switch is written back to its own row's
                    // item, so it is kept when the row scrolls away.
                    setOnCheckedChangeListener(null)
                    isChecked = item.open
                    setOnCheckedChangeListener { _, checked -> item.open = checked }
                    // The tag carries this row's setting type, so reading it from the view
                    // identifies the row.
                    tag = item.type
                }

    }

}
