package app.image

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import app.build.BuildFlavor
import com.bumptech.glide.load.resource.bitmap.CenterCrop as CropTransformation
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.solbebex.baselib.Environment
import coroutine.CoroutineLauncher
import coroutine.CoroutineScopes
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as DrawableTransitions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory as CrossFadeFactory
import java.io.File
import java.net.URL
import app.navigation.ImageCompressor
import app.navigation.StringUtils
import com.bumptech.glide.integration.webp.decoder.WebpFrameLoader as WebpFrameOptions
import kotlin.math.roundToInt

/**
 * Device density rounded to the nearest whole number and clamped to 2..3, read once on first use.
 * For example, 2.625 rounds to 3, 1.5 rounds to 2, and 0.75 becomes 1 and then 2, so OSS sizes are
 * never requested below 2x or above 3x.
 */
private val densityScale by lazy {
    Resources.getSystem().displayMetrics.density.roundToInt().let {
        if(it > 3) 3 else it
    }.let {
        if(it < 2) 2 else it
    }
}


/**
 * Converts dp to pixels with densityScale and truncates the fraction; 100.5dp at scale 3 gives
 * 301.
 */
private fun toPixels(dp: Float): Int {
    return (dp * densityScale).toInt()
}


/**
 * Hosts whose image links the three URL builders rewrite; every comparison against uri.host
 * ignores case.
 */
private val allowedHosts = arrayOf(
    "aliyuncs.com",
    "idcard.demo-shop.example","idcard-test.demo-shop-test.example",
    "imimg.demo-shop.example","imimg-test.demo-shop-test.example",
    "img.demo-shop.example","img-test.demo-shop-test.example",
    "static.demo-shop.example","static-test.demo-shop-test.example",
    "shopimg.demo-shop.example",
    "thirdwx.qlogo.cn",
)

/**
 * 阿里云OSS图片加载链接优化
 */
fun resizeUrl(url: String?, dpWidth: Float, dpHeight: Float): String? {
    // Null, non-http and already-processed links come back unchanged. A string that starts with
    // "http" but is not a valid URL makes URL() throw MalformedURLException, which reaches the
    // caller.
    if (url == null || !url.startsWith("http") || url.contains("x-oss-process")){
        return url
    }
    val uri = URL(url)
    var existHost: String? = null
    for (host in allowedHosts) {
        // Hosts match by substring, so a longer host that contains a listed one also qualifies.
        // fitWidthUrl and optimizeUrl also accept subdomains of a listed host.
        if (uri.host.contains(host, ignoreCase = true)) {
            existHost = host
            break
        }
    }
    if (existHost == null) {
        return url
    }
    if (url.contains("?x-oss-process")) {
        //已经缩放伪处理过的URL
        return url
    }
    // The rebuilt link keeps only protocol, host and path, so any port, query or fragment of the
    // original is dropped before the processing parameter is added.
    val builder = StringBuilder().apply {
        append(uri.protocol)
        append("://")
        append(uri.host)
        append(uri.path)
        append("?x-oss-process=image")
    }
    // A size on either axis takes this branch, and the other axis may be 0; for example, 100dp by
    // 0dp at scale 3 gives w_300,h_0.
    if (dpWidth > 0 || dpHeight > 0) {
        val w = toPixels(dpWidth)
        val h = toPixels(dpHeight)
        builder.append("/resize,m_fill,w_${w},h_${h}")//裁剪,保留中间部分
        builder.append("/quality,q_70")//普通品质
        if(!url.endsWith(".gif")){
            builder.append("/format,webp")
        }
        return builder.toString()
    } else {
        // Without a size, the file name is read as "width_height_rest", and those numbers are used
        // as pixels unchanged; "800_600_a.jpg" gives w_800,h_600.
        val fileName = url.substring(url.lastIndexOf("/") + 1)//文件名
        if (fileName.contains("_")) {
            val arr = fileName.split("_")
            if (arr.size >= 3) {
                val oriWidth = StringUtils.toIntOrDefault(arr[0])
                val oriHeight = StringUtils.toIntOrDefault(arr[1])
                if (oriWidth <= 16384 && oriHeight <= 16384) {//长或宽不能大于16384像素
                    if (oriWidth > 0 || oriHeight > 0) {
                        builder.append("/resize,m_fill,w_${oriWidth},h_${oriHeight}")//裁剪,保留中间部分
                        builder.append("/quality,q_70")//普通品质
                        if(!url.endsWith(".gif")){
                            builder.append("/format,webp")
                        }
                        return builder.toString()
                    }
                }
            }
        }
        // When the name does not fit that pattern, the link carries only "?x-oss-process=image",
        // with no resize, quality or webp step.
        return builder.toString()
    }
}

