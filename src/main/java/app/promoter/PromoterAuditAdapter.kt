/*
 * Binds each promoter audit record into a list row: avatar, name, and four label-plus-value lines
 * where the value text is passed to applySpan along with a theme-color span. The row's audit
 * status then decides which sections are visible. The refuse and agree buttons are registered as
 * child click targets, so the adapter's child click listener receives them. Implementing k_2 adds
 * the library's load-more support to the list.
 */
package app.promoter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import core.AppContextHolder
import app.navigation.applySpan
import app.navigation.formatYyyyMmDdHhMm
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromoterAuditEntity

class PromoterAuditAdapter :
    BaseListAdapter<PromoterAuditEntity, BaseViewHolder>(R.layout.promoter_item_promoter_audit, ArrayList()),
    k_2 {

    init {
        // Both buttons report through the child click listener rather than the item click, so taps
        // on them can be told apart.
        addChildClickViewIds(R.id.tv_refuse, R.id.tv_agree)
    }

    /**
     * Status "2" (rejected) shows the remark block, status "0" (pending) shows the divider and the
     * button row, and status "1" hides all three. The value passed to applySpan is always the same
     * text that was placed in the label, so the formatted apply time is computed twice.
     */
    override fun convert(holder: BaseViewHolder, item: PromoterAuditEntity) {
        // The same default avatar drawable is passed for both fallback arguments, and the image is
        // requested at 32 by 32.
        holder.setImageUrl(
            R.id.iv_avatar,
            item.avatar,
            32f,
            32f,
            R.drawable.common_default_avatar_ico,
            R.drawable.common_default_avatar_ico
        )
            .setText(R.id.tv_name, item.nickName)
            .setText(
                R.id.tv_phone,
                SpannableString("手机号：${item.mobile}").applySpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            AppContextHolder.getAppContext(),
                            R.color.app_common_theme_color
                        )
                    ), item.mobile
                )
            )
            .setText(
                R.id.tv_total_money,
                SpannableString("累计消费金额：${item.transactionAmountTotal}元").applySpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            AppContextHolder.getAppContext(),
                            R.color.app_common_theme_color
                        )
                    ), "${item.transactionAmountTotal}元"
                )
            )
            .setText(
                R.id.tv_order_count,
                SpannableString("累计订单数 ：${item.orderTotal}笔").applySpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            AppContextHolder.getAppContext(),
                            R.color.app_common_theme_color
                        )
                    ), "${item.orderTotal}笔"
                )
            )
            .setText(
                R.id.tv_apply_time,
                SpannableString("申请时间：${item.applyTime.formatYyyyMmDdHhMm()}").applySpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            AppContextHolder.getAppContext(),
                            R.color.app_common_theme_color
                        )
                    ), item.applyTime.formatYyyyMmDdHhMm()
                )
            )
            .setText(R.id.tv_audit_remark, item.auditMessage)
            .setGone(R.id.cl_audit_remark, item.auditStatus != "2")
            .setGone(R.id.view_line, item.auditStatus != "0")
            .setGone(R.id.ll_audit_btn, item.auditStatus != "0")
    }
}
