/*
 * Shows draggable module rows with an icon and a name. In edit mode the check and order views
 * appear, but the check always shows the unchecked image and the tag area stays hidden.
 */
package app.home

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.chad.library.adapter.base.module.DraggableModule as ItemDraggable

class ModuleAdapter : BaseListAdapter<ModuleEntity, BaseViewHolder>(R.layout.adapter_module, ArrayList()),
    ItemDraggable {
    /**
     * Read only at bind time, so rows change only when they are bound again.
     */
    var editMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: ModuleEntity) {
        holder.setImageUrl(R.id.iv_icon, item.icon, 32f, 32f, R.drawable.bg_place_holder)
            .setText(R.id.tv_name, item.name)
            .setGone(R.id.vg_edit_mode, true)
            .setGone(R.id.iv_check, !editMode)
            .setGone(R.id.tv_order, !editMode)
            .setImageResource(R.id.iv_check, R.drawable.ic_uncheck)
    }
}
