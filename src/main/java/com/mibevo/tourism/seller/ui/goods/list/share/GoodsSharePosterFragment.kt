/*
 * Builds a share poster for one goods item from the vendorSpuId, vendorSkuId and forMiniProgram
 * arguments. loadData asks the view model for the share info. The observer then fills in the name,
 * memo and image, and renders the chosen code string into a QR image file. Save and share both
 * snapshot blockPoster into a bitmap at the moment of the tap. The poster therefore holds whatever
 * had loaded by then.
 */
package com.mibevo.tourism.seller.ui.goods.list.share

import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.databinding.FragmentGoodsSharePosterBinding
import app.nav.SellerDirections
import app.navigation.ImageCompressor
import app.ui.base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.mibevo.tourism.seller.R
import common.isWeChatInstalled
import common.shareImageToWeChat
import common.viewToBitmap
import core.AppContextHolder
import kotlinx.coroutines.launch
import navigation.navigateTo
import util.createQrCodeFile
import util.toast

/**
 * 商品分享海报：商品图、名称和二维码（小程序码或网页二维码），可保存到相册或分享到微信。
 * Arguments: vendorSpuId, vendorSkuId, forMiniProgram.
 */
class GoodsSharePosterFragment : BaseBindingFragment<FragmentGoodsSharePosterBinding, GoodsSharePosterViewModel>() {

    override val layoutId = R.layout.app_fragment_goods_share_poster

    override val viewModel by viewModels<GoodsSharePosterViewModel>()

    override val isObservingStatus = true

    /**
     * Bundle.getString gives null for a missing key, and orEmpty turns that into "". The arguments
     * are read again on every access.
     */
    private val vendorSpuId get() = requireArguments().getString("vendorSpuId").orEmpty()
    private val vendorSkuId get() = requireArguments().getString("vendorSkuId").orEmpty()
    /**
     * Bundle.getBoolean returns false for a missing key, which selects the web QR code.
     */
    private val forMiniProgram get() = requireArguments().getBoolean("forMiniProgram")

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = getString(R.string.share_poster_title)
        binding.tvSave.setOnClickListener {
            // The bitmap is drawn from the view on the main thread before the coroutine starts.
            val poster = viewToBitmap(binding.blockPoster)
            viewLifecycleOwner.lifecycleScope.launch {
                // A non-null result from saveBitmap counts as saved. The coroutine is tied to the
                // view lifecycle and is cancelled if the view is destroyed first.
                toast(if (ImageCompressor.saveBitmap(requireContext(), poster) != null) "保存成功" else "保存失败")
            }
        }
        binding.tvShare.setOnClickListener {
            // WeChat is checked before any bitmap is drawn, so nothing is rendered when it is
            // missing.
            if (!isWeChatInstalled()) {
                toast("您未安装微信")
                return@setOnClickListener
            }
            val poster = viewToBitmap(binding.blockPoster)
            viewLifecycleOwner.lifecycleScope.launch { shareImageToWeChat(requireActivity(), poster, false) }
        }
    }

    override fun observeViewModel() {
        viewModel.shareInfo.observe(viewLifecycleOwner) { result ->
            val info = result.data ?: return@observe
            binding.tvGoodsName.text = info.goodsName
            // The same flag selects both the memo and the code string, so the text and the QR
            // image always match.
            binding.tvQrMemo.text = if (forMiniProgram) info.miniProgramQrCodeMemo else info.qrCodeMemo
            Glide.with(this).load(info.goodsImage).into(binding.ivGoods)
            viewLifecycleOwner.lifecycleScope.launch {
                // The QR picture is 126dp square, as on the poster.
                val size = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 126f, AppContextHolder.context.resources.displayMetrics
                ).toInt()
                val qrFile = requireContext().createQrCodeFile(
                    if (forMiniProgram) info.miniProgramQrCode else info.qrCode, size, size
                )
                // Glide bound to the fragment ends the request with the fragment's lifecycle.
                Glide.with(this@GoodsSharePosterFragment).load(qrFile).into(binding.ivQrCode)
            }
        }
    }

    override fun loadData() {
        viewModel.loadShareInfo(vendorSpuId, vendorSkuId)
    }

    companion object {
        /**
         * 打开商品分享海报；forMiniProgram 为 true 时用小程序码，否则用网页二维码。A null controller does
         * nothing.
         */
        fun open(controller: NavController?, vendorSpuId: String, vendorSkuId: String, forMiniProgram: Boolean) {
            controller?.navigateTo(SellerDirections.goodsSharePoster(vendorSpuId, vendorSkuId, forMiniProgram))
        }
    }
}
