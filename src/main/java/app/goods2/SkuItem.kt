/*
 * Holds one SKU as observable fields that the price and stock edit rows bind to. fromEntity copies
 * a GoodsEntity into these fields, joins its specs into a display name, and then fires a change on
 * priceInEdit. That change runs the callback registered in init, so newPriceHint is filled before
 * the user edits anything. After that, every change to priceInEdit recomputes the hint, and an
 * empty input falls back to currentPriceWithoutTax.
 */
package app.goods2

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.navigation.DecimalCalc
import com.mibevo.tourism.seller.repository.entity.GoodsEntity

class SkuItem(
    private val spuId: String = "",
    val skuId: String = "",
    val vendorSpuId: String = "",
    val vendorSkuId: String = "",
    val type: String = "",
    val taxFeeRate: String = "",
    val name: ObservableField<String> = ObservableField(),
    val supplyPrice: ObservableField<String> = ObservableField(),
    val taxFee: ObservableField<String> = ObservableField(),
    val currentPriceWithoutTax: ObservableField<String> = ObservableField(),
    val currentPrice: ObservableField<String> = ObservableField(),
    val priceInEdit: ObservableField<String?> = ObservableField(),
    val newPriceHint: ObservableField<String?> = ObservableField(),
    val storeCount: ObservableField<String?> = ObservableField(),
    val newStoreCount: ObservableField<String?> = ObservableField()
) {

    init {
        // Recompute the tax hint from the edited price, or the current price when nothing is entered
        priceInEdit.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val changedValue = priceInEdit.get().let {
                    if (it.isNullOrEmpty()) currentPriceWithoutTax else priceInEdit
                }.let {
                    it.get()
                }
                // Example: with taxFeeRate "0.1" and input "100", the tax part is
                // multiplyDecimal("100", "0.1") and the actual price is "100" multiplied by
                // addDecimal("1", "0.1").
                newPriceHint.set("(税费:${
                    DecimalCalc.multiplyDecimal(
                        changedValue,
                        taxFeeRate
                    )
                }元，实际价格:${
                    DecimalCalc.multiplyDecimal(
                        changedValue,
                        DecimalCalc.addDecimal("1", taxFeeRate)
                    )
                }元)")
            }
        })
    }

    companion object {
        /**
         * priceInEdit and newStoreCount start empty, so a user edit is recognised only by these
         * fields becoming non-empty.
         */
        fun fromEntity(e: GoodsEntity) = SkuItem(
            spuId = e.spuId,
            skuId = e.skuId,
            vendorSpuId = e.vendorSpuId,
            vendorSkuId = e.vendorSkuId,
            type = e.type,
            taxFeeRate = e.crossBorderTaxRatio,
            name = ObservableField(e.specs.joinToString(" | ") { "${it.specName}：${it.specValue}" }),
            supplyPrice = ObservableField(e.supplyPrice),
            taxFee = ObservableField(e.taxFee),
            currentPriceWithoutTax = ObservableField(e.price),
            currentPrice = ObservableField(e.salePrice),
            priceInEdit = ObservableField(),
            newPriceHint = ObservableField(),
            storeCount = ObservableField(e.storeCount),
            newStoreCount = ObservableField()
        ).also {
            // Creating an ObservableField sends no change notification, so without this call
            // newPriceHint would stay null until the first edit.
            it.priceInEdit.notifyChange()
        }
    }
}
