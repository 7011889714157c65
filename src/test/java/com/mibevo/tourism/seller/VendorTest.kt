package com.mibevo.tourism.seller

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.ui.ticket.setting.TicketSettingFragment
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.vendor.ShareVendorFragment
import com.mibevo.tourism.seller.ui.vendor.article.ArticleListFragment
import com.mibevo.tourism.seller.ui.vendor.setting.SetVendorNameFragment
import com.mibevo.tourism.seller.ui.vendor.setting.VendorSettingFragment
import com.mibevo.tourism.seller.ui.vendor.status.BusinessStatusFragment
import com.mibevo.tourism.seller.ui.vendor.update_poster_setting.UpdateRalneZoFragment
import com.mibevo.tourism.seller.ui.vendor.workers.WorkersManageFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Vendor and shop settings (jobs I1-I39), reached as a user does: login, the main screen, 常用应用
 * or 商家管理, against the seller server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VendorTest {
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    private fun enter() {
        val login = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
        logIn("13800000001", "Seller123")
        settle { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        settle { find("今日订单") != null }
    }

    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { settle { true } }

    /** Scrolls the lists on screen until the text shows, then taps it. */
    private fun seekAndTap(text: String) {
        settle { find(text) != null || views().filterIsInstance<RecyclerView>().onEach { it.scrollBy(0, 400) }.isEmpty() }
        tap(text)
    }

    /** 常用应用 › 商家管理: the shop management menu. */
    private fun management() {
        enter()
        tap("常用应用")
        seekAndTap("商家管理")
        settle { find("员工工号") != null }
    }

    private fun toast(text: String) = settle { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun eachManagementRowOpensItsScreen() {
        management()
        tap("营业状态")
        settle { page() is BusinessStatusFragment }
        back()
        tap("员工工号")
        settle { page() is WorkersManageFragment }
        back()
        tap("文章管理")
        settle { page() is ArticleListFragment }
    }

    @Test
    fun shopInfoSavesShowWhenTheSettingsAreReadAgain() {
        management()
        tap("西湖艺术馆")
        settle { page() is VendorSettingFragment && find("0571-87000001") != null }
        tap("客服电话")
        type("请输入客服电话", "0571-88886666")
        tap("保存")
        settle { page() is VendorSettingFragment && find("0571-88886666") != null }
    }

    @Test
    fun theShopNameIsCheckedSavedAndShown() {
        management()
        tap("西湖艺术馆")
        fun rename(from: String, to: String) {
            settle { page() is VendorSettingFragment && find(from) != null }
            tap(from)
            val names = (page() as SetVendorNameFragment).viewModel
            names.updateShopName(to)
            settle { names.nameText.value == to }
            names.saveShopName()
        }
        rename("西湖艺术馆", "A")
        toast("店铺名称长度需要在2-30个字符之间")
        back()
        rename("西湖艺术馆", "西湖美术馆")
        settle { page() is VendorSettingFragment && find("西湖美术馆") != null }
        rename("西湖美术馆", "西湖艺术馆")
        settle { page() is VendorSettingFragment && find("西湖艺术馆") != null }
    }

    @Test
    fun shippingTemplatesKeepOneDefaultListTheirRulesAndUsage() {
        management()
        tap("邮费设置")
        settle { find("按商品累加运费") != null && find("默认全国包邮") != null }
        tap("设为默认")
        settle { find("默认江浙沪包邮") != null && find("全国包邮") != null }
        tap("使用情况")
        settle { find("西湖艺术馆成人票") != null }
        back()
        settle { find("设为默认") != null }
        tap("设为默认")
        settle { find("默认全国包邮") != null && find("江浙沪包邮") != null }
    }

    @Test
    fun theToolsOpenTicketSettingsGuidesExhibitionsAndArticles() {
        enter()
        tap("常用应用")
        seekAndTap("导览页面")
        settle { find("一楼书画馆导览") != null && find("儿童版导览") != null }
        back()
        seekAndTap("展览管理")
        settle { find("江南山水画特展") != null }
        back()
        seekAndTap("文章管理")
        settle { page() is ArticleListFragment }
        back()
        seekAndTap("门票设置")
        settle { page() is TicketSettingFragment }
    }

    @Test
    fun theShopSharesItsCodeAndPosterWhoseTitleIsSet() {
        enter()
        tap("分享店铺")
        settle { page() is ShareVendorFragment && find("海报") != null }
        action("小程序码")
        settle { find("扫描或长按识别小程序码") != null }
        tap("扫描或长按识别小程序码")
        action("分享海报")
        tap("修改海报设置")
        settle { page() is UpdateRalneZoFragment }
        tap("分享标题")
        type("请输入分享标题（2-30个字）", "西湖夜游季")
        tap("保存")
        settle { page() is UpdateRalneZoFragment && find("西湖夜游季") != null }
    }

    /** Taps a share type's action button. */
    private fun action(text: String) {
        settle { views().any { it.id == R.id.tvAction && (it as TextView).text == text } }
        views().first { it.id == R.id.tvAction && (it as TextView).text == text }.performClick()
        settle { true }
    }
}
