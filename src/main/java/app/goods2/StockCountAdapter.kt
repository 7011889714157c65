/*
 * Binds each SkuItem to an item_sku_price row for stock editing and limits the stock field to
 * numeric input of at most eight characters.
 */
package app.goods2

import android.text.InputFilter
import com.mibevo.tourism.seller.R
import app.databinding.ItemSkuPriceBinding
import app.ui.adapter.BaseBindingAdapter
import filter.InputFilters
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.ArrayList

class StockCountAdapter :
    BaseBindingAdapter<SkuItem, ItemSkuPriceBinding, BaseViewHolder>(R.layout.item_sku_price, ArrayList()) {

    /**
     * Built once and assigned to every bound row, so all stock fields share the same filter
     * instances.
     */
    private val stockFilters = arrayOf(InputFilters.numberFilter(), InputFilter.LengthFilter(8))

    override fun convert(holder: BaseViewHolder, binding: ItemSkuPriceBinding, item: SkuItem) {
        binding.item = item
        binding.etStock.filters = stockFilters
    }
}
