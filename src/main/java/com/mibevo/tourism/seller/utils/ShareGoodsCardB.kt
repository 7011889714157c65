/*
 * Shares the goods wapUrl as a link card titled with the goods name, a fixed description and the
 * goods image, downloaded at a 48dp square thumbnail size.
 */
package com.mibevo.tourism.seller.utils

import android.util.TypedValue

import androidx.appcompat.app.AppCompatActivity

import com.mibevo.tourism.seller.repository.entity.ShareGoodsInfoEntity
import core.AppContextHolder
import app.image.ImageLoader
import app.navigation.ImageCompressor

suspend fun shareGoodsCardB(activity: AppCompatActivity, entity: ShareGoodsInfoEntity) {
    val thumbSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        48f,
        AppContextHolder.getAppContext().resources.displayMetrics
    ).toInt()
    val imageUrl = ImageLoader.resizeUrl(entity.goodsImage, thumbSize.toFloat(), thumbSize.toFloat())
    // A null resized URL becomes an empty path and is still passed on to the download.
    val imagePath = imageUrl.orEmpty()
    val file = ImageCompressor.downloadToFile(activity, imagePath, thumbSize, thumbSize)
    ShareUtils.shareLinkWithImage(
        activity,
        true,
        entity.wapUrl,
        entity.goodsName,
        "宝贝不错，分享给你",
        file
    )
}
