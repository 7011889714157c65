/*
 * Binds each reduction tier row and writes every typed value back into the tier object that row
 * shows. The three setters change how rows are drawn but notify nothing, so rows already bound
 * keep their old look until they are bound again.
 */
package reduction

import android.text.Editable
import android.text.TextWatcher
import android.widget.CheckedTextView
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ReductionEntity

/**
 * The tiers of a full reduction: the threshold (amount when thresholdType is "1", else item count),
 * the reduction by amount (discountType "1") or by discount (discountType "2"), and the gifts and
 * coupons given. Typed values are written straight into the tier.
 */
class ReductionAdapter : BaseQuickAdapter<ReductionEntity.DiscountListEntity, BaseViewHolder>(
    R.layout.app_recycle_item_reduction_level
) {
    /**
     * "1" makes the threshold an amount in yuan; any other value makes it an item count, stored in
     * consumeNumber.
     */
    private var thresholdType = "1"
    /**
     * "1" makes a repeating reduction ("每满"): one unnumbered tier without a delete button.
     */
    private var reductionType: String? = "0"
    private var editable = true

    init {
        addChildClickViewIds(R.id.discount_tv, R.id.reduction_tv, R.id.gift_tv, R.id.conpon_tv, R.id.top_del)
    }

    fun setThresholdType(type: String) {
        thresholdType = type
    }

    fun setReductionType(type: String?) {
        reductionType = type
    }

    fun setEditable(value: Boolean) {
        editable = value
    }

    override fun convert(holder: BaseViewHolder, item: ReductionEntity.DiscountListEntity) {
        // Header rows are subtracted so tiers count from 0; with one header, layoutPosition 2
        // gives position 1, labelled "2级优惠".
        val position = holder.layoutPosition - headerLayoutCount
        val repeat = reductionType == "1"
        holder.setText(R.id.tvLevel, if (repeat) "优惠" else "${position + 1}级优惠")
        holder.setText(R.id.tvThresholdPrefix, if (repeat) "每满" else "满")
        holder.setText(R.id.tvThresholdUnit, if (thresholdType == "1") "元" else "件")
        // The delete button is hidden when editing is off, for repeating reductions and for the
        // first tier, so the first tier offers no delete.
        holder.setGone(R.id.top_del, !editable || repeat || position == 0)
        holder.getView<CheckedTextView>(R.id.discount_tv).isChecked = item.discountType == "1"
        holder.getView<CheckedTextView>(R.id.reduction_tv).isChecked = item.discountType == "2"
        holder.setText(R.id.gift_tv, if (item.giftList.isEmpty()) "送赠品" else "送赠品(${item.giftList.size})")
        holder.setText(R.id.conpon_tv, if (item.couponList.isEmpty()) "送优惠券" else "送优惠券(${item.couponList.size})")
        // Non-empty reasons are joined one per line; the view is hidden only when both reasons are
        // empty.
        holder.setText(R.id.tvInvalidReason, listOf(item.giftInvalidReason, item.couponInvalidReason).filter { it.isNotEmpty() }.joinToString("\n"))
        holder.setGone(R.id.tvInvalidReason, item.giftInvalidReason.isEmpty() && item.couponInvalidReason.isEmpty())
        // thresholdType, as it is at bind time, fixes which field the threshold box edits.
        bindInput(holder.getView(R.id.etThreshold), if (thresholdType == "1") item.consumeAmount else item.consumeNumber) {
            if (thresholdType == "1") item.consumeAmount = it else item.consumeNumber = it
        }
        bindInput(holder.getView(R.id.etReduceAmount), item.reduceAmount) { item.reduceAmount = it }
        bindInput(holder.getView(R.id.etReduceDiscount), item.reduceDiscount) { item.reduceDiscount = it }
        // Only the input for the chosen discountType is shown; any other discountType hides both
        // inputs.
        holder.setGone(R.id.etReduceAmount, item.discountType != "1")
        holder.setGone(R.id.etReduceDiscount, item.discountType != "2")
        listOf(R.id.discount_tv, R.id.reduction_tv, R.id.gift_tv, R.id.conpon_tv).forEach {
            holder.getView<android.view.View>(it).isEnabled = editable
        }
    }

    /** Shows [value] in [editText] and writes what is typed through [onChange]; a recycled row drops its old watcher. */
    private fun bindInput(editText: EditText, value: String, onChange: (String) -> Unit) {
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // The old watcher is removed first, else this setText on a recycled row would write the
        // new value into the previously bound tier.
        editText.setText(value)
        editText.isEnabled = editable
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChange(s?.toString() ?: "")
            }
        }
        editText.addTextChangedListener(watcher)
        // The watcher is kept in the tag so the next bind of this view can find and remove it.
        editText.tag = watcher
    }
}
