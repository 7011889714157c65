/*
 * Configures an image viewer builder with the application context, the shared placeholder and an
 * image loader factory; ImageViewerFactory passes it to kdImageViewer.
 */
package com.mibevo.tourism.seller.ui.goods.editor

import com.mibevo.tourism.seller.App
import app.image.ImageLoaderFactory
import app.image.ImageViewerPlaceholder
import github.xuqk.kdimageviewer.KDImageViewer as ImageViewerBuilder

/**
 * 图片预览器配置
 */
object ImageViewerConfigurator : (ImageViewerBuilder) -> Unit {
    /**
     * 配置
     */
    override fun invoke(builder: ImageViewerBuilder) {
        builder.apply {
            setContext(App.instance)
            setPlaceholder(ImageViewerPlaceholder)
            // A new loader factory is created on each call.
            setImageLoaderFactory(ImageLoaderFactory(App.instance))
        }
    }
}
