package viewmodel

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.widget.CheckedTextView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ClassEntity

class ClassAdapter : BaseListAdapter<ClassEntity, BaseViewHolder>(R.layout.item_class, ArrayList()) {

    /**
     * Nothing in this class reassigns itemId, so getItemId always returns 0.
     */
    private var itemId: Long = 0


    override fun convert(helper: BaseViewHolder, item: ClassEntity) {
        helper.getView<CheckedTextView>(R.id.tv_check).apply {
            // Check state comes only from item.checked, so toggling requires updating the entity
            // and rebinding.
            isChecked = item.checked
        }
        helper.setText(R.id.name, item.name)

    }

    fun getItemId(): Long {
        return itemId
    }

    /** Checks the item at [position] and unchecks the others. */
    fun setSelectedIndex(position: Int) {
        data.forEachIndexed { index, item -> item.checked = index == position }
    }
}
