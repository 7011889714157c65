/*
 * Shows each group's title above a nested ToolValueAdapter that lists its tools' values. The
 * nested adapter gets a fresh copy of toolList on every bind.
 */
package app.shortcut2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity

/**
 * 快捷工具数值展示的列表适配类
 */
class ShortcutGroupAdapter : BaseListAdapter<ShortcutEntity, BaseViewHolder>(R.layout.item_main_shortcut_module, arrayListOf()) {

    init {
        addChildClickViewIds(R.id.tvModuleTitle, R.id.tvModuleAction)
    }

    override fun convert(holder: BaseViewHolder, item: ShortcutEntity) {
        holder.setText(R.id.tvModuleTitle, item.title)

        val toolValueAdapter = ToolValueAdapter(item.toolList.toMutableList())
        // No layout manager is set here, unlike ShortcutAdapter, which sets a three-column grid.
        holder.getView<RecyclerView>(R.id.rvTools).adapter = toolValueAdapter
    }

}
