/*
 * Drives the seller app end to end under Robolectric: each test signs in through enterMain, walks
 * verification, record, mine, widget and push flows by tapping visible text, and asserts on pages,
 * toasts, started activities and view-model state. Small helpers find the top navigation page,
 * Compose semantics nodes and classic TextViews so both UI kinds can be read and tapped. Widgets
 * are driven through Robolectric's widget manager, a reflective host proxy and the RemoteViews
 * factories, and push through the receivers' own onReceive. Tests that reuse process-wide state,
 * such as WorkManager or the released app version, reset it around themselves.
 */
package com.mibevo.tourism.seller

import android.app.DownloadManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.TextView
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
import com.mibevo.tourism.seller.appwidget.provider.TodayDataWidgetProvider
import com.mibevo.tourism.seller.appwidget.provider.VerifyWidgetProvider
import com.mibevo.tourism.seller.appwidget.service.ApplicationsRemoteViewsService
import com.mibevo.tourism.seller.appwidget.service.ApplicationsSmallRemoteViewsService
import com.mibevo.tourism.seller.appwidget.setting.EditWidgetActivity
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.message.ConversationFragment
import com.mibevo.tourism.seller.ui.mine.FeedbackFragment
import com.mibevo.tourism.seller.ui.mine.InvitationCodeFragment
import com.mibevo.tourism.seller.ui.mine.UserAccountFragment
import com.mibevo.tourism.seller.ui.verify.VerifyActivitysDetailFragment
import com.mibevo.tourism.seller.ui.verify.VerifyListFragment
import com.mibevo.tourism.seller.ui.verify.VerifyManualFragment
import com.mibevo.tourism.seller.ui.verify.VerifyOrderDetailFragment
import com.mibevo.tourism.seller.ui.verify.VerifyQrScanFragment
import com.mibevo.tourism.seller.ui.verify.VerifyRightsDetailFragment
import com.mibevo.tourism.seller.ui.verify.VerifySuccessFragment
import com.mibevo.tourism.seller.ui.verify.VerifyTicketDetailFragment
import com.mibevo.tourism.seller.ui.verify.VerifyTicketFragment
import com.mibevo.tourism.seller.ui.verify.verify_coupon.VerifyCouponDetailFragment
import com.mibevo.tourism.seller.utils.push.jpush.JPushReceiver
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

/**
 * Verification, mine, widgets and push, from login and the main
 * screen against the seller server stand-in; the widgets and the push receiver through the host's
 * own calls (the widget manager, the broadcast).
 */
@RunWith(RobolectricTestRunner::class)
class VerifyTest {
    /**
     * Set by enter() or by rebuilding MainActivity from a captured intent; page() and back presses
     * go through whichever instance was assigned last.
     */
    private lateinit var main: MainActivity

    /**
     * Runs before every test, so each test starts from deviceReady's state.
     */
    @Before
    fun ready() = deviceReady()

    /**
     * The default number is the account used by most tests; the cancellation test passes its own
     * so the account it closes is not one the others sign in with.
     */
    private fun enter(phone: String = "13800000001") {
        main = enterMain(phone)
    }

    /**
     * The top destination is the last fragment in the nav host's child manager; the !! throws
     * while the main activity has no nav host yet, so callers poll it inside settle.
     */
    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    /** Types a code on the manual page and sends it. */
    private fun verify(code: String) {
        // The manual page is opened through 输入券码 first, so this works from the main screen right
        // after enter().
        tap("输入券码")
        type("请输入核销码", code)
        tap("核销")
    }

    /**
     * Only Compose roots implement ViewRootForTest, so classic views drop out here; unmerged nodes
     * keep each Text on its own node instead of folding it into a clickable parent.
     */
    private fun nodes(): List<SemanticsNode> = views().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    /**
     * A node's Text is a list of strings, joined before the substring check; nodes without Text
     * yield null, which == true turns into no match.
     */
    private fun composeText(text: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("")?.contains(text) == true }

