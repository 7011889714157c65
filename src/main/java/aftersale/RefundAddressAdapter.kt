/*
 * Binds each refund address row: contact line, full address, check mark and default badge.
 */
package aftersale

import android.widget.CheckedTextView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter

/**
 * 退货地址列表 adapter
 * */
class RefundAddressAdapter : BaseListAdapter<RefundAddressEntity, BaseViewHolder>(R.layout.sale_item_refund_address, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: RefundAddressEntity) {
        // Name and mobile are joined by two spaces, but area and address are joined with nothing,
        // so area "X" and address "Y" show as "XY".
        holder.setText(R.id.tvAddressInfo, "${item.name}  ${item.mobile}")
                .setText(R.id.tvAddress, "${item.area}${item.address}")
        holder.getView<CheckedTextView>(R.id.ctvCheck).isChecked = item.check
        holder.setGone(R.id.tvDefault, !item.default)
    }

}
