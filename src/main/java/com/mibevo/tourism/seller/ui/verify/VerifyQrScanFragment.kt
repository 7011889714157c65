/*
 * Scans QR codes and barcodes for the seller's verify flow, passes each decoded string to
 * VerifyCodeViewModel2.verifyCode, and opens the verify page that matches the result. Codes come
 * from the live camera or from one picked photo, which is compressed and decoded by the same
 * scanner view, so both paths end in the delegate set by initZxingView. The camera runs between
 * onStart and onStop. observeData watches verifyResult: on success it navigates by the entity
 * type, and on failure it resumes scanning after 2000ms. Callers enter through the companion,
 * which asks for camera permission before navigating here.
 */
package com.mibevo.tourism.seller.ui.verify

import android.Manifest
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.verify.verify_coupon.VerifyCouponFragment
import com.mibevo.tourism.seller.utils.selectMultiPhoto
import app.databinding.QrScanBindingBase
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.navigation.ImageCompressor
import app.navigation.PermissionUtils
import app.navigation.ToastUtils
import util.screenHeight
import util.showToast
import verify.VerifyCodeViewModel2

class VerifyQrScanFragment : BaseBindingFragment<QrScanBindingBase, VerifyCodeViewModel2>() {

    override val viewModel: VerifyCodeViewModel2 by viewModels()

