/*
 * Shows rights entries through data binding, handing each item to the row's binding and
 * registering the add and reduce buttons for child-click callbacks.
 */
package verify

import app.ui.adapter.BaseBindingAdapter
import app.databinding.VerifyRightsItemBindingBase
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity

class VerifyRightsBindingAdapter :
    BaseBindingAdapter<VerifyRightsListEntity, VerifyRightsItemBindingBase, BaseViewHolder>(R.layout.verify_rights_item, ArrayList()) {
    var fixedItemId: Long = 0

    override fun getItemId(position: Int): Long {
        // Every position reports the same id, fixedItemId, which stays 0 unless a caller sets it.
        return fixedItemId
    }
    init {
        addChildClickViewIds(R.id.num_add, R.id.num_reduce)
    }
    override fun convert(
        holder: BaseViewHolder,
        binding: VerifyRightsItemBindingBase,
        item: VerifyRightsListEntity
    ) {
        binding.setEntity(item)
    }
}
