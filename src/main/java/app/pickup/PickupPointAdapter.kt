/*
 * Binds each pickup point to one item of a pager-style list layout, showing its name, phone number
 * and full address.
 */
package app.pickup

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PickupPointEntity

class PickupPointAdapter : BaseListAdapter<PickupPointEntity, BaseViewHolder>(
    R.layout.item_pickup_viewpager,
    ArrayList()
) {
    override fun convert(holder: BaseViewHolder, item: PickupPointEntity) {
        // The shown address is the area text followed directly by the street address, with no
        // separator.
        holder.setText(R.id.tvPickupName, item.name)
            .setText(R.id.tvPhone, item.mobile)
            .setText(R.id.tvAddress, item.area + item.address)
    }
}
