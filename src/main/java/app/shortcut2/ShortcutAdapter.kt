/*
 * Lists tool groups, and each cell binds its own ModuleAdapter in a three-column grid. Only the
 * first group shows tvHideModule, and an empty group shows tvAddModule instead of the grid. Tool
 * taps are filtered and then forwarded through toolClickListener.
 */
package app.shortcut2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity

/**
 * 快捷工具模块的列表适配类
 */
class ShortcutAdapter : BaseListAdapter<ShortcutEntity, BaseViewHolder>(R.layout.item_shortcut_module, arrayListOf()) {

    /**
     * 点击监听
     */
    var toolClickListener: ((ModuleEntity) -> Unit)? = null

    init {
        addChildClickViewIds(R.id.tvModuleTitle, R.id.tvModuleAction)
    }

    override fun convert(holder: BaseViewHolder, item: ShortcutEntity) {
        holder.setText(R.id.tvModuleTitle, item.title)
            .setGone(R.id.tvHideModule, holder.bindingAdapterPosition != 0) //仅第一个模块显示
            .setGone(R.id.tvAddModule, item.toolList.isNotEmpty())
            .setGone(R.id.rvTools, item.toolList.isEmpty())

        //绑定工具列表
        val moduleAdapter = ModuleAdapter(holder.bindingAdapterPosition,
                item.toolList.toMutableList()).also {
            // Once a drag starts in the nested adapter, the entity's toolList is replaced by that
            // adapter's list, so later taps index into the list being dragged.
            it.selectionListener = { list ->
                item.toolList = list
            }
            // position is the index inside the nested adapter and is used directly on
            // item.toolList. In any group but the first, an already selected tool is ignored, so
            // tapping a selected tool in group 1 does nothing.
            it.setOnItemChildClickListener { _, _, position ->
                //非第一个模块中已选中的工具项不响应点击
                if (holder.bindingAdapterPosition == 0 || !item.toolList[position].selected)
                    toolClickListener?.invoke(item.toolList[position]) //委托给外界处理
            }
        }
        holder.getView<RecyclerView>(R.id.rvTools).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = moduleAdapter
        }
    }

}
