package com.mibevo.tourism.seller

import android.app.DownloadManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.prefs.AppPrefs
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.mibevo.tourism.seller.appwidget.provider.ApplicationsWidgetProvider
import com.mibevo.tourism.seller.appwidget.provider.ApplicationsWidgetSmallProvider
import com.mibevo.tourism.seller.appwidget.service.ApplicationsRemoteViewsService
import com.mibevo.tourism.seller.appwidget.service.ApplicationsSmallRemoteViewsService
import com.mibevo.tourism.seller.appwidget.setting.EditWidgetActivity
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.mine.InvitationCodeFragment
import com.mibevo.tourism.seller.ui.verify.VerifyManualFragment
import com.mibevo.tourism.seller.ui.verify.VerifyOrderDetailFragment
import com.mibevo.tourism.seller.ui.verify.VerifyQrScanFragment
import com.mibevo.tourism.seller.ui.verify.VerifySuccessFragment
import com.mibevo.tourism.seller.ui.verify.VerifyTicketFragment
import com.mibevo.tourism.seller.utils.push.jpush.JPushReceiver
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Verification, mine, widgets and push (jobs J1-J13, M5-M8, N2-N5, O1), from login and the main
 * screen against the seller server stand-in; the widgets and the push receiver through the host's
 * own calls (the widget manager, the broadcast).
 */
