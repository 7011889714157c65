/*
 * Shows a web page in a screen with a toolbar and a WebView. start packs a title and a URL into
 * the intent, and initView reads them back, wires the page callbacks and loads the URL with
 * headers taken from app preferences and the user session. A title that was passed in keeps the
 * toolbar title; otherwise the page's own title fills it. Back presses step through the WebView
 * history before closing the screen.
 */
package com.mibevo.tourism.seller.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.BaseActivity
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.databinding.WebViewBinding
import extensions.restoreOverScrollMode
import extensions.setupOverScrollMode
import extensions.withExtras
import app.prefs.AppPrefs
import app.prefs.UserSession
import app.ui.base.PageViewModel

class WebActivity : BaseActivity<WebViewBinding, PageViewModel>() {

    override val layoutId = R.layout.app_activity_web
    override val viewModel by viewModels<PageViewModel>()
    private var title: String = ""
    private var url: String = ""

    companion object {
        fun start(activity: Activity?, title: String, url: String) {
            activity?.startActivity(
                Intent(activity, WebActivity::class.java).withExtras("TAG_TITLE" to title, "TAG_URL" to url)
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        title = intent?.getStringExtra("TAG_TITLE") ?: ""
        url = intent?.getStringExtra("TAG_URL") ?: ""
        if (title.isNotEmpty()) binding.toolbar.title = title
        binding.webView.attach(this)
        // Over-scroll mode is changed before loading and restored in the page-finished callback.
        binding.webView.setupOverScrollMode(-1)
        binding.webView.setOnPageFinished { _, _ -> binding.webView.restoreOverScrollMode() }
        binding.webView.setGetTitle {
            //避免重复处理title
            if (title.isEmpty()) binding.toolbar.title = it ?: ""
        }
        binding.webView.apply {
            // Inside apply, a bare url would resolve to the WebView's own url property, so the
            // field is read explicitly.
            val url = this@WebActivity.url
            val additionalHttpHeaders = buildHeaders()
            loadUrl(url, additionalHttpHeaders)
            // The analytics hook gets the same URL and headers that were just loaded.
            JSHookAop.loadUrl(this, url, additionalHttpHeaders)
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * A new map is built on each call, so the token reflects the session at load time.
     */
    private fun buildHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers["os"] = "Android"
        headers["systemId"] = "seller"
        headers["deviceId"] = AppPrefs.deviceId
        headers["versionCode"] = "295613"
        headers["versionName"] = "1.14.1"
        headers["Authorization"] = UserSession.token
        return headers
    }

}
