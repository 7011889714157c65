/*
 * Binds each VendorAnnouncementEntity to a seller_rv_item_announcement row, putting dateTimeStr
 * into tvTime and content into tvContent. The adapter starts with an empty ArrayList.
 */
package announcement

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.VendorAnnouncementEntity
import java.util.ArrayList

/**
 * 公告列表适配器
 */
class AnnouncementAdapter :
    BaseListAdapter<VendorAnnouncementEntity, BaseViewHolder>(R.layout.seller_rv_item_announcement, ArrayList()),
    k_2 {

    /**
     * 实现转换方法
     */
    override fun convert(holder: BaseViewHolder, item: VendorAnnouncementEntity) {
        holder.setText(R.id.tvTime, item.dateTimeStr)
            .setText(R.id.tvContent, item.content)
    }
}
