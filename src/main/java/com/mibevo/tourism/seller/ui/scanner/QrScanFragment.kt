/*
 * Runs a camera scanner for QR codes and barcodes and sends each decoded text one of two ways,
 * chosen by the intentFlag navigation argument. Flag 0 passes the text to the view model for
 * pickup-code verification, and observeData then opens the order detail page or restarts spotting
 * after a failure. Flags 1 to 4 return the text to the previous page and close this one. Lifecycle
 * callbacks start the camera in onStart, stop it in onStop and destroy the scanner with the view.
 * The companion asks for camera permission before navigating here.
 */
package com.mibevo.tourism.seller.ui.scanner

import android.Manifest
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.order.OrderDetailFragment
import com.mibevo.tourism.seller.utils.selectMultiPhoto
import app.navigation.ImageCompressor
import app.navigation.NavigationUtils
import app.navigation.PermissionUtils
import app.navigation.ToastUtils
import core.AppContextHolder
import app.databinding.FragmentScanBinding
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import qrscan.QrScanFragmentArgs
import qrscan.QrScanViewModel

/**
 * QrScanFragment 是一个片段类，用于实现扫描功能。
 * 它支持扫描二维码和条形码，并处理相关的用户交互。
 */
class QrScanFragment : BaseBindingFragment<FragmentScanBinding, QrScanViewModel>() {
    // 视图模型
    override val viewModel: QrScanViewModel by viewModels()

    override val layoutId: Int = R.layout.app_fragment_qr_scan

    // 导航参数
    private val args by navArgs<QrScanFragmentArgs>()

