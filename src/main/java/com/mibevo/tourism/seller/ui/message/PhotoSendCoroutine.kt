/*
 * Sends one photo of a picked batch and then chains to the next. It resolves the photo's file,
 * adds a local image bubble only when the screen is at least STARTED, and asks the view model to
 * send the file. In the send callback it calls the fragment again with the next index, so photos
 * go out one at a time in list order.
 */
package com.mibevo.tourism.seller.ui.message

import androidx.lifecycle.Lifecycle
import app.image.ImageFileResolver
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.repository.entity.ChatMsg
import app.navigation.ImageCompressor

internal suspend fun PhotoSendCoroutine(
    photos: List<Photo>,
    index: Int,
    fragment: ConversationFragment
) {
    // An index outside the list throws here, before any bubble is added or any upload starts.
    val photo = photos[index]
    ImageFileResolver.resolve(App.appContext, photo)
    /* 页面至少处于 STARTED 状态时，才在列表中插入本地图片消息 */
    if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        val vendorAvatar = fragment.viewModel.vendorAvatar
        val vendorName = fragment.viewModel.vendorName
        val now = System.currentTimeMillis()
        /* 使用压缩后的图片文件创建图片消息对象。*/
        var compress =
            ImageCompressor.compress(
                App.appContext,
                photo.uri,
                fragment.adapter.maxImageSize,
                fragment.adapter.maxImageSize
            )?.absolutePath ?: ""
        val bubbleMsg = ChatMsg.ImageMsg(
            true,
            vendorAvatar,
            vendorName,
            now,
            compress,
            photo.width,
            photo.height,
            "file://${photo.path}",
            photo.width,
            photo.height,
            "file://${photo.path}",
            photo.width,
            photo.height
        )
        fragment.addMessage(bubbleMsg)
    }
    "发送图片：${photo.path}*w=${photo.width}*h=${photo.height}"
    /* 发送图片，完成后继续发送下一张 */
    fragment.viewModel.sendImageMessage(photo.path) {
        // Ends after the last photo: with three photos, index 2 gives 3 < 3, which is false.
        if (index + 1 < photos.size) {
            fragment.sendPhotos(index + 1, photos)
        }
    }
}
