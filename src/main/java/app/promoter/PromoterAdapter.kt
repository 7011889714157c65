/*
 * Binds each promoter entity to the item_promoter row and mixes in load-more support through k_2,
 * so the host list can page. The init registers the row container for child clicks, so taps on it
 * reach the host through the adapter's child-click listener. convert fills the avatar, nickname,
 * level and phone, and builds two totals as SpannableStrings. Each total is passed to applySpan
 * with a red ForegroundColorSpan and the part of the text to mark.
 */
package app.promoter

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import core.AppContextHolder
import app.navigation.applySpan
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PromoterEntity
import java.util.ArrayList

/**
 * 推广员列表视图适配器[BaseListAdapter]
 */
class PromoterAdapter : BaseListAdapter<PromoterEntity, BaseViewHolder>(R.layout.item_promoter, ArrayList()), k_2 {

    init {
        // Without this registration, taps on the container would not reach the child-click
        // listener at all.
        addChildClickViewIds(R.id.container)
    }

    /**
     * The commission target includes the 元 suffix, so it matches the end of the text. For example,
     * commissionTotal 12.5 gives "累计佣金：12.5元" with target "12.5元". The customer total's target is
     * the bare count.
     */
    override fun convert(holder: BaseViewHolder, item: PromoterEntity) {
        // 绑定推广员列表子项视图
        holder.setImageUrl(R.id.avatar, item.avatar, 50.0f, 50.0f,
            R.drawable.widget_default, R.drawable.widget_default)
            .setText(R.id.nickname, item.nickName)
            .setText(R.id.level, item.levelStr)
            .setText(R.id.mobile, "手机号：${item.mobile}")
            .setText(R.id.customersTotal, SpannableString("累计客户数：${item.customersTotal}").applySpan(
                ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.appContext(), R.color.color_red)),
                item.customersTotal))
            .setText(R.id.commissionTotal, SpannableString("累计佣金：${item.commissionTotal}元").applySpan(
                ForegroundColorSpan(ContextCompat.getColor(AppContextHolder.appContext(), R.color.color_red)),
                "${item.commissionTotal}元"))
    }
}
