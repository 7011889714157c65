/*
 * Binds each promotion tool group to a row showing its title and a nested list of its promotions.
 * Clicks on children of the nested list are forwarded to one listener that the host registers.
 */
package com.mibevo.tourism.seller.ui.promotion

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromotionToolsListEntity
import app.promotion3.PromotionListAdapter

class PromotionAdapter : BaseListAdapter<PromotionToolsListEntity, BaseViewHolder>(R.layout.item_list_promotion_tools) {

    interface OnItemChildClickListener {
        fun onItemChildClick(
            view: View,
            childAdapter: PromotionListAdapter,
            holderPosition: Int,
            position: Int
        )
    }

    private var onItemChildClickListener: OnItemChildClickListener? = null

    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener
    }

    /**
     * Each bind builds a fresh PromotionListAdapter, attaches it to the row's RecyclerView and
     * fills it with item.promotionList. Its child-click callback is then wired so the host's
     * listener gets the clicked view, that inner adapter and both positions.
     */
    override fun convert(holder: BaseViewHolder, item: PromotionToolsListEntity) {
        holder.setText(R.id.textTitle, item.title)

        val adapter = PromotionListAdapter()
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        adapter.setList(item.promotionList)

        // bindingAdapterPosition is read when the click happens, not at bind time, so it gives the
        // row's current position. If no listener was set, the click does nothing.
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClickListener?.onItemChildClick(
                view,
                adapter,
                holder.bindingAdapterPosition,
                position
            )
        }
    }
}