@RunWith(RobolectricTestRunner::class)
class VerifyTest {
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    private fun enter(phone: String = "13800000001") {
        val login = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
        logIn(phone, "Seller123")
        settle { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        settle { find("今日订单") != null }
    }

    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    /** Types a code on the manual page and sends it. */
    private fun verify(code: String) {
        tap("输入券码")
        type("请输入核销码", code)
        tap("核销")
    }

    private fun nodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun composeText(text: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("")?.contains(text) == true }

    private fun composeTap(text: String) {
        generateSequence(composeText(text)) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action?.invoke()
        settle { true }
    }

    private fun shown(text: String) = views().any { it is android.widget.TextView && it.text.contains(text) }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun aScannedCodeOpensItsVerificationAndAnUnknownOneSaysSo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        enter()
        tap("扫码核销")
        settle { page() is VerifyQrScanFragment }
        QRCodeView.present("000000")
        settle { toast() == "核销码无效，请核对后重新输入" }
        Thread.sleep(50)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)) // the page spots again
        QRCodeView.present("886203")
        settle { page() is VerifyTicketFragment && find("宋韵团扇手作课") != null }
    }

    @Test
    fun aCouponIsVerifiedOnItsPage() {
        enter()
        verify("330712")
        settle { composeText("文创满100减20") != null }
        composeTap("确认核销")
        settle { shown("核销成功") }
    }

    @Test
    fun rightsAreVerifiedAndTheirRemainingTimesGoDown() {
        enter()
        verify("440001")
        settle { find("免费入园") != null && find("剩余次数：5") != null }
        tap("免费入园")
        tap("确认核销")
        tap("确定")
        settle { page() is VerifySuccessFragment }
        main.onBackPressedDispatcher.onBackPressed()
        settle { page() is VerifyManualFragment }
        tap("核销")
        settle { find("剩余次数：4") != null }
    }

    @Test
    fun anActivitySignUpIsVerified() {
        enter()
        verify("770001")
        settle { find("宋韵团扇体验活动") != null && find("周先生") != null }
        tap("确认核销")
        tap("确定")
        settle { page() is VerifySuccessFragment }
    }

    @Test
    fun aPickupOrderIsVerifiedAndItsPageStaysClosed() {
        enter()
        verify("520131")
        settle { page() is VerifyOrderDetailFragment && find("青瓷茶杯礼盒") != null }
        tap("确认核销")
        settle { toast() == "核销成功" && find("核销记录") != null }
        Thread.sleep(300)
        settle { find("青瓷茶杯礼盒") == null } // the detail does not open again
    }

    @Test
    fun theRecordsShowTheCouponAndActivityVerified() {
        enter()
        tap("核销记录")
        settle { find("宋韵团扇手作课") != null }
    }

    @Test
    fun cancellingTheAccountSendsTheReasonAndLogsOut() {
        enter("13800000009")
        tap("我的")
        views().first { it.id == R.id.div_horizon3 }.performClick()
        settle { find("注销账号") != null }
        tap("注销账号")
        settle { find("不再经营店铺") != null }
        tap("不再经营店铺")
        tap("下一步")
        settle { find("确认注销") != null }
        views().filterIsInstance<android.widget.CheckBox>().first().isChecked = true
        tap("确认注销")
        settle { toast() == "注销成功" }
    }

    @Test
    fun theWidgetsShowTheChosenToolsAndOpenTheirModules() {
        enter()
        val app = RuntimeEnvironment.getApplication()
        val widgets = AppWidgetManager.getInstance(app)
        val large = shadowOf(widgets).createWidget(ApplicationsWidgetProvider::class.java, R.layout.widget_applications)
        val small = shadowOf(widgets).createWidget(ApplicationsWidgetSmallProvider::class.java, R.layout.widget_applications_small)
        // The editor of each widget: two tools chosen and saved.
        for (mode in listOf(3, 4)) {
            val editor = Robolectric.buildActivity(EditWidgetActivity::class.java,
                Intent(app, EditWidgetActivity::class.java).putExtra("widget_extra_key", mode)).setup().get()
            settle { find("营业状态") != null }
            tap("营业状态")
            tap("店铺公告")
            Thread.sleep(600)
            tap("保存")
            settle { editor.isFinishing && toast() == "保存成功" }
        }
        assert(AppPrefs.widgetApplicationsSmallData.contains("店铺公告"))
        // What the small widget draws: its rows as the host gets them from its factory (off the main thread).
        val rows = ApplicationsSmallRemoteViewsService.ApplicationsSmallRemoteViewsFactory(app).apply { onCreate(); onDataSetChanged() }
        val drawn = java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<android.widget.RemoteViews>> { (0 until rows.count).map { rows.getViewAt(it) } }
        settle { drawn.isDone }
        val names = drawn.get().map {
            it.apply(app, android.widget.FrameLayout(app)).findViewById<android.widget.TextView>(R.id.tv_name).text.toString()
        }
        assert(names.containsAll(listOf("营业状态", "店铺公告"))) { names }
        // A row of the large widget opens its module.
        val factory = ApplicationsRemoteViewsService.ApplicationsRemoteViewsFactory(app).apply { onCreate() }
        assert(small > 0 && large > 0 && factory.count > 0)
        val row = Intent("com.mibevo.tourism.seller.ACTION_CLICK_APPLICATIONS_ITEM")
        ApplicationsWidgetProvider().onReceive(app, row.putExtra("widget_extra_key_item_position", 0))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
    }

    @Test
    fun anOpenedNotificationRoutesToItsPage() {
        enter()
        val app = RuntimeEnvironment.getApplication()
        val opened = Intent("cn.jpush.android.intent.RECEIVER_MESSAGE")
            .putExtra("cn.jpush.android.EVENT", "cn.jpush.android.intent.NOTIFICATION_OPENED")
            .putExtra("cn.jpush.android.EXTRA", """{"type":"announcementDetail","id":"1"}""")
        JPushReceiver().onReceive(app, opened)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun anExpiredCouponShowsWhy() {
        enter()
        verify("330555")
        settle { composeText("优惠券已过期") != null }
    }

    @Test
    fun bothCodesOfAnOrderAreVerifiedAndListed() {
        enter()
        verify("886201")
        settle { find("券码1：886201") != null } // the second code's row lies below the test screen
        tap("确认核销")
        tap("确定")
        settle { page() is VerifySuccessFragment && find("券码：886201") != null && find("券码：886202") != null }
    }

    /** The settings page from the mine tab. */
    private fun settings() {
        tap("我的")
        views().first { it.id == R.id.div_horizon3 }.performClick()
        settle { find("关于我们") != null }
    }

    @Test
    fun aWrongOldPasswordShowsTheServersMessage() {
        enter()
        settings()
        tap("修改密码")
        settle { find("确认修改") != null }
        type("请输入当前密码", "Wrong999")
        type("请输入新密码", "Xin12345")
        tap("确认修改")
        settle { toast() == "原密码错误" }
    }

    @Test
    fun aReleasedUpdateIsOfferedAndItsInstallerDownloaded() {
        enter()
        settings()
        tap("关于我们")
        settle { find("检查更新") != null }
        val apk = "installer 1.15.0".toByteArray()
        StandIn.server.release("1.15.0", "修复已知问题", apk)
        try {
            tap("检查更新")
            settle { find("1.15.0") != null && find("修复已知问题") != null }
            tap("立即更新")
            val manager = main.getSystemService(DownloadManager::class.java)
            settle { shadowOf(manager).requestCount > 0 }
            val id = manager.query(DownloadManager.Query()).use { c ->
                generateSequence { if (c.moveToNext()) c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)) else null }.last()
            }
            // The system's download: the file the request names gets what its URL serves.
            val request = shadowOf(shadowOf(manager).getRequest(id))
            java.io.File(request.destination.path!!).apply { parentFile!!.mkdirs() }
                .writeBytes(java.net.URL(request.uri.toString()).readBytes())
            request.status = DownloadManager.STATUS_SUCCESSFUL
            val app = RuntimeEnvironment.getApplication()
            settle { shadowOf(app).peekNextStartedActivity()?.action == "android.intent.action.INSTALL_PACKAGE" }
        } finally {
            StandIn.server.release("1.14.1", "", ByteArray(0))
        }
    }

    @Test
    fun theInvitationPageSharesTheShopsInvitationLink() {
        enter()
        with(InvitationCodeFragment) { page().findNavController().navigate() }
        settle { page() is InvitationCodeFragment && find("邀请码") != null }
        settle { (page() as InvitationCodeFragment).viewModel.shareContent.value?.shareInvitationCodeUrl?.endsWith("/h5/vendor") == true }
        tap("微信好友")
        settle { toast() == "您未安装微信" }
    }
}
