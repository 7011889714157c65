package editor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.BrandListEntity

/** The brands of the brand picker, one name a row. */
class BrandAdapter : BaseQuickAdapter<BrandListEntity.BrandEntity, BaseViewHolder>(R.layout.app_item_goods_brand) {

    override fun convert(holder: BaseViewHolder, item: BrandListEntity.BrandEntity) {
        holder.setText(R.id.name, item.name)
    }
}