    /**
     * Compose text often sits inside the clickable node, so the tap climbs from the text node
     * through its parents to the first one carrying OnClick.
     */
    private fun composeTap(text: String) {
        // If the text is not found, the seed is null, the sequence is empty and firstNotNullOf
        // throws, failing the test at the tap rather than later.
        generateSequence(composeText(text)) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action?.invoke()
        settle { true }
    }

    /**
     * Checks classic TextViews only and matches a substring, so a label plus its value, such as a
     * creation time line, can be matched by its prefix and value together.
     */
    private fun shown(text: String) = views().any { it is android.widget.TextView && it.text.contains(text) }

    /**
     * Only the newest toast is read, so checks that must survive a later toast use
     * ShadowToast.showedToast instead.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Whether [activity] was started since the last look. */
    private fun opened(activity: Class<*>) =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.any { it.component?.className == activity.name }

    /**
     * Waits for the tab to exist first, because the records page builds its tabs after its data
     * arrives.
     */
    private fun tab(title: String) {
        settle { views().any { it is KDSizeMorphingTextTab && it.text == title } }
        val t = views().first { it is KDSizeMorphingTextTab && it.text == title }
        // A tab without a click listener is selected through its KDTabLayout parent by its child
        // index, which assumes the tab is a direct child of that layout.
        if (t.hasOnClickListeners()) t.performClick() else (t.parent as KDTabLayout).setCurrentItem((t.parent as KDTabLayout).indexOfChild(t))
        // Advancing the main looper's clock 600 ms lets delayed posts from the tab switch run
        // before the next lookup.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        settle { true }
    }

    /** From the success page back to the manual page, then its 核销记录, the [type] tab and the row showing [row]. */
    private fun record(type: String, row: String) {
        // The back press leaves VerifySuccessFragment; the settle confirms the manual page is on
        // top before 核销记录 is tapped.
        main.onBackPressedDispatcher.onBackPressed()
        settle { page() is VerifyManualFragment }
        tap("核销记录")
        tab(type)
        tap(row)
    }

