/*
 * Hosts a web page inside a toolbar screen and bridges the page's scripts to native actions. The
 * fragment creates a BaseWebView lazily, ties it to its lifecycle in onCreate and attaches it to
 * the layout in initView. In initData it wires the loading, title and bridge callbacks, then loads
 * the argument URL with app headers. Script calls land on JsBridge, which moves them to the UI
 * thread and passes them to handlers the fragment set. Link requests reload the view, dropping the
 * Authorization header for other origins, and image taps open ImageSaveDialog to save the picture.
 */
package com.mibevo.tourism.seller.ui.common

import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.args.WebFragmentArgs
import core.AppContextHolder
import app.databinding.DialogImageSaveBinding
import app.databinding.ToolbarFrameBindingBase
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import app.navigation.ImageCompressor
import app.navigation.RecyclerViewUtils as LoadingHelper
import app.navigation.NavigationUtils
import app.nav.SellerDirections
import app.prefs.AppPrefs
import app.prefs.UserSession
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.widget.webview.BaseWebView
import kotlinx.coroutines.launch

class WebFragment : BaseBindingFragment<ToolbarFrameBindingBase, PageViewModel>() {

    companion object {
        /**
         * Does nothing when no controller is given; otherwise it navigates to this screen with the
         * title and URL as arguments.
         */
        fun navigate(controller: NavController?, title: String, url: String) {
            if (controller != null) {
                NavigationUtils.navigateSafely(controller, SellerDirections.web(title, url))
            }
        }
    }

    private var fullScreen = false

    override val isStatusCheckEnabled: Boolean get() {
        return fullScreen
    }

    override val layoutId: Int get() = R.layout.toolbar_frame_binding_base

    override val viewModel: PageViewModel by viewModels()

    private val args by navArgs<WebFragmentArgs>()

    private val jsBridge = JsBridge()

    /**
     * Built on first access, which happens in onCreate, so the fragment context must already be
     * available by then.
     */
    val webView: BaseWebView by lazy { BaseWebView(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView.bindLifecycle(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        webView.attachTo(binding.webContainer)
        if (args.title.isNotEmpty()) {
            binding.toolbar.title = args.title
        }

        // Back steps through the page history first and only leaves the screen once the web view
        // has nothing left to go back to.
        setBackPressedHandler {
            if (webView.canGoBack())
                webView.goBack()
            else
                navController?.popBackStack()
        }
    }

    override fun initData() {
        LoadingHelper.showLoading(webView, -1)

        webView.setOnPageFinished { _, _ -> LoadingHelper.hideLoading(webView) }
        // A non-empty title argument wins, so the page title is shown only when none was passed,
        // and a null page title clears the toolbar text. The null-safe binding access skips the
        // update when no binding exists.
        webView.setGetTitle { title ->
            if (args.title.isEmpty()) {
                bindingOrNull?.toolbar?.title = title ?: ""
            }
        }

        webView.addJavascriptInterface(jsBridge, "messageHandlers")

        // buildHeaders returns a fresh map on each call, so removing the token here never affects
        // the other loads.
        jsBridge.setUrlHandler { url ->
            val headers = buildHeaders()
            if (!isSameOrigin(url)) {
                headers.remove("Authorization")
            }
            webView.loadUrl(url, headers)
        }

        jsBridge.setImageClickHandler { imgPath ->
            showImageDialog(imgPath)
        }

        jsBridge.setDownloadHandler { }

        webView.loadUrl(args.url, buildHeaders())
    }

    private fun isSameOrigin(url: String): Boolean {
        val base = Uri.parse(args.url)
        val target = Uri.parse(url)
        return base.host != null &&
                target.scheme.equals(base.scheme, ignoreCase = true) &&
                target.host.equals(base.host, ignoreCase = true) &&
                target.port == base.port
    }

    fun buildHeaders(): HashMap<String, String> {
        return hashMapOf(
            "os" to "Android",
            "systemId" to "seller",
            "deviceId" to AppPrefs.deviceId,
            "versionCode" to "295613",
            "versionName" to "1.14.1",
            "Authorization" to UserSession.token
        )
    }

    /**
     * 图片弹窗显示
     * @param imgPath String 图片地址
     * @return Unit
     */
    fun showImageDialog(imgPath: String) {
        lifecycleScope.launch {
            // Converts 15 dp to pixels with the app's display metrics, for example 30 px at
            // density 2.0.
            val bottomMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                15f,
                AppContextHolder.application.resources.displayMetrics
            ).toInt()
            DialogBuilder(
                R.layout.app_dialog_save_photo,
                ImageSaveDialog(this@WebFragment, imgPath),
                bottomMargin,
                gravity = Gravity.BOTTOM
            ).show(childFragmentManager)
        }
    }

    /**
     * js交互回调
     */
    inner class JsBridge {

        private var urlHandler: ((String) -> Unit)? = null

        private var imageClickHandler: ((String) -> Unit)? = null

        private var downloadHandler: ((String) -> Unit)? = null

        /**
         * Script calls arrive on a WebView background thread, so each one is reposted to the UI
         * thread. When the fragment has no activity the call is dropped, and a null handler
         * ignores it.
         */
        @JavascriptInterface
        fun nativeActionTo(url: String) {
            activity?.runOnUiThread {
                urlHandler?.invoke(url)
            }
        }

        fun setUrlHandler(handler: ((String) -> Unit)?) {
            this.urlHandler = handler
        }

        @JavascriptInterface
        fun clickImage(imgPath: String) {
            activity?.runOnUiThread {
                imageClickHandler?.invoke(imgPath)
            }
        }

        fun setImageClickHandler(handler: ((String) -> Unit)?) {
            this.imageClickHandler = handler
        }

        @JavascriptInterface
        fun downloadApp(appType: String) {
            activity?.runOnUiThread {
                downloadHandler?.invoke(appType)
            }
        }

        fun setDownloadHandler(handler: ((String) -> Unit)?) {
            this.downloadHandler = handler
        }

    }

    /**
     * 底部图片弹窗
     * @property fragment WebFragment
     * @property imgPath String
     */
    class ImageSaveDialog(
        private val fragment: WebFragment,
        private val imgPath: String
    ) : BaseBindingDialog<DialogImageSaveBinding>() {

        override fun onBindDialog(
            dialogView: View,
            dialogBinding: DialogImageSaveBinding,
            dialog: DialogFragment
        ) {
            dialogBinding.btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            dialogBinding.btnSave.setOnClickListener {
                // Nothing happens when the fragment has no activity. The dialog closes only when
                // the save callback reports a non-null result; otherwise it stays open.
                fragment.nActivity?.let { activity ->
                    ImageCompressor.saveImage(activity, imgPath) {
                        it?.let {
                            dialog.dismiss()
                        }
                    }
                }
            }
        }

    }

}
