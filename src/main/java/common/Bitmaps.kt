package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.navigation.ImageCompressor
import core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** The view as drawn now (at its laid-out size), as a bitmap. */
fun viewToBitmap(view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    return bitmap
}

/** The bitmap as a PNG file in the app's cache (images/), which the app's file provider shares. */
suspend fun saveBitmapToFile(bitmap: Bitmap): File = withContext(Dispatchers.IO) {
    val dir = File(AppContextHolder.getContext().cacheDir, "images").apply { mkdirs() }
    File(dir, "${System.currentTimeMillis()}-${bitmap.hashCode()}.png").also { file ->
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/** The QR code picture at url, width x height, as a file; null when it cannot be downloaded. */
suspend fun downloadQrCode(context: Context, url: String?, width: Int, height: Int): File? =
    ImageCompressor.downloadToFile(context, url, width, height)
