package common

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import app.navigation.SensorsDataInitializer
import java.io.File

/**
 * WeChat's package. The WeChat SDK is not in the build, so sharing goes through WeChat's own share
 * screens: pictures to a chat or to the moments, text to a chat.
 */
private const val WECHAT = "com.tencent.mm"

/** Whether WeChat is installed (see SensorsDataInitializer.isWeChatInstalled). */
fun isWeChatInstalled(): Boolean = SensorsDataInitializer.isWeChatInstalled()

/** Shares the bitmap as a picture to a WeChat chat, or with toTimeline to the moments. */
suspend fun shareImageToWeChat(activity: Activity, bitmap: Bitmap, toTimeline: Boolean) =
    activity.shareImageToWeChat(toTimeline, Uri.fromFile(saveBitmapToFile(bitmap)))

/**
 * Shares the picture at imageUri (a file of the app's cache or a content URI) to a chat or the
 * moments; text goes with it as its description.
 */
fun Activity.shareImageToWeChat(toTimeline: Boolean, imageUri: Uri, text: String? = null) {
    val uri = if (imageUri.scheme == "file") {
        FileProvider.getUriForFile(this, "$packageName.provider", File(imageUri.path!!))
    } else {
        imageUri
    }
    val intent = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    if (text != null) intent.putExtra("Kdescription", text)
    intent.component = ComponentName(
        WECHAT, if (toTimeline) "com.tencent.mm.ui.tools.ShareToTimeLineUI" else "com.tencent.mm.ui.tools.ShareImgUI"
    )
    startActivity(intent)
}

/**
 * Shares a link: to a chat as its title, description and address; to the moments as its picture
 * with that text.
 */
fun Activity.shareLinkToWeChat(toTimeline: Boolean, url: String, title: String, desc: String?, imageUri: Uri) {
    val text = listOfNotNull(title, desc, url).filter { it.isNotEmpty() }.joinToString("\n")
    if (toTimeline) {
        shareImageToWeChat(true, imageUri, text)
    } else {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        intent.component = ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareImgUI")
        startActivity(intent)
    }
}

/**
 * Shares a mini program page. Without the WeChat SDK no mini program card can be sent, so its web
 * page (webUrl) is shared to a chat instead, with its title and picture.
 */
fun Activity.shareMiniProgramToWeChat(
    webUrl: String,
    miniProgramType: Int,
    miniProgramId: String,
    path: String,
    withShareTicket: Boolean,
    title: String,
    imageUri: Uri
) = shareLinkToWeChat(false, webUrl, title, null, imageUri)
