/*
 * Shows one group's tools. Group position 0 is the editable group: only there are drag, swipe, the
 * move background and the delete icon used. Other groups show each tool as selected (cross icon)
 * or unselected (add icon). Taps on the name and on the action icon reach the owner as child
 * clicks. The start of a drag hands the adapter's data list back through selectionListener.
 */
package app.shortcut2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule as ItemDraggable

/**
 * 快捷工具模块的工具列表适配类
 */
class ModuleAdapter(private val position: Int, list: MutableList<ModuleEntity>) :
    BaseListAdapter<ModuleEntity, BaseViewHolder>(R.layout.item_my_module, list), ItemDraggable {

    /**
     * 工具项集合改变监听
     */
    var selectionListener: ((MutableList<ModuleEntity>) -> Unit)? = null

    init {
        draggableModule.apply {
            //设置是否允许拖拽
            isDragEnabled = position == 0
            //设置是否允许侧滑
            isSwipeEnabled = position == 0
            //设置拖拽引导视图（按住此即可拖拽）
            toggleViewId = R.id.tvModuleName
            isDragOnLongPressEnabled = true
            //设置拖拽事件监听器
            setOnItemDragListener(object : OnItemDragListener {
                override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                    // Only drag start reports, since moving and end do nothing. The receiver
                    // therefore gets a reference to the adapter's data list rather than a snapshot
                    // taken after the drop.
                    selectionListener?.invoke(data) //回传当前数据并刷新列表
                }

                override fun onItemDragMoving(source: RecyclerView.ViewHolder, from: Int,
                                              target: RecyclerView.ViewHolder, to: Int) {}

                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
            })
        }
        addChildClickViewIds(R.id.tvModuleName, R.id.ivModuleAction)
    }

    override fun convert(holder: BaseViewHolder, item: ModuleEntity) {
        // Each item takes one of three looks, and group 0 ignores selected. For example, a
        // selected tool in group 2 gets the selected background and the cross icon, while the same
        // tool in group 0 gets the move background and the delete icon.
        holder.setText(R.id.tvModuleName, item.name)
            .setBackgroundResource(R.id.tvModuleName,
                if (position == 0) R.drawable.tv_bg_module_move
                else if (item.selected) R.drawable.tv_bg_module_selected
                else R.drawable.tv_bg_module_unselect)
            .setImageResource(R.id.ivModuleAction,
                if (position == 0) R.drawable.ic_delete
                else if (item.selected) R.drawable.ic_cross
                else R.drawable.ic_add)
    }

}
