package com.mibevo.tourism.seller.utils

import androidx.fragment.app.Fragment
import com.huantansheng.easyphotos.models.album.entity.Photo

/** Picks up to [maxSelectable] photos from the album for this fragment and hands them to [onResult]. */
fun Fragment.selectPhotos(maxSelectable: Int, onResult: (ArrayList<Photo>) -> Unit) =
    selectMultiPhoto(this, maxSelectable, false, onResult)

/**
 * Picks up to [maxCount] photos from the album for [fragment]. A single picked photo goes to
 * [callbackOne] where it is given, otherwise the picked photos go to [callback].
 */
fun selectPhotos(
    fragment: Fragment,
    maxCount: Int,
    callback: ((ArrayList<Photo>) -> Unit)? = null,
    callbackOne: ((Photo) -> Unit)? = null
) = selectMultiPhoto(fragment, maxCount, false) { photos ->
    if (photos.size == 1 && callbackOne != null) callbackOne(photos[0]) else callback?.invoke(photos)
}
