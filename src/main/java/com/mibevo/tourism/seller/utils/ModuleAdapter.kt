/*
 * List adapter that inflates module_item for each ModuleEntity and fills its two text views with
 * the entity's name and desc.
 */
package com.mibevo.tourism.seller.utils

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ModuleEntity

class ModuleAdapter(data: MutableList<ModuleEntity>) :
    BaseListAdapter<ModuleEntity, BaseViewHolder>(R.layout.module_item, data) {

    override fun convert(holder: BaseViewHolder, item: ModuleEntity) {
        holder.setText(R.id.tv_module, item.name).setText(R.id.tv_tip, item.desc)
    }
}
