/*
 * Lists shortcut groups, each a titled row holding a four-column grid of its tools. Each bind
 * builds a fresh SelectableModuleAdapter for the group. Tool taps go to onToolClickListener with
 * the group title, and long presses go to onMoreClickListener.
 */
package app.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.repository.entity.ShortcutEntity
import java.util.ArrayList

class ShortcutAdapter : BaseListAdapter<ShortcutEntity, BaseViewHolder>(R.layout.item_shortcut, ArrayList()) {

    /**
     * Read when a row is bound, so a change shows only in rows bound afterwards.
     */
    var editable: Boolean = false

    var onToolClickListener: ((groupName: String, module: ModuleEntity) -> Unit)? = null

    var onMoreClickListener: (() -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ShortcutEntity) {
        holder.setText(R.id.tv_title, item.title)
        val adapter = SelectableModuleAdapter(editable, item.toolList).apply {
            // The safe cast skips any item that is not a ModuleEntity.
            setOnItemClickListener { adapter, _, position ->
                (adapter.getItem(position) as? ModuleEntity)?.let {
                    onToolClickListener?.invoke(item.title, it)
                }
            }
            setOnItemLongClickListener { _, _, _ ->
                onMoreClickListener?.invoke()
                // Returning true consumes the long press.
                true
            }
        }
        holder.getView<RecyclerView>(R.id.rvModule).apply {
            layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            this.adapter = adapter
        }
    }

}
