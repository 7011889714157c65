package com.mibevo.tourism.seller.ui.common

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.WebViewBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.prefs.AppPrefs
import app.prefs.UserSession
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R

/**
 * A page the seller server serves (an announcement, a system message's page): [url] is requested
 * with the app's headers and the session token, under [title], or the page's own title when that
 * is empty. Back steps through the page's history before leaving.
 */
class WebReqFragment : BaseBindingFragment<WebViewBinding, PageViewModel>() {

    companion object {
        fun navigate(controller: NavController?, title: String, url: String) {
            NavigationUtils.navigate(controller, SellerDirections.webReq(title, url))
        }
    }

    override val layoutId: Int = R.layout.app_fragment_web_with_toolbar

    override val viewModel: PageViewModel by viewModels()

    private val title by lazy { requireArguments().getString("title").orEmpty() }

    private val url by lazy { requireArguments().getString("url").orEmpty() }

    override fun initView(savedInstanceState: Bundle?) {
        if (title.isNotEmpty()) binding.toolbar.title = title
        binding.webView.attach(viewLifecycleOwner)
        binding.webView.setGetTitle {
            if (title.isEmpty()) bindingOrNull?.toolbar?.title = it ?: ""
        }
        binding.webView.loadUrl(url, buildHeaders())
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (binding.webView.canGoBack()) binding.webView.goBack() else navController?.popBackStack()
        }
    }

    private fun buildHeaders(): HashMap<String, String> = hashMapOf(
        "os" to "Android",
        "systemId" to "seller",
        "deviceId" to AppPrefs.deviceId,
        "versionCode" to "295613",
        "versionName" to "1.14.1",
        "Authorization" to UserSession.token
    )
}
