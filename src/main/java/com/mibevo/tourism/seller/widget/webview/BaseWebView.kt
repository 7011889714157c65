package com.mibevo.tourism.seller.widget.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The app's WebView: JavaScript and DOM storage on, links opened in the view itself, callbacks for
 * a finished page and a received title, put into a container from code, and paused, resumed and
 * destroyed with a lifecycle.
 */
@SuppressLint("SetJavaScriptEnabled")
open class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var onPageFinished: ((WebView?, String?) -> Unit)? = null

    private var onTitle: ((String?) -> Unit)? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageFinished?.invoke(view, url)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onTitle?.invoke(title)
            }
        }
    }

    fun setOnPageFinished(listener: (WebView?, String?) -> Unit) {
        onPageFinished = listener
    }

    fun setGetTitle(listener: (String?) -> Unit) {
        onTitle = listener
    }

    /** Moves this view into [container], filling it. */
    fun attachTo(container: ViewGroup) {
        (parent as? ViewGroup)?.removeView(this)
        container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** For a view of a layout: follows [owner]'s lifecycle, as [bindLifecycle]. */
    fun attach(owner: LifecycleOwner) = bindLifecycle(owner)

    /** Resumes and pauses with [owner], and is taken out of its container and destroyed with it. */
    fun bindLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                Lifecycle.Event.ON_DESTROY -> {
                    (parent as? ViewGroup)?.removeView(this)
                    destroy()
                }
                else -> {}
            }
        })
    }
}
