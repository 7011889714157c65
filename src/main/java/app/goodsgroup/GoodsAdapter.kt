/*
 * Binds each GoodsEntity to an item_goods row by filling in the price, a stock label, a cumulative
 * sales label, the name and the first image.
 */
package app.goodsgroup

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.image.loadImageDefaults
import app.navigation.spanTag
import app.ui.text.GradientTagSpan
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsEntity

class GoodsAdapter : BaseListAdapter<GoodsEntity, BaseViewHolder>(R.layout.item_goods, ArrayList()),
    k_2 {
    /**
     * Built once per adapter and handed to spanTag for every type "3" row, so any change to it
     * restyles all of those rows.
     */
    private val itemStyle = GradientTagSpan(
        0f, 3f, 10f, 0f,
        5f, Color.WHITE, Color.parseColor("#ff4343"),
        Color.parseColor("#ff7444"), 2f
    )

    override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
        // Only type "3" items get the prefix text prepended to the name and tagged with itemStyle;
        // other items show the plain name.
        holder.setText(R.id.tv_price, item.salePriceStr)
            .setText(R.id.tv_repertory, "库存：${item.storeCount}件")
            .setText(R.id.tv_sell_count, "累计销量：${item.saleCount}")
            .setText(
                R.id.tv_name, if (item.type == "3") {
                    "分销${item.name}".spanTag(itemStyle, "分销")
                } else item.name
            )
        // An empty imageUrls list yields null here, so imageless items still reach
        // loadImageDefaults, with a null URL.
        holder.getView<ImageView>(R.id.imv_product_image)
            .loadImageDefaults(item.imageUrls.firstOrNull(), 90f, 90f, 2131165289)
    }
}
