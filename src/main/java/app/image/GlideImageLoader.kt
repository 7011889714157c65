/*
 * Adapts Glide to the rich editor's loader callback: the request ends in a custom target rather
 * than the ImageView, so the drawable goes only to the callback, which decides what to do with it.
 */
package app.image

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mibevo.tourism.seller.ui.adapter.ImageUploadEntity
import com.mibevo.tourism.seller.widget.editor.ImageLoader

/** The rich editor's image loader: Glide loads the entity's URL (or local file); a grey block on failure. */
class GlideImageLoader : ImageLoader {
    override fun loadImage(imageView: ImageView, imageUploadEntity: ImageUploadEntity, imageLoadCallback: ImageLoader.ImageLoadCallback) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so it is
        // dropped when that host is destroyed.
        Glide.with(imageView).load(imageUploadEntity.url).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) =
                imageLoadCallback.onSuccess(resource)

            // Glide may pass no error drawable, so a light grey one is put in its place.
            override fun onLoadFailed(errorDrawable: Drawable?) =
                imageLoadCallback.onFailure(errorDrawable ?: ColorDrawable(Color.LTGRAY))

            // Left empty because this target never holds the drawable itself.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}
