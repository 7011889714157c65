package image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.loadImageDefaults

/** Loads [url] at [width] x [height] (0 for the view's size), showing [placeholder] while loading and on failure. */
fun ImageView.loadImageCustom(url: String?, width: Float, height: Float, @DrawableRes placeholder: Int) =
    loadImageDefaults(url, width, height, placeholder)
