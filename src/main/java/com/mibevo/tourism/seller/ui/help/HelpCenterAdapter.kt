/*
 * Binds each help category into a row with its icon, its name, a nested article list shown only
 * while the row is expanded, and an arrow turned to match. Each view holder owns its own article
 * adapter. An article click reports the holder's most recently bound category name, the article
 * title and the article url through itemClickCallback.
 */
package com.mibevo.tourism.seller.ui.help

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.HelpCenterEntity
import help.ArticleListAdapter

/**
 * 帮助中心集合列表适配器
 */
class HelpCenterAdapter : BaseListAdapter<HelpCenterEntity, HelpCenterAdapter.HelpCenterViewHolder>(R.layout.recycler_item_help_center, ArrayList()) {

    /**
     * 条目点击回调，类名、文章标题、文章url地址
     */
    var itemClickCallback: ((String, String, String) -> Unit)? = null

    override fun convert(holder: HelpCenterViewHolder, item: HelpCenterEntity) {
        // The first row gets the top shape and the last row the bottom shape. With a single row,
        // position 0 matches the first branch, so it gets the top shape.
        holder.itemView.setBackgroundResource(
                when (holder.bindingAdapterPosition) {
                    0 -> R.drawable.shape_item_all_top
                    data.size - 1 -> R.drawable.shape_item_all_bottom
                    else -> R.color.white
                }
        )
        holder.setImageUrl(R.id.imgHelpClassIcon, item.classIcon, width = 24f, height = 24f, circle = false)
            .setText(R.id.tvHelpClassName, item.className)
            .setGone(R.id.recyclerArticleList, !item.expanded)
        // The arrow points one way when expanded (270 degrees) and the opposite way when collapsed
        // (90 degrees).
        holder.getView<ImageView>(R.id.imgHelpCollectionStatus).rotation = if (item.expanded) 270f else 90f
        holder.articleAdapter.setNewData(item.articleList.toMutableList())
        // Holders are reused across positions, so the name is stored on each bind for the click
        // listener set in init to read.
        holder.className = item.className
    }

    inner class HelpCenterViewHolder(view: View) : BaseViewHolder(view) {

        var className = ""

        /**
         * The adapter is created once per holder and wired in init. Each bind only replaces its
         * data.
         */
        val articleAdapter = ArticleListAdapter()

        init {
            getView<RecyclerView>(R.id.recyclerArticleList).adapter = articleAdapter
            articleAdapter.setOnItemClickListener { _, _, position ->
                itemClickCallback?.invoke(className, articleAdapter.getItem(position).title, articleAdapter.getItem(position).url)
            }
        }
    }

}
