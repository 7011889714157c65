package image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.loadRoundedUrl

/** Shows the image at [url] with all corners rounded by [radius] px, [placeholder] until it loads. */
fun ImageView.loadRoundedImage(url: String?, radius: Int, @DrawableRes placeholder: Int = 0) =
    loadRoundedUrl(url, radius, defaultImage = placeholder)
