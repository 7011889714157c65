/*
 * Binds each promotion goods row and keeps three linked price inputs in step for all of the item's
 * SKUs: discount rate, activity price and reduce money. Typing in one focused field calls the
 * matching apply method, which writes derived values into every SKU. The refresh methods then
 * rebuild the other two fields, or their min~max hints, from the checked SKUs. A
 * "tag_failure_update" event is posted, and validateFormulaTypes sets the error texts and color
 * flags that the row's property callbacks turn into text colors. Watchers and callbacks are kept
 * in view tags, so a recycled row drops those of the item it showed before.
 */
package discount

import app.ui.adapter.BaseBindingAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import app.base.BaseLib
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import databinding.PromotionBindingBase
import app.image.loadImageDefaults
import app.ui.text.GradientTagSpan
import app.navigation.DecimalInputFilter
import app.navigation.divideDecimal
import app.navigation.formatOneDecimal
import app.navigation.multiplyDecimal
import util.parseDouble
import util.parseInt
import util.postEvent
import app.navigation.subtractDecimal

class PromotionEditAdapter :
    BaseBindingAdapter<PromotionEntity, PromotionBindingBase, BaseViewHolder>(R.layout.item_promotion_goods, mutableListOf()) {

    /**
     * A single span object is reused for the name of every row whose type is "3"; it is applied
     * only to the fixed two-character prefix added there.
     */
    private val tagSpan = GradientTagSpan(
        pl = 0f,
        pt = 3f,
        pr = 10f,
        pb = 0f,
        rhs = 5f,
        textColor = Color.WHITE,
        startColor = 0xFFFF4343.toInt(),
        endColor = 0xFFFF7444.toInt(),
        lineSp = 2f
    )

    /**
     * Both filter arrays are built once and shared by every bound row, and the money array serves
     * the activity price and reduce money fields alike.
     */
    private val discountFilters = arrayOf(DecimalInputFilter(1, 1))
    private val moneyFilters = arrayOf(DecimalInputFilter(9, 2))

    /**
     * This is read only while a row binds, so a change reaches only rows bound afterwards. It sets
     * checkbox visibility, whether the three inputs are enabled, and whether color callbacks are
     * registered.
     */
    var editable: Boolean = true

    init {
        // Clicks on the SKU list and the SKU settings view go to the adapter's child click
        // handling, not to the whole row.
        addChildClickViewIds(R.id.rc_goods_sku, R.id.tv_sku_setting)
    }

    override fun getDataBindingView(
        holder: BaseViewHolder,
        binding: PromotionBindingBase,
        item: PromotionEntity
    ) {

        binding.item = item
        // INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not shift
        // between edit and view modes.
        binding.cbSelected.visibility = if (this.editable) View.VISIBLE else View.INVISIBLE

        binding.tvGoodsState.visibility = if (item.goodsState == "10") {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (item.status == "1") {
            binding.tvStatus.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(BaseLib.context, R.color.colorPrimary))
        } else {
            binding.tvStatus.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(BaseLib.context, R.color.color1F1B26))
        }

        // The image is loaded at a fixed 90 by 90 size for every row.
        binding.ivGoodsImg.loadImageDefaults(item.firstImageUrl, 90f, 90f)

        // Only type "3" gets the tagged prefix; the span covers characters 0 to 2, which are
        // exactly the two prefix characters before the name.
        if (item.type == "3") {
            val text = "分销${item.name}"
            val string = SpannableString(text)
            val span = tagSpan
            string.setSpan(span, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvGoodsName.text = string
        } else {
            binding.tvGoodsName.text = item.name
        }

        // With several SKUs, price, stock and count are taken from the checked SKUs only, so at
        // least one must be checked for minOf and maxOf to have input. Checked prices 30 and 45
        // show as a range; if both were 30, a single price shows.
        if (item.goodsProducts.size > 1) {
            val checkedItems = item.goodsProducts.filter { it.check }
            val min = checkedItems.minOf { parseDouble(it.price) }
            val max = checkedItems.maxOf { parseDouble(it.price) }
            if (min != max) {
                binding.tvPrice.text = "${BaseLib.context.getString(R.string.rmb)}$min" +
                        "~${BaseLib.context.getString(R.string.rmb)}$max"
            } else {
                binding.tvPrice.text = "${context.getString(R.string.rmb)}$min"
            }
        } else {
            // A single-SKU item shows the item's own minPrice, not a SKU price.
            binding.tvPrice.text = "${BaseLib.context.getString(R.string.rmb)}${item.minPrice}"
        }

        if (item.goodsProducts.size > 1) {
            val checkedItems = item.goodsProducts.filter { it.check }
            // Stock is the sum over checked SKUs, e.g. 5 + 12 gives 17; unchecked SKUs add
            // nothing.
            val count = checkedItems.sumOf { parseInt(it.storeCount) }
            binding.tvStoreCount.text = "库存：${count}"
        } else {
            binding.tvStoreCount.text = "库存：${item.storeCount}"
        }

        if (item.goodsProducts.size > 1) {
            val checkedItems = item.goodsProducts.filter { it.check }
            binding.tvSkuSize.text = "已选${checkedItems.size}个规格"
            binding.tvSkuSize.visibility = View.VISIBLE
        } else {
            binding.tvSkuSize.visibility = View.GONE
        }

        // The filter arrays are assigned fresh on each bind because a recycled row may have shown
        // another item.
        binding.includeEdit.etDiscount.filters = discountFilters as Array<InputFilter>
        binding.includeEdit.etDiscountPrice.filters = moneyFilters as Array<InputFilter>
        binding.includeEdit.etReduceMoney.filters = moneyFilters as Array<InputFilter>

        // All three fields are refreshed from the SKU data on every bind, so a reused row shows
        // this item's values and hints, not those left from the typing on the previous item.
        refreshDiscountRange(item)
        refreshDiscountPriceRange(item)
        refreshReduceMoneyRange(item)

        // The watcher of the item this row showed before is removed, so typing here writes
        // only this item's SKUs.
        (binding.includeEdit.etDiscount.tag as? TextWatcher)?.let { binding.includeEdit.etDiscount.removeTextChangedListener(it) }
        // The watcher is kept in the view's tag so the next bind of this view can find and remove
        // it.
        binding.includeEdit.etDiscount.tag = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The focus check means only typing by the user reacts. When refresh methods
                // rewrite the other two fields, their watchers see no focus and do nothing, which
                // prevents a loop.
                if (binding.includeEdit.etDiscount.isFocused) {
                    // Apply runs first so the refreshes read the new SKU values. The focused field
                    // itself is not refreshed, so its text is not overwritten mid-typing. Input 8
                    // on a 120 SKU gives activity price 96 and reduce money 24.
                    applyDiscountRate(item)
                    refreshDiscountPriceRange(item)
                    refreshReduceMoneyRange(item)
                    postEvent("tag_failure_update", item.vendorSpuId)
                    validateFormulaTypes(item)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { binding.includeEdit.etDiscount.addTextChangedListener(it) }

        (binding.includeEdit.etDiscountPrice.tag as? TextWatcher)?.let { binding.includeEdit.etDiscountPrice.removeTextChangedListener(it) }
        binding.includeEdit.etDiscountPrice.tag = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.includeEdit.etDiscountPrice.isFocused) {
                    // An activity price of 80 on a 100 SKU gives reduce money 20 and discount 8.0,
                    // and those two fields are then refreshed.
                    applyDiscountPriceInput(item)
                    refreshDiscountRange(item)
                    refreshReduceMoneyRange(item)
                    postEvent("tag_failure_update", item.vendorSpuId)
                    validateFormulaTypes(item)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { binding.includeEdit.etDiscountPrice.addTextChangedListener(it) }

        (binding.includeEdit.etReduceMoney.tag as? TextWatcher)?.let { binding.includeEdit.etReduceMoney.removeTextChangedListener(it) }
        binding.includeEdit.etReduceMoney.tag = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (binding.includeEdit.etReduceMoney.isFocused) {
                    // Reduce money 25 on a 100 SKU gives activity price 75 and a discount derived
                    // from 0.75, and the rate and price fields are refreshed.
                    applyReduceMoneyInput(item)
                    refreshDiscountRange(item)
                    refreshDiscountPriceRange(item)
                    postEvent("tag_failure_update", item.vendorSpuId)
                    validateFormulaTypes(item)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { binding.includeEdit.etReduceMoney.addTextChangedListener(it) }

        // A rebound row stops following the flags of the item it showed before, as its watchers do.
        @Suppress("UNCHECKED_CAST")
        (binding.root.getTag(R.id.rc_goods_sku) as? List<Pair<Observable, Observable.OnPropertyChangedCallback>>)
            ?.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        // The list is stored under the rc_goods_sku tag id on the root, so the next bind can
        // unregister exactly these callbacks.
        val colorCallbacks = mutableListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
        binding.root.setTag(R.id.rc_goods_sku, colorCallbacks)
        // The callbacks act only on later changes to the flags; registering them does not color
        // the fields at once.
        if (this.editable) {
            item.discount_color.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    binding.includeEdit.etDiscount.setTextColor(
                        if (item.discount_color.get() == true) {
                            // A true flag marks the field's value as invalid and shows it in the
                            // error color; false restores the normal text color.
                            context.getColor(R.color.error)
                        } else {
                            context.getColor(R.color.text33)
                        }
                    )
                }
            }.also { colorCallbacks += item.discount_color to it })

            item.discount_price_color.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    binding.includeEdit.etDiscountPrice.setTextColor(
                        if (item.discount_price_color.get() == true) {
                            context.getColor(R.color.error)
                        } else {
                            context.getColor(R.color.text33)
                        }
                    )
                }
            }.also { colorCallbacks += item.discount_price_color to it })

            item.reduce_money_color.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    binding.includeEdit.etReduceMoney.setTextColor(
                        if (item.reduce_money_color.get() == true) {
                            context.getColor(R.color.error)
                        } else {
                            context.getColor(R.color.text33)
                        }
                    )
                }
            }.also { colorCallbacks += item.reduce_money_color to it })
        } else {
            // In read-only mode no callbacks are added, and all three fields are grey whatever
            // their validity.
            binding.includeEdit.etDiscount.setTextColor(context.getColor(R.color.textGrey9F))
            binding.includeEdit.etDiscountPrice.setTextColor(context.getColor(R.color.textGrey9F))
            binding.includeEdit.etReduceMoney.setTextColor(context.getColor(R.color.textGrey9F))
        }

        binding.includeEdit.etDiscount.isEnabled = this.editable
        binding.includeEdit.etDiscountPrice.isEnabled = this.editable
        binding.includeEdit.etReduceMoney.isEnabled = this.editable
        binding.includeEdit.tvDiscountUnit.isEnabled = this.editable
    }

    /**
     * Unlike validateFormulaTypes, this checks every checked SKU against all three rules whatever
     * its formula type. Allowed ranges are a discount of 0.1 to 9.9, an activity price from 0.01
     * to below the SKU price, and the same bounds for reduce money.
     */
    fun validateInputs(item: PromotionEntity) {
        val checked = item.goodsProducts.filter { it.check }

        val discountInvalid = checked.any { parseDouble(it.skuDiscount) < 0.1 || parseDouble(it.skuDiscount) > 9.9 }
        if (discountInvalid) {
            item.input_discount_error.set(context.getString(R.string.promotion_discount_limit))
            item.discount_color.set(true)
        } else {
            item.input_discount_error.set("")
            item.discount_color.set(false)
        }

        // Because of the when order, the too-low message wins when any SKU is below 0.01, even if
        // another exceeds its price. A 50 SKU priced at 50 alone gets the too-high message.
        val discountPriceInvalid = checked.any { parseDouble(it.skuActivityPrice) < 0.01 }
        val discountPriceExceedOriginal = checked.any { parseDouble(it.skuActivityPrice) >= parseDouble(it.price) }
        when {
            discountPriceInvalid -> {
                item.input_discount_price_error.set(context.getString(R.string.promotion_discount_price_limit_low))
                item.discount_price_color.set(true)
            }
            discountPriceExceedOriginal -> {
                item.input_discount_price_error.set(context.getString(R.string.promotion_discount_price_limit_high))
                item.discount_price_color.set(true)
            }
            else -> {
                item.input_discount_price_error.set("")
                item.discount_price_color.set(false)
            }
        }

        val reduceMoneyInvalid = checked.any { parseDouble(it.skuReduceMoney) < 0.01 }
        val reduceMoneyExceedOriginal = checked.any { parseDouble(it.skuReduceMoney) >= parseDouble(it.price) }
        when {
            reduceMoneyInvalid -> {
                item.input_reduce_money_error.set(context.getString(R.string.promotion_discount_price_limit))
                item.reduce_money_color.set(true)
            }
            reduceMoneyExceedOriginal -> {
                item.input_reduce_money_error.set(context.getString(R.string.promotion_reduce_money_limit))
                item.reduce_money_color.set(true)
            }
            else -> {
                item.input_reduce_money_error.set("")
                item.reduce_money_color.set(false)
            }
        }
    }

    // Each input is validated only against the checked SKUs whose values were set through that input mode.
    fun validateFormulaTypes(entity: PromotionEntity) {
        // SKUs are grouped by how their values were last set. After typing in the rate field every
        // SKU has type 1, the other two groups are empty, and their errors and flags are cleared.
        val items = entity.goodsProducts.filter { it.check }

        val item1 = items.filter { it.formulaType == 1 }
        val item1Invalid = item1.any { parseDouble(it.skuDiscount) < 0.1 || parseDouble(it.skuDiscount) > 9.9 }
        if (item1Invalid) {
            entity.input_discount_error.set(context.getString(R.string.promotion_discount_limit))
            entity.discount_color.set(true)
        } else {
            entity.input_discount_error.set("")
            entity.discount_color.set(false)
        }

        val item2 = items.filter { it.formulaType == 2 }
        // Only the first offending SKU decides the message. If it is below 0.01 the low message
        // shows, even when a later SKU exceeds its price.
        val item2Invalid = item2.firstOrNull {
            val skuActivityPrice = parseDouble(it.skuActivityPrice)
            skuActivityPrice < 0.01 || skuActivityPrice >= parseDouble(it.price)
        }
        if (item2Invalid == null) {
            entity.input_discount_price_error.set("")
            entity.discount_price_color.set(false)
        } else {
            if (parseDouble(item2Invalid.skuActivityPrice) < 0.01) {
                entity.input_discount_price_error.set(context.getString(R.string.promotion_discount_price_limit_low))
            } else {
                entity.input_discount_price_error.set(context.getString(R.string.promotion_discount_price_limit_high))
            }
            entity.discount_price_color.set(true)
        }

        val item3 = items.filter { it.formulaType == 3 }
        // Same rule as the price group: a reduce money of 100 on a 100 SKU fails the
        // not-below-price bound and picks the limit message.
        val item3Invalid = item3.firstOrNull {
            val v = parseDouble(it.skuReduceMoney)
            v < 0.01 || v >= parseDouble(it.price)
        }
        if (item3Invalid == null) {
            entity.input_reduce_money_error.set("")
            entity.reduce_money_color.set(false)
        } else {
            if (parseDouble(item3Invalid.skuReduceMoney) < 0.01) {
                entity.input_reduce_money_error.set(context.getString(R.string.promotion_discount_price_limit))
            } else {
                entity.input_reduce_money_error.set(context.getString(R.string.promotion_reduce_money_limit))
            }
            entity.reduce_money_color.set(true)
        }
    }

    fun buildDiscountModeText(item: PromotionEntity): String {
        // Labels follow a fixed order, type 1, then 3, then 2, whatever the SKU order, and each
        // appears once. Checked types [2, 1, 2] give the rate label, then the price label, joined
        // by "、". With nothing checked the result is empty.
        val checkedFormulaTypes = item.goodsProducts
            .filter { it.check }
            .map { it.formulaType }
        val result = mutableListOf<String>()
        if (checkedFormulaTypes.contains(1)) {
            result.add(context.getString(R.string.app_discount_formula_type))
        }
        if (checkedFormulaTypes.contains(3)) {
            result.add(context.getString(R.string.app_reduce_money))
        }
        if (checkedFormulaTypes.contains(2)) {
            result.add(context.getString(R.string.app_discount_price))
        }
        return result.joinToString("、")
    }

    fun applyDiscountRate(item: PromotionEntity) {
        // An emptied field resets the item's data instead of deriving values from nothing.
        val discountInput = item.input_discount.get().orEmpty()
        if (discountInput.isEmpty()) {
            resetItemData(item)
            return
        }
        // Every SKU is written, checked or not, so a SKU checked later already carries the same
        // promotion.
        item.goodsProducts.forEach {
            val skuPrice = it.price
            val skuDiscount = discountInput
            // The discount is tenths of the price: input "7" on price "200" gives 200 × 0.7 = 140
            // as activity price and 60 as reduce money.
            val skuActivityPrice = multiplyDecimal(skuPrice, divideDecimal(skuDiscount, "10"))
            it.skuDiscount = skuDiscount
            it.skuActivityPrice = skuActivityPrice
            it.skuReduceMoney = subtractDecimal(skuPrice, skuActivityPrice)
            it.formulaType = 1
            it.formulaTypeStr.set(context.getString(R.string.app_discount_formula_type))
        }
    }

    fun applyDiscountPriceInput(item: PromotionEntity) {
        val activityInput = item.input_discount_price.get().orEmpty()
        if (activityInput.isEmpty()) {
            resetItemData(item)
            return
        }
        item.goodsProducts.forEach {
            val skuPrice = it.price
            val skuActivityPrice = activityInput
            val skuReduceMoney = subtractDecimal(skuPrice, skuActivityPrice)
            // The ratio is clamped to 0.01 to 0.99 before the ×10, so the stored discount stays
            // between 0.1 and 9.9. Activity 100 on price 100 gives ratio 1, clamped to 0.99, so
            // 9.9. Only the discount is clamped; the activity price stays as typed, and validation
            // still flags it.
            val skuDiscount = run {
                var value = divideDecimal(skuActivityPrice, skuPrice)
                if (parseDouble(value) < 0.01) value = "0.01"
                if (parseDouble(value) > 0.99) value = "0.99"
                formatOneDecimal(multiplyDecimal(value, "10"), true)
            }
            it.skuActivityPrice = skuActivityPrice
            it.skuReduceMoney = skuReduceMoney
            it.skuDiscount = skuDiscount
            it.formulaType = 2
            it.formulaTypeStr.set(context.getString(R.string.app_discount_price))
        }
    }

    fun applyReduceMoneyInput(item: PromotionEntity) {
        val reduceMoneyInput = item.input_reduce_money.get().orEmpty()
        if (reduceMoneyInput.isEmpty()) {
            resetItemData(item)
            return
        }
        item.goodsProducts.forEach {
            val skuPrice = it.price
            val skuReduceMoney = reduceMoneyInput
            val skuActivityPrice = subtractDecimal(skuPrice, skuReduceMoney)
            // Reduce 150 on price 100 gives activity price -50 and a ratio below 0.01, so the
            // discount becomes 0.1. Only validation reports that the reduce money is over the
            // price.
            val skuDiscount = run {
                var value = divideDecimal(skuActivityPrice, skuPrice)
                if (parseDouble(value) < 0.01) value = "0.01"
                if (parseDouble(value) > 0.99) value = "0.99"
                formatOneDecimal(multiplyDecimal(value, "10"), true)
            }
            // The raw typed text is stored, not a re-formatted value, so the field and the SKUs
            // hold the same string.
            it.skuReduceMoney = reduceMoneyInput
            it.skuActivityPrice = skuActivityPrice
            it.skuDiscount = skuDiscount
            it.formulaType = 3
            it.formulaTypeStr.set(context.getString(R.string.app_reduce_money))
        }
    }

    fun refreshDiscountPriceRange(item: PromotionEntity) {
        // The method returns early only when the item has no SKUs. It still needs at least one
        // checked SKU, because reduce has no start value for an empty list.
        if (item.goodsProducts.isEmpty()) return
        val checked = item.goodsProducts.filter { it.check }
        // Once the running result is null, the safe call keeps it null. Equal min and max fill the
        // field; different ones empty it and show a hint such as 80~96.
        val min = checked.map { it.skuActivityPrice.toBigDecimalOrNull() }.reduce { a, b -> a?.min(b) }
        val max = checked.map { it.skuActivityPrice.toBigDecimalOrNull() }.reduce { a, b -> a?.max(b) }
        if (min == max) {
            item.input_discount_price.set(min?.toPlainString() ?: "")
        } else {
            item.input_discount_price.set("")
            item.input_discount_price_hint.set("${min?.toPlainString().orEmpty()}~${max?.toPlainString().orEmpty()}")
        }
        // The mode text is rebuilt here because the edit that led to this refresh may have changed
        // SKU formula types.
        item.discount_mode.set(buildDiscountModeText(item))
    }

    fun refreshDiscountRange(item: PromotionEntity) {
        if (item.goodsProducts.isEmpty()) return
        val checked = item.goodsProducts.filter { it.check }
        val min = checked.map { it.skuDiscount.toBigDecimalOrNull() }.reduce { a, b -> a?.min(b) }
        val max = checked.map { it.skuDiscount.toBigDecimalOrNull() }.reduce { a, b -> a?.max(b) }
        // Both sides being null means no usable discount, so the field is emptied. An equal value
        // is shown to one decimal, e.g. 8 as 8.0.
        if (min == max) {
            if (min == null) {
                item.input_discount.set("")
            } else {
                item.input_discount.set(formatOneDecimal(min.toPlainString(), true))
            }
        } else {
            item.input_discount.set("")
            if (min == null) {
                item.input_discount_hint.set("")
            } else {
                // Hint bounds get the same one-decimal formatting as the field, e.g. 7.5~8.0.
                val minText = formatOneDecimal(min.toPlainString(), true)
                val maxText = formatOneDecimal(max!!.toPlainString(), true)
                item.input_discount_hint.set("$minText~$maxText")
            }
        }
        item.discount_mode.set(buildDiscountModeText(item))
    }

    fun refreshReduceMoneyRange(item: PromotionEntity) {
        if (item.goodsProducts.isEmpty()) return
        val checked = item.goodsProducts.filter { it.check }
        val min = checked.map { it.skuReduceMoney.toBigDecimalOrNull() }.reduce { a, b -> a?.min(b) }
        val max = checked.map { it.skuReduceMoney.toBigDecimalOrNull() }.reduce { a, b -> a?.max(b) }
        if (min == max) {
            // Reduce money is shown as a plain decimal string, not in scientific notation, e.g.
            // 20.00 or a hint 10~25.
            item.input_reduce_money.set(min?.toPlainString() ?: "")
        } else {
            item.input_reduce_money.set("")
            item.input_reduce_money_hint.set("${min?.toPlainString().orEmpty()}~${max?.toPlainString().orEmpty()}")
        }
        item.discount_mode.set(buildDiscountModeText(item))
    }

    /**
     * Used when the edited field is emptied; the entity's own resetData decides what is cleared.
     */
    fun resetItemData(item: PromotionEntity) {
        item.resetData()
    }
}
