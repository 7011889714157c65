/*
 * Binds each product row of a goods-selection list and tracks which rows are checked. The check
 * mark mirrors the item's checkedObservable. The text shows the spec pairs, the price with the
 * currency string and the stock count. selectItem updates that flag: in single-select mode it
 * clears every row, checks the tapped one and redraws the whole list; otherwise it flips only that
 * row and redraws it.
 */
package app.promotion3

import android.widget.CheckedTextView
import app.base.BaseLib
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromotionEntity

class SelectGoodsAdapter(private val singleSelect: Boolean) :
        BaseListAdapter<PromotionEntity.GoodsProducts, BaseViewHolder>(R.layout.item_select_for_add_bottom, arrayListOf()) {

    var itemId: Long = 0

    override fun convert(holder: BaseViewHolder, item: PromotionEntity.GoodsProducts) {
        val checkView = holder.getView<CheckedTextView>(R.id.ctvReserve)
        checkView.isChecked = item.checkedObservable.get() ?: false

        // Example: specs Color/Red and Size/L give "Color：Red | Size：L"; an empty spec list gives
        // an empty name text.
        val spec = item.specValues.joinToString(" | ") { specValues -> "${specValues.specName}：${specValues.specValue}" }

        val rmb = BaseLib.context.getString(R.string.rmb_unit)

        holder.setText(R.id.itemGoodsName, spec)
                .setText(R.id.itemInventory, "价格：$rmb${item.price}")
                .setText(R.id.itemStock, "库存：${item.storeCount}")
    }

    fun currentItemId() = itemId

    /** 点击选中商品 */
    fun selectItem(position: Int) {
        if (singleSelect) {
            data.forEach { it.checkedObservable.set(false) }
            getItem(position).checkedObservable.set(true)
            notifyDataSetChanged()
        } else {
            getItem(position).checkedObservable.set(!(getItem(position).checkedObservable.get() ?: false))
            notifyItemChanged(position)
        }
    }

}
