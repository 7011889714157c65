/*
 * Adapts the photo picker's result callback so that a non-null result goes to an optional handler.
 * A null result shows a failure toast instead.
 */
package com.mibevo.tourism.seller.utils

import com.huantansheng.easyphotos.models.album.entity.Photo
import app.navigation.ToastUtils
import com.huantansheng.easyphotos.callback.SelectCallback

class PhotoSelectCallback(
    private val onSelected: ((ArrayList<Photo>) -> Unit)?
) : SelectCallback() {

    override fun onResult(photos: ArrayList<Photo>?, fromOriginalButton: Boolean) {
        if (photos == null) {
            ToastUtils.showToast("照片选择失败")
        } else {
            // An empty list still reaches the handler. A null handler silently drops the result.
            onSelected?.invoke(photos)
        }
    }

    /**
     * Cancelling shows no toast and calls nothing.
     */
    override fun onCancel() {}
}
