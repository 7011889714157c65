package app.shipping

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ShippingRuleEntity

/**
 * 运费计算规则：每条规则一个可选中的标签
 */
class ShippingRuleAdapter : BaseListAdapter<ShippingRuleEntity, BaseViewHolder>(R.layout.item_shipping_rule, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: ShippingRuleEntity) {
        holder.getView<CheckedTextView>(R.id.tvRuleName).apply {
            text = item.ruleName
            isChecked = item.checked
        }
    }

    /** Redraws the rules after the one at [position] was chosen, since the choice moved to it. */
    fun notifyItemAt(position: Int) {
        notifyItemRangeChanged(headerLayoutCount, data.size)
    }
}
