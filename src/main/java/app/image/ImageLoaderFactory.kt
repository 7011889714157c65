package app.image

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import github.xuqk.kdimageviewer.KDImageViewer

/**
 * Loads the pages of the image viewer with Glide, bound to the context given (the application's,
 * so the viewer holds no page).
 */
class ImageLoaderFactory(private val context: Context) : KDImageViewer.LoaderFactory {
    override fun load(imageView: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(context).load(url).placeholder(placeholder).into(imageView)
    }
}
