/*
 * Hosts the main screen and starts the app's session work. On creation, a logged-in user gets shop
 * data initialised and a config request, and the launch intent is handed to the push router once
 * shop setup finishes. A logged-out user is cleared and sent to login. Results from the view model
 * (app update, tip messages) and bus events (permission changes, resource limits, bug reports)
 * open dialogs or reload shop data. Idle data is requested once the main thread first goes idle.
 * Resuming refreshes monitors and shop status.
 */
package com.mibevo.tourism.seller.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.BaseActivity
import com.mibevo.tourism.seller.repository.entity.AppUpdateEntity
import com.mibevo.tourism.seller.utils.AppResumeHelper
import com.mibevo.tourism.seller.utils.BugReporter
import com.mibevo.tourism.seller.utils.createTipDialog
import com.mibevo.tourism.seller.utils.hasPermission
import com.mibevo.tourism.seller.utils.showTipDialog
import config.AppConfig
import config.UserInfo
import app.base.BaseLib
import databinding.ActivityMainContainerBinding
import dialog.CommonDialog
import dialog.DialogViewBinder
import ext.fillExtras
import io.sentry.protocol.SentryId
import login.LoginActivity
import manager.ShopDataManager
import manager.ShopStatusManager
import monitor.ActivityMonitor
import router.PushRouter
import update.UpdateDialog
import viewmodel.MainContainerViewModel

/**
 * 主页面容器
 */
class MainContainerActivity : BaseActivity<ActivityMainContainerBinding, MainContainerViewModel>() {
    /**
     * The NEW_TASK flag lets a non-activity context start this screen; the tab index extra is read
     * again in onNewIntent.
     */
    companion object Launcher {
        fun start(context: Context, tabIndex: Int) {
            context.startActivity(Intent(context, MainContainerActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("extras_tab_index", tabIndex)
            })
        }

        /**
         * 从[context]重启应用
         */
        fun relaunch(context: Context?) {
            // A null context does nothing. Every running instance is finished before the new one
            // starts, so only the relaunched screen remains.
            context?.apply {
                App.activityList().filterIsInstance<MainContainerActivity>().forEach { it.finish() }
                startActivity(Intent(this, MainContainerActivity::class.java).fillExtras())
                App.afterRelaunch()
            }
        }
    }

    override val viewModel by viewModels<MainContainerViewModel>()

    override fun getLayoutId() = R.layout.activity_main_container

    override fun observeData() {
        viewModel.appUpdateResult().observe(this) {
            // Only results that are both successful and completed, and that carry non-null data,
            // go on to the update check.
            if (!it.isSuccess() || !it.isCompleted()) return@observe
            val updateInfo: AppUpdateEntity? = it.getData()
            if (updateInfo == null) return@observe

            // A forced update shows the dialog even when update notices are turned off; a plain
            // update needs notices on. For example, needUpdate true, forceUpdate false and notices
            // off shows nothing.
            if (updateInfo.needUpdate && (AppConfig.isUpdateNoticeEnabled() || updateInfo.needForceUpdate)) {
                UpdateDialog(baseActivity).show(updateInfo)
            }
        }
        // Any refresh signal reloads the screen with the view model's current parameters.
        ShopDataManager.refreshSignal().observe(this) {
            viewModel.refresh(viewModel.getCurrentParams())
        }
        viewModel.tipMessageResult().observe(this) {
            if (!it.isSuccess()) return@observe
            // Null data is treated as empty. The tip dialog only opens for a non-empty value while
            // logged in, and confirming it calls confirmTip.
            val receiptNos: String = it.getData() ?: ""
            if (receiptNos.isEmpty().not()) {
                if (UserInfo.isLogin()) {
                    showTipDialog(
                        it.getData(),
                        viewModel::confirmTip
                    )
                }
            }
        }
    }

