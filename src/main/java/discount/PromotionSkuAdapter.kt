/*
 * Builds one editable promotion row per SKU, where the seller enters a discount, an activity price
 * or an amount off, and the other two values are recomputed from whichever one was edited. onBind
 * attaches a text watcher to each of the three inputs. A watcher acts only while its own field has
 * focus: it calls the matching update method, which writes the derived values and a formula type
 * back onto the item's observable fields. It then posts an update tag and runs the matching
 * validate method. Error strings on the item are observed through tracked callbacks that recolour
 * the inputs, and validateAll checks all three ranges at once.
 */
package discount

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.Observable
import java.util.IdentityHashMap
import app.ui.adapter.BaseBindingAdapter
import core.AppContextHolder
import app.databinding.GoodsSkuEditBaseBinding
import app.navigation.DecimalCalc
import app.navigation.DecimalInputFilter
import app.navigation.NavigationUtils
import app.navigation.StringUtils
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromotionEntity

class PromotionSkuAdapter : BaseBindingAdapter<PromotionEntity.GoodsProducts, GoodsSkuEditBaseBinding, BaseViewHolder>(R.layout.goods_sku_edit_base) {
    /**
     * Read on every bind and inside the error callbacks, so a change shows only when a row is
     * bound again or its error text changes; when false, applyErrorStyle greys and disables all
     * three inputs whatever the error.
     */
    var isEnabled = true

    val discountFilters = arrayOf<InputFilter>(DecimalInputFilter(1, 1))  // 过滤器：1位整数,1位小数
    val moneyFilters    = arrayOf<InputFilter>(DecimalInputFilter(9, 2))  // 过滤器：9位整数，2位小数

    /**
     * Keyed by item identity rather than equals, so two equal but distinct items keep separate
     * lists; each list holds the field/callback pairs registered for that item, so they can be
     * detached when the item is bound again.
     */
    private val errorCallbacks = IdentityHashMap<PromotionEntity.GoodsProducts, MutableList<Pair<Observable, Observable.OnPropertyChangedCallback>>>()

    /**
     * Records the pair before registering it, so a later rebind of the same item can find it and
     * call removeOnPropertyChangedCallback; with the removal in onBind, an item has at most three
     * callbacks from this adapter at a time.
     */
    private fun observeError(item: PromotionEntity.GoodsProducts, field: Observable, callback: Observable.OnPropertyChangedCallback) {
        errorCallbacks.getOrPut(item) { mutableListOf() }.add(field to callback)
        field.addOnPropertyChangedCallback(callback)
    }

