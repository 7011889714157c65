/*
 * Handles the video picker's result. A first video larger than 30 × 1024 × 1024 bytes is refused
 * behind a confirm dialog that offers to pick again. Any other non-null result goes to the
 * optional handler.
 */
package com.mibevo.tourism.seller.utils

import androidx.fragment.app.Fragment
import com.huantansheng.easyphotos.models.album.entity.Photo
import app.navigation.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback

class VideoPickCallback(
    private val onSelected: ((ArrayList<Photo>) -> Unit)?,
    private val fragment: Fragment,
    private val allowMultiple: Boolean
) : SelectCallback() {

    override fun onResult(photos: ArrayList<Photo>?, fromOriginalButton: Boolean) {
        val selectedVideo = photos?.firstOrNull()
        if (selectedVideo != null) {
            // Only the first item is checked, even when several were picked. The limit is
            // 31,457,280, and anything above it is refused.
            if (selectedVideo.size > 30 * 1024 * 1024) {
                val dialog = showConfirmDialog(
                    content = "视频需小于30M，确定重新选择视频？",
                    onConfirm = VideoReselectConfirmLambda(fragment, allowMultiple, onSelected)
                )
                dialog.show(fragment.childFragmentManager)
                // The oversized result is dropped here and never reaches onSelected. Picking again
                // is left to the dialog's confirm action.
                return
            }
        }

        if (photos == null) {
            ToastUtils.showToast("视频选择失败")
        } else {
            // An empty list skips the size check and is passed on as is.
            onSelected?.invoke(photos)
        }
    }

    /**
     * Cancelling does nothing.
     */
    override fun onCancel() {}
}
