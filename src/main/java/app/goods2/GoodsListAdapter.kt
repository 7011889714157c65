/*
 * Fills one goods row per GoodsEntity: price, stock, sales, video mark, change note, the name with
 * an optional tag and the first image, then four action views whose labels and visibility depend
 * on tabType and two permission codes. The tag styles and button width are built once per adapter
 * and shared by every row. Clicks on the action views reach the host through the child click ids
 * registered in init, and holders created with view type 2 get a fixed button width before any
 * binding.
 */
package app.goods2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsEntity
import com.mibevo.tourism.seller.utils.hasPermission
import app.image.loadImageDefaults
import utils.ScreenUtils
import app.navigation.appendTags
import app.ui.text.GradientTagSpan
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter

/**
 * 商品列表适配器
 */
class GoodsListAdapter : BaseListAdapter<GoodsEntity, BaseViewHolder>(R.layout.listitem_layout_goods_item, ArrayList()), AnimationModule {

    /**
     * 当前页签类型
     */
    var tabType = ""

    /**
     * 分销标签样式
     */
    private val distributionTagStyle = GradientTagSpan(0f, 3f, 12f, 0f, 5f, Color.WHITE, 0xFF3774F6.toInt(), 0xFF3774F6.toInt(), 2f, true)

    /**
     * 预售标签样式
     */
    private val presaleTagStyle = GradientTagSpan(0f, 3f, 12f, 0f, 5f, Color.WHITE, 0xFFF94048.toInt(), 0xFFF94048.toInt(), 2f, true)

    /**
     * 按钮宽度
     */
    private val buttonWidth = (ScreenUtils.screenWidth() * 0.64 / 4).toInt()

    /**
     * Only registered ids dispatch child click events, so a new action view must be added here as
     * well.
     */
    init {
        addChildClickViewIds(R.id.buttonShare, R.id.buttonEdit, R.id.buttonStock, R.id.tvOffState)
    }

    /**
     * Holders are recycled, so every button branch below sets the visibility of all four action
     * views; a branch that skipped one would keep the previous row's state.
     */
    override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
        //商品价格、库存、累计销量、视频标志
        holder.setText(R.id.tvPrice, item.priceStr)
            .setText(R.id.tvStocks, "库存：${item.storeCount}件")
            .setText(R.id.tvSalesCount, "累计销量：${item.saleCount}")
            .setVisible(R.id.tvVideoTag, item.hasVideo)
            //变更说明
            .setGone(R.id.tvSpecs, !item.changed)
            .setText(R.id.tvSpecs, item.changeDesc)
            //商品名称
            .setText(R.id.tvProductName, when {
                // Type "3" is tested first, so an item that is both distribution and presale shows
                // only the distribution label; the label is prefixed to the name and passed with
                // its style to appendTags.
                item.type == "3" -> ("分销" + item.name).appendTags(distributionTagStyle, "分销")
                item.preSaleType != "0" -> ("预售" + item.name).appendTags(presaleTagStyle, "预售")
                else -> item.name
            })
        //商品图片
        holder.getView<ImageView>(R.id.ivProductImage).loadImageDefaults(item.imageUrls.firstOrNull(),
            width = 90f, height = 90f, fallback = R.drawable.ic_default_place_holder_medium)

        //按钮状态
        if (tabType == "6") {
            //页签类型为6时的按钮状态
            if (hasPermission("0302010102")) {
                // takeIf yields "下架" only when onShelve is true; otherwise it is null and the
                // elvis picks "上架".
                holder.setText(R.id.buttonShare, "分享")
                    .setText(R.id.buttonEdit, "下架".takeIf { item.onShelve } ?: "上架")
                    .setGone(R.id.buttonShare, false)
                    .setGone(R.id.buttonEdit, false)
                    .setGone(R.id.buttonStock, true)
                    .setGone(R.id.tvOffState, true)
            } else {
                holder.setText(R.id.buttonShare, "分享")
                    .setGone(R.id.buttonShare, false)
                    .setGone(R.id.buttonEdit, true)
                    .setGone(R.id.buttonStock, true)
                    .setGone(R.id.tvOffState, true)
            }
        } else {
            //其他页签按钮状态
            if (hasPermission("0305010102")) {
                holder.setText(R.id.buttonShare, "分享")
                    .setText(R.id.buttonEdit, "改库存")
                    .setText(R.id.buttonStock, "改价格")
                    .setGone(R.id.buttonShare, false)
                    .setGone(R.id.buttonEdit, false)
                    .setGone(R.id.buttonStock, false)
                    .setGone(R.id.tvOffState, false)
            } else {
                holder.setText(R.id.buttonShare, "分享")
                    .setText(R.id.buttonEdit, "预览")
                    .setGone(R.id.buttonShare, false)
                    .setGone(R.id.buttonEdit, false)
                    .setGone(R.id.buttonStock, true)
                    .setGone(R.id.tvOffState, true)
            }
        }
    }

    /**
     * Runs once per created holder, not per bind, so the fixed width stays with type 2 holders
     * while other view types keep the layout's widths.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        //viewType 为 2 时固定按钮宽度
        if (viewType == 2) {
            // The width is screenWidth*0.64/4 truncated: on a 1080 px screen that is 172.8, so 172
            // px. Reassigning layoutParams makes the view request a new layout.
            holder.getView<View>(R.id.buttonShare).also { it.layoutParams = it.layoutParams.apply { width = buttonWidth } }
            holder.getView<View>(R.id.buttonEdit).also { it.layoutParams = it.layoutParams.apply { width = buttonWidth } }
            holder.getView<View>(R.id.buttonStock).also { it.layoutParams = it.layoutParams.apply { width = buttonWidth } }
        }
        return holder
    }
}
