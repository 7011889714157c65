package app.image

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import app.livedata.BaseViewModel
import app.seller.api.ApiClient
import com.huantansheng.easyphotos.models.album.entity.Photo
import core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Local picture and video files: turns picked URIs into files, and uploads them to the server's
 * storage. An upload asks the server where the file goes (get_upload: domain and object name),
 * puts the bytes at domain/objectName and gives back that address; an empty string means it
 * failed.
 */
object ImageFileResolver {
    private val client by lazy { OkHttpClient() }

    /**
     * Uploads the file at uri. biz is the server's kind of file ("1" picture, "2" video); with
     * isUploaded true the address carries the server's watermark suffix. fromExt is the file's
     * name or extension, which gives the stored file its extension.
     */
    suspend fun uploadFile(biz: String, isUploaded: Boolean, uri: Uri, fromExt: String? = null): String = withContext(Dispatchers.IO) {
        val file = resolveFile(uri) ?: return@withContext ""
        val ext = (fromExt?.substringAfterLast('.') ?: file.extension).ifEmpty { "jpg" }
        val info = BaseViewModel.requestData(ApiClient.service().getUploadInfo(mapOf("biz" to biz, "ext" to ext))).data
            ?: return@withContext ""
        val url = "${info.domain.trimEnd('/')}/${info.objectName.trimStart('/')}"
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
        val request = Request.Builder().url(url).put(file.asRequestBody(null)).header("Content-Type", type).build()
        val uploaded = runCatching { client.newCall(request).execute().use { it.isSuccessful } }.getOrDefault(false)
        if (!uploaded) "" else if (isUploaded) url + info.watermarkExt else url
    }

    suspend fun upload(biz: String, isUploaded: Boolean, uri: Uri, fromExt: String?): String = uploadFile(biz, isUploaded, uri, fromExt)

    suspend fun resolve(biz: String, isUploaded: Boolean, uri: Uri, fromExt: String?): String = uploadFile(biz, isUploaded, uri, fromExt)

    /** Fills in the picked photo's file path and size where the picker left them out. */
    suspend fun resolve(context: Context, photo: Photo) = withContext(Dispatchers.IO) {
        if (photo.path.isNullOrEmpty()) photo.path = resolveFile(photo.uri)?.absolutePath
        if (photo.width <= 0 || photo.height <= 0) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            context.contentResolver.openInputStream(photo.uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            photo.width = options.outWidth
            photo.height = options.outHeight
        }
    }

    /** The file behind uri: the file itself for a file URI, else a copy in the cache; null when it cannot be read. */
    suspend fun resolveFile(uri: Uri): File? = withContext(Dispatchers.IO) {
        if (uri.scheme == "file") return@withContext uri.path?.let(::File)
        val context = AppContextHolder.getContext()
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri)) ?: "jpg"
        val file = File(File(context.cacheDir, "picked").apply { mkdirs() }, "${System.currentTimeMillis()}.$ext")
        runCatching {
            context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            file
        }.getOrNull()
    }

    /** Gives a view that has no parent its size, and lays it out, so it can be drawn. */
    fun setLayoutWidth(view: View, width: Int, height: Int) {
        view.layoutParams = ViewGroup.LayoutParams(width, height)
        view.measure(spec(width), spec(height))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun spec(size: Int): Int =
        if (size >= 0) View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
}