/**
 * 阿里云OSS图片加载链接优化
 */
fun fitWidthUrl(url: String?, dpWidth: Float = 0f, dpHeight: Float = 0f): String? {
    if (url == null || !url.startsWith("http")){
        return url
    }
    val uri = URL(url)
    // Unlike resizeUrl, this accepts only a listed host or a subdomain of it, and it adds the
    // quality and webp steps even when no width is given.
    if(allowedHosts.any { uri.host.equals(it, ignoreCase = true) || uri.host.endsWith(".$it", ignoreCase = true) }){
        if (url.contains("?x-oss-process")) {
            //已经缩放伪处理过的URL
            return url
        }
        val builder = StringBuilder().apply {
            append(uri.protocol)
            append("://")
            append(uri.host)
            append(uri.path)
            append("?x-oss-process=image")
        }
        // With no width the link only asks for quality and format; for example, 0dp gives
        // ?x-oss-process=image/quality,q_70/format,webp.
        if (dpWidth > 0){
            builder.append("/resize,m_mfit,w_${toPixels(dpWidth)}")

        }
        builder.append("/quality,q_70")
        if(!url.endsWith(".gif")){
            builder.append("/format,webp")
        }
        return builder.toString()
    }
    return url
}

/**
 * 阿里云OSS其它小部分图片加载链接优化
 */
fun optimizeUrl(url: String?): String? {
    if (url == null || !url.startsWith("http")){
        return url
    }
    val uri = URL(url)
    // Uses the same host rule and rebuild as fitWidthUrl but never resizes; only the quality and
    // webp steps are added.
    if(allowedHosts.any { uri.host.equals(it, ignoreCase = true) || uri.host.endsWith(".$it", ignoreCase = true) }){
        if (url.contains("?x-oss-process")) {
            //已经缩放伪处理过的URL
            return url
        }
        val builder = StringBuilder().apply {
            append(uri.protocol)
            append("://")
            append(uri.host)
            append(uri.path)
            append("?x-oss-process=image")
        }
        builder.append("/quality,q_70")
        if(!url.endsWith(".gif")){
            builder.append("/format,webp")
        }
        return builder.toString()
    }
    return url
}


/**
 * 本地文件
 * 圆角,默认全部
 */
fun ImageView.loadRoundedFile(file: File?, radius: Int = 0, type: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL) {
    // Glide.with rejects a destroyed Activity, so each loader stops here before starting a
    // request.
    if(context is Activity && (context as Activity).isDestroyed){
        return
    }

    // CenterCrop runs before the corner transformation, so the corners are cut from the already
    // filled bitmap.
    Glide.with(this).load(file).apply(
        RequestOptions().transform(CropTransformation(), RoundedCornersTransformation(radius, 0, type))
    ).into(this)
}

/**
 * 圆角,默认全部
 */
fun ImageView.loadRoundedUrl(url: String?, radius: Int = 0, roundedCornersType: RoundedCornersTransformation.CornerType = RoundedCornersTransformation.CornerType.ALL, @DrawableRes defaultImage:Int = 0) {

    if(context is Activity && (context as Activity).isDestroyed){
        return
    }
    // The default image serves both while loading and on failure; passing 0 sets neither.
    Glide.with(this).load(url).apply(
        RequestOptions().transform(CropTransformation(), RoundedCornersTransformation(radius, 0, roundedCornersType)).placeholder(defaultImage).error(defaultImage)
    ).into(this)

}

/**
 * 圆角
 */
fun ImageView.loadRoundedResource(@DrawableRes url:Int, radius: Int, type: RoundedCornersTransformation.CornerType) {
    if(context is Activity && (context as Activity).isDestroyed){
        return
    }

    Glide.with(this).load(url).apply(
        RequestOptions().transform(CropTransformation(), RoundedCornersTransformation(radius, 0, type))
    ).into(this)
}

/**
 *  file://  -> 压缩图片 -> 加载本地图片
 *
 * @param fitWidth 是否宽优先（否则长优先）
 */
