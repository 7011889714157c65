/*
 * Shows a vendor's share options as a list and runs the matching action when the user taps one.
 * `loadData` shows a loading state and asks the view model to load vendor info. The
 * `vendorInfoResult` observer then fills the adapter from `viewModel.vendorInfo` or shows a retry
 * view. Each action (QR dialog, copy link, poster dialog, share channel) reads
 * `viewModel.vendorInfo` when it runs. The QR dialog, poster dialog and share-channel actions
 * return quietly while it is null. The poster dialog's page views are kept in `pageViews` and
 * cleared in `onDestroyView`.
 */
package com.mibevo.tourism.seller.ui.vendor

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareVendorInfoEntity
import com.mibevo.tourism.seller.ui.vendor.update_poster_setting.UpdateRalneZoFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import com.mibevo.tourism.seller.utils.ShareUtils
import com.mibevo.tourism.seller.utils.showRetry
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.ui.base.BaseBindingFragment
import core.AppContextHolder
import app.databinding.ToolbarListBinding
import decoration.SpaceItemDecoration
import app.image.loadImage
import image.loadRoundedImage
import app.image.loadRoundedResource
import app.image.resizeUrl
import app.navigation.ImageCompressor
import app.navigation.ToastUtils
import util.navigateSafely
import app.navigation.hideLoading
import app.navigation.showLoading
import app.nav.SellerDirections
import track.TrackUtils
import app.vendor.ShareTypeAdapter
import app.vendor.ShareVendorViewModel
import kotlinx.coroutines.launch
import com.solbebex.baselib.ui.launchOnLifecycle

class ShareVendorFragment : BaseBindingFragment<ToolbarListBinding, ShareVendorViewModel>() {

    /**
     * The inflated layout supplies `binding.list`, the RecyclerView that holds the share options
     * and also hosts the loading and retry states.
     */
    override val layoutId = R.layout.toolbar_list

    override val viewModel: ShareVendorViewModel by viewModels()

    /**
     * The adapter is created with the fragment, before any view exists. Its listener reads the
     * view model only at click time, so it always sees the latest vendor info.
     */
    private val adapter = ShareTypeAdapter().apply {
        setOnItemChildClickListener { _, view, position ->
            TrackUtils.trackClick(view, (view as TextView).text, mapOf("model_name" to "推广弹窗"))
            // Dispatches on the code stored at `data[position]`, which `observeViewModel` fills
            // from `showItems`. A code with no branch here does nothing.
            when (data[position]) {

                //小程序码
                2 -> showQrCodeDialog(true)

                //二维码
                6 -> showQrCodeDialog(false)

                //复制链接
                5 -> {
                    // If vendor info has not loaded, `orEmpty` copies an empty string and the
                    // success toast still appears.
                    ToastUtils.copyToClipboard(viewModel.vendorInfo?.wapUrl.orEmpty())
                    ToastUtils.showToast("复制成功")
                }

                //海报
                3 -> {
                    // The poster path is shared with the refresh after the poster settings change,
                    // so both open the same dialog.
                    showMoreMenu()
                }

                //分享
                4 -> {
                    showShareChannelDialog()
                }

            }
        }
    }

    /**
     * Installs item spacing and the adapter once per view. The list stays empty until
     * `observeViewModel` delivers data.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        binding.list.apply {
            // The three non-zero spacings are given in dp and converted to pixels for the current
            // screen. For example, at density 2.0, 16dp becomes 32px and 12dp becomes 24px.
            addItemDecoration(
                SpaceItemDecoration(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 16f,
                        AppContextHolder.appContext.resources.displayMetrics
                    ).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f,
                        AppContextHolder.appContext.resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                        AppContextHolder.appContext.resources.displayMetrics).toInt(),
                    0
                )
            )
            // The label is required because inside `apply` a bare `adapter` means the
            // RecyclerView's own property. Without it the list would be assigned its own current
            // adapter.
            adapter = this@ShareVendorFragment.adapter
        }
    }

    override fun observeViewModel() {
        // Bound to `viewLifecycleOwner`, so updates stop when the view is destroyed and resume on
        // the new view.
        viewModel.vendorInfoResult.observe(viewLifecycleOwner) {
            // On success the adapter is fed from `viewModel.vendorInfo`, not from the result
            // object. If that is null, the loading state clears but the list keeps its old items.
            if (it.isSuccess()) {
                bindingOrNull?.list?.hideLoading()
                viewModel.vendorInfo?.let { vendorInfo ->
                    adapter.setShareLink(vendorInfo.wapUrl)
                    adapter.setNewData(vendorInfo.showItems.toMutableList())
                }
            } else {
                // Tapping retry shows loading again and reloads, and the new result comes back
                // through this same observer.
                bindingOrNull?.list?.showRetry(
                    R.drawable.ic_network_error,
                    "网络有点不给力啊~",
                    ContextCompat.getColor(AppContextHolder.appContext, R.color.color_page_bg),
                    "点击重试"
                ) {
                    bindingOrNull?.list?.showLoading(ContextCompat.getColor(AppContextHolder.appContext, R.color.color_page_bg))
                    viewModel.loadVendorInfo()
                }
            }
        }
        // The Boolean result is ignored. The vendor info is re-requested, and the poster dialog
        // reopens only when `requestVendorInfo` reports true.
        observeResult("tag_update_poster_setting") { _: Boolean ->
            lifecycleScope.launch {
                if (viewModel.requestVendorInfo()) {
                    showMoreMenu()
                }
            }
        }
    }

    /**
     * Called to start the first load. The success or failure outcome is handled by the
     * `vendorInfoResult` observer.
     */
    override fun loadData() {
        binding.list.showLoading(ContextCompat.getColor(AppContextHolder.appContext, R.color.color_page_bg))
        viewModel.loadVendorInfo()
    }

