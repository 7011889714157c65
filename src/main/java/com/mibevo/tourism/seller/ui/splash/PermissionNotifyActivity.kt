/*
 * Shown after the privacy dialog is agreed to, this screen waits for a tap on its confirm button,
 * clears the first-open flag, runs the app's setup calls in a fixed order, and then moves on to
 * login. On Android 13 and later, login opens from the callback of a POST_NOTIFICATIONS permission
 * request; on older versions it opens at once.
 */
package com.mibevo.tourism.seller.ui.splash

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.BaseActivity
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.utils.SentryHelper
import app.databinding.ActivityPermissionNotifyBinding
import app.ui.base.PageViewModel
import app.prefs.AppPrefs
import message.MessageRepository
import app.navigation.PermissionUtils
import app.navigation.SensorsDataInitializer

/**
 * 通知权限授权页面
 */
class PermissionNotifyActivity : BaseActivity<ActivityPermissionNotifyBinding, PageViewModel>() {
    override val layoutId: Int = R.layout.app_activity_permission_notify

    override val viewModel by viewModels<PageViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // MessageRepository gets this activity only when initView runs on the main thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            MessageRepository.attachActivity(this)
        }
        val tvConfirm = binding.tvConfirm
        // 500ms 内的重复点击被忽略
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            // This starts at 0, so the first click always passes the check.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // The check is strictly greater, so a click exactly 500 ms later is dropped.
                // Ignored clicks don't update lastClickTime, so with clicks at 1000, 1400 and 1600
                // ms, only the clicks at 1000 and 1600 pass.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis

                    // 隐私弹窗同意后关闭首次打开标志
                    AppPrefs.isFirstOpen = false

                    // These calls run on every accepted click, in this order. Because isFirstOpen
                    // is already false, a crash here still makes SplashActivity skip the privacy
                    // dialog on the next launch.
                    App.instance.initBase()
                    SensorsDataInitializer.initialize()
                    App.instance.initWithActivity(this@PermissionNotifyActivity)
                    App.instance.initModules()
                    SentryHelper.initSentry(this@PermissionNotifyActivity)
                    App.instance.initLibraries()

                    // Android 13及以上系统需要动态申请通知权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // LoginContainerActivity starts only when
                        // requestPermissionNotReminderAgain invokes this lambda.
                        PermissionUtils.requestPermissionNotReminderAgain(
                            this@PermissionNotifyActivity, arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                        ) { LoginContainerActivity.start(this@PermissionNotifyActivity) }
                    } else {
                        // 低于Android 13的系统直接跳到登录页面
                        LoginContainerActivity.start(this@PermissionNotifyActivity)
                    }
                }
            }
        })
    }
}
