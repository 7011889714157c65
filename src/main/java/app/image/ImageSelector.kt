package app.image

import android.view.View
import github.xuqk.kdimageviewer.KDImageViewer

/**
 * The full-screen viewer of a picture grid ([KDImageViewer]) in the form the distribution goods
 * editor uses: [isBusy] while it shows, page changes by index, the grid's views by index.
 */
class ImageSelector : KDImageViewer() {

    val isBusy: Boolean
        get() = isShowing

    fun setOnPageChangeListener(listener: (Int) -> Unit) = setPageChangeListener { listener(it) }

    fun setSourceViewProvider(provider: (Int) -> View?) = setImageViewProvider { provider(it) }
}
