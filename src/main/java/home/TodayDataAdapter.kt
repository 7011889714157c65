/*
 * Binds each data module as a row: its value with the unit appended, e.g. "12" and "单" give "12单",
 * and its name, or its title when the name is empty.
 */
package home

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity

/**
 * 首页我的数据：每项显示数值（带单位）与名称
 */
class TodayDataAdapter : BaseListAdapter<ModuleEntity, BaseViewHolder>(R.layout.home_item_today_data, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: ModuleEntity) {
        holder.setText(R.id.tv_value, item.value + item.unit)
            .setText(R.id.tv_name, item.name.ifEmpty { item.title })
    }
}
