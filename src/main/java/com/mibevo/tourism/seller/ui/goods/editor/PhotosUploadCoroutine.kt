/*
 * Uploads a batch of picked photos one after another under a single loading dialog, reusing any
 * image the adapter already holds for the same original URI instead of uploading it again.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import com.huantansheng.easyphotos.models.album.entity.Photo
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import app.navigation.ImageCompressor

/**
 * 多张图片上传携程函数
 * @param photos ArrayList<Photo> 待上传图片列表
 */
suspend fun EditGoodsFragment.uploadPhotos(photos: ArrayList<Photo>) {
    // 显示遮罩层，准备上传全部图片
    editorViewModel.showLoadingDialog("正在上传")

    photos.forEach { photo ->
        val existingImage = imageAdapter.images.find { image ->
            image.originalImageUri == photo.uri
        }
        // Example: three photos, one already in the adapter, cause two compress-and-upload rounds
        // and one direct re-add.
        if (existingImage == null) {
            val compressedFile =
                ImageCompressor.compress(
                    context = App.instance,
                    imageUri = photo.uri,
                    width = imageAdapter.thumbSize,
                    height = imageAdapter.thumbSize
                )

            val image = ImageUploadEntity(
                compressedImagePath = compressedFile?.absolutePath,
                compressedImageUri = photo.uri,
                displayName = photo.name
            )
            // Each upload is awaited before the next photo starts; failures are skipped silently
            // and the loop continues.
            val success = editorViewModel.uploadImage(image)
            if (success) {
                // 上传成功，添加图片到列表中
                imageAdapter.add(image)
            }
        } else {
            imageAdapter.add(existingImage)
        }
    }

    // 上传完成后，隐藏遮罩层
    editorViewModel.hideLoadingDialog()
}
