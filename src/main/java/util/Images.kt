package util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import adapter.ImageAdapter
import app.navigation.ImageCompressor
import common.saveBitmapToFile
import kotlinx.coroutines.launch
import java.io.File

/**
 * The QR code picture of url (see ImageCompressor.createQrCodeFile), width x height, as a file;
 * null when it cannot be had.
 */
suspend fun Context.createQrCodeFile(url: String?, width: Int, height: Int): File? =
    ImageCompressor.createQrCodeFile(this, url, width, height)

/**
 * Saves every listed picture to the gallery, then toasts whether all were saved; pictures that
 * cannot be loaded are left out.
 */
fun saveImagesToAlbum(activity: FragmentActivity, imageList: List<ImageAdapter.ImageItem>) {
    activity.lifecycleScope.launch {
        val saved = imageList.count { item ->
            ImageCompressor.loadBitmap(activity, item.getUrl(), 0, 0)?.let { ImageCompressor.saveBitmap(activity, it) } != null
        }
        toast(if (saved == imageList.size) "保存成功" else "保存失败")
    }
}

/** Offers the picture to the apps that take shared images (the system's share sheet). */
fun shareImage(activity: AppCompatActivity, bitmap: Bitmap) {
    activity.lifecycleScope.launch {
        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.provider", saveBitmapToFile(bitmap))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, "分享到"))
    }
}
