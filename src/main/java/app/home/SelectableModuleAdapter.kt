/*
 * Shows module rows with a selection state. editMode is fixed at construction and shows the check
 * and order views, and each item's selected flag picks the checked or normal icon.
 */
package app.home

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity

/**
 * The given list is copied, so later changes to it do not reach the adapter.
 */
class SelectableModuleAdapter(private val editMode: Boolean, list: List<ModuleEntity>) :
    BaseListAdapter<ModuleEntity, BaseViewHolder>(R.layout.adapter_module, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ModuleEntity) {
        // An empty type marks a blank cell that is not clickable and hides its icon and name.
        holder.itemView.isClickable = item.type.isNotEmpty()
        holder.setVisible(R.id.iv_icon, item.type.isNotEmpty())
            .setVisible(R.id.tv_name, item.type.isNotEmpty())
            .setImageUrl(R.id.iv_icon, item.icon, 32f, 32f, R.drawable.bg_place_holder)
            .setText(R.id.tv_name, item.name)
            .setImageUrl(R.id.vg_edit_mode, item.tag, 30f, 16f, 0)
            .setGone(R.id.vg_edit_mode, item.tag.isEmpty())
            .setGone(R.id.iv_check, !editMode)
            .setGone(R.id.tv_order, !editMode)
            .setImageResource(R.id.iv_check, if (item.selected) R.drawable.ic_checked else R.drawable.ic_check_normal)
    }
}
