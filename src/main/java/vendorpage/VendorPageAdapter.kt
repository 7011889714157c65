/*
 * Binds each VendorPageEntity to one row of item_vendor_page with its name, introduction and last
 * edit time. The more, delete and preview buttons reach the adapter's child click listener.
 * LoadMoreModule lets the list add rows page by page.
 */
package vendorpage

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import app.navigation.DateFormatter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.VendorPageEntity

/**
 * 店铺页面列表适配器：名称、描述、更新时间，以及更多 / 删除 / 预览按钮
 */
class VendorPageAdapter :
    BaseListAdapter<VendorPageEntity, BaseViewHolder>(R.layout.item_vendor_page, ArrayList()),
    LoadMoreModule {

    init {
        // Only views whose ids are registered here reach the child click listener.
        addChildClickViewIds(R.id.button_more, R.id.button_delete, R.id.button_preview)
    }

    override fun convert(holder: BaseViewHolder, item: VendorPageEntity) {
        // updateTime is formatted by DateFormatter.format and prefixed with 最后编辑：.
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_intro, item.introduction)
            .setText(R.id.tv_update_time, "最后编辑：${DateFormatter.format(item.updateTime)}")
    }
}
