/*
 * Uploads one picked photo: resolves its file, compresses it to the adapter's thumbnail size, and
 * uploads the resulting entity through the editor view model behind a loading dialog.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import androidx.core.net.toUri
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import app.image.ImageFileResolver
import app.navigation.ImageCompressor

/**
 * 单张图片上传携程函数
 * @param photo 待上传图片
 */
suspend fun EditGoodsFragment.uploadPhoto(photo: Photo) {
    // 通过Photo的URI获取对应的文件
    val file = ImageFileResolver.resolveFile(photo.uri)

    // 对获取的图片文件进行压缩，得到压缩后的文件作为上传的文件
    val compressedFile = file?.let {
        // If the URI resolves to no file, no compression runs and compressedImagePath stays null.
        ImageCompressor.compress(
            context = App.instance,
            imageUri = it.toUri(),
            width = imageAdapter.thumbSize,
            height = imageAdapter.thumbSize
        )
    }

    // 生成待上传的图片对象实体
    val image = ImageUploadEntity(
        compressedImagePath = compressedFile?.absolutePath,
        compressedImageUri = file?.toUri(),
        originalImageUri = photo.uri,
        keepOriginal = true,
        displayName = photo.name
    )

    // 显示遮罩层，准备上传图片
    editorViewModel.showLoadingDialog("正在上传")

    // 上传图片， 并根据图片上传的结果进行处理
    val success = editorViewModel.uploadImage(image)
    // A failed upload is not added, and the loading dialog is hidden either way.
    if (success) {
        // 上传成功，添加图片到列表中
        imageAdapter.add(image)
    }

    // 上传完成后，隐藏遮罩层
    editorViewModel.hideLoadingDialog()
}