    override fun onBind(holder: BaseViewHolder, binding: GoodsSkuEditBaseBinding, item: PromotionEntity.GoodsProducts) {
        // Every bind adds new text watchers, and nothing here removes them, so the holder
        // is kept out of recycling to stop its views collecting listeners for other items.
        holder.setIsRecyclable(false)
        binding.cbSelect.isEnabled = isEnabled

        binding.item = item

        // Yields text like "name：value | name：value"; an item with no spec values gives an empty
        // label.
        binding.tvSpec.text = item.specValues.joinToString(" | ") { specValue ->
            "${specValue.specName}：${specValue.specValue}"
        }
        binding.tvPrice.text = "${AppContextHolder.context.getString(R.string.goods_sku_price)}${item.price}"
        binding.tvStock.text = "库存：${item.storeCount}"

        // 折扣输入框
        binding.etDiscount.filters = discountFilters
        binding.etDiscount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The update methods write into the other two fields, and when their text changes
                // their own watchers fire too; only the focused field drives a recalculation,
                // which stops the three watchers from recomputing each other in a loop.
                if (binding.etDiscount.isFocused) {
                    updateFromDiscount(item)
                    // Posted after the derived values are written and before validation, carrying
                    // this item's vendorSpuId.
                    NavigationUtils.post("tag_failure_update", item.vendorSpuId)
                    // 最终验证
                    validateDiscount(item)
                }
            }
        })

        // 活动价格输入框
        binding.etDiscountPrice.filters = moneyFilters
        binding.etDiscountPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.etDiscountPrice.isFocused) {
                    updateFromActivityPrice(item)
                    NavigationUtils.post("tag_failure_update", item.vendorSpuId)
                    // 最终验证
                    validateActivityPrice(item)
                }
            }
        })

        // 减现金输入框
        binding.etReduceMoney.filters = moneyFilters
        binding.etReduceMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.etReduceMoney.isFocused) {
                    updateFromReduceMoney(item)
                    NavigationUtils.post("tag_failure_update", item.vendorSpuId)
                    // 最终验证
                    validateReduceMoney(item)
                }
            }
        })

        // 观察错误状态变化
        errorCallbacks.remove(item)?.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        // The callbacks capture this binding, which is why earlier ones for the same item are
        // removed first; otherwise an old row's views would keep being restyled.
        observeError(item, item.sku_input_discount_error, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                applyErrorStyle(binding.etDiscount, isEnabled, item.sku_input_discount_error.get() ?: "")
            }
        })

        observeError(item, item.sku_input_activity_price_error, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                applyErrorStyle(binding.etDiscountPrice, isEnabled, item.sku_input_activity_price_error.get() ?: "")
            }
        })

        observeError(item, item.sku_input_reduce_money_error, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                applyErrorStyle(binding.etReduceMoney, isEnabled, item.sku_input_reduce_money_error.get() ?: "")
            }
        })

        // 根据错误状态应用样式
        applyErrorStyle(binding.etDiscount, isEnabled, item.sku_input_discount_error.get() ?: "")
        applyErrorStyle(binding.etDiscountPrice, isEnabled, item.sku_input_activity_price_error.get() ?: "")
        applyErrorStyle(binding.etReduceMoney, isEnabled, item.sku_input_reduce_money_error.get() ?: "")
    }

    // 应用错误状态样式
    fun applyErrorStyle(editText: EditText, enabled: Boolean, errorText: String) {
        // Disabled wins over an error: a disabled field with error text is still gray, and only an
        // enabled field with non-empty error text turns to the danger colour.
        when {
            enabled -> {
                if (errorText.isEmpty()) {
                    // 启用且无错误
                    editText.setTextColor(context.getColor(R.color.text_color))
                } else {
                    // 启用但有错误
                    editText.setTextColor(context.getColor(R.color.danger))
                }
            }
            else -> {
                // 禁用状态
                editText.setTextColor(context.getColor(R.color.text_color_gray))
            }
        }
        editText.isEnabled = enabled
    }

    // 清空输入
    fun clearInputs(item: PromotionEntity.GoodsProducts) {
        item.sku_input_discount.set("")
        item.sku_input_activity_price.set("")
        item.sku_input_reduce_money.set("")
        // Formula type 0 matches no case in getFormulaTypeText, so it yields an empty string, in
        // line with the cleared formulaTypeStr.
        item.formulaType = 0
        item.formulaTypeStr.set("")
    }

    // 从折扣计算活动价格和减现金
    fun updateFromDiscount(item: PromotionEntity.GoodsProducts) {
        val discountStr = item.sku_input_discount.get() ?: ""
        // Emptying any one input clears all three and the formula type, because the others were
        // derived from it.
        if (discountStr.isEmpty()) {
            clearInputs(item)
            return
        }

        val discount = discountStr.toString()
        // The discount is on a ten-point scale: with price 100 and discount 8.5, it is divided by
        // 10 to 0.85 and multiplied by the price, giving 85, and the reduce money then comes to
        // 15.
        val activityPrice = DecimalCalc.multiplyDecimal(item.price, DecimalCalc.divideDecimal(discount, "10"))
        item.sku_input_activity_price.set(activityPrice)
        // 减现金 = 商品原价 - 活动价格
        val reduceMoney = DecimalCalc.subtractDecimal(item.price, activityPrice)
        item.sku_input_reduce_money.set(reduceMoney)
        // Formula types 1, 2 and 3 record which input the values were derived from, and
        // formulaTypeStr gets the same text that getFormulaTypeText returns for that number.
        item.formulaType = 1
        item.formulaTypeStr.set(context.getString(R.string.app_discount_formula_type))
    }

    // 从活动价格计算折扣和减现金
    fun updateFromActivityPrice(item: PromotionEntity.GoodsProducts) {
        val activityPriceStr = item.sku_input_activity_price.get() ?: ""
        if (activityPriceStr.isEmpty()) {
            clearInputs(item)
            return
        }

        val activityPrice = activityPriceStr.toString()

        // 减现金 = 商品原价 - 活动价格
        val reduceMoney = DecimalCalc.subtractDecimal(item.price, activityPrice)
        item.sku_input_reduce_money.set(reduceMoney)

        // 折扣系数 = 活动价格 / 商品原价
        var discount = DecimalCalc.divideDecimal(activityPrice, item.price)
        if (StringUtils.parseDouble(discount) < 0.01) discount = "0.01"
        if (StringUtils.parseDouble(discount) > 0.99) discount = "0.99"
        // Only the shown discount is clamped; the reduce money set above comes from the unclamped
        // activity price, so the three fields can disagree at the extremes.
        item.sku_input_discount.set(DecimalCalc.formatOneDecimal(DecimalCalc.multiplyDecimal(discount, "10"), true))
        item.formulaType = 2
        item.formulaTypeStr.set(context.getString(R.string.app_discount_price))
    }

    // 从减现金计算活动价格和折扣
    fun updateFromReduceMoney(item: PromotionEntity.GoodsProducts) {
        val reduceStr = item.sku_input_reduce_money.get() ?: ""
        if (reduceStr.isEmpty()) {
            clearInputs(item)
            return
        }

        val reduceMoney = reduceStr.toString()

        // 活动价格 = 商品原价 - 减现金
        val activityPrice = DecimalCalc.subtractDecimal(item.price, reduceMoney)
        item.sku_input_activity_price.set(activityPrice)

        // 折扣系数 = 活动价格 / 商品原价
        var discount = DecimalCalc.divideDecimal(activityPrice, item.price)
        if (StringUtils.parseDouble(discount) < 0.01) discount = "0.01"
        if (StringUtils.parseDouble(discount) > 0.99) discount = "0.99"
        item.sku_input_discount.set(DecimalCalc.formatOneDecimal(DecimalCalc.multiplyDecimal(discount, "10"), true))
        item.formulaType = 3
        item.formulaTypeStr.set(context.getString(R.string.app_reduce_money))
    }

    // 获取公式类型文本
    fun getFormulaTypeText(item: PromotionEntity.GoodsProducts): String {
        return when (item.formulaType) {
            1 -> context.getString(R.string.app_discount_formula_type)
            2 -> context.getString(R.string.app_discount_price)
            3 -> context.getString(R.string.app_reduce_money)
            else -> ""
        }
    }

    // 验证折扣输入（保留原值不清空）
    fun validateDiscount(item: PromotionEntity.GoodsProducts) {
        // 如果输入为空，只清除错误状态（不清空值）
        if (item.sku_input_discount.get().isNullOrEmpty()) {
            item.sku_input_discount_error.set("")
        } else {
            // An entry between 0.01 and 9.9 passes here; validateAll uses 0.1 as its lower bound
            // instead.
            val discount = item.sku_input_discount.get()
            val value = StringUtils.parseDouble(discount)

            if (value < 0.01 || value > 9.9) {
                item.sku_input_discount_error.set(context.getString(R.string.discount_input_tips))
            } else {
                item.sku_input_discount_error.set("")
            }
        }

        // The other two inputs were just recomputed from this one, so their errors are cleared and
        // only the field being edited can show an error.
        item.sku_input_reduce_money_error.set("")
        item.sku_input_activity_price_error.set("")
    }

    // 验证活动价格输入（保留原值不清空）
    fun validateActivityPrice(item: PromotionEntity.GoodsProducts) {
        // 如果输入为空，只清除错误状态（不清空值）
        if (item.sku_input_activity_price.get().isNullOrEmpty()) {
            item.sku_input_activity_price_error.set("")
        } else {
            val activityPrice = item.sku_input_activity_price.get()
            val value = StringUtils.parseDouble(activityPrice)

            // With price 100, an activity price of 0.005 fails the minimum, 100 fails the maximum
            // because it must be strictly below the price, and 99.99 passes.
            if (value < 0.01) {
                // 验证最小值
                item.sku_input_activity_price_error.set(context.getString(R.string.active_min_tips))
            } else if (StringUtils.parseDouble(activityPrice) >= StringUtils.parseDouble(item.price)) {
                // 验证最大值
                item.sku_input_activity_price_error.set(context.getString(R.string.active_max_tips))
            } else {
                item.sku_input_activity_price_error.set("")
            }
        }

        // Same as in validateDiscount: errors on the other two fields are cleared because their
        // values were derived from this input.
        item.sku_input_discount_error.set("")
        item.sku_input_reduce_money_error.set("")
    }

    // 验证减现金输入（保留原值不清空）
    fun validateReduceMoney(item: PromotionEntity.GoodsProducts) {
        // 如果输入为空，只清除错误状态（不清空值）
        if (item.sku_input_reduce_money.get().isNullOrEmpty()) {
            item.sku_input_reduce_money_error.set("")
        } else {
            val reduceMoney = item.sku_input_reduce_money.get()
            val value = StringUtils.parseDouble(reduceMoney)

            // The amount off must be at least 0.01 and strictly below the price, so with price
            // 100, a value of 100 gets the maximum error.
            if (value < 0.01) {
                // 验证最小值
                item.sku_input_reduce_money_error.set(context.getString(R.string.reduce_money_min_tips))
            } else if (StringUtils.parseDouble(reduceMoney) >= StringUtils.parseDouble(item.price)) {
                // 验证最大值
                item.sku_input_reduce_money_error.set(context.getString(R.string.reduce_money_max_tips))
            } else {
                item.sku_input_reduce_money_error.set("")
            }
        }

        // Errors on the discount and activity price fields are cleared, as their values were
        // derived from the reduce money.
        item.sku_input_discount_error.set("")
        item.sku_input_activity_price_error.set("")
    }

    // 验证所有输入（保持原值不变）
    fun validateAll(item: PromotionEntity.GoodsProducts) {
        // 只验证范围，不清空无效值
        if (StringUtils.parseDouble(item.sku_input_discount.get()) < 0.1) {
            item.sku_input_discount_error.set(context.getString(R.string.discount_input_tips))
        } else if (StringUtils.parseDouble(item.sku_input_discount.get()) > 9.9) {
            item.sku_input_discount_error.set(context.getString(R.string.discount_input_tips))
        } else {
            item.sku_input_discount_error.set("")
        }

        // The activity price bounds match validateActivityPrice: at least 0.01 and strictly below
        // the price.
        if (StringUtils.parseDouble(item.sku_input_activity_price.get()) < 0.01) {
            item.sku_input_activity_price_error.set(context.getString(R.string.active_min_tips))
        } else if (StringUtils.parseDouble(item.sku_input_activity_price.get()) >= StringUtils.parseDouble(item.price)) {
            item.sku_input_activity_price_error.set(context.getString(R.string.active_max_tips))
        } else {
            item.sku_input_activity_price_error.set("")
        }

        // The same bounds as validateReduceMoney, so with price 50 a reduce money of 50 gets the
        // maximum error while 49.99 passes.
        if (StringUtils.parseDouble(item.sku_input_reduce_money.get()) < 0.01) {
            item.sku_input_reduce_money_error.set(context.getString(R.string.reduce_money_min_tips))
        } else if (StringUtils.parseDouble(item.sku_input_reduce_money.get()) >= StringUtils.parseDouble(item.price)) {
            item.sku_input_reduce_money_error.set(context.getString(R.string.reduce_money_max_tips))
        } else {
            item.sku_input_reduce_money_error.set("")
        }
    }
}
