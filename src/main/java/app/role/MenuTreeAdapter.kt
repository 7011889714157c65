/*
 * Binds AreaNode items to item_area rows as an indented tree. Each row shows the node name, pushed
 * right by its level, and an arrow that is visible only when the node has children. The arrow is
 * rotated to show whether the node is expanded, and taps on it go to the adapter's child-click
 * listener.
 */
package app.role

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

class MenuTreeAdapter : BaseListAdapter<AreaNode, BaseViewHolder>(R.layout.item_area, ArrayList()) {

    init {
        // Registering ivArrow makes the base adapter report taps on the arrow through its
        // child-click callback instead of the row-click callback.
        addChildClickViewIds(R.id.ivArrow)
    }

    val itemId: Long = 0

    private val indentStep = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.context.resources.displayMetrics
    )

    override fun convert(holder: BaseViewHolder, item: AreaNode) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        tvName.text = item.name
        val lp = tvName.layoutParams as ViewGroup.MarginLayoutParams
        // The start margin is 16dp per level plus a fixed 16dp, converted to pixels and truncated.
        // For example, level 0 gets 16dp and level 2 gets 16*2+16 = 48dp.
        lp.marginStart = (indentStep * item.level + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.context.resources.displayMetrics
        )).toInt()
        // Assigning the params back makes the view pick up the changed margin.
        tvName.layoutParams = lp
        holder.setVisible(R.id.ivArrow, item.children.isNotEmpty())

        val ivArrow = holder.getView<ImageView>(R.id.ivArrow)
        // Expanded nodes use 270 degrees and collapsed nodes use 90.
        ivArrow.rotation = if (item.expanded) 270f else 90f
    }
}
