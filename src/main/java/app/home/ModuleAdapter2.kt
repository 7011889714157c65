/*
 * Shows each data module as two texts: its title with its unit, and its value.
 */
package app.home

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity

class ModuleAdapter2 : BaseListAdapter<ModuleEntity, BaseViewHolder>(R.layout.item_data_module) {

    override fun convert(holder: BaseViewHolder, item: ModuleEntity) {
        // The title and unit are joined with no separator, so title "Sales" and unit "(pcs)" show
        // as "Sales(pcs)".
        holder.setText(R.id.tvTitle, item.title + item.unit)
        holder.setText(R.id.tvContent, item.value)
    }

}
