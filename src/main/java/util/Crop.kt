package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/** The request code of [cropImage]'s result. */
private const val REQUEST_CROP = 6709

/** Where the last crop writes its picture. */
private var cropOutput: Uri? = null

/**
 * Crops the picture at [uri] to [aspectRatio] (width, height) with the system's crop screen; the
 * cropped picture comes back to this fragment's onActivityResult, read with [parseResult]. Where
 * no crop screen is there, the picture comes back uncropped.
 */
@Suppress("DEPRECATION")
fun Fragment.cropImage(uri: Uri, aspectRatio: FloatArray) {
    val context = requireContext()
    val dir = File(context.cacheDir, "images").apply { mkdirs() }
    val output = FileProvider.getUriForFile(
        context, "com.mibevo.tourism.seller.provider", File(dir, "crop_${System.currentTimeMillis()}.jpg")
    )
    cropOutput = output
    val intent = Intent("com.android.camera.action.CROP")
        .setDataAndType(uri, "image/*")
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        .putExtra("crop", "true")
        .putExtra("aspectX", aspectRatio[0].toInt())
        .putExtra("aspectY", aspectRatio[1].toInt())
        .putExtra("scale", true)
        .putExtra("return-data", false)
        .putExtra("outputFormat", "JPEG")
        .putExtra(MediaStore.EXTRA_OUTPUT, output)
        .apply { clipData = ClipData.newRawUri(null, output) }
    try {
        startActivityForResult(intent, REQUEST_CROP)
    } catch (e: ActivityNotFoundException) {
        cropOutput = uri
        onActivityResult(REQUEST_CROP, Activity.RESULT_OK, Intent().setData(uri))
    }
}

/** The picture of a finished [cropImage]; null for any other result or a cancelled crop. */
fun parseResult(requestCode: Int, resultCode: Int, data: Intent?): Uri? {
    if (requestCode != REQUEST_CROP || resultCode != Activity.RESULT_OK) return null
    return cropOutput ?: data?.data
}