    /**
     * Builds one poster page for the pager. `isMiniProgram` chooses both the QR image
     * (mini-program or h5) and the caption beneath it.
     */
    private fun createSharePage(
        isMiniProgram: Boolean,
        vendorInfo: ShareVendorInfoEntity,
        viewGroup: ViewPager,
        dialogFragment: DialogFragment,
    ): View {
        // The page is inflated with the pager as parent for layout params but is not attached.
        // Adding it is left to the dialog.
        val poster = layoutInflater.inflate(R.layout.include_share_vendor_poster, viewGroup, false)
        poster.findViewById<ImageView>(R.id.iv_vendor_logo).loadImage(vendorInfo.vendorLogoUrl,
            50f,
            50f,
            R.drawable.default_vendor_logo)

        poster.findViewById<TextView>(R.id.tv_vendor_name).text = vendorInfo.vendorName
        poster.findViewById<TextView>(R.id.tv_share_title).text = vendorInfo.shareTitle
        // The corner radius is 10dp converted to pixels, so corners look the same across screen
        // densities.
        poster.findViewById<ImageView>(R.id.iv_share_image).loadRoundedImage(vendorInfo.shareImageUrl,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                10f,
                AppContextHolder.appContext.resources.displayMetrics)
                .toInt(),
            placeholder = R.drawable.ic_image_placeholder)

        poster.findViewById<ImageView>(R.id.iv_qr_code).loadImage(if (isMiniProgram) vendorInfo.miniProgramQrCode else vendorInfo.h5QrCode,
            50f,
            50f)

        // The mini-program page shows the server's memo text, while the h5 page always shows a
        // fixed caption.
        poster.findViewById<TextView>(R.id.tv_qr_code_msg).text =
            if (isMiniProgram) vendorInfo.miniProgramQrCodeMemo else "扫描或长按二维码"


