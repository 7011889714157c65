/*
 * Binds each rights entry to a list row showing its type, name, validity range and benefit text,
 * with load-more support from the mixed-in module.
 */
package app.buyer

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaListEntity

class CustomerRightsAdapter : BaseListAdapter<ZenvaRiaListEntity, BaseViewHolder>(R.layout.item_customer_rights, ArrayList()), k_2 {

    override fun convert(holder: BaseViewHolder, item: ZenvaRiaListEntity) {
        holder.setText(R.id.tv_type, item.typeStr)
            .setText(R.id.tv_customer, item.name)
            .setText(R.id.tv_validity, item.timeRange)
            .setText(R.id.tv_benefit, item.rightsDesc)
            .setGone(R.id.layout_benefit, item.rightsDesc.isEmpty())
    }
}
