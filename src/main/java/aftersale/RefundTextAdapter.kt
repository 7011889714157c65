/*
 * Shows a list of strings, treating each one as an image URL.
 */
package aftersale

import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter

class RefundTextAdapter : BaseListAdapter<String, BaseViewHolder>(R.layout.sale_item_refund_text, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // circle = true asks for the image to be drawn as a circle.
        holder.setImageUrl(R.id.ivImage, item, circle = true)
    }

}
