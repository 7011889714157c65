/*
 * Binds each GoodsEntity into a page_goods_item row of a BaseQuickAdapter list that also has
 * load-more support. convert fills in the price, stock and sales texts. It sets the title, and
 * titles of type "3" get a gradient 分销 prefix. It then loads the first image into the cover and
 * copies the entity's check flag into the row's CheckedTextView.
 */
package app.goods

import android.graphics.Color
import android.widget.CheckedTextView
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.image.loadImageDefaults
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import app.navigation.spanTag
import app.ui.text.GradientTagSpan
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsEntity

class GoodsAdapter : BaseListAdapter<GoodsEntity, BaseViewHolder>(
  R.layout.page_goods_item,
  arrayListOf()
), AnimationModule {

  var stableId: Long = 0

  /**
   * One span style is built when the adapter is created and is reused for the title of every type
   * "3" row.
   */
  private val shadowStyle = GradientTagSpan(
    0f,
    3f,
    10f,
    0f,
    5f,
    Color.WHITE,
    0xFFFF4343.toInt(),
    0xFFFF7444.toInt(),
    2f
  )

  override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
    holder.setText(R.id.tv_price, item.priceStr)
      .setText(R.id.tv_stock, "库存：${item.storeCount}件")
      .setText(R.id.tv_count, "累计销量：${item.saleCount}")
      .setText(
        R.id.tv_title,
        if (item.type == "3") {
          "分销${item.name}".spanTag(
            shadowStyle,
            "分销"
          )
        } else {
          item.name
        }
      )

    holder.getView<ImageView>(R.id.iv_cover).loadImageDefaults(
      item.imageUrls.firstOrNull(),
      90f,
      90f,
      R.drawable.ic_default_image
    )
    val checkedTextView = holder.getView<CheckedTextView>(R.id.ctv)
    // The state is set on every bind from the entity, so a recycled row never keeps the previous
    // item's check mark.
    checkedTextView.isChecked = item.check
  }
}
