package util

import android.content.Context
import java.io.File

/** Loads the image at [url] into a file at [width] x [height] (for a share poster), or null. */
suspend fun Context.compress(url: String?, width: Int, height: Int): File? = createQrCodeFile(url, width, height)

/** [compress], under the name the group-buy poster uses. */
suspend fun Context.compressImage(url: String?, width: Int, height: Int): File? = createQrCodeFile(url, width, height)
