/*
 * Shows at most ten image URLs in the upload-item layout, each loaded into a 90 by 90 image view.
 */
package app.promotion2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

class LimitedImageAdapter : BaseListAdapter<String, BaseViewHolder>(layoutResId = R.layout.img_upload_item) {

    override fun getItemCount(): Int {
        // With 12 URLs in data, only the first 10 rows are bound; with 4 URLs, all 4 are.
        return if (data.size >= 10) 10 else data.size
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setImageUrl(R.id.ivProductImg, item, 90f, 90f)
    }
}
