package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.mibevo.tourism.seller.R
import github.xuqk.kdimageviewer.KDImageViewer

/**
 * What the image viewer shows while a page loads: the app's default image.
 */
object ImageViewerPlaceholder : KDImageViewer.Placeholder {
    override fun drawable(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_default_image)
}
