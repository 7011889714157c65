package com.mibevo.tourism.seller.ui.goods.editor

import github.xuqk.kdimageviewer.KDImageViewer as ImageViewerBuilder
import github.xuqk.kdimageviewer.kdImageViewer

/**
 * 图片预览器工厂
 */
object ImageViewerFactory : () -> ImageViewerBuilder {
    /**
     * 针对当前Fragment构建图片预览功能模块
     */
    override fun invoke() = kdImageViewer(ImageViewerConfigurator)
}
