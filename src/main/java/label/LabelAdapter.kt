/*
 * Binds each LabelEntity into an item_label row, suffixing the customer count with 人 and hiding
 * the product-type line when its text is empty.
 */
package label

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.chad.library.adapter.base.module.LoadMoreModule as k_2
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.LabelEntity

class LabelAdapter : BaseListAdapter<LabelEntity, BaseViewHolder>(R.layout.item_label, ArrayList()), k_2 {
    init {
        // Taps on these two views go to the child-click listener.
        addChildClickViewIds(R.id.content, R.id.btn_promotion_record)
    }

    override fun convert(holder: BaseViewHolder, item: LabelEntity) {
        holder
                .setText(R.id.text_label_name, item.name)
                .setText(R.id.text_customer_num, "${item.num}人")
                .setText(R.id.text_product_name, item.typeStr)
                .setGone(R.id.text_product_name, item.typeStr.isEmpty())
    }
}
