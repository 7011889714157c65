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

    private var singleChoice = true

    private var selected: Int? = null

    /** Whether a tap ([select]) checks one item only (the default) or toggles items one by one. */
    fun setSingleChoice(single: Boolean) {
        singleChoice = single
    }

    /** A tap on the item at [position]: in single choice it becomes the one checked, else it toggles. */
    fun select(position: Int) {
        if (singleChoice) {
            setSelectedPosition(if (selected == position) null else position)
        } else {
            data[position].checked = !data[position].checked
        }
        notifyDataSetChanged()
    }

    fun selectedPosition(): Int? = selected

    /** Checks the item at [position] only (none for null or a position outside the list). */
    fun setSelectedPosition(position: Int?) {
        selected = position?.takeIf { it in data.indices }
        data.forEachIndexed { index, item -> item.checked = index == selected }
    }

    fun selectedItem(): ClassEntity? = selected?.let { data.getOrNull(it) }

    /** Checks the item at [position] and unchecks the others. */
    fun setSelectedIndex(position: Int) {
        data.forEachIndexed { index, item -> item.checked = index == position }
    }
}
