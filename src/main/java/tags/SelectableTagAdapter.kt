/*
 * Shows each ClassEntity as a tag whose text colour and background follow its checked flag.
 * toggleSelect flips that flag in the data and refreshes only the rows it changed.
 */
package tags

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ClassEntity

/**
 * Tags that are checked and unchecked by a tap ([toggleSelect]); with [isMultiSelect] false,
 * checking one unchecks the others.
 */
class SelectableTagAdapter : BaseQuickAdapter<ClassEntity, BaseViewHolder>(R.layout.item_selectable_tag, ArrayList()) {

    var isMultiSelect = true

    fun toggleSelect(position: Int) {
        // An out-of-range position does nothing.
        val item = data.getOrNull(position) ?: return
        val checked = !item.checked
        // Only checking a tag clears the others in single-select mode; unchecking the current tag
        // leaves none checked.
        if (checked && !isMultiSelect) {
            data.forEachIndexed { index, other ->
                if (index != position && other.checked) {
                    other.checked = false
                    // The header count is added because notifyItemChanged takes layout positions,
                    // while data indices start at 0.
                    notifyItemChanged(index + headerLayoutCount)
                }
            }
        }
        item.checked = checked
        notifyItemChanged(position + headerLayoutCount)
    }

    override fun convert(holder: BaseViewHolder, item: ClassEntity) {
        val tag = holder.getView<TextView>(R.id.tv_tag)
        tag.text = item.name
        tag.isSelected = item.checked
        tag.setTextColor(ContextCompat.getColor(context, if (item.checked) R.color.theme else R.color.t_0))
        tag.setBackgroundResource(if (item.checked) R.drawable.goodscust_bg_tag_checked else R.drawable.goodscust_bg_tag)
    }
}
