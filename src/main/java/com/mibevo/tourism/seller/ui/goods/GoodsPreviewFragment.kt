/*
 * Shows a goods preview page in a WebView. In onCreate, the spu and sku ids from the arguments go
 * to GoodsPreviewViewModel, and initData asks it to load. previewResult then either loads the
 * returned url or lays an error view over the page, whose retry loads again. Back presses walk the
 * WebView history before leaving the screen.
 */
package com.mibevo.tourism.seller.ui.goods

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.WebViewBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.prefs.UserSession
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showEmptyState

/**
 * 商品预览：按 vendorSpuId / vendorSkuId 取商品的预览页地址，在网页中展示；标题为商品名称。
 */
class GoodsPreviewFragment : BaseBindingFragment<WebViewBinding, GoodsPreviewViewModel>() {

    companion object {
        /** A null controller does nothing. */
        fun navigate(controller: NavController?, vendorSpuId: String?, vendorSkuId: String?, goodsName: String?) {
            NavigationUtils.navigate(controller, SellerDirections.goodsPreview(vendorSpuId, vendorSkuId, goodsName))
        }

        /** [navigate] under the name the goods list uses. */
        fun newInstance(controller: NavController?, vendorSpuId: String?, vendorSkuId: String?, goodsName: String?) =
            navigate(controller, vendorSpuId, vendorSkuId, goodsName)
    }

    override val layoutId: Int = R.layout.app_fragment_goods_preview

    override val viewModel: GoodsPreviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing ids become empty strings, so the request is still sent with both keys.
        viewModel.vendorSpuId = arguments?.getString("vendorSpuId").orEmpty()
        viewModel.vendorSkuId = arguments?.getString("vendorSkuId").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null or empty goodsName falls back to the fixed title.
        binding.toolbar.title = arguments?.getString("goodsName").takeUnless { it.isNullOrEmpty() } ?: "商品预览"
        binding.webView.attach(viewLifecycleOwner)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The handler is registered against the view's lifecycle, so it is active only while
            // the view exists; it pops the fragment once the page has no history left.
            if (binding.webView.canGoBack()) binding.webView.goBack() else navController?.popBackStack()
        }
    }

    override fun observeViewModel() {
        viewModel.previewResult.observe(viewLifecycleOwner) { result ->
            val url = result.data?.url
            if (result.isSuccess && !url.isNullOrEmpty()) {
                // A retry that succeeds hides the error layer shown over the page.
                (binding.webView.parent as? FrameLayout)?.takeIf { it.childCount > 1 }
                    ?.getChildAt(1)?.visibility = View.GONE
                // The session token goes as an Authorization header on this first page request.
                binding.webView.loadUrl(url, hashMapOf("Authorization" to UserSession.token))
            } else {
                // A failure, or a success without a url, shows the message with a retry label; an
                // empty string is used when the result has no message.
                binding.webView.showEmptyState(R.drawable.app_ic_bad_network, result.message ?: "", -1, "点我重试") {
                    viewModel.loadPreview()
                }
            }
        }
    }

    override fun initData() {
        viewModel.loadPreview()
    }
}
