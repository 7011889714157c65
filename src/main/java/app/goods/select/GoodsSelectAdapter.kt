/*
 * Binds goods rows in a load-more selection list. Each row shows the sale price, stock and
 * cumulative sales text, a video icon when the goods have video, and the first image. The name
 * gets a styled prefix for type "3" goods.
 */
package app.goods.select

import android.text.SpannableString
import android.text.Spanned
import android.widget.ImageView
import app.image.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.ui.text.GradientTagSpan
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsEntity
import java.util.ArrayList

/**
 * GoodsSelectAdapter
 *
 * Designed for: 商品选择页面商品数据显示适配器
 */
class GoodsSelectAdapter : BaseListAdapter<GoodsEntity, BaseViewHolder>(
    R.layout.item_goods_for_select,
    ArrayList()
), k_2 {

    /**
     * Shared by every row; it is set over the two prefix characters only.
     */
    private val shadowStyle = GradientTagSpan(.0f, 3f, 10f, .0f, 5f, -1, -48317, -35772, 2.0f)

    override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
        holder.setText(R.id.sale_price_text, item.salePriceStr)
            .setText(R.id.goods_stocks_text, "库存：${item.storeCount}件")
            .setText(R.id.goods_sales_volume_text, "累计销量：${item.saleCount}")
            .setVisible(R.id.icon_video, item.hasVideo)

        val picture = holder.getView<ImageView>(R.id.goods_picture)
        // An empty image list passes null, along with the invalid-image drawable.
        picture.loadImage(item.imageUrls.firstOrNull(), 90f, 90f, R.drawable.img_invalid)

        // For type "3" the name becomes "分销" plus the name, so "X" shows as "分销X", with the span
        // on indices 0 to 2.
        if (item.type == "3") {
            val fullDisplayName = "分销${item.name}"
            val spannable = SpannableString(fullDisplayName)
            spannable.setSpan(shadowStyle, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.goods_name_text, spannable)
        } else {
            holder.setText(R.id.goods_name_text, item.name)
        }
    }
}
