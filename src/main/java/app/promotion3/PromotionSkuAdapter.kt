package app.promotion3

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromotionEntity

/**
 * The products of the goods picker of a promotion editor, loaded page by page. A row shows its
 * check state (checkedType 0 none, 1 some specs, 2 all) in multi-select mode; products that
 * cannot take part in the promotion of [scene] are greyed. In a limited-time discount (scene 4) a
 * multi-spec product shows a spec button (a child click).
 */
class PromotionSkuAdapter : BaseListAdapter<PromotionEntity, BaseViewHolder>(R.layout.item_promotion_goods_select, arrayListOf()),
    LoadMoreModule {

    /** The promotion type the picker works for. */
    var scene = 0

    private var singleSelect = false

    init {
        addChildClickViewIds(R.id.tv_spec)
    }

    /** Single-select mode (one tap picks a product) hides the check marks. */
    fun setSelectMode(single: Boolean) {
        singleSelect = single
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: PromotionEntity) {
        val rmb = context.getString(R.string.rmb_unit)
        val price = if (item.minPrice == item.maxPrice) "$rmb${item.minPrice}" else "$rmb${item.minPrice}~${item.maxPrice}"
        holder.setText(R.id.tv_goods_name, item.name)
            .setText(R.id.tv_goods_price, price)
            .setText(R.id.tv_goods_stock, "库存：${item.storeCount}")
            .setGone(R.id.iv_check, singleSelect)
            .setGone(R.id.tv_spec, !(item.hasSpec && scene == 4 && !singleSelect))
        holder.setImageUrl(R.id.iv_goods_image, item.firstImageUrl)
        holder.getView<ImageView>(R.id.iv_check).setImageResource(
            when (item.checkedType) {
                2 -> R.drawable.ic_checked
                1 -> R.drawable.ic_checkbox_s
                else -> R.drawable.ic_uncheck
            }
        )
        holder.itemView.alpha = if (item.isNotSelectable(scene)) 0.5f else 1f
    }
}
