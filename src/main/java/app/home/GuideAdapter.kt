/*
 * Binds each guide entry's title and content into one row of the adapter_guide layout; the list
 * starts empty and is filled through the base adapter.
 */
package app.home

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.HomeEntity

class GuideAdapter : BaseListAdapter<HomeEntity.GuideEntity, BaseViewHolder>(R.layout.adapter_guide, ArrayList()) {
    override fun convert(holder: BaseViewHolder, item: HomeEntity.GuideEntity) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
    }
}
