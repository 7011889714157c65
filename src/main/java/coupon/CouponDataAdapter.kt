/*
 * Binds each coupon record row in a paged list: buyer avatar, nickname, formatted creation time,
 * status text and purchase channel, then shows either a write-off button or a reason label
 * depending on the status flags. Taps on the write-off button reach the adapter's child-click
 * listener, which is registered once in init.
 */
package coupon

import core.AppContextHolder
import app.navigation.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.CouponDataEntity

/**
 * 优惠券数据列表适配器
 */
class CouponDataAdapter : BaseListAdapter<CouponDataEntity, BaseViewHolder>(R.layout.item_coupon_data, ArrayList()),
    LoadMoreModule {

    init {
        // Registers the write-off view so taps on it are delivered to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_coupon_write_off)
    }

    override fun convert(holder: BaseViewHolder, item: CouponDataEntity) {
        // The write-off button needs status 1, stopUseStatus not 1 and an empty useTypeStr, while
        // the reason label needs stopUseStatus 1 or a non-empty useTypeStr, so the two are never
        // visible together.
        holder.setImageUrl(
            R.id.iv_contact_avatar, item.buyerAvatar, 50f, 50f,
            R.drawable.ic_default_avatar, R.drawable.ic_default_avatar
        )
            .setText(R.id.tv_user_name, item.buyerNickname)
            .setText(R.id.tv_use_time, DateFormatter.format(item.createTime))
            .setText(
                R.id.tv_coupon_write_off_status, if (item.useTime.isNotEmpty()) {
                    "${item.statusStr}（${item.useTime}）"
                } else {
                    // With an empty useTime the status text stands alone; otherwise the time is
                    // appended in full-width parentheses, as in status followed by "（time）".
                    item.statusStr
                }
            )
            .setGone(R.id.tv_purchase_channel, item.sourceTypeStr.isEmpty())
            .setText(R.id.tv_purchase_channel, item.sourceTypeStr)
            .setVisible(
                R.id.tv_coupon_write_off,
                item.status == 1 && item.stopUseStatus != 1 && item.useTypeStr.isEmpty()
            )
            .setVisible(
                R.id.tv_reason,
                item.stopUseStatus == 1 || item.useTypeStr.isNotEmpty()
            )
            .setText(
                R.id.tv_reason,
                item.useTypeStr.ifEmpty {
                    // The fallback string is used only when useTypeStr is empty, which under the
                    // visibility rule above means stopUseStatus is 1; the colour below switches to
                    // text_level_3 instead of black5 in that same case.
                    AppContextHolder.context.getString(R.string.certificate_verification_disabled_by_merchant)
                }
            )
            .setTextColorRes(R.id.tv_reason, if (item.useTypeStr.isNotEmpty()) R.color.black5 else R.color.text_level_3)
    }
}
