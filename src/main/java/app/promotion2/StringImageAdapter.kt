/*
 * Shows each image URL string in the upload-item layout, loading it into a 90 by 90 image view
 * with no cap on row count.
 */
package app.promotion2

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder

class StringImageAdapter : BaseListAdapter<String, BaseViewHolder>(layoutResId = R.layout.img_upload_item) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setImageUrl(R.id.ivProductImg, item, 90f, 90f)
    }
}