    override fun observeEvents() {
        // The event payload is ignored. Without permission "0311" the shop data is cleared; with
        // it, the data reloads only for a logged-in user.
        LiveEventBus.get("BUS_UPDATE_USER_PERMISSION", String::class.java).observe(this) {
            // 用户权限更新
            if (!hasPermission("0311")) {
                ShopDataManager.clearShopData()
            } else {
                if (UserInfo.isLogin()) {
                    ShopDataManager.loadShopData(UserInfo.getShopId())
                }
            }
        }
        // The event's string is shown as the dialog message, and confirming only dismisses it.
        LiveEventBus.get("BUS_PUT_RESOURCE_LIMIT", String::class.java).observe(this) {
            createTipDialog(
                title = BaseLib.context.getString(R.string.title_tips),
                confirmText = BaseLib.context.getString(R.string.text_i_see_now),
                message = it,
                onConfirm = { _, dialog ->
                    dialog.dismiss()
                }).showDialog(supportFragmentManager)
        }
        // A false payload is ignored. A true one captures a bug, and the resulting ids feed the
        // report dialog.
        LiveEventBus.get("BUS_REPORT_BUG", Boolean::class.java).observe(this) { fromReject ->
            if (!fromReject) return@observe
            BugReporter.captureBug { bugId, sentryId ->
                // 提交BUG信息
                showBugReportDialog(bugId = bugId, sentryId = sentryId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = UserInfo
        if (userInfo.isLogin()) {
            // The success and failure callbacks both route the intent, so push routing runs
            // whether or not shop initialisation succeeds. The failure callback's two arguments
            // are unused.
            ShopDataManager.initShop(userInfo.getShopId(),
                {
                    PushRouter.route(this, intent)
                },
                { _, _ ->
                    PushRouter.route(this, intent)
                }
            )
            viewModel.requestConfig()
        } else {
            userInfo.clear()
            LoginActivity.start(this)
        }
        // Registered in both branches, so idle data is requested even after redirecting to login.
        Looper.myQueue().addIdleHandler(this::refreshOnIdle)
    }

    /**
     * 提交BUG信息
     */
    @SuppressLint("SetTextI18n")
    private fun showBugReportDialog(
        bugId: String,
        sentryId: SentryId
    ) {
        // Because the dialog is created non-cancelable, the consent button is the only way shown
        // to close it, and it submits the typed text under the captured Sentry id.
        val bct: DialogViewBinder = object : DialogViewBinder() {
            override fun bindDialogView(dialogView: View, dialog: DialogFragment) {
                dialogView.findViewById<TextView>(R.id.tv_bug_id).text = "ID:$bugId"
                val reportText = dialogView.findViewById<EditText>(R.id.et_report_input)
                dialogView.findViewById<View>(R.id.tv_consent).setOnClickListener {
                    BugReporter.submit(sentryId, reportText.text.toString())
                    dialog.dismiss()
                }
            }
        }

        // Converts 38dp to pixels for the dialog's top margin; at a density of 3.0 this gives 114,
        // and toInt truncates any fraction.
        var convertDpToPx = 0
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            38f, BaseLib.context.resources.displayMetrics
        ).toInt().also {
            convertDpToPx = it
        }

        val dialog = CommonDialog(
            layoutId = R.layout.layout_bug_report,
            content = bct,
            topMargin = convertDpToPx,
            cancelable = false
        )
        dialog.showDialog(supportFragmentManager)
    }

    /**
     * 主线程空闲时执行一次，返回false后即移除
     */
    private fun refreshOnIdle(): Boolean {
        viewModel.requestIdleData()
        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing extra yields -1, which is treated as a push notice. A null intent or null
        // extras gives null instead, so the else branch switches to tab 0.
        val tabIndex = intent?.extras?.getInt("extras_tab_index", -1)
        val fromNotice = tabIndex == -1
        if (fromNotice) {
            PushRouter.route(this, intent)
        } else {
            val fragment =
                supportFragmentManager.findFragmentById(R.id.fcv_main_fragment) as? MainFragment
            fragment?.switchTab(tabIndex ?: 0)
        }
    }

    override fun onResume() {
        // Monitors are notified after the superclass resume, then shop status is refreshed on
        // every return to this screen.
        super.onResume()
        ActivityMonitor.onResume(this)
        AppResumeHelper.onResume()
        ShopStatusManager.refresh()
    }
}