fun ImageView.loadImage(
    url: String?,
    width: Float = 0f,
    height: Float = 0f,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    fitWidth: Boolean = false,
    preview: Boolean = true,
    useCache: Boolean = true
) {

    if(context is Activity && (context as Activity).isDestroyed){
        return
    }
    // fitWidth selects fitWidthUrl and an original-size load; otherwise resizeUrl is used, and
    // with preview set the image gets centerInside and a cross-fade.
    if(fitWidth){
        //宽优先
        if(url?.startsWith("content") == true || url?.startsWith("file") == true){
            //路径压缩
           CoroutineLauncher.launch(CoroutineScopes.mainScope()) {
               // Compression runs in a coroutine, so this call returns before the image loads. A
               // width or height of 0 or less passes Int.MAX_VALUE for that side; for example,
               // 120dp by 0 at scale 2 gives 240 by Int.MAX_VALUE.
               val file = ImageCompressor.compress(this@loadImage.context, Uri.parse(url), if (width <=0) Int.MAX_VALUE else toPixels(width), if(height <= 0) Int.MAX_VALUE else toPixels(height))
               val path = file?.absolutePath ?: ""
               if (BuildFlavor.currentEnvironment() != Environment.RELEASE) {
                   "$path***dp -> w=$width***h=$height"
               }
               // The Activity may be destroyed while compression runs, so the guard is repeated
               // before Glide is called; a non-Activity context always passes.
               if ((this@loadImage.context as? Activity)?.isDestroyed != true) {
                   loadImageWith(this@loadImage,path,placeholder,error,true,preview,useCache)
               }
           }
        }else{
            //链接优化
            val newUrl = fitWidthUrl(url,width,height)
            if (BuildFlavor.currentEnvironment() != Environment.RELEASE) {
                "$newUrl***dp -> w=$width***h=$height"
            }
            loadImageWith(this,newUrl,placeholder,error,true,preview,useCache)
        }
    }else{
        //长优先
        //链接优化
        val newUrl = resizeUrl(url,width,height)

        if (BuildFlavor.currentEnvironment() != Environment.RELEASE) {
            "$newUrl***dp -> w=$width***h=$height"
        }
        loadImageWith(this,newUrl,placeholder,error,false,preview,useCache)
    }

}

@SuppressLint("CheckResult")
private fun loadImageWith(
    imageView: ImageView,
    url: String?,
    @DrawableRes placeholder:Int,
    @DrawableRes error:Int,
    fitWidth: Boolean,
    preview: Boolean,
    useCache: Boolean,
){
    // The calls inside apply change this builder in place, which is why their ignored return
    // values are covered by the CheckResult suppression.
    Glide.with(imageView).load(url).placeholder(placeholder).error(error).set(WebpFrameOptions.FRAME_CACHE_STRATEGY,WebpFrameCacheStrategy.AUTO).apply {

            // Turning caching off skips both the memory cache and the disk cache, so every load
            // fetches again.
            if(!useCache){
                skipMemoryCache(true)
                diskCacheStrategy(DiskCacheStrategy.NONE)
            }

            if(fitWidth){
                // Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image is decoded at its own size
                // on both axes, not at the view's size.
                override(Int.MIN_VALUE)//原始尺寸
            }else{
                // With fitWidth false and preview off, no transform or transition is set and
                // Glide's defaults apply.
                if(preview){
                    centerInside().transition(
                        DrawableTransitions.with(
                            CrossFadeFactory.Builder(150)
                                .setCrossFadeEnabled(true).build())
                    )
                }
            }
        }.into(imageView)
}





/**
 * With requireAll = false, any attribute left out of the layout arrives as its type's default: 0
 * for sizes, false for img_original, null for the drawables, and false for img_cache, which turns
 * caching off.
 */
@BindingAdapter(requireAll = false, value = ["img_url", "img_w", "img_h","img_original","img_placeholder","img_error","img_cache"])
fun ImageView.bindImageUrl(
    url:String?,
    width: Float,
    height: Float,
    fitWidth: Boolean,
    placeholder:Drawable?,
    error:Drawable?,
    useCache: Boolean
){
    if(context is Activity && (context as Activity).isDestroyed){
        return
    }
    // Follows the same branching as loadImage, with img_original acting as fitWidth; the chosen
    // mode later selects centerCrop or centerInside.
    if(fitWidth){
        if(url?.startsWith("content") == true || url?.startsWith("file") == true){
            CoroutineLauncher.launch(CoroutineScopes.mainScope()) {
                val file = ImageCompressor.compress(this@bindImageUrl.context, Uri.parse(url), if (width <=0) Int.MAX_VALUE else toPixels(width), if(height <= 0) Int.MAX_VALUE else toPixels(height))
                val path = file?.absolutePath ?: ""
                if (BuildFlavor.currentEnvironment() != Environment.RELEASE) {
                    "$path***dp -> w=$width***h=$height"
                }
                if ((this@bindImageUrl.context as? Activity)?.isDestroyed != true) {
                    loadImageDrawables(this@bindImageUrl,path,true,placeholder,error,useCache)
                }
            }
        }else{
            //链接优化
            val newUrl = fitWidthUrl(url,width,height)
            if (BuildFlavor.currentEnvironment() != Environment.RELEASE) {
                "$newUrl***dp -> w=$width***h=$height"
            }
            loadImageDrawables(this,newUrl,true,placeholder,error,useCache)
        }
    }else{
        //链接优化
        val newUrl = resizeUrl(url,width,height)
        if (BuildFlavor.currentEnvironment() != Environment.RELEASE) {
            "$newUrl***dp -> w=$width***h=$height"
        }
        loadImageDrawables(this,newUrl,false,placeholder,error,useCache)
    }
}

