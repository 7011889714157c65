/*
 * Binds goods-group entities into one row layout: rows with an empty parentId are top-level groups
 * showing an expand arrow turned by their expand flag, other rows show name and goods count, and
 * every row's check box mirrors the checked flag.
 */
package app.goodsgroup

import android.widget.CheckedTextView
import android.widget.ImageView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter

class GoodsGroupAdapter : BaseListAdapter<GoodsGroupEntity, BaseViewHolder>(R.layout.goodsgroup_item_edit, ArrayList()) {

    init {
        addChildClickViewIds(R.id.iv_expand)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsGroupEntity) {
        if (item.parentId.isEmpty()) {
            holder.setText(R.id.tv_group_name, item.name)
                .setGone(R.id.iv_expand, false)

            holder.getView<ImageView>(R.id.iv_expand).rotation = if (item.expand) 0f else -90f
        } else {
            // A child named Fruit with goodsCount 3 shows "Fruit（3）" with full-width parentheses.
            holder.setText(R.id.tv_group_name, "${item.name}（${item.goodsCount}）")
                .setGone(R.id.iv_expand, true)
        }

        holder.getView<CheckedTextView>(R.id.check_item).isChecked = item.checked
    }

    override fun onBindViewHolder(viewHolder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        // Runs after super, so for the first row these settings override what convert set.
        if (position == 0) {
            viewHolder.setGone(R.id.ll_default_group_info, true)
                .setGone(R.id.check_item, false)
                .setGone(R.id.fl_operation, true)
        }
    }

    private var stableId: Long = 0

    override fun getItemId(position: Int) = stableId
}
