/*
 * Binds each goods entity to an item_goods row, setting its name and first image URL at 90 by 90,
 * and mixes in the LoadMoreModule imported as k_2 for paged loading.
 */
package app.shipping

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsEntity

public class GoodsAdapter : BaseListAdapter<GoodsEntity, BaseViewHolder>(R.layout.item_goods,
    mutableListOf()), k_2 {
  override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
    holder.setText(R.id.tvGoodsName,item.name)
      .setImageUrl(R.id.ivGoodsIcon, item.firstImageUrl,width = 90f,height = 90f)
  }
}
