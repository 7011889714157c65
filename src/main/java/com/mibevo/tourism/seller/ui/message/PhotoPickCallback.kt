/*
 * Receives the album picker's result and starts sending the chosen photos from index 0; cancelling
 * does nothing and the original-size flag is not used.
 */
package com.mibevo.tourism.seller.ui.message

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.huantansheng.easyphotos.callback.SelectCallback as a_2

class PhotoPickCallback(private val fragment: ConversationFragment) : a_2() {
    override fun onCancel() {

    }

    override fun onResult(photos: ArrayList<Photo>, isOriginal: Boolean) {
        fragment.sendPhotos(0, photos)
    }

}
