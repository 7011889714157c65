package com.mibevo.tourism.seller.ui.goods.editor

import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity

/**
 * 图片上传回调处理器
 */
object ImageUploadCallback : (ImageUploadEntity) -> Unit {
    /**
     * 回调处理，不做任何操作
     * @param img ImageUploadEntity
     */
    override fun invoke(img: ImageUploadEntity) {
    }
}
