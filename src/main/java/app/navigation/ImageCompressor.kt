package app.navigation

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Picture files: shrinking picked pictures, cropping them, drawing views into files (posters),
 * downloading pictures to files or bitmaps, and saving pictures to the gallery. Files go to the
 * app's cache; the suspending members do their work off the main thread.
 */
object ImageCompressor {
    /** The request code under which a crop result reaches onActivityResult. */
    private const val REQUEST_CROP = 0x1C50

    /** The picture at imageUri as a JPEG no larger than width x height; null when it cannot be read. */
    suspend fun compress(context: Context, imageUri: Uri, width: Int = 1280, height: Int = 1280): File? = withContext(Dispatchers.IO) {
        runCatching {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
            val options = BitmapFactory.Options().apply { inSampleSize = sample }
            val bitmap = context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: return@runCatching null
            val scale = minOf(1f, width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
            val scaled = if (scale < 1f) Bitmap.createScaledBitmap(
                bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true
            ) else bitmap
            writeFile(scaled, Bitmap.CompressFormat.JPEG)
        }.getOrNull()
    }

    /** Crops the picture at uri to ratio (width, height), as startCrop does with neither option. */
    fun compress(fragment: Fragment, uri: Uri, ratio: FloatArray) = startCrop(fragment, uri, false, false, ratio)

    /**
     * Crops the picture at uri to the middle part of ratio (width, height), or keeps it whole with
     * freeStyle; with circle the corners outside the inscribed circle are cleared. The cropped
     * file's URI is handed to the fragment's onActivityResult, read there with getResultUri.
     */
    @Suppress("DEPRECATION")
    fun startCrop(fragment: Fragment, uri: Uri, circle: Boolean, freeStyle: Boolean, ratio: FloatArray) {
        fragment.lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) {
                runCatching {
                    val source = fragment.requireContext().contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
                    var cropped = if (freeStyle) source else centerCrop(source, ratio[0] / ratio[1])
                    if (circle) cropped = circle(cropped)
                    writeFile(cropped, if (circle) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG)
                }.getOrNull()
            }
            val data = file?.let { Intent().setData(Uri.fromFile(it)) }
            fragment.onActivityResult(REQUEST_CROP, if (file != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        }
    }

    /** The cropped picture's URI, or null for a cancelled crop or another request. */
    fun getResultUri(requestCode: Int, resultCode: Int, data: Intent?): Uri? =
        if (requestCode == REQUEST_CROP && resultCode == Activity.RESULT_OK) data?.data else null

    fun getPickedUri(requestCode: Int, resultCode: Int, data: Intent?): Uri? = getResultUri(requestCode, resultCode, data)

    /** The view as drawn now, as a PNG file. */
    suspend fun viewToFile(view: View): File {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return withContext(Dispatchers.IO) { writeFile(bitmap, Bitmap.CompressFormat.PNG) }
    }

    suspend fun captureViewToFile(view: View): File = viewToFile(view)

    suspend fun saveViewToFile(view: View): File = viewToFile(view)

    /** The picture at url as a bitmap of width x height (0 keeps the picture's own size); null when it cannot be loaded. */
    suspend fun loadBitmap(context: Context, url: String?, width: Int, height: Int): Bitmap? = withContext(Dispatchers.IO) {
        runCatching {
            Glide.with(context.applicationContext).asBitmap().load(url)
                .submit(if (width > 0) width else Target.SIZE_ORIGINAL, if (height > 0) height else Target.SIZE_ORIGINAL)
                .get()
        }.getOrNull()
    }

    /** The picture at url saved as a PNG file of width x height; null when it cannot be loaded. */
    suspend fun loadImageToFile(context: Context, url: String?, targetWidth: Int, targetHeight: Int): File? =
        loadBitmap(context, url, targetWidth, targetHeight)?.let { withContext(Dispatchers.IO) { writeFile(it, Bitmap.CompressFormat.PNG) } }

    suspend fun loadImageFile(context: Context, url: String?, width: Int, height: Int): File? = loadImageToFile(context, url, width, height)

    suspend fun download(context: Context, url: String?, width: Int, height: Int): File? = loadImageToFile(context, url, width, height)

    suspend fun downloadToFile(context: Context, url: String?, width: Int, height: Int): File? = loadImageToFile(context, url, width, height)

    /** The QR code picture the server made for url's page, as a file. */
    suspend fun createQrCodeFile(context: Context, url: String?, width: Int, height: Int): File? = loadImageToFile(context, url, width, height)

    /** Saves bitmap to the gallery's Pictures; gives its URI, or null when it could not be saved. */
    suspend fun saveBitmap(context: Context, bitmap: Bitmap): Uri? = withContext(Dispatchers.IO) {
        runCatching {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            uri
        }.getOrNull()
    }

    /** Saves the picture at path (a file path or URL) to the gallery, then calls onSaved with its URI or null. */
    fun saveImage(activity: ComponentActivity, path: String?, onSaved: (Uri?) -> Unit) {
        activity.lifecycleScope.launch {
            onSaved(loadBitmap(activity, path, 0, 0)?.let { saveBitmap(activity, it) })
        }
    }

    private fun centerCrop(bitmap: Bitmap, ratio: Float): Bitmap {
        val width = minOf(bitmap.width, (bitmap.height * ratio).toInt()).coerceAtLeast(1)
        val height = minOf(bitmap.height, (bitmap.width / ratio).toInt()).coerceAtLeast(1)
        return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
    }

    private fun circle(bitmap: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP) }
        Canvas(result).drawCircle(bitmap.width / 2f, bitmap.height / 2f, minOf(bitmap.width, bitmap.height) / 2f, paint)
        return result
    }

    private fun writeFile(bitmap: Bitmap, format: Bitmap.CompressFormat): File {
        val dir = File(AppContextHolder.getContext().cacheDir, "images").apply { mkdirs() }
        val file = File(dir, "${System.currentTimeMillis()}-${bitmap.hashCode()}.${if (format == Bitmap.CompressFormat.PNG) "png" else "jpg"}")
        file.outputStream().use { bitmap.compress(format, 90, it) }
        return file
    }
}
