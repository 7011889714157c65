/*
 * Binds tree nodes into rows that each show a three-state check box indented by tree depth, a
 * title and an expand arrow. Only the arrow is registered for child clicks, so expand and collapse
 * handling stays with the click listener.
 */
package app.role

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.widget.PartCheckBox

class MenuTreeAdapter2 : BaseListAdapter<AreaNode, BaseViewHolder>(R.layout.item_role_limit_select, mutableListOf()) {

    private var itemId: Long = 0

    /**
     * 34dp converted to pixels once; it is the extra indent added per tree level.
     */
    private val indentPx: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 34f,
        AppContextHolder.context().resources.displayMetrics
    )

    init {
        addChildClickViewIds(R.id.ivExpand)
    }

    override fun convert(holder: BaseViewHolder, item: AreaNode) {
        val checkBox = holder.getView<PartCheckBox>(R.id.checkboxAll)
        when {
            item.isChecked -> checkBox.checkAll()
            item.isPartChecked -> checkBox.checkPart()
            else -> checkBox.uncheck()
        }
        val lp = checkBox.layoutParams as ViewGroup.MarginLayoutParams
        // Start margin is 34dp per level plus a 12dp base; at density 2 a level-2 node gets 136 +
        // 24 = 160px.
        lp.marginStart = (indentPx * item.level + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f,
            AppContextHolder.context().resources.displayMetrics
        )).toInt()
        checkBox.layoutParams = lp
        holder.setText(R.id.tvTitle, item.name)
        // The arrow is shown only for nodes that have children.
        holder.setVisible(R.id.ivExpand, item.children.isNotEmpty())
        val expandView = holder.getView<ImageView>(R.id.ivExpand)
        // 270 degrees when expanded, 90 when collapsed.
        expandView.rotation = if (item.isExpanded) 270f else 90f
    }

    fun getItemId(): Long = itemId
}
