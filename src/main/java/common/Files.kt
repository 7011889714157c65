package common

import android.content.Context
import app.navigation.ImageCompressor
import app.navigation.ToastUtils
import java.io.File

/** The picture at [url] loaded at [width] x [height] into a file; null when it cannot be had. */
suspend fun loadImageFile(context: Context, url: String?, width: Int, height: Int): File? =
    ImageCompressor.loadImageToFile(context, url, width, height)

/** Puts [text] on the clipboard of [context]'s application. */
fun copyText(text: CharSequence?, context: Context) {
    ToastUtils.copyText(text, context.applicationContext.packageName)
}