        // If parsing `shareBgColor` throws, for example on a malformed color string, the catch
        // falls back to the theme background tint.
        try {
            poster.findViewById<LinearLayout>(R.id.ll_init_layout).backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(vendorInfo.shareBgColor))

        } catch (e: Exception) {
            poster.findViewById<LinearLayout>(R.id.ll_init_layout).backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(AppContextHolder.appContext, R.color.theme_background))

        }
        // Tapping anywhere on a page closes the whole dialog.
        poster.setOnClickListener {
            dialogFragment.dismiss()
        }
        return poster
    }

    /**
     * Holds the pages built for the most recent poster dialog. It is replaced on each open and
     * released when the view is destroyed.
     */
    private var pageViews: List<View>? = null

    private fun showMoreMenu() {
        // Without loaded vendor info no dialog opens.
        val vendorInfo = viewModel.vendorInfo ?: return
        DialogUtils.showSharePosterWithActions(
            activity = baseActivity,
            fm = childFragmentManager,
            shareActionList = listOf(11, 12, 10, 16),
            shareAction = { action, _, dialogFragment ->
                when (action) {
                    // Only action 16 is handled here. The other listed actions reach this lambda
                    // and do nothing in it.
                    16 -> {
                        // Opens the poster settings screen with the current vendor info, then
                        // closes the poster dialog.
                        UpdateRalneZoFragment.navigateToDestination(navController, vendorInfo)
                        dialogFragment.dismiss()
                    }
                }
            },
            vpConverter = { viewGroup, dialogFragment ->
                pageViews = if (vendorInfo.miniProgramQrCode.isNotEmpty() && vendorInfo.h5QrCode.isNotEmpty()) {
                    // Two pages are built only when both QR codes are non-empty, with the h5 page
                    // first. Otherwise there is a single page, from miniProgramQrCode when only it is set, else h5QrCode.
                    listOf(
                        createSharePage(false, vendorInfo, viewGroup, dialogFragment),
                        createSharePage(true, vendorInfo, viewGroup, dialogFragment)
                    )
                } else {
                    listOf(createSharePage(vendorInfo.miniProgramQrCode.isNotEmpty(), vendorInfo, viewGroup, dialogFragment))
                }
                return@showSharePosterWithActions pageViews.orEmpty()
            }
        )
    }

    /**
     * Downloads the chosen QR code at 126dp square before showing the dialog, so the dialog
     * appears only after the download finishes. For example, at density 3.0 the size is 378px.
     */
    private fun showQrCodeDialog(isMiniProgram: Boolean) {
        val vendorInfo = viewModel.vendorInfo ?: return
        lifecycleScope.launch {
            // If the fragment has no context, `qrCodeFile` is null and both pages are shown
            // without a QR image.
            val qrCodeFile = context?.let {
                ImageCompressor.download(it, if (isMiniProgram) vendorInfo.miniProgramQrCode else vendorInfo.h5QrCode,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 126f, AppContextHolder.appContext.resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 126f, AppContextHolder.appContext.resources.displayMetrics).toInt())
            }
            // Both pages show the same downloaded file. The first page adds the vendor name and a
            // scan hint that matches the code type.
            DialogUtils.showShareDialog(
                activity = baseActivity,
                fm = childFragmentManager,
                viewPagerInit = { viewGroup, dialogFragment ->
                    listOf(
                        layoutInflater.inflate(
                            R.layout.include_share_vendor_scan_first_page,
                            viewGroup,
                            false
                        ).apply {
                            findViewById<TextView>(R.id.tv_vendor_name).text =
                                vendorInfo.vendorName
                            // Only the bottom corners of the pattern are rounded, with a 10dp
                            // radius.
                            findViewById<ImageView>(R.id.bg).loadRoundedResource(
                                R.drawable.qrcode_pattern,
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    10f,
                                    AppContextHolder.appContext.resources.displayMetrics
                                ).toInt(),
                                RoundedCornersTransformation.CornerType.BOTTOM
                            )
                            findViewById<TextView>(R.id.tv_scan_tip).text =
                                if (isMiniProgram) "扫描或长按识别小程序码" else "扫描或长按识别二维码"

                            findViewById<ImageView>(R.id.iv_qr_code).setImageURI(qrCodeFile?.toUri())
                            setOnClickListener {
                                dialogFragment.dismiss()
                            }
                        },
                        layoutInflater.inflate(
                            R.layout.include_share_vendor_scan_second_page,
                            viewGroup,
                            false
                        ).apply {
                            findViewById<ImageView>(R.id.iv_qr_code).setImageURI(qrCodeFile?.toUri())
                            setOnClickListener {
                                dialogFragment.dismiss()
                            }
                        }
                    )
                }
            )
        }
    }


    /**
     * Offers share channels 3 and 4, and builds the share once the user picks one.
     */
    private fun showShareChannelDialog() {
        DialogUtils.showShareChannelDialog(listOf(3, 4)) l@{ action, _, _ ->
            val vendorInfo = viewModel.vendorInfo ?: return@l
            launchOnLifecycle {
                // The logo is requested and downloaded at 48dp square; at density 3.0 that is
                // 144px on each side.
                val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    48f,
                    AppContextHolder.appContext.resources.displayMetrics).toInt()
                val logoFile = context?.let {
                    val cornerUrl =
                        resizeUrl(vendorInfo.vendorLogoUrl, size.toFloat(), size.toFloat())
                    // If `resizeUrl` returns null, the download is asked for an empty URL.
                    ImageCompressor.download(it, cornerUrl.orEmpty(), size, size)
                }
                baseActivity?.let {
                    // The Boolean argument is true only for action 4. For action 3 the two text
                    // arguments are vendorName then shareTitle; for any other action they are
                    // shareTitle then an empty string.
                    ShareUtils.shareWebPage(
                        it,
                        action == 4,
                        vendorInfo.wapUrl,
                        if (action == 3) vendorInfo.vendorName
                        else vendorInfo.shareTitle,
                        if (action != 3) "" else vendorInfo.shareTitle,
                        logoFile
                    )
                }
            }
        }.show(childFragmentManager)

    }

    override fun onDestroyView() {
        // Drops the held poster pages before the view goes away, so they are not kept after it.
        pageViews = null
        super.onDestroyView()
    }

    companion object {

        /**
         * A null controller makes this a no-op.
         */
        fun navigateToDestination(navController: NavController?) {
            navController?.navigateSafely(SellerDirections.actionOnly2131231107())
        }

        /** [navigateToDestination], under the name the order list calls. */
        fun go(navController: NavController?) = navigateToDestination(navController)
    }
}
