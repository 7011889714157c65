/*
 * Binds each GroupItem to a form_field view by setting it as the binding's item.
 */
package app.groupbuy

import app.databinding.FormFieldBindingBase
import app.ui.adapter.BaseBindingAdapter
import filter.InputFilters
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

class GroupItemAdapter :
    BaseBindingAdapter<GroupItem, FormFieldBindingBase, BaseViewHolder>(R.layout.form_field) {

    override fun onBind(
        holder: BaseViewHolder,
        binding: FormFieldBindingBase,
        item: GroupItem
    ) {
        binding.item = item
        // A new array on each bind replaces any filters the input already had.
        binding.input.filters = arrayOf(InputFilters.decimalFilter())
    }
}
