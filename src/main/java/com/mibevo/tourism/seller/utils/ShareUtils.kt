/*
 * Builds a square goods poster from a product's name and mini-program QR code, and sends images,
 * mini-programs or links to WeChat through the common share helpers. Poster creation suspends
 * while the QR file downloads, then inflates a detached layout, sizes it by hand, renders it to a
 * bitmap and saves that bitmap to a file, returning null on failure. Each share first checks that
 * WeChat is installed and shows a toast if it is not; the link variants build an icon file inside
 * the activity's lifecycle scope.
 */
package com.mibevo.tourism.seller.utils

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareGoodsInfoEntity
import common.downloadQrCode
import common.isWeChatInstalled
import common.saveBitmapToFile
import common.shareImageToWeChat
import common.shareLinkToWeChat
import common.shareMiniProgramToWeChat
import util.showToast
import common.viewToBitmap
import core.AppContextHolder
import kotlinx.coroutines.launch
import java.io.File

/**
 * 创建商品海报
 */
suspend fun createGoodsPoster(entity: ShareGoodsInfoEntity): File? {
    // A missing QR code returns null silently, whereas a failed download below shows a toast
    // first.
    if (entity.miniProgramQrCode.isEmpty()) return null
    val context = App.instance
    // 二维码尺寸 140dp 转 px
    val lp = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        140f,
        AppContextHolder.context.resources.displayMetrics
    ).toInt()
    // lp is 140dp in pixels, for example 420 at density 3.0, and is used as both width and height;
    // a null file aborts with a toast.
    val qrFile = downloadQrCode(context, entity.miniProgramQrCode, lp, lp)
    if (qrFile == null) {
        showToast("二维码下载失败，请重试")
        return null
    }
    // Inflating with a null parent leaves the view detached and unsized, so it must be measured
    // and laid out here before it can be drawn.
    val posterView = View.inflate(App.instance, R.layout.layout_share_goods_poster_image, null)
    posterView.findViewById<TextView>(R.id.tv_goods_name).text = entity.goodsName
    val qrImageView = posterView.findViewById<ImageView>(R.id.iv_qr_code)
    qrImageView.setImageURI(Uri.fromFile(qrFile))
    // 生成View
    val width = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        400f,
        AppContextHolder.context.resources.displayMetrics
    ).toInt()
    val height = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        400f,
        AppContextHolder.context.resources.displayMetrics
    ).toInt()
    // EXACTLY specs force the measured size to 400dp by 400dp whatever the layout's own params
    // say, so the poster is square.
    posterView.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
    )
    // Placing the view at the origin with its measured size gives viewToBitmap non-empty bounds to
    // draw.
    posterView.layout(0, 0, posterView.measuredWidth, posterView.measuredHeight)
    // 转换为Bitmap
    val shareImage = viewToBitmap(posterView)
    // 保存为文件
    return saveBitmapToFile(shareImage)
}

/**
 * 分享图片到微信会话
 */
fun shareImageToWechatSession(activity: AppCompatActivity?, imageFile: File) {
    // A null activity returns without any feedback, unlike the missing-WeChat case.
    if (activity == null) return
    if (!isWeChatInstalled()) {
        showToast("您未安装微信")
        return
    }
    // 分享图片
    activity.shareImageToWeChat(false, Uri.fromFile(imageFile))
}

/**
 * 分享图片到微信朋友圈
 */
fun shareImageToWechatTimeline(activity: AppCompatActivity?, imageFile: File) {
    // Same as the session variant except that true, not false, is passed as the first argument.
    if (activity == null) return
    if (!isWeChatInstalled()) {
        showToast("您未安装微信")
        return
    }
    // 分享图片
    activity.shareImageToWeChat(true, Uri.fromFile(imageFile))
}

/**
 * 分享小程序
 */
fun shareMiniProgram(
    activity: AppCompatActivity?,
    originalImageFile: File,
    title: String,
    webUrl: String,
    miniProgramType: Int,
    miniProgramPath: String,
    miniProgramId: String
) {
    // Arguments are reordered for the helper: the id goes before the path, and a fixed true sits
    // before the title.
    if (activity == null) return
    if (!isWeChatInstalled()) {
        showToast("您未安装微信")
        return
    }
    // 分享小程序
    activity.shareMiniProgramToWeChat(
        webUrl,
        miniProgramType,
        miniProgramId,
        miniProgramPath,
        true,
        title,
        Uri.fromFile(originalImageFile)
    )
}

/**
 * 分享链接到微信
 * @param activity 分享的 Activity
 * @param toTimeline 是否直接分享到朋友圈
 * @param shareUrl 分享的 URL 链接
 * @param title 分享的标题
 * @param shareDesc 分享的描述
 * @param shareIcon 分享的图标
 */
