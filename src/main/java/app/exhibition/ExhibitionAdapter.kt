/*
 * Binds ExhibitionEntity rows into the exhibition_item layout for a list that supports load-more.
 * It registers four child views for click handling, and convert chooses the period text and which
 * action buttons show based on the showed flag.
 */
package app.exhibition

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreAdapter
import app.navigation.format
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ExhibitionEntity

class ExhibitionAdapter : BaseListAdapter<ExhibitionEntity, BaseViewHolder>(R.layout.exhibition_item, ArrayList()), LoadMoreAdapter {
    init {
        // Taps on these edit, top, bottom and delete views go to the adapter's child-click
        // listener instead of the row click.
        addChildClickViewIds(R.id.edit_tv, R.id.top_btn, R.id.bottom_btn, R.id.delete_tv)
    }

    override fun convert(holder: BaseViewHolder, item: ExhibitionEntity) {
        // periodType 2 shows the formatted start and end times as a range; any other type shows
        // the server-supplied period string.
        val time =
            if (item.periodType == 2) {
                "${item.startTime.format(true)} - ${item.endTime.format(true)}"
            } else {
                item.exhibitionPeriodStr
            }
        holder.setImageUrl(
            R.id.image_iv,
            item.coverUrl,
            90.0f,
            90.0f
        ).setText(R.id.title_tv, item.name)
            .setText(R.id.category_tv, item.classificationName)
            .setText(R.id.time_tv, "展期：$time")
            .setGone(R.id.top_btn, item.showed == 0)
            .setGone(R.id.bottom_btn, item.showed == 1)
            .setGone(R.id.delete_tv, item.showed == 0)
    }
}
