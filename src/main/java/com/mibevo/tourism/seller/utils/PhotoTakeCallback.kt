/*
 * Adapts the picker's callback for a camera capture, passing only the first photo of the result to
 * an optional handler.
 */
package com.mibevo.tourism.seller.utils

import com.huantansheng.easyphotos.models.album.entity.Photo
import app.navigation.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback

class PhotoTakeCallback(
    private val onTaken: ((Photo) -> Unit)?
) : SelectCallback() {

    override fun onResult(photos: ArrayList<Photo>?, fromOriginalButton: Boolean) {
        // A null list and an empty list both end up here as null, so both show the failure toast.
        val photo = photos?.firstOrNull()
        if (photo == null) {
            ToastUtils.showToast("照片拍摄失败")
        } else {
            onTaken?.invoke(photo)
        }
    }

    /**
     * Cancelling does nothing.
     */
    override fun onCancel() {}
}
