package app.leavemsg

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.LeaveMsgTemplateEntity

/**
 * 留言模板列表: each template's name and the titles of its items.
 */
class LeaveMsgTemplateAdapter :
    BaseListAdapter<LeaveMsgTemplateEntity, BaseViewHolder>(R.layout.item_leave_msg_template, ArrayList()),
    LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tvEdit)
    }

    override fun convert(holder: BaseViewHolder, item: LeaveMsgTemplateEntity) {
        holder.setText(R.id.tvTemplateName, item.name)
            .setText(R.id.tvContent, item.list.joinToString("、") { it.title })
    }
}
