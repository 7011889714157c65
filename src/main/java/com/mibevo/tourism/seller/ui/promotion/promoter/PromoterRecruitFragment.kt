/*
 * Shows the promoter recruit page in a lazily created web view and turns a successful share-data
 * load into a share channel dialog. The view model's URL state drives what the web view loads. A
 * debounced tap on the extension button asks the view model for share data, and its result,
 * observed through recruitLiveData, opens the channel dialog. Each handled channel position routes
 * to a share path that loads a remote image into a file sized from dp values, inside a coroutine.
 * The web view is detached when the view is destroyed and destroyed with the fragment, but only if
 * it was ever created.
 */
package com.mibevo.tourism.seller.ui.promotion.promoter

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.SharePromoterRecruitEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import com.mibevo.tourism.seller.utils.ShareUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.mibevo.tourism.seller.widget.webview.BaseWebView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.solbebex.baselib.ui.launchOnLifecycle
import core.AppContextHolder
import livedata.observeResult
import databinding.FragmentPromoterRecruitBinding
import app.image.ImageFileResolver
import app.image.ImageLoader
import java.io.File
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.navigation.ImageCompressor
import app.navigation.NavigationUtils
import app.promoter.PromoterRecruitViewModel

/**
 * 推广员招募页（招募）。
 */
class PromoterRecruitFragment : BaseBindingFragment<FragmentPromoterRecruitBinding, PromoterRecruitViewModel>() {

    /**
     * Backing instance for the viewModel override, scoped to this fragment by viewModels().
     */
    private val vm: PromoterRecruitViewModel by viewModels()

    override val layoutId: Int get() {
        return R.layout.app_fragment_promoter_recruit
    }

    override val viewModel: PromoterRecruitViewModel get() {
        return vm
    }

    /**
     * Keeping the Lazy itself lets the teardown methods call isInitialized() and skip creating a
     * web view just to destroy it; requireContext() throws if first access happens while the
     * fragment is detached.
     */
    private val webViewLazy = lazy { BaseWebView(requireContext()) }

    /**
     * The JVM getter is renamed because the property's default getter would have the same JVM
     * signature as the public getWebView() below.
     */
    @get:JvmName("lazyWebView")
    private val webView: BaseWebView by webViewLazy

    /**
     * 获取WebView
     */
    fun getWebView(): BaseWebView {
        return webView
    }

