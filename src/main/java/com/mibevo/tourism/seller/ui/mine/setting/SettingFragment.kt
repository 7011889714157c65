/*
 * Runs the seller settings screen, which shows the cache size, clears the cache, opens password,
 * about and web article pages, and logs the user out. initView binds the view model, attaches a
 * throttled click handler to each row, then measures both cache directories on the IO dispatcher
 * and posts the formatted total to viewModel.cacheSize. Cache clearing and logout both go through
 * a confirmation dialog before any work starts.
 */
package com.mibevo.tourism.seller.ui.mine.setting

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.geetest.onelogin.OneLoginHelper
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.mibevo.tourism.seller.utils.showLogoutDialog
import app.livedata.launch
import app.article2.ArticleUrls
import app.ui.base.BaseBindingFragment
import core.AppContextHolder
import app.databinding.SettingBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.prefs.AppPrefs
import app.prefs.UserSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.CacheViewModel
import java.io.File
import java.math.BigDecimal

class SettingFragment : BaseBindingFragment<SettingBinding, CacheViewModel>() {
    override val layoutId: Int
        get() = R.layout.app_fragment_setting
    override val viewModel: CacheViewModel by viewModels()

    /**
     * Walks the tree depth first and adds up the lengths of regular files. A null argument or a
     * plain file yields 0, since listFiles gives null for them. An exception stops only the
     * current level, which then returns the sum it had reached.
     */
    private fun calculateDirSize(file: File?): Long {
        var size: Long = 0
        try {
            val files = file?.listFiles()
            files?.let {
                for (i in files.indices) {
                    size = if (files[i].isDirectory) {
                        size + calculateDirSize(files[i])
                    } else {
                        size + files[i].length()
                    }
                }
            }
        } catch (e: Exception) {
        }
        return size
    }

    /**
     * Divides by 1024 until the value falls below 1024, and that step picks the unit. For example,
     * 800f gives "800B", and 1536f gives kiloByte 1.5, so the result is "1.50KB". Building the
     * BigDecimal from the float's text rounds the printed decimal rather than its binary value.
     */
    private fun formatSize(size: Float): String {
        var kiloByte = size / 1024f
        if (kiloByte < 1) {
            return "${size.toInt()}B"
        }

        var megaByte = kiloByte / 1024f
        if (megaByte < 1) {
            val result = BigDecimal(kiloByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}KB"
        }

        var gigaByte = megaByte / 1024f
        if (gigaByte < 1) {
            val result = BigDecimal(megaByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}MB"
        }

        val teraBytes = gigaByte / 1024f
        if (teraBytes < 1) {
            val result = BigDecimal(gigaByte.toString())
            return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
        }
        val result = BigDecimal(teraBytes.toString())
        return "${result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.tvModifyPassword.throttleClick {
            ModifyPasswordFragment.navigate(navController)
        }
        binding.blockCleanCache.throttleClick {
            showConfirmDialog(title = "清除缓存", content = "是否清除本地缓存？", onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    viewModel.showLoadingDialog("正在清除缓存")
                    // This is true only when both deletions succeed, and a missing directory
                    // counts as success. Because && short-circuits, a failed external delete
                    // leaves cacheDir untouched.
                    val result = withContext(Dispatchers.IO) {
                        (App.instance.externalCacheDir?.deleteRecursively() ?: true) &&
                            (App.instance.cacheDir?.deleteRecursively() ?: true)
                    }
                    viewModel.hideLoadingDialog()
                    if (result) {
                        // A successful clear also resets the stored login type and account, not
                        // just the files.
                        AppPrefs.loginType = 1
                        AppPrefs.loginAccount = ""
                        // The label is set directly instead of measuring the directories again.
                        viewModel.cacheSize.value = "0B"
                        ToastUtils.showToast("清除成功")
                    } else {
                        ToastUtils.showToast("清除失败")
                    }
                }
            }).show(childFragmentManager)
        }
        binding.tvAboutUs.throttleClick {
            AboutFragment.navigateTo(navController)
        }
        binding.tvLicenseInfo.throttleClick {
            WebFragment.navigate(navController, "证照信息", ArticleUrls.getTestArticleUrl())
        }
        binding.tvUserAgreement.throttleClick {
            WebFragment.navigate(navController, "云帆服务协议", ArticleUrls.firstArticleUrl)
        }
        binding.tvPrivacyPolicy.throttleClick {
            WebFragment.navigate(navController, "隐私政策", ArticleUrls.secondArticleUrl)
        }
        binding.tvBusinessPrivacyPolicy.throttleClick {
            // replace changes every "seller" in the base URL, not just the first. The current
            // vendorId is part of the query.
            WebFragment.navigate(
                navController,
                "商家隐私政策",
                "${AppContextHolder.getBaseUrl().replace("seller","art")}/simple/article_detail.html?type=privacy&vid=${UserSession.vendorId}&hid_title=yes"
            )
        }
        binding.tvCancelAccount.throttleClick {
            CancelAccountReasonFragment.navigate(navController)
        }
        binding.tvLogout.throttleClick {
            showLogoutDialog(content = "是否退出当前登录？", onConfirm = { _, dialog ->
                launch {
                    // The toast, token cleanup, dismissal, session logout and jump to the login
                    // activity all run only when clearCache returns true.
                    val result = viewModel.clearCache()
                    if (result) {
                        ToastUtils.showToast("退出成功")
                        // The pre-fetched one-login token is deleted only while it is still valid.
                        if (OneLoginHelper.with().isPreGetTokenResultValidate) {
                            OneLoginHelper.with().deletePreResultCache()
                        }
                        dialog.dismiss()
                        UserSession.logout()
                        LoginContainerActivity.start(hostActivity)
                    }
                }
            }).show(childFragmentManager)
        }
        // The size is measured once each time initView runs, off the main thread, and only the
        // formatted text reaches the view model.
        lifecycleScope.launch {
            val size = withContext(Dispatchers.IO) {
                formatSize(
                    (calculateDirSize(App.instance.externalCacheDir) + calculateDirSize(App.instance.cacheDir)).toFloat()
                )
            }
            viewModel.cacheSize.value = size
        }
    }

    companion object {
        /**
         * A null controller makes this a no-op.
         */
        fun navigate(controller: NavController?) {
            controller?.run {
                NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231105())
            }
        }
    }
}

// Ignores clicks that arrive within [interval] ms of the last handled one.
private inline fun View.throttleClick(interval: Long = 500L, crossinline action: () -> Unit) {
    // Each view gets its own listener object, so every button keeps its own lastClickTime.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // The first click always passes because lastClickTime starts at 0. With the default
            // 500, a click at 1000 runs, one at 1400 is dropped and one at 1501 runs. Dropped
            // clicks do not move the timer.
            if (currentTimeMillis - lastClickTime > interval) {
                lastClickTime = currentTimeMillis
                action()
            }
        }
    })
}
