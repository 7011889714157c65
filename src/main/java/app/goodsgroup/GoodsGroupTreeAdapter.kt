/*
 * Shows goods groups as a flat list forming a tree: the caller inserts second-level rows after a
 * first-level row when it expands and removes them when it collapses. Rows get their layout from
 * itemType 0 or 1, and taps on the options menu or expand arrow are reported as child clicks.
 * convert picks a rounded background from each row's position in the whole list. The index-based
 * helpers insert, remove or replace rows without rebuilding the list.
 */
package app.goodsgroup

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter as BaseItemAdapter
import android.widget.ImageView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity

class GoodsGroupTreeAdapter: BaseItemAdapter<GoodsGroupEntity, BaseViewHolder>(ArrayList()) {

    init {
        addItemType(0, R.layout.item_goods_group_level0)
        addItemType(1, R.layout.item_goods_group_level1)
        addChildClickViewIds(R.id.iv_options_menu, R.id.iv_expand_arrow)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsGroupEntity) {
        holder.itemView.setBackgroundResource(
            when {
                // Background follows position: a lone row is fully rounded, the first row gets top
                // corners, the last gets bottom corners, and middle rows are plain white. With 3
                // rows, positions 0, 1 and 2 get top, white and bottom.
                data.size == 1 -> {
                    R.drawable.lay_bg_shape_ffffff_round8
                }
                holder.bindingAdapterPosition == 0 -> {
                    R.drawable.lay_bg_shape_fullline_top_ffffff_round8
                }
                holder.bindingAdapterPosition == data.size -1 -> {
                    R.drawable.lay_bg_shape_fullline_bottom_ffffff_round8
                }
                else -> {
                    R.color.white
                }
            }
        )

        when (item.itemType) {
            0 -> {
                // Only itemType 0 rows are filled in here. Among them, an empty parentId marks a
                // first-level group whose arrow is rotated 0° when expanded and -90° when
                // collapsed; other rows show the name with the goods count in brackets.
                when {
                    item.parentId.isEmpty() -> {
                        // 一级节点
                        holder.setText(R.id.tv_group_name, item.name)
                            .setGone(R.id.iv_expand_arrow, false)
                        holder.getView<ImageView>(R.id.iv_expand_arrow).rotation =
                            if (item.expand) 0f else -90f
                    }
                    else -> {
                        // 二级节点
                        holder.setText(
                            R.id.tv_group_name,
                            "${item.name}（${item.goodsCount}）"
                        ).setGone(R.id.iv_expand_arrow, true)
                    }
                }
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        // BaseQuickAdapter calls this when it creates a holder and passes the view type as the
        // second argument, so this check matches itemType 0 rows rather than a list position.
        if (position == 0) {
            viewHolder.setGone(R.id.fl_container_add_level1_group, true)
                .setGone(R.id.add_level0_group_container, true)
                .setGone(R.id.iv_options_menu, false)
        }
    }

    /** Inserts the rows of [children] at [index], for a group being expanded. */
    fun addChildren(index: Int, children: List<GoodsGroupEntity>) {
        addData(index, children)
    }

    /** Removes [count] rows from [index] on, for a group being collapsed or deleted. */
    fun removeChildren(index: Int, count: Int) {
        if (index < 0 || count <= 0) return
        // end is clamped to the list size. With 7 rows, index 5 and count 4 remove rows 5 and 6.
        // index must not exceed the list size, or subList throws.
        val end = minOf(index + count, data.size)
        data.subList(index, end).clear()
        // The notification is offset by headerLayoutCount because adapter positions count header
        // rows while data indexes do not.
        notifyItemRangeRemoved(index + headerLayoutCount, end - index)
    }

    fun addItem(index: Int, item: GoodsGroupEntity) {
        addData(index, item)
    }

    fun removeItem(item: GoodsGroupEntity) {
        remove(item)
    }

    fun replaceItem(index: Int, item: GoodsGroupEntity) {
        setData(index, item)
    }
}
