/*
 * Shows RegionItem rows as a tree-style list, indenting each row by its level and showing its name
 * and checked state in a CheckedTextView. An expand button appears only on rows that have
 * children, and its rotation reflects whether the row is expanded. Taps on that button reach
 * listeners through the child-click id registered in init.
 */
package app.shipping

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

class RegionSelectAdapter: BaseListAdapter<RegionItem, BaseViewHolder>(R.layout.list_item_region, mutableListOf()) {

    init {
        addChildClickViewIds(R.id.btnExpand)
    }

    // 每一级缩进的宽度
    private val indentPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17f * 2, AppContextHolder.getContext().resources.displayMetrics)

    override fun convert(holder: BaseViewHolder, item: RegionItem) {
        holder.getView<CheckedTextView>(R.id.tvName).apply {
            text = item.name
            isChecked = item.checked
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The start margin grows by 34dp per level plus a fixed 16dp, so a level-2 row
                // gets 2 × 34 + 16 = 84dp, converted to pixels.
                marginStart = (indentPx * item.level + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.getContext().resources.displayMetrics)).toInt()
                layoutParams = this
            }
        }

        holder.setVisible(R.id.btnExpand, item.children.isNotEmpty())
        // An expanded row's arrow points at 270 degrees and a collapsed row's at 90.
        holder.getView<ImageView>(R.id.btnExpand).rotation = if (item.expanded) 270f else 90f
    }

    private var itemId = 0L
    override fun getItemId(position: Int): Long {
        return itemId
    }

}