    override val layoutId: Int = R.layout.fragment_qr_scan

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            // 返回；500ms 内的重复点击不响应
            ivBack.setOnClickListener(object : View.OnClickListener {
                // Each listener keeps its own timestamp, so the 500ms guard applies to one button
                // at a time; starting at 0 lets the first tap through, because the current time is
                // far past 500.
                var lastClickTime = 0L

                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 500L) {
                        lastClickTime = currentTimeMillis
                        navController?.popBackStack()
                    }
                }
            })
            tvVerifyRecord.setOnClickListener(object : View.OnClickListener {
                var lastClickTime = 0L

                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 500L) {
                        lastClickTime = currentTimeMillis
                        VerifyRecordFragment.navigate(navController)
                    }
                }
            })
            tvVerifyManual.setOnClickListener(object : View.OnClickListener {
                var lastClickTime = 0L

                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 500L) {
                        lastClickTime = currentTimeMillis
                        VerifyManualFragment.navigate(navController)
                    }
                }
            })

            ivSelectPhoto.setOnClickListener(object : View.OnClickListener {
                var lastClickTime = 0L

                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 500L) {
                        lastClickTime = currentTimeMillis
                        // Only one photo is requested, and an empty selection returns without
                        // doing anything.
                        selectMultiPhoto(this@VerifyQrScanFragment, 1) { photos ->
                            val photo = photos.firstOrNull() ?: return@selectMultiPhoto
                            lifecycleScope.launch {
                                // The fragment may be detached by the time the picker returns; in
                                // that case the coroutine stops without decoding.
                                val context = this@VerifyQrScanFragment.context ?: return@launch
                                val compressFile = ImageCompressor.compress(context, photo.uri)
                                // A null compressed file also ends the attempt silently, with no
                                // toast.
                                compressFile ?: return@launch
                                // The decoded text comes back through the delegate installed in
                                // initZxingView, so a photo is verified the same way as a live
                                // scan.
                                binding.zxingView.decodeQRCode(compressFile.absolutePath)
                            }
                        }
                    }
                }
            })

            tvTorchSwitch.setOnClickListener(object : View.OnClickListener {
                var lastClickTime = 0L

                override fun onClick(view: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastClickTime > 500L) {
                        lastClickTime = currentTimeMillis
                        // The torch state is kept in viewModel.isCodeVerified: each tap flips it
                        // and opens or closes the flashlight to match, so true means the light was
                        // last opened.
                        if (viewModel.isCodeVerified) {
                            viewModel.isCodeVerified = false
                            binding.zxingView.closeFlashlight()
                        } else {
                            viewModel.isCodeVerified = true
                            binding.zxingView.openFlashlight()
                        }
                    }
                }
            })

            initZxingView()

            // 扫描框垂直居中
            val height = (screenHeight - ToastUtils.getStatusBarHeight()) / 2 - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                240f,
                AppContextHolder.getContext().resources.displayMetrics
            ) / 2
            // Example: with screenHeight 2000px, a status bar of 80px and density 3, 240dp is
            // 720px. The margin is then (2000 - 80) / 2 - 720 / 2 = 960 - 360 = 600px, which
            // centres a 240dp span in the area below the status bar.
            v.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = height.toInt()
            }
        }
    }

    /**
     * Sets the scan style, accepts every barcode type with an empty hint map, and installs the
     * delegate through which both camera and photo results arrive.
     */
    fun initZxingView() {
        val zxingView = binding.zxingView
        zxingView.changeToScanQRCodeStyle()
        zxingView.setType(BarcodeType.ALL, emptyMap())

        zxingView.setDelegate(object : QRCodeView.Delegate {
            // If the camera cannot be opened, the user is told and the page is closed, because
            // scanning cannot go on.
            override fun onScanQRCodeOpenCameraError() {
                showToast("打开摄像头出错，请重试")
                navController?.popBackStack()
            }

            override fun onScanQRCodeSuccess(result: String?) {
                // A null or empty result is reported as not recognised and never reaches
                // verifyCode.
                if (result.isNullOrEmpty()) {
                    showToast("未识别二维码或条形码")
                    return
                }
                viewModel.verifyCode(result)
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }
        })
    }

    companion object {

        /**
         * Opens the scan page once the camera may be used, as [requestCameraPermission] does.
         */
        fun navigate(navController: NavController?, activity: FragmentActivity? = null, fragment: Fragment? = null) =
            requestCameraPermission(navController, activity, fragment)

        /**
         * The activity is checked first, so when both an activity and a fragment are given, the
         * request goes through the activity; with neither, nothing happens. A denial leaves the
         * user where they are. A null navController means nothing is navigated even after
         * permission is granted.
         */
        fun requestCameraPermission(navController: NavController?, activity: FragmentActivity? = null, fragment: Fragment? = null) {
            if (activity != null) {
                PermissionUtils.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA)) { granted ->
                    if (granted) {
                        navController?.navigate(SellerDirections.actionOnly2131231134())
                    }
                }
            } else if (fragment != null) {
                PermissionUtils.requestPermissions(fragment, arrayOf(Manifest.permission.CAMERA)) { granted ->
                    if (granted) {
                        navController?.navigate(SellerDirections.actionOnly2131231134())
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Called before super.onDestroyView(), while the view is still in place.
        binding.zxingView.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The camera is started each time the page becomes visible and stopped in onStop, so it is
        // not held while the page is hidden.
        binding.zxingView.startSpotAndShowRect()
    }

    override fun onStop() {
        super.onStop()
        binding.zxingView.stopCamera()
    }

    override fun observeData() {
        viewModel.apply {
            // A result is acted on only when consume() returns true. LiveData hands its latest
            // value to each new observer, so this check keeps an already handled result from
            // triggering navigation again.
            verifyResult.observe(viewLifecycleOwner) { result ->
                if (!result.consume()) return@observe
                if (result.isSuccess()) {
                    // 识别成功后按类型跳转对应的核销界面
                    result.data?.let { entity ->
                        when (entity.type) {
                            "1" -> {
                                // Only type "1" passes a fourth argument, false; types "2" to "5"
                                // pass just id and furtherType. Any other type, or null data,
                                // leaves the page as it is, and scanning is not resumed on this
                                // path.
                                VerifyOrderDetailFragment.navigate(
                                    navController, entity.id, entity.furtherType, false
                                )
                            }
                            "2" -> {
                                VerifyRightsFragment.navigate(
                                    navController, entity.id, entity.furtherType
                                )
                            }
                            "3" -> {
                                VerifyTicketFragment.navigate(
                                    navController, entity.id, entity.furtherType
                                )
                            }
                            "4" -> {
                                VerifyActivitysFragment.navigate(
                                    navController, entity.id, entity.furtherType
                                )
                            }
                            "5" -> {
                                VerifyCouponFragment.navigate(
                                    navController, entity.id, entity.furtherType
                                )
                            }
                            else -> Unit
                        }
                    }
                } else {
                    // 如果核销失败，延迟一段时间继续扫描
                    binding.zxingView.postDelayed({
                        // The view may be destroyed within the 2000ms wait, so the nullable
                        // bindingOrNull is read here instead of binding.
                        bindingOrNull?.zxingView?.startSpot()
                    }, 2000L)
                }
            }
        }
    }
}