    @Test
    fun aScannedCodeOpensItsVerificationAndAnUnknownOneSaysSo() {
        // Granted before the scan page opens, so it starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        enter()
        tap("扫码核销")
        settle { page() is VerifyQrScanFragment }
        // The first code is one the server does not know, so the page answers with the
        // invalid-code toast awaited next.
        QRCodeView.present("000000")
        settle { toast() == "核销码无效，请核对后重新输入" }
        Thread.sleep(50)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3)) // the page spots again
        QRCodeView.present("886203")
        settle { page() is VerifyTicketFragment && find("宋韵团扇手作课") != null && find("券码1：886203") != null } // its only code
        val list = views().first { it.id == R.id.recycler_list } as androidx.recyclerview.widget.RecyclerView
        // The creation time sits in the last row; scrolling there makes the list bind that row,
        // since shown only sees views that exist.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        settle { shown("创建时间：2026-12-14 16:40") }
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
        settle { toast() == "核销成功" && page() is VerifyManualFragment }
        Thread.sleep(300)
        settle { find("青瓷茶杯礼盒") == null } // the detail does not open again
        tap("核销记录")
        tab("自提订单")
        tap("青瓷茶杯礼盒")
        settle { page() is VerifyOrderDetailFragment && shown("王店长") } // the verifier
        assertEquals(null, find("确认核销")) // a record offers no second verification
    }

    @Test
    fun theRecordsListWhatWasVerifiedAndATicketsDetailOpens() {
        enter()
        tap("核销记录")
        settle { find("西湖艺术馆成人票") != null && shown("王店长") }
        // An unused code has no record yet, so the ticket from the scan test is absent here.
        assertEquals(null, find("宋韵团扇手作课")) // its code is not used yet
        tap("核销日期：")
        tap("确定")
        // LocalDate.now().toString() gives the ISO yyyy-MM-dd text the date field shows after 确定
        // accepts the picker's default day.
        settle { find(java.time.LocalDate.now().toString()) != null && StandIn.server.quietFor(300) }
        // A day picked as the page's date picker hands it on: the records verified that day.
        val tickets = page().childFragmentManager.fragments.filterIsInstance<VerifyListFragment>().first { it.viewModel.type == "3" }.viewModel
        // Parsed in the default time zone, so day is that date's local midnight in milliseconds,
        // the form selectDate takes.
        val day = java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-11")!!.time
        tickets.selectDate(day)
        val before = tickets.verifyListResult.value // today's list shows none either: the answer for the day is waited for
        tickets.refresh()
        // The !== check on the result object makes the wait end only once a new answer replaced
        // the one captured before refresh, not on the stale empty list.
        settle { tickets.verifyListResult.value !== before && StandIn.server.quietFor(300) && tickets.summaryText.value == "共核销0笔" && find("西湖艺术馆成人票") == null }
        // 86,400,000 ms is 24 × 60 × 60 × 1000, so this selects the local midnight one day
        // earlier, the day the ticket was verified.
        tickets.selectDate(day - 86400000L)
        tickets.refresh()
        settle { tickets.summaryText.value == "共核销1笔" }
        tap("西湖艺术馆成人票")
        settle { page() is VerifyTicketDetailFragment && find("券码：886190") != null && shown("陈女士") }
        main.onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun aVerifiedCouponsRecordShowsItsDetail() {
        enter()
        verify("330712")
        settle { composeText("文创满100减20") != null }
        composeTap("确认核销")
        settle { shown("核销成功") }
        record("优惠券", "文创满100减20")
        settle { page() is VerifyCouponDetailFragment && composeText("文创满100减20") != null && composeText("满100元可用") != null }
        assert(composeText("2026-12-01 至 2027-01-31") != null && composeText("仅限文创商店使用") != null)
    }

    @Test
    fun aVerifiedRightsRecordShowsItsDetail() {
        enter()
        verify("440001")
        tap("免费入园")
        tap("确认核销")
        tap("确定")
        settle { page() is VerifySuccessFragment }
        record("权益", "免费入园")
        settle { page() is VerifyRightsDetailFragment && shown("孙女士") && shown("西湖年卡") }
    }

    @Test
    fun aVerifiedSignUpsRecordShowsItsDetail() {
        enter()
        verify("770001")
        tap("确认核销")
        tap("确定")
        settle { page() is VerifySuccessFragment }
        record("活动报名", "宋韵团扇体验活动")
        settle { page() is VerifyActivitysDetailFragment && shown("周先生") && shown("王店长") }
    }

    @Test
    fun cancellingTheAccountSendsTheReasonAndLogsOut() {
        enter("13800000009")
        tap("我的")
        // The settings entry is reached by its view id and clicked directly, the same way
        // settings() does it.
        views().first { it.id == R.id.div_horizon3 }.performClick()
        settle { find("注销账号") != null }
        tap("注销账号")
        settle { find("不再经营店铺") != null }
        tap("不再经营店铺")
        tap("下一步")
        settle { find("确认注销") != null }
        // The first CheckBox on screen is ticked before 确认注销 is tapped.
        views().filterIsInstance<android.widget.CheckBox>().first().isChecked = true
        tap("确认注销")
        // showedToast looks at every toast shown, so the check still passes if another toast
        // follows once login opens.
        settle { ShadowToast.showedToast("注销成功") && opened(LoginContainerActivity::class.java) }
    }

    /** A user past the first launch, whose consent started the app's background work (PermissionNotifyActivity). */
    private fun pastFirstLaunch() {
        AppPrefs.isFirstOpen = false
        // WorkManager is kept for the process: one started for an earlier test's application is let go.
        for (held in listOf("sDelegatedInstance", "sDefaultInstance")) {
            // Both static instance fields are cleared by reflection so initBase below can create
            // WorkManager for the current application instead of finding the one kept from an
            // earlier test.
            androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField(held).apply { isAccessible = true }.set(null, null)
        }
        App.instance.initBase()
    }

    /** The widget editor in [mode]: [picks] tapped, then 保存 (as a user, after the save button's 500ms). */
    private fun edit(mode: Int, section: String, vararg picks: String): EditWidgetActivity {
        val app = RuntimeEnvironment.getApplication()
        // The mode travels as the widget_extra_key extra; setup takes the editor through create,
        // start and resume before any tap.
        val editor = Robolectric.buildActivity(EditWidgetActivity::class.java,
            Intent(app, EditWidgetActivity::class.java).putExtra("widget_extra_key", mode)).setup().get()
        settle { find(section) != null }
        picks.forEach { tap(it) }
        // Sleeping 600 ms clears the save button's 500 ms window with 100 ms to spare, so the tap
        // on 保存 is not ignored.
        Thread.sleep(600)
        tap("保存")
        return editor
    }

    /** A widget's rows as the host gets them from its factory (off the main thread): each name and what a tap on it fills in. */
    private fun rows(factory: android.widget.RemoteViewsService.RemoteViewsFactory): List<Pair<String, Intent?>> {
        val app = RuntimeEnvironment.getApplication()
        // Called in the order a host uses: onCreate, then onDataSetChanged to load the rows, then
        // count and getViewAt.
        factory.onCreate()
        factory.onDataSetChanged()
        // The rows are built on a separate thread and awaited through settle instead of a blocking
        // get, so the main thread stays free while the factory works; get below returns at once.
        val drawn = java.util.concurrent.Executors.newSingleThreadExecutor().submit<List<RemoteViews>> { (0 until factory.count).map { factory.getViewAt(it) } }
        settle { drawn.isDone }
        return drawn.get().map { rv ->
            rv.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD)
            val row = rv.apply(app, android.widget.FrameLayout(app))
            val fill = row.getTag(com.android.internal.R.id.fillInIntent) as? RemoteViews.RemoteResponse
            // getLaunchOptions gives the fill-in intent with its options; rows without a fill-in
            // response give null in place of an intent.
            row.findViewById<TextView>(R.id.tv_name).text.toString() to fill?.getLaunchOptions(row)?.first
        }
    }

    @Test
    fun theVerifyWidgetsButtonsOpenScanManualAndRecords() {
        enter()
        val app = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Robolectric's widget manager both creates the widget and inflates its RemoteViews into a
        // real view that can be clicked.
        val widget = widgets.getViewFor(widgets.createWidget(VerifyWidgetProvider::class.java, R.layout.widget_verify))
        // Each click is followed at once by taking its started activity, so opened lines up with
        // the three ids in order: code, history, qrcode.
        val opened = listOf(R.id.iv_widget_verify_code, R.id.iv_widget_verify_history, R.id.iv_widget_verify_qrcode).map {
            widget.findViewById<View>(it).performClick()
            shadowOf(app).nextStartedActivity
        }
        // The type extras, in the same order, are the values MainActivity receives for each
        // button.
        assertEquals(listOf("20", "67", "21"), opened.map { it.getStringExtra("widget_extra_key_type") })
        // MainActivity is rebuilt from the history button's intent, and that intent is expected to
        // show the manual verification page.
        main = Robolectric.buildActivity(MainActivity::class.java, opened[1]).setup().get()
        settle { page() is VerifyManualFragment }
    }

    /** The host's widget service behind [manager]: an update for a provider reaches each of its widgets (Robolectric's manager takes updates by widget id only). */
    private fun hostUpdatesByProvider(manager: AppWidgetManager) {
        val service = com.android.internal.appwidget.IAppWidgetService::class.java
        // The proxy stands in for the IAppWidgetService interface: a provider-wide update, with
        // the provider's ComponentName and RemoteViews as its first two arguments, is turned into
        // one update for every widget id of that provider.
        val host = java.lang.reflect.Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { _, m, a ->
            if (m.name == "updateAppWidgetProvider") manager.updateAppWidget(manager.getAppWidgetIds(a[0] as ComponentName), a[1] as RemoteViews)
            // Every other call on the service returns null and does nothing.
            null
        }
        // The proxy replaces the manager's mService field, so later updateAppWidget calls by
        // ComponentName reach it.
        AppWidgetManager::class.java.getDeclaredField("mService").apply { isAccessible = true }.set(manager, host)
    }

    @Test
    fun theTodayDataWidgetShowsItsItemsAndTheEditorChangesThem() {
        enter()
        // The today-data widget needs the state set by pastFirstLaunch, so it runs before the
        // widget is created.
        pastFirstLaunch()
        val manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication())
        // Installed before the widget exists, so the provider's first update already goes through
        // the proxy.
        hostUpdatesByProvider(manager)
        val widgets = shadowOf(manager)
        val id = widgets.createWidget(TodayDataWidgetProvider::class.java, R.layout.app_widget_today_data)
        // The two item labels and their numbers, read fresh from the widget's current view on each
        // call, so a redraw after editing is seen.
        fun drawn() = listOf(R.id.tv_subject1, R.id.tv_subject1_number, R.id.tv_subject2, R.id.tv_subject2_number)
            .map { widgets.getViewFor(id).findViewById<TextView>(it).text.toString() }
        // Waits on the first number, the last field filled once the server's figures arrive.
        settle { drawn()[1] == "36" }
        assertEquals(listOf("今日订单(单)", "36", "今日成交额(元)", "5,286.00"), drawn())
        // Each figure opens its own statistics tab: 交易 for the orders and the amount, 概况 for the verified.
        fun opened() = listOf(R.id.ll_subject1, R.id.ll_subject2).map {
            widgets.getViewFor(id).findViewById<View>(it).performClick()
            // -1 stands for a missing extra, so a button without a position fails the comparison
            // instead of passing as 0.
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getIntExtra("widget_extra_key_position", -1)
        }
        assertEquals(listOf(1, 1), opened())
        // One item taken out, another put in: saving redraws the widget with them.
        edit(2, "已选择", "今日订单", "今日核销")
        settle { drawn()[3] == "58" }
        assertEquals(listOf("今日成交额(元)", "5,286.00", "今日核销(张)", "58"), drawn())
        assertEquals(listOf(1, 0), opened())
    }

    @Test
    fun eachRowOfTheLargeWidgetOpensItsModule() {
        enter()
        pastFirstLaunch()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(ApplicationsWidgetProvider::class.java, R.layout.widget_applications)
        // Polled until the widget's first tools have been saved in AppPrefs, since the factory
        // builds rows from that data.
        settle { AppPrefs.widgetApplicationsData.isNotEmpty() } // its first tools, from the server
        val rows = rows(ApplicationsRemoteViewsService.ApplicationsRemoteViewsFactory(app))
        assertEquals(listOf("营业状态", "店铺公告", "上新通知", "自定义"), rows.map { it.first })
        val opened = rows.map { (_, fill) ->
            // The host's broadcast for a tapped row: the widget's template filled in by the row.
            ApplicationsWidgetProvider().onReceive(app, Intent("com.mibevo.tourism.seller.ACTION_CLICK_APPLICATIONS_ITEM").apply { fill?.let { putExtras(it) } })
            shadowOf(app).nextStartedActivity
        }
        // The last row carries no type and opens EditWidgetActivity instead of a module.
        assertEquals(listOf("10", "11", "12", null), opened.map { it.getStringExtra("widget_extra_key_type") })
        assertEquals(EditWidgetActivity::class.java.name, opened.last().component?.className)
        // The first row's intent opens the main screen on the business status page, which shows
        // 营业中.
        main = Robolectric.buildActivity(MainActivity::class.java, opened[0]).setup().get()
        settle { find("营业中") != null }
    }

    @Test
    fun theEditorAddsAndRemovesToolsAndTheSmallWidgetShowsThem() {
        enter()
        pastFirstLaunch()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(AppWidgetManager.getInstance(app)).createWidget(ApplicationsWidgetSmallProvider::class.java, R.layout.widget_applications_small)
        // Mode 4 is the small widget's editor; the third pick exceeds its limit and is refused
        // with the toast awaited next.
        val editor = edit(4, "营业状态", "营业状态", "店铺公告", "上新通知")
        settle { toast() == "最多选择2个应用" } // the small widget holds two
        // 营业状态 is tapped again to change the selection, then 保存 is waited out and tapped once
        // more.
        tap("营业状态")
        Thread.sleep(600)
        tap("保存")
        settle { editor.isFinishing && toast() == "保存成功" }
        // The small factory reads the saved tools, so its rows show what the editor kept.
        assertEquals(listOf("店铺公告", "上新通知"), rows(ApplicationsSmallRemoteViewsService.ApplicationsSmallRemoteViewsFactory(app)).map { it.first })
    }

    @Test
    fun anOpenedNotificationRoutesToItsPage() {
        enter()
        val app = RuntimeEnvironment.getApplication()
        // The broadcast is built the way the JPush SDK delivers an opened notification: the event
        // says the notification was opened and the extra holds the payload JSON.
        val opened = Intent("cn.jpush.android.intent.RECEIVER_MESSAGE")
            .putExtra("cn.jpush.android.EVENT", "cn.jpush.android.intent.NOTIFICATION_OPENED")
            .putExtra("cn.jpush.android.EXTRA", """{"code":"announcementDetail","announcement_title":"元旦公告","announcement_url":"${StandIn.server.baseUrl()}/h5/notice/n1"}""")
        JPushReceiver().onReceive(app, opened)
        val next = shadowOf(app).nextStartedActivity
        // The receiver hands the route to MainActivity, whose rebuild from the same intent must
        // show the announcement title.
        assertEquals(MainActivity::class.java.name, next.component?.className)
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle { find("元旦公告") != null }
    }

    @Test
    fun theNotificationChannelsAreMadeAtTheStart() {
        // No enter() here: the channels must already exist after the application starts, before
        // any screen opens.
        val notices = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager::class.java)
        // Compared as a set, so the order the channels were created in does not matter.
        assertEquals(setOf("105264", "ql_download", "105267"), notices.notificationChannels.map { it.id }.toSet())
    }

    @Test
    fun aHuaweiPushOpensItsConversation() {
        // Set before enter() so every manufacturer check made while the app signs in and starts
        // already sees HUAWEI.
        ShadowBuild.setManufacturer("HUAWEI")
        enter()
        val app = RuntimeEnvironment.getApplication()
        // The push payload arrives as JSON in the ext extra, naming the conversation MainActivity
        // should open.
        val clicked = Intent(app, MainActivity::class.java).putExtra("ext", """{"conversationId":"group_b101"}""")
        main = Robolectric.buildActivity(MainActivity::class.java, clicked).setup().get()
        settle { page() is ConversationFragment && find("林女士") != null }
    }

    @Test
    fun anExpiredCouponShowsWhy() {
        enter()
        verify("330555")
        settle { composeText("优惠券已过期") != null }
    }

    @Test
    fun aUsedCodeIsNotVerifiedAgain() {
        enter()
        verify("886190")
        settle { page() is VerifyTicketFragment && find("2026-12-10 10:02:11") != null } // when and by whom it was verified
        tap("确认核销")
        tap("确定")
        settle { toast() == "该订单已核销" }
    }

    @Test
    fun bothCodesOfAnOrderAreVerifiedAndListed() {
        enter()
        // The order holds two codes; looking it up by the second still shows the first code's row.
        verify("886202") // the order's second code finds it too
        settle { find("券码1：886201") != null } // the second code's row lies below the test screen
        tap("确认核销")
        tap("确定")
        // The success page lists both codes, so one confirmation verified the whole order.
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
        // The old password is one the server rejects, so the toast must carry the server's own
        // message.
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
        // The server is told a newer version exists, with its notes and installer bytes, before
        // the check runs.
        StandIn.server.release("1.15.0", "修复已知问题", apk)
        try {
            tap("检查更新")
            settle { find("1.15.0") != null && find("修复已知问题") != null }
            tap("立即更新")
            val manager = main.getSystemService(DownloadManager::class.java)
            // Robolectric's DownloadManager shadow records requests; a positive count means the
            // update button enqueued one.
            settle { shadowOf(manager).requestCount > 0 }
            // The cursor is walked to its end and the last row's id is kept, the request just
            // enqueued.
            val id = manager.query(DownloadManager.Query()).use { c ->
                generateSequence { if (c.moveToNext()) c.getLong(c.getColumnIndex(DownloadManager.COLUMN_ID)) else null }.last()
            }
            // The system's download: the file the request names gets what its URL serves.
            val request = shadowOf(shadowOf(manager).getRequest(id))
            // Robolectric does not fetch downloads, so the installer is read from the request's
            // URL and written to its destination by the test itself.
            java.io.File(request.destination.path!!).apply { parentFile!!.mkdirs() }
                .writeBytes(java.net.URL(request.uri.toString()).readBytes())
            // Marking the request successful lets the app react as to a finished download.
            request.status = DownloadManager.STATUS_SUCCESSFUL
            val app = RuntimeEnvironment.getApplication()
            // peek leaves the install intent queued instead of taking it off.
            settle { shadowOf(app).peekNextStartedActivity()?.action == "android.intent.action.INSTALL_PACKAGE" }
        } finally {
            // Reset in finally so later tests do not see an update offered, even when this one
            // fails.
            StandIn.server.release("1.14.1", "", ByteArray(0))
        }
    }

    @Test
    fun theInvitationPageSharesTheShopsInvitationLink() {
        enter()
        // navigate comes from InvitationCodeFragment's companion, called on the current page's
        // NavController.
        with(InvitationCodeFragment) { page().findNavController().navigate() }
        settle { page() is InvitationCodeFragment && find("邀请码") != null }
        // The share link loads through the view model after the page opens, so it is polled
        // separately from the page itself.
        settle { (page() as InvitationCodeFragment).viewModel.shareContent.value?.shareInvitationCodeUrl?.endsWith("/h5/vendor") == true }
        tap("微信好友")
        // The test device has no WeChat installed, so sharing to 微信好友 ends in this toast.
        settle { toast() == "您未安装微信" }
    }

    @Test
    fun theAccountPageShowsTheUserAndShop() {
        enter()
        tap("我的")
        tap("王店长")
        settle { page() is UserAccountFragment && find("13800000001") != null && find("西湖艺术馆") != null }
    }

    @Test
    fun theCacheIsClearedAndLoggingOutLeadsToLogin() {
        enter()
        settings()
        tap("清除缓存")
        // A recreated activity closes the confirm dialog, whose actions cannot come back with it.
        main = mainController.recreate().get()
        // After recreation the dialog's text is gone but the settings page is back, so 清除缓存 can be
        // tapped anew.
        settle { find("是否清除本地缓存？") == null && find("清除缓存") != null }
        tap("清除缓存")
        tap("确定")
        // 0B is the size the settings page shows once the cache is empty.
        settle { toast() == "清除成功" && find("0B") != null }
        tap("退出登录")
        tap("退出")
        settle { ShadowToast.showedToast("退出成功") && opened(LoginContainerActivity::class.java) }
    }

    @Test
    fun feedbackIsSent() {
        enter()
        tap("我的")
        tap("意见反馈")
        tap("提交")
        // An empty submission is refused first, before any text is typed.
        settle { toast() == "请输入反馈内容" }
        type("请输入您的意见或建议", "核销页希望支持批量核销")
        tap("提交")
        // A successful submission also closes the feedback page, so the top page is no longer
        // FeedbackFragment.
        settle { toast() == "提交成功" && page() !is FeedbackFragment }
    }

    @Test
    fun thePcAddressIsCopied() {
        enter()
        tap("我的")
        tap("电脑管理")
        tap("复制网址")
        settle { toast() == "复制成功" }
        // The copied text is read back from the system clipboard, not only trusted from the toast.
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("https://shop.example", clip.getItemAt(0).text.toString())
    }
}
