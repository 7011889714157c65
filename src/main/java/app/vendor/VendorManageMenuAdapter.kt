/*
 * Binds each flattened vendor-management menu entry to a row, rounding the group's top or bottom
 * corners according to its layoutType and showing its name and a 24 by 24 icon.
 */
package app.vendor

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.VendorManageMenuEntity

/**
 * 商家管理菜单 Adapter
 */
class VendorManageMenuAdapter(data: MutableList<VendorManageMenuEntity> = arrayListOf()) :
    BaseListAdapter<VendorManageMenuEntity, BaseViewHolder>(
        R.layout.vendor_manage_menu,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: VendorManageMenuEntity) {
        // 1：组内第一项，3：组内最后一项
        holder.itemView.setBackgroundResource(
            when (item.layoutType) {
                1 -> R.drawable.shape_white_top_radius
                3 -> R.drawable.shape_white_bottom_radius
                else -> R.color.white
            }
        )

        holder.setGone(R.id.divider, true)
            .setText(R.id.tvVendorManageTitle, item.name)
            .setImageUrl(
                R.id.ivVendorManageIcon,
                item.icon,
                24f,
                24f,
                circle = false
            )
    }
}
