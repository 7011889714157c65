/*
 * Binds each LeaveMsgItem to a form-row layout and routes clicks on two child views to the
 * adapter's child-click listener.
 */
package app.leavemsg

import android.view.View
import app.databinding.AbstractFormItemBinding
import app.ui.adapter.BaseBindingAdapter
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

class LeaveMsgItemAdapter : BaseBindingAdapter<LeaveMsgItem, AbstractFormItemBinding, BaseViewHolder>(2131427724, ArrayList()) {
    init {
        addChildClickViewIds(2131231786, 2131231270)
    }

    override fun convert(holder: BaseViewHolder, binding: AbstractFormItemBinding, item: LeaveMsgItem) {
        binding.item = item
        // The row at position 0 hides ivClose; every other row shows it.
        binding.ivClose.visibility =
            if (holder.bindingAdapterPosition == 0) View.GONE else View.VISIBLE
    }
}
