/*
 * Binds each tool as a label made of its name and unit, plus its value text.
 */
package app.shortcut2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity

/**
 * 快捷工具值展示模块的工具列表适配类
 */
class ToolValueAdapter(list: MutableList<ModuleEntity>) :
    BaseListAdapter<ModuleEntity, BaseViewHolder>(R.layout.item_main_tool_value, list) {

    override fun convert(holder: BaseViewHolder, item: ModuleEntity) {
        // Name and unit are joined with no separator, so name "Sales" and unit "(pcs)" show as
        // "Sales(pcs)".
        holder.setText(R.id.tvToolName, "${item.name}${item.unit}")
        holder.setText(R.id.tvToolValue, item.value)
    }

}
