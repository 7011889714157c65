/*
 * Binds goods rows for shipping, where each row's check box takes its checked state from the item
 * and is enabled only when the item can ship. While collapsed, the list shows at most two rows, so
 * the caller must refresh the adapter after changing expanded before the other rows appear.
 */
package app.logistics

import android.widget.CheckedTextView
import com.mibevo.tourism.seller.R
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.GoodsEntity

/**
 * 发货商品
 * @property expanded true全部商品 false仅显示前2个商品
 * 默认为false
 */
class DeliveryGoodsAdapter : BaseListAdapter<GoodsEntity, BaseViewHolder>(R.layout.item_delivery_goods) {
    /**
     * 是否展开
     */
    var expanded: Boolean = false
    /**
     * With 5 items and expanded false the count is 2. With 2 or fewer items, or when expanded, the
     * count is data.size. The cap only hides rows, and data keeps every item.
     */
    override fun getItemCount(): Int {
        return if (data.size > 2 && !expanded) {
            2
        } else {
            data.size
        }
    }

    override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
        holder.getView<CheckedTextView>(R.id.ctvCheck).isChecked = item.check
        holder.getView<CheckedTextView>(R.id.ctvCheck).isEnabled = item.canShip
        holder.setImageUrl(R.id.ivCoverImage, item.imageUrl, 90f, 90f)
            .setText(R.id.tvGoodsName, item.name)
            .setText(R.id.tvPrice, item.priceStr)
            .setText(R.id.tvGoodsSpec, item.specDesc)
            .setText(R.id.tvGoodsCount, "${item.num}件")
            .setText(R.id.tvRefundApplyCustom, item.refundStatusStr)
        // Both branches set all four colours, so a recycled row never keeps the colours of the
        // other branch.
        if (item.canShip) {
            holder.setTextColorRes(R.id.tvGoodsName, R.color.androidTextPrimary)
                .setTextColorRes(R.id.tvPrice, R.color.androidTextPrimary)
                .setTextColorRes(R.id.tvGoodsSpec, R.color.androidTextPrimary)
                .setTextColorRes(R.id.tvGoodsCount, R.color.limeGreen)
        } else {
            holder.setTextColorRes(R.id.tvGoodsName, R.color.android_black_disable)
                .setTextColorRes(R.id.tvPrice, R.color.android_black_disable)
                .setTextColorRes(R.id.tvGoodsSpec, R.color.android_black_disable)
                .setTextColorRes(R.id.tvGoodsCount, R.color.android_black_disable)
        }
    }

}
