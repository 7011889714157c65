/*
 * Lists second-level goods groups as draggable rows that reuse the level-0 row layout and bind
 * only the group name.
 */
package app.goodsgroup

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity
import com.chad.library.adapter.base.module.DraggableModule as ItemDraggable

class GoodsGroupLevel2Adapter :
    BaseListAdapter<GoodsGroupEntity, BaseViewHolder>(R.layout.item_goods_group_level0, ArrayList()),
    ItemDraggable {

    override fun convert(holder: BaseViewHolder, item: GoodsGroupEntity) {
        holder.setText(R.id.tv_group_name, item.name)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        // Leaves the name and the add-level1 container visible, and hides the add-level0
        // container, options menu and expand arrow.
        viewHolder.setGone(R.id.fl_container_add_level1_group, false)
            .setGone(R.id.add_level0_group_container, true)
            .setGone(R.id.fl_container_add_level1_group, false)
            .setGone(R.id.iv_options_menu, true)
            .setGone(R.id.iv_expand_arrow, true)
    }
}
