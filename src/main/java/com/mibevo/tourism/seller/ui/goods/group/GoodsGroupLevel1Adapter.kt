/*
 * Lists first-level goods groups that can be reordered by dragging, and each row holds a
 * collapsible nested list of its children. One drag listener is shared by this adapter and by
 * every child adapter. When a drag ends at either level, this adapter's current list is passed to
 * onItemDragEnd and every row is redrawn.
 */
package com.mibevo.tourism.seller.ui.goods.group

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.DraggableModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity
import app.goodsgroup.GoodsGroupLevel2Adapter
import app.ui.inflate2 as inflate

/**
 * 商品分类1级分类
 *
 */
class GoodsGroupLevel1Adapter(
    private val onItemDragEnd: (List<GoodsGroupEntity>) -> Unit
) : BaseListAdapter<GoodsGroupEntity, GoodsGroupLevel1Adapter.GoodsGroupLevel1ViewHolder>(R.layout.item_goods_group_level1, ArrayList()),
    DraggableModule {

    /**
     * This is a property so the same instance can be handed to each view holder's child adapter in
     * onCreateDefViewHolder. The drag start and drag moving callbacks do nothing.
     */
    private var dragListener = object : OnItemDragListener {
        override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        }

        override fun onItemDragMoving(
            source: RecyclerView.ViewHolder?,
            from: Int,
            target: RecyclerView.ViewHolder?,
            to: Int
        ) {
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
            // This passes the level-1 list even when the drag happened inside a child adapter.
            // notifyDataSetChanged then rebinds every row so the top, middle and bottom
            // backgrounds follow the new order.
            this@GoodsGroupLevel1Adapter.onItemDragEnd(data)
            notifyDataSetChanged()
        }
    }

    init {
        // Taps on imgArrow go to the child-click listener instead of counting as an item click.
        addChildClickViewIds(R.id.imgArrow)

        draggableModule.apply {
            isDragEnabled = true
            isSwipeEnabled = false
            toggleViewId = R.id.imgDrag
            isDragOnLongPressEnabled = true
            setOnItemDragListener(dragListener)
        }
    }

    override fun convert(holder: GoodsGroupLevel1ViewHolder, item: GoodsGroupEntity) {
        // With a single item the row uses the single background. With three items, position 0 gets
        // the top shape, position 2 gets the bottom shape and position 1 gets plain white.
        holder.itemView.setBackgroundResource(
            if (data.size == 1) {
                R.drawable.bg_group_level_1_single
            } else {
                when (holder.bindingAdapterPosition) {
                    0 -> R.drawable.bg_group_level_1_top
                    data.size - 1 -> R.drawable.bg_group_level_1_bottom
                    else -> R.color.white
                }
            }
        )

        holder.setText(R.id.tvName, item.name)
        holder.getView<ImageView>(R.id.imgArrow).rotation = if (item.expand) 0f else -90f

        // The child adapter belongs to the holder, so a rebind only swaps its list. The nested
        // list is GONE while the group is collapsed.
        holder.childAdapter.setList(item.children)

        val rv = holder.getView<RecyclerView>(R.id.listView)
        rv.visibility = if (item.expand) View.VISIBLE else View.GONE
        rv.adapter = holder.childAdapter
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GoodsGroupLevel1ViewHolder =
        GoodsGroupLevel1ViewHolder(parent.inflate(R.layout.item_goods_group_level1), dragListener)

    override fun onItemViewHolderCreated(viewHolder: GoodsGroupLevel1ViewHolder, viewType: Int) {
        // setGone is called with false for the drag handle and the arrow once, when each holder is
        // created, not on every bind.
        viewHolder.setGone(R.id.imgDrag, false)
            .setGone(R.id.imgArrow, false)
    }

    class GoodsGroupLevel1ViewHolder(
        view: View,
        private val itemDragListener: OnItemDragListener
    ) : BaseViewHolder(view) {

        /**
         * This adapter is built once per holder and uses the parent's drag listener, so reordering
         * children reports through the same onItemDragEnd path as level-1 rows.
         */
        val childAdapter: GoodsGroupLevel2Adapter = GoodsGroupLevel2Adapter().apply {
            draggableModule.apply {
                isDragEnabled = true
                isSwipeEnabled = false
                toggleViewId = R.id.imgDrag
                isDragOnLongPressEnabled = true
                setOnItemDragListener(itemDragListener)
            }
        }

    }
}
