/*
 * Binds each home guide entry's title and content into a row; taps on btnHit go to the adapter's
 * child click listener rather than the row click.
 */
package home

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.HomeEntity

/**
 * 首页使用说明：每行显示标题与说明，点击 btnHit 打开说明页
 */
class InstructionAdapter : BaseListAdapter<HomeEntity.GuideEntity, BaseViewHolder>(R.layout.home_item_instruction, ArrayList()) {

    init {
        addChildClickViewIds(R.id.btnHit)
    }

    override fun convert(holder: BaseViewHolder, item: HomeEntity.GuideEntity) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.content)
    }
}
