/*
 * Binds each logistics-edit entry to a form card. For each entry it fills the bound item, shows
 * the consignee, contact, address and remark rows only for delivery types other than "0", numbers
 * the card by position and nests a ShipGoodsAdapter listing that entry's goods. Taps on the
 * tracking number, company and delivery type views go to the adapter's child-click listener.
 */
package app.logistics

import android.view.View
import app.databinding.FormBindingBase
import app.ui.adapter.BaseBindingAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsEntity
import com.mibevo.tourism.seller.repository.entity.ModifyLogisticsInfoEntity

class DeliveryTypeAdapter : BaseBindingAdapter<ModifyLogisticsInfoEntity, FormBindingBase, BaseViewHolder>(R.layout.app_recycle_item_modify_logistics) {

    init {
        // Registered once at construction, so every row created later reports taps on these three
        // views.
        addChildClickViewIds(R.id.trackNo, R.id.company, R.id.deliveryTypeStr)
    }

    override fun convert(holder: BaseViewHolder, binding: FormBindingBase, item: ModifyLogisticsInfoEntity) {
        binding.item = item
        binding.deliveryTypeName.text = item.deliveryTypeStr
        // "0" is also the value ShipmentViewModel treats as needing no logistics. Both branches
        // set visibility because a recycled row keeps the previous item's state.
        if (item.deliveryType == "0") {
            binding.consigneeRow.visibility = View.GONE
            binding.contactRow.visibility = View.GONE
            binding.addressRow.visibility = View.GONE
            binding.remarkRow.visibility = View.GONE
        } else {
            binding.consigneeRow.visibility = View.VISIBLE
            binding.contactRow.visibility = View.VISIBLE
            binding.addressRow.visibility = View.VISIBLE
            binding.remarkRow.visibility = View.VISIBLE
        }

        // bindingAdapterPosition is zero-based, so the first card reads 包裹1 and the third 包裹3.
        binding.packageTitle.text = "包裹" + (holder.bindingAdapterPosition + 1)
        binding.goodsRecycler.visibility = if (item.goodsList.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyGoodsView.visibility = if (item.goodsList.isEmpty()) View.VISIBLE else View.GONE

        // A new goods adapter is built on every bind and replaces whatever the recycled row held.
        val adapter: BaseQuickAdapter<GoodsEntity, BaseViewHolder> = ShipGoodsAdapter()
        binding.goodsRecycler.adapter = adapter
        adapter.setNewData(item.goodsList)
    }
}
