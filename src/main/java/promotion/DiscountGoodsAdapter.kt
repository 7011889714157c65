/*
 * Binds each discount goods row and keeps its three linked inputs in step. A keystroke in one
 * field stores the text on the item, and the matching check function recomputes discount, activity
 * price and reduce money on every spec, checked or not. Two sync calls then write the other two
 * fields back from the checked specs only. validate sets the three error fields, which convert
 * joins into the row's error text; they appear when the row is next bound, for example through
 * refreshItem.
 */
package promotion

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.image.loadImageDefaults
import app.navigation.DecimalInputFilter
import app.navigation.divideDecimal
import app.navigation.formatOneDecimal
import app.navigation.multiplyDecimal
import app.navigation.subtractDecimal
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromotionEntity
import core.AppContextHolder
import app.navigation.StringUtils.parseDouble

/**
 * The goods of a limited-time discount (AddDiscountFragment): each row takes one discount, activity
 * price or reduce money for all its checked specs; typing one works out the other two for every
 * spec (check*), shows them (sync*) and marks what is out of range (validate). The row's delete
 * (iv_goods_delete) and spec setting (tv_sku_size) go to the child-click listener.
 */
class DiscountGoodsAdapter : BaseQuickAdapter<PromotionEntity, BaseViewHolder>(R.layout.app_recycle_item_discount_goods_item) {

    private var editable = true

    /**
     * One filter array for each kind of field, shared by all rows.
     */
    private val discountFilters = arrayOf<InputFilter>(DecimalInputFilter(1, 1))
    private val moneyFilters = arrayOf<InputFilter>(DecimalInputFilter(9, 2))

    init {
        // Taps on these two views go to the child-click listener with the row's position.
        addChildClickViewIds(R.id.iv_goods_delete, R.id.tv_sku_size)
    }

    fun isEditable(): Boolean = editable

    fun setEditable(editable: Boolean) {
        this.editable = editable
        // Every row must be redrawn because the flag hides each delete icon and enables or
        // disables each input.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PromotionEntity) {
        holder.getView<ImageView>(R.id.iv_goods_img).loadImageDefaults(item.firstImageUrl, 60f, 60f)
        holder.setText(R.id.tv_goods_name, item.name)
        // One price when all specs cost the same, else a range: min 100 and max 200 give
        // "¥100~200".
        holder.setText(
            R.id.tv_goods_price,
            if (item.minPrice == item.maxPrice) "¥${item.minPrice}" else "¥${item.minPrice}~${item.maxPrice}"
        )
        holder.setGone(R.id.iv_goods_delete, !editable)
        // Counts the checked specs, so 3 checked of 5 shows "3个规格".
        val checked = item.goodsProducts.count { it.check }
        holder.setText(R.id.tv_sku_size, "${checked}个规格")
        // Null and empty errors are dropped; with none left the error line is hidden.
        val errors = listOf(item.input_discount_error.get(), item.input_discount_price_error.get(), item.input_reduce_money_error.get())
            .filter { !it.isNullOrEmpty() }
        holder.setText(R.id.tv_error, errors.joinToString("；"))
        holder.setGone(R.id.tv_error, errors.isEmpty())
        // The typed field itself is not synced, so its text stays as typed while the other two are
        // rewritten.
        bindInput(holder.getView(R.id.et_discount), item.input_discount.get(), item.input_discount_hint.get(), discountFilters) {
            item.input_discount.set(it)
            checkDiscount(item)
            syncDiscountPrice(item)
            syncReduceMoney(item)
        }
        bindInput(holder.getView(R.id.et_discount_price), item.input_discount_price.get(), item.input_discount_price_hint.get(), moneyFilters) {
            item.input_discount_price.set(it)
            checkDiscountPrice(item)
            syncDiscount(item)
            syncReduceMoney(item)
        }
        bindInput(holder.getView(R.id.et_reduce_money), item.input_reduce_money.get(), item.input_reduce_money_hint.get(), moneyFilters) {
            item.input_reduce_money.set(it)
            checkReduceMoney(item)
            syncDiscount(item)
            syncDiscountPrice(item)
        }
    }

