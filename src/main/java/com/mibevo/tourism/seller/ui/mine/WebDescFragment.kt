/*
 * Shows a page with one sentence telling the user to open the shop address in a desktop browser,
 * with the address picked out in colour. Tapping the right-hand text copies the same address and
 * confirms with a toast.
 */
package com.mibevo.tourism.seller.ui.mine

import android.os.Bundle
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import app.databinding.TwoTextBinding
import app.nav.SellerDirections
import app.navigation.SpanUtils
import app.navigation.ToastUtils

/**
 * 网址描述
 */
class WebDescFragment : BaseBindingFragment<TwoTextBinding, PageViewModel>() {

    override val viewModel by viewModels<PageViewModel>()

    override val layoutId: Int = R.layout.app_fragment_web_desc

    /**
     * This one value is written into the sentence, passed as the text to highlight and copied on
     * tap, so changing it keeps all three in step.
     */
    private val shopUrl = "https://shop.example"

    companion object {
        fun navigateTo(controller: NavController?) {
            controller?.navigate(SellerDirections.actionOnly2131231142())
        }
    }

    override fun initView(savedInstanceState: Bundle?) = binding.run {
        // The colour is an ARGB Long literal with full alpha; toInt() is needed because 0xFF4E6EF2
        // is larger than Int.MAX_VALUE.
        leftText.text = SpanUtils.highlight(
            "在电脑浏览器输入${shopUrl}，可在电脑上管理你的店铺",
            ForegroundColorSpan(0xFF4E6EF2.toInt()), shopUrl
        )
        rightText.setOnClickListener { copyUrl() }
    }

    private fun copyUrl() {
        ToastUtils.copy(shopUrl, shopUrl)
        ToastUtils.show("复制成功")
    }
}
