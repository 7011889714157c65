/*
 * Hosts one web page in a WebView whose URL comes from the fragment arguments, and lets that page
 * call back into the app through a JavaScript bridge. onCreate reads the URL, setupViews attaches
 * the WebView to the layout and handles back presses, and initData shows a loading state,
 * registers the bridge and loads the page. Bridge calls are posted to the UI thread, where they
 * relay a data request and answer through a named JavaScript function, show a list dialog, or
 * report a click.
 */
package com.mibevo.tourism.seller.ui.statistics

import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.viewModels
import app.ui.base.BaseBindingFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mibevo.loggertools.logger.LogKit
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.repository.entity.WebReqEntity
import com.mibevo.tourism.seller.utils.showModuleListDialog
import com.mibevo.tourism.seller.widget.webview.BaseWebView
import app.databinding.StatisticsBinding
import app.navigation.RecyclerViewUtils as LoadingHelper
import track.TrackUtils
import app.shortcut2.WebRequestViewModel

class StatisticsWebFragment : BaseBindingFragment<StatisticsBinding, WebRequestViewModel>() {

    companion object {
        /**
         * The URL is stored under "tag_url"; onCreate reads it back, and uses an empty string when
         * the key is absent.
         */
        fun newInstance(url: String): StatisticsWebFragment = StatisticsWebFragment().also {
            it.arguments = Bundle().apply {
                putString("tag_url", url)
            }
        }
    }

    private val webViewModel: WebRequestViewModel by viewModels()

    override val viewModel: WebRequestViewModel get() = webViewModel

    override val layoutId: Int = R.layout.statistics

    //webview
    private val webView by lazy { BaseWebView(requireContext()) }

    //路由地址，由一个 fragment 控制多个 url。
    private var url = ""

    /**
     * 刷新
     */
    fun reloadPage() {
        webView.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access creates the lazy WebView, so it must run after the fragment has a
        // context for requireContext.
        webView.bindLifecycle(this)
        arguments?.apply {
            url = getString("tag_url", "")
        }
    }

    override fun initData() {
        // The loading state stays until the page-finished callback below hides it.
        LoadingHelper.showLoading(webView, -1)
        webView.setOnPageFinished { _, _ ->
            LoadingHelper.hideLoading(webView)
        }
        webView.apply {
            // The bridge is registered before loadUrl because the object is only exposed to pages
            // loaded after registration.
            addJavascriptInterface(JsBridge(), "messageHandlers")
            loadUrl(this@StatisticsWebFragment.url)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        webView.attachTo(binding.webContainer)
        // Back steps through the page history first, and pops the navigation back stack only when
        // no history is left.
        setBackPressedHandler {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                navController()?.popBackStack()
            }
        }
    }

    inner class JsBridge {

        private fun handleRequest(json: String, fragment: StatisticsWebFragment) {
            LogKit.i(json)
            val reqEntity: WebReqEntity = Gson().fromJson(json, WebReqEntity::class.java)
            // The callback builds a javascript: URL that calls the function named by completion on
            // success, or failure otherwise, passing the response json. For example, completion
            // "onDone" and json {"a":1} give javascript:onDone({"a":1}). A null data turns both
            // parts into the text "null".
            fragment.viewModel.requestWebData(reqEntity) {
                if (it.isSuccess) {
                    val completion = it.data?.completion
                    val jsonResponseString = it.data?.json
                    val result = "javascript:${completion}($jsonResponseString)"
                    webView.loadUrl(result)
                } else {
                    val failure = it.data?.failure
                    val jsonResponseString = it.data?.json
                    val result = "javascript:${failure}($jsonResponseString)"
                    webView.loadUrl(result)
                }
            }
        }

        /**
         * 不要混淆，否则js交互失败。
         */
        @JavascriptInterface
        fun requestJSON(json: String) {
            // JavascriptInterface methods run on a WebView background thread, so work on the view
            // model, WebView or dialogs is posted to the UI thread. The call is dropped when the
            // fragment has no activity.
            activity?.runOnUiThread {
                handleRequest(json, this@StatisticsWebFragment)
            }
        }

        private fun displayExplainDialog(json: String, fragment: StatisticsWebFragment) {
            try {
                val gson = Gson()
                val explainList: List<ModuleEntity> = gson.fromJson(
                    json,
                    object : TypeToken<List<ModuleEntity>>() {}.type
                )
                // An empty list shows no dialog, and JSON that does not parse is caught and
                // printed below.
                if (explainList.isNotEmpty()) {
                    val moduleDialog = showModuleListDialog(explainList)
                    moduleDialog.show(fragment.childFragmentManager)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * web端调用此方法可以在手机端弹出弹框，不要混淆，否则js交互失败。
         */
        @JavascriptInterface
        fun showExplainDialog(json: String) {
            activity?.runOnUiThread {
                displayExplainDialog(json, this@StatisticsWebFragment)
            }
        }

        private fun trackSensorsEvent(fragment: StatisticsWebFragment, buttonName: String) {
            // The click is reported against the WebView, using the button name sent by the page.
            TrackUtils.trackClick(fragment.webView, buttonName)
        }

        /**
         * web端调用此方法上报按钮埋点。
         */
        @JavascriptInterface
        fun setSensors(button_name: String) {
            activity?.runOnUiThread {
                trackSensorsEvent(this@StatisticsWebFragment, button_name)
            }
        }

    }

}