    /** Shows [text] in [editText]; what the seller types there goes to [onInput] (the row's watcher replaced on each bind). */
    private fun bindInput(editText: EditText, text: String?, hint: String?, filters: Array<InputFilter>, onInput: (String) -> Unit) {
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        editText.filters = filters
        editText.isEnabled = editable
        editText.hint = hint.orEmpty()
        // Text is replaced only when it differs, which keeps the cursor in place; no watcher is
        // attached yet, so this cannot call onInput.
        if (editText.text.toString() != text.orEmpty()) editText.setText(text.orEmpty())
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only focused fields report, so a text change that is not the seller's own typing
                // does not start a recalculation.
                if (editText.isFocused) onInput(s?.toString().orEmpty())
            }
        }
        // The tag keeps the watcher so the next bind of this recycled view can remove it; without
        // that, watchers would pile up and one keystroke would update several items.
        editText.tag = watcher
        editText.addTextChangedListener(watcher)
    }

    /** Redraws the row of [item] (positions count the header). */
    fun refreshItem(item: PromotionEntity) {
        // indexOf finds the item by equality; a missing item changes nothing.
        val index = data.indexOf(item)
        // With one header, data index 2 is adapter position 3.
        if (index >= 0) notifyItemChanged(index + headerLayoutCount)
    }

    /** The discount typed (input_discount) set on every spec: activity price and reduce money follow from it. */
    fun checkDiscount(item: PromotionEntity) {
        val input = item.input_discount.get().orEmpty()
        // An empty field hands the item to resetData instead of computing from an empty number;
        // validate is then skipped.
        if (input.isEmpty()) {
            item.resetData()
            return
        }
        item.goodsProducts.forEach {
            // On a 10-point scale: price 200 at 8.5 gives 170, reducing 30.
            val activityPrice = multiplyDecimal(it.price, divideDecimal(input, "10"))
            it.skuDiscount = input
            it.skuActivityPrice = activityPrice
            it.skuReduceMoney = subtractDecimal(it.price, activityPrice)
            // formulaType records which input drove the figures: 1 discount, 2 activity price, 3
            // reduce money, each with its own label.
            it.formulaType = 1
            it.formulaTypeStr.set(AppContextHolder.context.getString(R.string.app_discount_formula_type))
        }
        validate(item)
    }

    /** The activity price typed (input_discount_price) set on every spec. */
    fun checkDiscountPrice(item: PromotionEntity) {
        val input = item.input_discount_price.get().orEmpty()
        if (input.isEmpty()) {
            item.resetData()
            return
        }
        item.goodsProducts.forEach {
            it.skuActivityPrice = input
            it.skuReduceMoney = subtractDecimal(it.price, input)
            // Price 200 with activity price 150 gives 150 / 200 = 0.75, shown as discount 7.5.
            it.skuDiscount = discountOf(input, it.price)
            it.formulaType = 2
            it.formulaTypeStr.set(AppContextHolder.context.getString(R.string.app_discount_price))
        }
        validate(item)
    }

    /** The reduce money typed (input_reduce_money) set on every spec. */
    fun checkReduceMoney(item: PromotionEntity) {
        val input = item.input_reduce_money.get().orEmpty()
        if (input.isEmpty()) {
            item.resetData()
            return
        }
        item.goodsProducts.forEach {
            // Every spec loses the same amount, so each gets its own discount: reducing 30 turns
            // price 200 into 170, discount 8.5.
            val activityPrice = subtractDecimal(it.price, input)
            it.skuReduceMoney = input
            it.skuActivityPrice = activityPrice
            it.skuDiscount = discountOf(activityPrice, it.price)
            it.formulaType = 3
            it.formulaTypeStr.set(AppContextHolder.context.getString(R.string.app_reduce_money))
        }
        validate(item)
    }

    /** The discount (0.1 to 9.9) of [activityPrice] on [price]. */
    private fun discountOf(activityPrice: String, price: String): String {
        // The ratio is clamped to 0.01 to 0.99 before being multiplied by 10, so a derived
        // discount stays within 0.1 to 9.9: an activity price of 0 still gives 0.1, and one equal
        // to the price gives 9.9.
        var value = divideDecimal(activityPrice, price)
        if (parseDouble(value) < 0.01) value = "0.01"
        if (parseDouble(value) > 0.99) value = "0.99"
        return formatOneDecimal(multiplyDecimal(value, "10"), true)
    }

    /** Shows the specs' discount in the row: one value, or their range as the hint. */
    fun syncDiscount(item: PromotionEntity) = sync(item, { it.skuDiscount }, item.input_discount, item.input_discount_hint)

    fun syncDiscountPrice(item: PromotionEntity) = sync(item, { it.skuActivityPrice }, item.input_discount_price, item.input_discount_price_hint)

    fun syncReduceMoney(item: PromotionEntity) = sync(item, { it.skuReduceMoney }, item.input_reduce_money, item.input_reduce_money_hint)

    private fun sync(
        item: PromotionEntity,
        value: (PromotionEntity.GoodsProducts) -> String,
        field: androidx.databinding.ObservableField<String>,
        hint: androidx.databinding.ObservableField<String>
    ) {
        // Only checked specs with a value count toward the field.
        val values = item.goodsProducts.filter { it.check }.map { value(it) }.filter { it.isNotEmpty() }
        val min = values.minByOrNull { parseDouble(it) }
        val max = values.maxByOrNull { parseDouble(it) }
        // Values are compared as numbers, so "8.5" and "8.50" count as one. No values clears the
        // field, and one value fills it and leaves the hint as it was. Differing values, such as
        // 170 and 180, empty the field and set the hint to "170~180".
        if (min == null || parseDouble(min) == parseDouble(max)) {
            field.set(min.orEmpty())
        } else {
            field.set("")
            hint.set("$min~$max")
        }
    }

    /** Marks the row's errors: every checked spec's discount, activity price and reduce money in range. */
    fun validate(item: PromotionEntity) {
        val context = AppContextHolder.context
        // Only checked specs are judged, so with none checked all three errors are cleared.
        val checked = item.goodsProducts.filter { it.check }
        item.input_discount_error.set(
            if (checked.any { parseDouble(it.skuDiscount) < 0.1 || parseDouble(it.skuDiscount) > 9.9 }) context.getString(R.string.promotion_discount_limit) else ""
        )
        item.input_discount_price_error.set(
            when {
                // The low limit is tested first, so each field gets at most one message: on price
                // 200, an activity price of 0 is too low and one of 200 too high, since it must
                // stay below the price.
                checked.any { parseDouble(it.skuActivityPrice) < 0.01 } -> context.getString(R.string.promotion_discount_price_limit_low)
                checked.any { parseDouble(it.skuActivityPrice) >= parseDouble(it.price) } -> context.getString(R.string.promotion_discount_price_limit_high)
                else -> ""
            }
        )
        item.input_reduce_money_error.set(
            when {
                // The reduction must be at least 0.01 and below the price: reducing 200 on price
                // 200 would leave nothing to pay.
                checked.any { parseDouble(it.skuReduceMoney) < 0.01 } -> context.getString(R.string.promotion_discount_price_limit)
                checked.any { parseDouble(it.skuReduceMoney) >= parseDouble(it.price) } -> context.getString(R.string.promotion_reduce_money_limit)
                else -> ""
            }
        )
    }
}