fun shareLink(
    activity: AppCompatActivity, toTimeline: Boolean, shareUrl: String,
    title: String, shareDesc: String?,
    @DrawableRes shareIcon: Int
) {
    // The install check runs before any coroutine starts, so the toast appears at once.
    if (!isWeChatInstalled()) {
        showToast("您未安装微信")
        return
    }
    // lifecycleScope cancels this work when the activity is destroyed, so a share started just
    // before then may never reach WeChat.
    activity.lifecycleScope.launch {
        // decodeResource returns null when the resource cannot be decoded as a bitmap, and in that
        // case the placeholder image is used.
        val shareIconBitmap =
            BitmapFactory.decodeResource(activity.resources, shareIcon)
                ?: BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.img_holder
                )
        val shareIconFile = saveBitmapToFile(shareIconBitmap)
        val shareIconUri = Uri.fromFile(shareIconFile)
        activity.shareLinkToWeChat(
            toTimeline,
            shareUrl,
            title,
            shareDesc,
            shareIconUri
        )
    }
}

/**
 * 分享网页链接，使用带图片的分享方式
 * @param activity 分享的 Activity
 * @param toTimeline 是否直接分享到朋友圈
 * @param shareUrl 分享的 URL 链接
 * @param title 分享的标题
 * @param shareDesc 分享的描述
 * @param imageFile 分享的图片文件（可选，为null时使用默认图片）
 */
fun shareLinkWithImage(
    activity: AppCompatActivity,
    toTimeline: Boolean,
    shareUrl: String,
    title: String,
    shareDesc: String?,
    imageFile: File? = null
) {
    if (!isWeChatInstalled()) {
        showToast("您未安装微信")
        return
    }
    activity.lifecycleScope.launch {
        // 如果没有传入图片文件，使用默认图片
        val shareIconFile = imageFile ?: run {
            val shareIconBitmap =
                BitmapFactory.decodeResource(activity.resources, R.drawable.ic_logo_share)
                    ?: BitmapFactory.decodeResource(
                        activity.resources,
                        R.drawable.img_holder
                    )
            saveBitmapToFile(shareIconBitmap)
        }
        val shareIconUri = Uri.fromFile(shareIconFile)
        activity.shareLinkToWeChat(
            toTimeline,
            shareUrl,
            title,
            shareDesc,
            shareIconUri
        )
    }
}

/**
 * The shares as one object for callers; shareWebPage is shareLinkWithImage.
 */
object ShareUtils {
    /**
     * Each member forwards to the top-level function by its fully qualified name, because an
     * unqualified call would resolve to the member itself and recurse.
     */
    fun shareImageToWechatSession(activity: AppCompatActivity?, imageFile: File) =
        com.mibevo.tourism.seller.utils.shareImageToWechatSession(activity, imageFile)

    fun shareImageToWechatTimeline(activity: AppCompatActivity?, imageFile: File) =
        com.mibevo.tourism.seller.utils.shareImageToWechatTimeline(activity, imageFile)

    fun shareMiniProgram(
        activity: AppCompatActivity?, originalImageFile: File, title: String, webUrl: String,
        miniProgramType: Int, miniProgramPath: String, miniProgramId: String
    ) = com.mibevo.tourism.seller.utils.shareMiniProgram(
        activity, originalImageFile, title, webUrl, miniProgramType, miniProgramPath, miniProgramId
    )

    fun shareLink(
        activity: AppCompatActivity, toTimeline: Boolean, shareUrl: String, title: String, shareDesc: String?,
        @DrawableRes shareIcon: Int
    ) = com.mibevo.tourism.seller.utils.shareLink(activity, toTimeline, shareUrl, title, shareDesc, shareIcon)

    /**
     * Unlike the top-level function, imageFile has no default here, so callers must pass null
     * explicitly.
     */
    fun shareLinkWithImage(
        activity: AppCompatActivity, toTimeline: Boolean, shareUrl: String, title: String, shareDesc: String?,
        imageFile: File?
    ) = com.mibevo.tourism.seller.utils.shareLinkWithImage(activity, toTimeline, shareUrl, title, shareDesc, imageFile)

    /**
     * This unqualified call resolves to the member shareLinkWithImage above, which then forwards
     * to the top-level function.
     */
    fun shareWebPage(
        activity: AppCompatActivity, toTimeline: Boolean, shareUrl: String, title: String, shareDesc: String?,
        imageFile: File?
    ) = shareLinkWithImage(activity, toTimeline, shareUrl, title, shareDesc, imageFile)
}
