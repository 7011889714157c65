/*
 * Shows each ShortcutEntity as a titled section with a four-column grid of tools, and reports a
 * tool tap through one adapter-level callback together with that section's title. Each view holder
 * owns its own ToolAdapter and wires the grid and the tap handler once, in init. convert then
 * refills the title, the stored title and the tool list every time a holder is bound to a new
 * item.
 */
package com.mibevo.tourism.seller.ui.main

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.HomeEntity
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity
import tools.ToolAdapter

class ShortcutListAdapter :
    BaseItemAdapter<ShortcutEntity, ShortcutListAdapter.ShortcutContainerViewHolder>(R.layout.item_home_shortcut, ArrayList()) {

    var itemClickListener: ((String, HomeEntity.ModuleEntity) -> Unit)? = null

    override fun convert(holder: ShortcutContainerViewHolder, item: ShortcutEntity) {
        holder.setText(R.id.tv_title, item.title)
        // Holders are recycled, but the tap handler is set only once. Updating _title on every
        // bind makes a tap report the section the holder shows now.
        holder._title = item.title
        holder.toolAdapter.setList(item.toolList)
    }

    inner class ShortcutContainerViewHolder(view: View) : BaseViewHolder(view) {
        val toolAdapter = ToolAdapter()
        var _title = ""

        init {
            getView<RecyclerView>(R.id.recycler_view).apply {
                layoutManager = GridLayoutManager(view.context, 4, GridLayoutManager.VERTICAL, false)
                adapter = toolAdapter
            }
            // The safe cast ignores taps on items that are not ModuleEntity. Because this is an
            // inner class, itemClickListener is read from the outer adapter at tap time, so it can
            // be set after holders already exist.
            toolAdapter.setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? HomeEntity.ModuleEntity)?.let {
                    itemClickListener?.invoke(_title, it)
                }
            }
        }
    }
}
