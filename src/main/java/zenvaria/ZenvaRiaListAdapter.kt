/*
 * Binds each list entry to a row: it fills the text views and hides the extra and price groups
 * when their strings are empty. It then picks the labels and visibility of the two action views
 * from the entry's status.
 */
package zenvaria

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaListEntity

/**
 * 权益卡列表适配器
 */
class ZenvaRiaListAdapter : BaseListAdapter<ZenvaRiaListEntity, BaseViewHolder>(
    R.layout.fragment_rights_card_list_item,
    ArrayList()
), k_2 {

    /**
     * Registering both action views lets the adapter's child-click listener receive their taps.
     */
    init {
        addChildClickViewIds(R.id.rights_item_action_top, R.id.rights_item_action_bottom)
    }

    override fun convert(holder: BaseViewHolder, item: ZenvaRiaListEntity) {
        holder.setText(R.id.rights_item_status, item.typeStr)
            .setText(R.id.rights_item_name, item.name)
            .setText(R.id.rights_item_time, item.timeRange)
            .setText(R.id.rights_item_validity, item.rightsDesc)
            .setGone(R.id.rights_item_ext, item.rightsDesc.isEmpty())
            .setText(R.id.rights_item_price, item.priceStr)
            .setGone(R.id.rights_item_price_group, item.priceStr.isEmpty())

        // For "1" and "2", both actions are shown with their labels; for "3", only the top view
        // shows 删除 and the bottom is hidden. Any other status clears both labels without changing
        // visibility, so a reused row keeps whatever visibility its previous binding set.
        when (item.status) {
            "1" -> {
                holder.setText(R.id.rights_item_action_top, "发卡")
                    .setText(R.id.rights_item_action_bottom, "禁用")
                    .setGone(R.id.rights_item_action_top, false)
                    .setGone(R.id.rights_item_action_bottom, false)
            }
            "2" -> {
                holder.setText(R.id.rights_item_action_top, "启用")
                    .setText(R.id.rights_item_action_bottom, "删除")
                    .setGone(R.id.rights_item_action_top, false)
                    .setGone(R.id.rights_item_action_bottom, false)
            }
            "3" -> {
                holder.setText(R.id.rights_item_action_top, "删除")
                    .setText(R.id.rights_item_action_bottom, "")
                    .setGone(R.id.rights_item_action_top, false)
                    .setGone(R.id.rights_item_action_bottom, true)
            }
            else -> {
                holder.setText(R.id.rights_item_action_top, "")
                    .setText(R.id.rights_item_action_bottom, "")
            }
        }
    }
}
