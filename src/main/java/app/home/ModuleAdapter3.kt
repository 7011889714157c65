/*
 * Shows one page of a module list. The adapter keeps the whole list but exposes only the slice for
 * its page, offsetting positions by page * pageSize, and passes taps to onItemClick.
 */
package app.home

import android.view.View
import app.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ModuleEntity

class ModuleAdapter3(
    private val page: Int,
    private val pageSize: Int,
    list: List<ModuleEntity>
) : BaseListAdapter<ModuleEntity, BaseViewHolder>(R.layout.module_item_3, list.toMutableList()) {

    /**
     * 事项点击事件
     */
    var onItemClick: ((ModuleEntity) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: ModuleEntity) {
        holder.setText(R.id.text, item.name).setImageUrl(
            R.id.image,
            item.icon,
            32f,
            32f
        )
        // Ignores clicks that come within 500 ms of the last handled one.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            // Each bind creates a new listener, so a recycled view starts with a fresh 500 ms
            // window.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    onItemClick?.invoke(item)
                }
            }
        })
    }


    // A full page, or what is left of the data on the last page.
    override fun getItemCount(): Int {
        // With 10 items and pageSize 8, page 0 returns 8 because 10 > 8. Page 1 returns 10 - 8 = 2
        // because 10 <= 16.
        return if (data.size <= (page + 1) * pageSize) {
            data.size - page * pageSize
        } else {
            pageSize
        }
    }

    override fun getItem(position: Int): ModuleEntity? {
        // Maps the adapter position to the full list, so position 1 on page 1 with pageSize 8
        // reads data[9].
        return data[position + page * pageSize]
    }

}
