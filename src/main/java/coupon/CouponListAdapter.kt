/*
 * Binds each coupon definition row in a paged list: type, amount, threshold, name, validity
 * period, remaining stock and share state. Rows with status 2 are drawn greyed out, with the share
 * button hidden and the edit action relabelled "查看" (view) with a disabled icon. Every other
 * status gets the red styling, a visible share button and "编辑" (edit). Share, edit and record taps
 * all reach the adapter's child-click listener.
 */
package coupon

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.CouponListEntity

/**
 * 优惠券适配器
 */
class CouponListAdapter : BaseListAdapter<CouponListEntity, BaseViewHolder>(
    R.layout.item_coupon_list, ArrayList()
), LoadMoreModule {

    init {
        // Registers the share, edit-container and record views for child clicks, so the handler
        // has to tell them apart by view id.
        addChildClickViewIds(R.id.tv_share, R.id.ll_edit, R.id.ll_record)
    }

    override fun convert(holder: BaseViewHolder, item: CouponListEntity) {
        holder
            .setText(R.id.tv_coupon_info, item.useTypeTxt)
            .setText(R.id.tv_coupon_amount, item.amountTxt)
            .setText(R.id.tv_limit_amount, item.thresholdTxt)
            .setText(R.id.tv_coupon_title, item.name)
            .setText(R.id.tv_valid_period, item.timeTxt)
            .setText(R.id.tv_coupon_stock, "剩余：${item.remainingCount}张")
            .setTextColorRes(R.id.tv_share_status, if (item.shareFlag) R.color.black5 else R.color.text_level_3)

        // The share-status icon follows shareFlag alone, matching the text colour set just above,
        // so a greyed-out row can still show the available-share icon.
        holder.getView<TextView>(R.id.tv_share_status)
            .setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context, if (item.shareFlag) R.drawable.ic_coupon_stock else R.drawable.ic_coupon_stock_unavailable,
                ), null, null, null
            )

        // Both branches set the same view properties because recycled holders keep the previous
        // row's styling, and a setter dropped from one branch would leak into later rows.
        if (item.status == 2) {
            holder.setBackgroundResource(R.id.tv_coupon_info, R.drawable.bg_coupon_period_gray)
                .setTextColorRes(R.id.tv_coupon_info, R.color.text_level_3)
                .setTextColorRes(R.id.tv_coupon_content, R.color.text_level_3)
                .setTextColorRes(R.id.tv_coupon_amount, R.color.text_level_3)
                .setTextColorRes(R.id.tv_coupon_title, R.color.text_level_3)
                .setGone(R.id.tv_share, true)

            // The click id ll_edit stays the same in both states, so a click handler must read the
            // item's status to tell view from edit.
            holder.getView<TextView>(R.id.tv_edit).also {
                it.text = "查看"
                it.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        it.context, R.drawable.ic_coupon_record_disabled,
                    ), null, null, null
                )
            }
        } else {
            holder.setBackgroundResource(R.id.tv_coupon_info, R.drawable.bg_coupon_period_red)
                .setTextColorRes(R.id.tv_coupon_info, R.color.black5)
                .setTextColorRes(R.id.tv_coupon_content, R.color.red5)
                .setTextColorRes(R.id.tv_coupon_amount, R.color.red5)
                .setTextColorRes(R.id.tv_coupon_title, R.color.black5)
                .setGone(R.id.tv_share, false)

            holder.getView<TextView>(R.id.tv_edit).also {
                it.text = "编辑"
                it.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        it.context, R.drawable.ic_coupon_record,
                    ), null, null, null
                )
            }
        }
    }
}