    override fun onDestroyView() {
        // The web view outlives the view hierarchy, so it is removed from its old container here;
        // a later attach into a new container then finds it without a parent.
        if (webViewLazy.isInitialized()) {
            (webView.parent as? ViewGroup)?.removeView(webView)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Destroyed only here, not in onDestroyView, because the same instance is reused when the
        // view is recreated.
        if (webViewLazy.isInitialized()) {
            webView.destroy()
        }
        super.onDestroy()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The view model is bound first so layout expressions can read it; the same web view
        // instance is placed into the container on every view creation.
        webView.attachTo(binding.webContainer)
        binding.tvExtension.setOnClickListener(object : View.OnClickListener {
            // Kept per listener instance, so the debounce starts fresh whenever setupView creates
            // a new listener.
            private var lastClickTime = 0L

            @SensorsDataInstrumented
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // 500ms 内的重复点击忽略
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    viewModel.loadShareRecruit()
                }
                // Runs for every tap, including ignored ones, so tracking counts taps rather than
                // loads.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    override fun observeData() {
        // Each new URL value is loaded into the same web view; viewLifecycleOwner stops delivery
        // once the view is destroyed.
        viewModel.urlState.observe(viewLifecycleOwner) {
            getWebView().run {
                loadUrl(it)
                // The JS hook receives the same web view and URL right after the load call.
                JSHookAop.loadUrl(this, it)
            }
        }
    }

    override fun observeStatus() {
        viewModel.recruitLiveData.observeResult(viewLifecycleOwner) {
            // Failures and successes with null data are dropped without showing anything.
            if (it.isSuccess()) {
                val entity = it.data
                if (entity != null) {
                    showShareOptions(entity)
                }
            }
        }
    }

    /**
     * 加载成功后显示分享选项
     */
    fun showShareOptions(entity: SharePromoterRecruitEntity) {
        // Positions are matched as fixed numbers; any other position does nothing here.
        val dialog = DialogUtils.showShareChannelDialog(entity.shareItemTypes) { position, _, _ ->
            when (position) {
                7 -> shareQrSheet(entity)
                9 -> shareQrImage(entity)
                12 -> sharePoster(entity)
                1 -> {
                    lifecycleScope.launch {
                        // Returns from the coroutine when the fragment is detached, so nothing is
                        // loaded or shared.
                        val context = context ?: return@launch
                        val imageUrl = entity.shareImageUrl

                        // 210 by 168 dp are converted to pixels by display density; at density 3.0
                        // that is 630 by 504 px.
                        val screenWidth = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 210f, AppContextHolder.getContext().resources.displayMetrics)).toInt() // 目标宽度
                        val screenHeight = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 168f, AppContextHolder.getContext().resources.displayMetrics)).toInt() // 目标高度

                        val licensePath: File? = ImageCompressor.loadImageToFile(
                            context = context,
                            url = imageUrl,
                            targetWidth = screenWidth,
                            targetHeight = screenHeight
                        )
                        
                        // If loadImageToFile returns null the share is skipped with no feedback.
                        licensePath?.let {
                            ShareUtils.shareMiniProgram(
                                hostActivity,
                                it,
                                entity.shareTitle,
                                "",
                                entity.miniProgramType,
                                entity.miniProgramPath,
                                entity.miniProgramId
                            )
                        }
                    }
                }
            }
        }
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager)
    }

    /**
     * 分享海报
     */
    fun sharePoster(entity: SharePromoterRecruitEntity) {
        lifecycleScope.launch {
            // The poster view is inflated without a parent and never added to a window, so its
            // size comes from setLayoutWidth before capture.
            val posterView = View.inflate(context, R.layout.ui_share_poster_for_promotion_recruit, null)
            val licensePath = context?.let {
                // 60 by 60 dp for the QR code; at density 2.0 that is 120 by 120 px.
                val screenWidth = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 60f, AppContextHolder.getContext().resources.displayMetrics)).toInt() // 目标宽度
                val screenHeight = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 60f, AppContextHolder.getContext().resources.displayMetrics)).toInt() // 目标高度

                ImageCompressor.loadImageToFile(
                    context = it,
                    url = entity.miniProgramQrCode,
                    targetWidth = screenWidth,
                    targetHeight = screenHeight
                )
            }
            val posterImage = posterView.findViewById<ImageView>(R.id.iv_image)
            // A null file clears the image instead of failing, so the poster is still captured
            // with only its text.
            posterImage.setImageURI(licensePath?.let{ Uri.fromFile(it) })

            val tv = posterView.findViewById<TextView>(R.id.tv_memo)
            tv.text = entity.miniProgramQrCodeMemo

            val container = posterView.findViewById<LinearLayout>(R.id.container)

            // 设置你需要的尺寸（单位像素）
            val targetWidth = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 300f, AppContextHolder.getContext().resources.displayMetrics)).toInt()
            val targetHeight = LinearLayout.LayoutParams.WRAP_CONTENT

            ImageFileResolver.setLayoutWidth(container, targetWidth, targetHeight)
            // Only the container, not the whole poster view, is rendered to the file, and this
            // comes after the width is set so the capture uses that size.
            val posterPath = ImageCompressor.captureViewToFile(container)

            // The captured file is shared at once, without a preview dialog.
            ShareUtils.shareImageToWechatTimeline(hostActivity, posterPath)
        }
    }

    /**
     * 分享二维码
     */
    fun shareQrImage(entity: SharePromoterRecruitEntity) {
        // Unlike the other share paths this uses launchOnLifecycle; the QR file is loaded before
        // the dialog is built.
        launchOnLifecycle {
            val licensePath = context?.let {
                // 200 by 200 dp, larger than the 60 dp used in posters; at density 2.0 that is 400
                // by 400 px.
                val screenWidth = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 200f, AppContextHolder.getContext().resources.displayMetrics)).toInt() // 目标宽度
                val screenHeight = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 200f, AppContextHolder.getContext().resources.displayMetrics)).toInt() // 目标高度
                ImageCompressor.loadImageToFile(
                    context = it,
                    url = entity.miniProgramQrCode,
                    targetWidth = screenWidth,
                    targetHeight = screenHeight
                )
            }

            // The lambda receives the dialog's inflated view and fills its image from the loaded
            // file, or clears it when the file is null.
            DialogUtils.showPosterOnlySharePoster(hostActivity, childFragmentManager, layoutId = R.layout.dialog_share_qr_code_save, shareActionList = listOf(11, 12, 10)) { view, _ ->
                val imageView = view.findViewById<ImageView>(R.id.iv_image)
                imageView.setImageURI(licensePath?.let{ Uri.fromFile(it) })
            }
        }
    }

    /**
     * 分享二维码海报
     */
    fun shareQrSheet(entity: SharePromoterRecruitEntity) {
        lifecycleScope.launch{
            // The QR code is loaded before the dialog exists, so the callback below only binds
            // data already at hand.
            val licensePath = context?.let {
                val screenWidth = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 60f, AppContextHolder.getContext().resources.displayMetrics)).toInt() // 目标宽度
                val screenHeight = (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 60f, AppContextHolder.getContext().resources.displayMetrics)).toInt() // 目标高度
                ImageCompressor.loadImageToFile(
                    context = it,
                    url = entity.miniProgramQrCode,
                    targetWidth = screenWidth,
                    targetHeight = screenHeight
                )
            }

            DialogUtils.showPosterOnlySharePoster(
                hostActivity,
                childFragmentManager,
                layoutId = R.layout.dialog_share_poster_for_promotion_recruit,
                shareActionList = listOf(11, 12, 10)
            ) { view, _ ->
                val iv_top_image = view.findViewById<ImageView>(R.id.iv_top)
                // A 10 dp corner radius is applied to the top corners of the header image only.
                ImageLoader.loadRoundedResource(
                    iv_top_image,
                    R.drawable.ui_share_poster_top_image,
                    (android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.getContext().resources.displayMetrics)).toInt(),
                    RoundedCornersTransformation.CornerType.TOP // 仅上方圆角
                )
                val posterImage = view.findViewById<ImageView>(R.id.iv_image)
                posterImage.setImageURI(licensePath?.let{ Uri.fromFile(it) })

                val tv = view.findViewById<TextView>(R.id.tv_memo)
                // Same memo text that sharePoster draws into its captured poster.
                tv.text = entity.miniProgramQrCodeMemo

            }
        }
    }

    companion object {
        /**
         * Does nothing when the controller is null; otherwise delegates to navigateSafely with the
         * generated action.
         */
        fun navigate(controller: androidx.navigation.NavController?) {
            controller?.let {
                NavigationUtils.navigateSafely(it, SellerDirections.actionOnly2131231075())
            }
        }
    }
}
