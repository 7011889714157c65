/*
 * Binds vendor choices to item_vendor_choose rows, showing logo, name, business scope and expiry
 * date. Status "5" swaps the expiry line for an in-review label, and the check mark appears only
 * on checked items.
 */
package app.login

import android.util.TypedValue
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import core.AppContextHolder
import com.chad.library.adapter.base.module.LoadMoreModule as AnimationModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.VendorChooseEntity

/**
 * 登录身份适配器
 */
class VendorAdapter : BaseListAdapter<VendorChooseEntity, BaseViewHolder>(
    R.layout.item_vendor_choose, mutableListOf()
), AnimationModule {

    override fun convert(holder: BaseViewHolder, item: VendorChooseEntity) {
        // Only the exact string "5" counts as in review; any other value, including null, shows
        // the expiry line.
        val isReview = item.status == "5"
        // 58dp 转 px
        val logoSize = 58f
        holder.setImageUrl(
            R.id.imgVendorLogo,
            item.vendorLogo,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                logoSize,
                AppContextHolder.getContext().resources.displayMetrics
            ),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                logoSize,
                AppContextHolder.getContext().resources.displayMetrics
            ),
            R.mipmap.def_enterprise_des
        )
            .setText(R.id.tvEnterpriseName, item.vendorName)
            .setText(R.id.tvBusinessScope, item.subjectInformation)
            .setText(R.id.tvAuthorizationPeriod, item.expireData)
            .setGone(R.id.tvAuthorizationPeriod, isReview)
            .setGone(R.id.tvInReview, !isReview)
            .setGone(R.id.imgChecked, !item.checked)
    }
}
