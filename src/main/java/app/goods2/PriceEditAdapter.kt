/*
 * Binds each SkuItem to an item_sku_stock row for price editing and restricts the price field to
 * decimal input.
 */
package app.goods2

import com.mibevo.tourism.seller.R
import app.databinding.ItemSkuStockBinding
import app.ui.adapter.BaseBindingAdapter
import filter.InputFilters
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class PriceEditAdapter :
    BaseBindingAdapter<SkuItem, ItemSkuStockBinding, BaseViewHolder>(R.layout.item_sku_stock, ArrayList()) {

    /**
     * Built once and assigned to every bound row, so rows share one filter array instead of
     * allocating a new one per bind.
     */
    private val priceFilters = arrayOf(InputFilters.decimalFilter())

    override fun convert(holder: BaseViewHolder, binding: ItemSkuStockBinding, item: SkuItem) {
        binding.item = item
        binding.etPrice.filters = priceFilters
    }
}
