/*
 * Shows help-center articles in a list whose rows use the list_item_mine_about layout and display
 * only each article's title. The list starts empty and items are supplied later.
 */
package help

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.HelpCenterEntity

class ArticleListAdapter : BaseListAdapter<HelpCenterEntity.ArticleListItemEntity, BaseViewHolder>(R.layout.list_item_mine_about, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: HelpCenterEntity.ArticleListItemEntity) {
        holder.setText(R.id.tv_about, item.title)
    }

}
