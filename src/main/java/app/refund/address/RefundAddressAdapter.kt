/*
 * Binds refund address entities to list rows, showing the name, the mobile number and the area
 * joined directly to the street address, and checking the set-default view for the default
 * address. The set-default and delete views are registered for child clicks so the host can handle
 * them per row.
 */
package app.refund.address

import android.widget.CheckedTextView
import com.chad.library.adapter.base.module.LoadMoreModule as AdapterModule
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity

class RefundAddressAdapter :
    BaseListAdapter<RefundAddressEntity, BaseViewHolder>(R.layout.item_refund_address_list, ArrayList()),
    AdapterModule {

    init {
        addChildClickViewIds(R.id.tvRefundAddrSet, R.id.tvRefundAddrDel)
    }

    override fun convert(holder: BaseViewHolder, item: RefundAddressEntity) {
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_mobile, item.mobile)
            .setText(R.id.tv_address, item.area + item.address)

        val tv_edit = holder.getView<CheckedTextView>(R.id.tvRefundAddrSet)
        tv_edit.isChecked = item.default
    }
}
