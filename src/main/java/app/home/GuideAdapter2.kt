/*
 * Binds guide entries from the home data into list rows, showing each guide's icon, title and
 * content text.
 */
package app.home

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.HomeEntity
import java.util.ArrayList

class GuideAdapter2 : BaseListAdapter<HomeEntity.GuideEntity, BaseViewHolder>(R.layout.item_guide_for_home, ArrayList()) {

    init {
        // Taps on cl_guide go to the child-click listener, not the item-click listener.
        addChildClickViewIds(R.id.cl_guide)
    }

    override fun convert(holder: BaseViewHolder, item: HomeEntity.GuideEntity) {
        holder.setImageUrl(R.id.iv_guide_icon, item.icon, 48f, 48f, centerCrop = false)
            .setText(R.id.tv_title, item.title)
            .setText(R.id.tv_guide_tips, item.content)
    }

}