    /**
     * 初始化扫描器
     *
     * 此方法负责初始化扫描器，设置扫描结果的回调，处理扫描结果等操作。
     */
    private fun initScanner() {
        val zxingView = binding.zxingView

        // The view is put into QR-code style before the delegate is attached; spotting itself only
        // begins in onStart.
        zxingView.changeToScanQRCodeStyle()
        // Text decoded by the live camera and by decodeQRCode on a picked photo both arrive
        // through this delegate.
        zxingView.setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeOpenCameraError() {
                ToastUtils.showToast("打开摄像头出错，请重试")
                // If navController is null, the page stays open after the toast.
                navController?.popBackStack()
            }

            override fun onScanQRCodeSuccess(result: String?) {
                // A null or empty result only shows a toast; the code does not restart spotting
                // here.
                if (result.isNullOrEmpty()) {
                    ToastUtils.showToast("未识别二维码或条形码")
                    return
                }
                // Any flag outside 0 to 4 matches no branch, so the scan result is dropped.
                when (args.intentFlag) {
                    0 -> {
                        // 验证核销码，结果在 observeData 中处理
                        viewModel.submitPickupCode(result)
                    }
                    // The result is sent under the key "tag_scan_result" before the pop, so it is
                    // waiting when the previous page resumes.
                    1, 2, 3, 4 -> {
                        // 回传扫码结果并返回之前页面
                        sendResult("tag_scan_result", result)
                        navController?.popBackStack()
                    }
                }
            }

            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }
        })
    }

    /**
     * 初始化方法，用于设置视图和点击事件等。
     *
     * @param savedInstanceState Bundle类型，用于保存上一次的状态。
     */
    override fun initViews(savedInstanceState: Bundle?) {
        // 设置视图模型
        binding.setVm(viewModel)
        // 根据传入参数显示不同文案
        binding.tvTips.text = "1. ${if (args.intentFlag == 4) "二维码遮挡或残缺\n2. 二维码被制作方做了特殊处理" else "条形码遮挡或残缺\n2. 条形码被制作方做了特殊处理"}"
        // 返回键监听，500 毫秒内的重复点击被忽略
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so each button is throttled separately;
            // starting from 0 lets the first click through.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: clicks at 1000 and 1400 ms leave a gap of 400, so the second click is
                // ignored; a click at 1600 ms gives 600 and passes. A gap of exactly 500 is also
                // ignored because the test is strict.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // 关闭当前页面，自动返回之前页面
                    navController?.popBackStack()
                }
            }
        })
        // 选择图片返回值识别二维码
        binding.ivSelectPhoto.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // Only one photo is requested, and only the first entry of the list is used.
                    selectMultiPhoto(this@QrScanFragment, 1) { photos ->
                        // 如果结果为空，直接返回
                        val photo = photos.firstOrNull() ?: return@selectMultiPhoto
                        // 在生命周期的协程作用域启动新的协程
                        lifecycleScope.launch {
                            // The fragment may be detached by the time the coroutine runs; then
                            // the photo is skipped.
                            val context = context ?: return@launch
                            // 由选中的图片生成文件
                            val qrFile = ImageCompressor.compress(context, photo.uri)
                            // 识别图片文件内容
                            if (qrFile != null) {
                                binding.zxingView.decodeQRCode(qrFile.absolutePath)
                            }
                        }
                    }
                }
            }
        })
        // 切换闪光灯
        binding.tvTorchSwitch.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // The load-state LiveData also records the torch state; null counts as off, so
                    // the first tap turns the torch on. postValue updates the value later, so the
                    // 500 ms throttle keeps a quick second tap from reading a stale value.
                    if (viewModel.getLoadState().value == true) {
                        // 标注关闭状态
                        viewModel.getLoadState().postValue(false)
                        // 关闭闪光灯
                        binding.zxingView.closeFlashlight()
                    } else {
                        // 标注开启状态
                        viewModel.getLoadState().postValue(true)
                        // 打开闪光灯
                        binding.zxingView.openFlashlight()
                    }
                }
            }
        })
        // 初始化扫码框
        initScanner()
        // 使 240dp 高的视图在状态栏以下区域垂直居中
        binding.v.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Example: screen 2400 px, status bar 100 px, density 3. Then 240 dp is 720 px, and
            // the margin is 2300 / 2 − 360 = 790 px, truncated by toInt.
            topMargin =
                ((ToastUtils.getScreenHeight() - ToastUtils.getStatusBarHeight()) / 2 -
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            240f,
                            AppContextHolder.getContext().resources.displayMetrics
                        ) / 2).toInt()
        }
    }

    /**
     * 销毁视图时调用的方法，销毁扫码视图。
     */
    override fun onDestroyView() {
        // The scanner is released before the base class tears down the view.
        binding.zxingView.onDestroy()
        // 调用父类销毁方法
        super.onDestroyView()
    }

    /**
     * 启动时调用的方法，启动扫码视图。
     */
    override fun onStart() {
        // 调用父类开始方法
        super.onStart()
        // Tying the camera to onStart and onStop means it is released whenever the page is not
        // visible.
        binding.zxingView.startSpotAndShowRect()
    }

    /**
     * 停止时调用的方法，停止扫码视图。
     */
    override fun onStop() {
        // 调用父类停止方法
        super.onStop()
        binding.zxingView.stopCamera()
    }

    /**
     * 观察数据变化的方法。
     */
    override fun observeData() {
        // 观察核销结果
        viewModel.getPickupResult().observe(viewLifecycleOwner) {
            // A success with null data causes no navigation.
            if (it.isSuccess) {
                // 跳转至核销订单详情
                it.data?.let { pickupCode ->
                    OrderDetailFragment.navigate(navController, pickupCode)
                }
            } else {
                // 五秒后自动重新扫码
                bindingOrNull?.zxingView?.postDelayed({ bindingOrNull?.zxingView?.startSpot() }, 5000L)
            }
        }
    }

    companion object {
        /**
         * 请求相机权限，授权后导航至扫码页面
         *
         * @param controller 导航控制器，用于执行导航操作
         * @param intentFlag 扫码页面的用途标识
         * @param fm 当前 Fragment，用于请求权限
         */
        fun requestCameraPermission(controller: NavController?, intentFlag: Int, fm: Fragment) {
            // 请求相机权限
            PermissionUtils.requestPermissions(fm, arrayOf(Manifest.permission.CAMERA)) { granted ->
                if (granted) {
                    // 如果权限被授予，则导航至扫码页面
                    controller?.let {
                        // If permission is denied or the controller is null, nothing happens and
                        // no feedback is given.
                        NavigationUtils.navigateSafely(it, SellerDirections.qrScan(intentFlag))
                    }
                }
            }
        }
    }
}
