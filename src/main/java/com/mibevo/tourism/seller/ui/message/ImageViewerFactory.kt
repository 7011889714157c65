/*
 * Builds a new image viewer configuration on each call, bound to the application context, with the
 * shared placeholder and an image loader factory created from that context.
 */
package com.mibevo.tourism.seller.ui.message

import app.image.ImageLoaderFactory
import app.image.ImageViewerPlaceholder
import com.mibevo.tourism.seller.App
import github.xuqk.kdimageviewer.KDImageViewer as ImageViewerConfig
import github.xuqk.kdimageviewer.kdImageViewer

internal val ImageViewerFactory: () -> ImageViewerConfig = {
    kdImageViewer {
        setContext(App.appContext)
        setPlaceholder(ImageViewerPlaceholder)
        setImageLoaderFactory(ImageLoaderFactory(App.appContext))
    }
}
