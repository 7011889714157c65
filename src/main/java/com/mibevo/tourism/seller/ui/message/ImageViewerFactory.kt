package com.mibevo.tourism.seller.ui.message

import app.image.ViewerImageLoader
import app.image.ViewerTransformer
import com.mibevo.tourism.seller.App
import imageviewer.ImageViewerConfig
import github.xuqk.kdimageviewer.kdImageViewer

/**
 * Each call builds a fresh viewer config tied to App.appContext, not to a screen.
 */
internal val ImageViewerFactory: () -> ImageViewerConfig = {
    kdImageViewer {
        setContext(App.appContext)
        setTransformer(ViewerTransformer)
        setImageLoader(ViewerImageLoader(App.appContext))
    }
}