@SuppressLint("CheckResult")
private fun loadImageDrawables(
    imageView: ImageView,
    url:String?,
    fitWidth:Boolean,
    placeholder:Drawable?,
    error:Drawable?,
    useCache: Boolean
){
    Glide.with(imageView).load(url).placeholder(placeholder).error(error).set(WebpFrameOptions.FRAME_CACHE_STRATEGY,WebpFrameCacheStrategy.AUTO).apply {
        if(!useCache){
            skipMemoryCache(true)
            diskCacheStrategy(DiskCacheStrategy.NONE)
        }

        // fitWidth images are cropped to fill the view, while the others are scaled to fit inside
        // it.
        if(fitWidth){ // centerCrop
            centerCrop()
        }else{ //centerInside
            centerInside()
        }
    }.into(imageView)
}

/**
 * loadImage with the defaults of the lists: fallback shows while loading and, unless error is
 * given, when loading fails; circle crops to a circle and isCenterCrop fills the view.
 */
fun ImageView.loadImageDefaults(
    url: String?,
    width: Float = 0f,
    height: Float = 0f,
    @DrawableRes fallback: Int = 0,
    @DrawableRes error: Int = fallback,
    circle: Boolean = false,
    isCenterCrop: Boolean = false
) {
    // Plain calls go through loadImage with fallback as the placeholder, and loadImage applies
    // resizeUrl and its own destroyed check.
    if (!circle && !isCenterCrop) return loadImage(url, width, height, fallback, error)
    if (context is Activity && (context as Activity).isDestroyed) return
    val options = RequestOptions().placeholder(fallback).error(error)
    Glide.with(this).load(resizeUrl(url, width, height))
        .apply(if (circle) options.circleCrop() else options.centerCrop())
        .into(this)
}

/**
 * The loaders as one object for callers; the data-binding classes call bindImageUrl and loadImage
 * (both bindImageUrl) statically, and with is Glide's.
 */
object ImageLoader {
    @JvmStatic
    fun bindImageUrl(
        view: ImageView, url: String?, width: Float, height: Float, fitWidth: Boolean,
        placeholder: Drawable?, error: Drawable?, useCache: Boolean
    ) = view.bindImageUrl(url, width, height, fitWidth, placeholder, error, useCache)

    /**
     * Takes the same arguments and gives the same result as bindImageUrl above.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView, url: String?, width: Float, height: Float, fitWidth: Boolean,
        placeholder: Drawable?, error: Drawable?, useCache: Boolean
    ) = view.bindImageUrl(url, width, height, fitWidth, placeholder, error, useCache)

    /**
     * Only the URL and sizes are passed on, so fallback and error are 0 and no crop flag is set,
     * which always routes to loadImage.
     */
    fun loadImageDefaults(view: ImageView, url: String?, width: Float = 0f, height: Float = 0f) =
        view.loadImageDefaults(url, width, height)

    fun resizeUrl(url: String?, dpWidth: Float, dpHeight: Float): String? = app.image.resizeUrl(url, dpWidth, dpHeight)

    /**
     * Returns Glide's RequestManager bound to the view, for callers that build their own requests.
     */
    fun with(view: View): RequestManager = Glide.with(view)

    fun loadRoundedFile(view: ImageView, file: File?, radius: Int, type: RoundedCornersTransformation.CornerType) =
        view.loadRoundedFile(file, radius, type)

    fun loadRoundedResource(view: ImageView, @DrawableRes res: Int, radius: Int, type: RoundedCornersTransformation.CornerType) =
        view.loadRoundedResource(res, radius, type)

    /**
     * The placeholder is also shown when the load fails.
     */
    fun loadRoundedUrl(
        iv: ImageView, imageUrl: String?, corner: Int, cornerType: RoundedCornersTransformation.CornerType,
        @DrawableRes placeholder: Int
    ) = iv.loadRoundedUrl(imageUrl, corner, cornerType, placeholder)
}
