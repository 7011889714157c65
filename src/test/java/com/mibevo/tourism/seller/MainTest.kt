package com.mibevo.tourism.seller

import androidx.fragment.app.Fragment
import android.webkit.WebView
import com.mibevo.tourism.seller.ui.common.NoPermissionFragment
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.ui.login.ChooseVendorFragment
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.main.ShortcutFragment
import com.mibevo.tourism.seller.ui.promotion.PromotionListFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen, reached the way a user does: login, then MainActivity
 * with its home tab, against the seller server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    /** Logs in from the login screen and opens the main screen that login starts. */
    private fun enter(phone: String) {
        main = enterMain(phone)
    }

    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    @Test
    fun theMainScreenShowsTheVendorAndTodaysData() {
        enter("13800000001")
        settle { find("西湖艺术馆") != null && find("36单") != null }
        tap("36单") // a figure opens its statistics
        settle { page() is com.mibevo.tourism.seller.ui.statistics.DataStatisticsFragment }
    }

    @Test
    fun aModuleOpensItsScreen() {
        enter("13800000001")
        settle { find("营销中心") != null }
        tap("营销中心")
        settle { page() is PromotionListFragment }
    }

    @Test
    fun theShortcutEditorSavesWhatHomeShows() {
        enter("13800000001")
        settle { find("投票") != null }
        tap("常用应用")
        settle { page() is ShortcutFragment && find("编辑") != null && find("投票") != null }
        tap("编辑")
        tap("投票") // in edit mode a tap takes the tool off the chosen ones
        Thread.sleep(600) // the edit button takes one tap per half second
        tap("完成")
        settle { find("编辑应用") == null }
        main.onBackPressedDispatcher.onBackPressed()
        settle { find("今日订单") != null && find("投票") == null }
    }

    @Test
    fun withoutThePermissionCodeTheNoPermissionPageShows() {
        enter("13800000004")
        tap("我的数据")
        settle { page() is NoPermissionFragment }
    }

    @Test
    fun aHelpArticleOpensTheServersPage() {
        enter("13800000001")
        tap("帮助中心")
        settle { find("订单与核销") != null }
        tap("订单与核销")
        settle { find("扫码核销与手动核销的区别") != null }
        tap("扫码核销与手动核销的区别")
        settle { page() is WebFragment }
        val web = views().filterIsInstance<WebView>().single()
        settle { shadowOf(web).lastLoadedUrl.orEmpty().startsWith(StandIn.server.baseUrl()) }
    }

    @Test
    fun theOrdersTabListsTheVendorsOrders() {
        enter("13800000001")
        tap("订单")
        settle { find("宋韵团扇手作课") != null }
    }

    @Test
    fun theMineTabSwitchesVendor() {
        enter("13800000001")
        tap("我的")
        tap("切换商户")
        settle { page() is ChooseVendorFragment }
    }
}
