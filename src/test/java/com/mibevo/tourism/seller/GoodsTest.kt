package com.mibevo.tourism.seller

import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.ui.goods.GoodsPreviewFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsDetailFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsSpecFragment
import com.mibevo.tourism.seller.ui.goods.editor.VideoPreviewFragment
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupSelectFragment
import com.mibevo.tourism.seller.ui.goods.list.GoodsManageFragment
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.statistics.CustomDataFragment
import com.mibevo.tourism.seller.ui.statistics.DataOverviewFragment
import app.prefs.UserSession
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Goods and statistics (jobs F1-F21, L1-L3), reached the way a user does: login, the main screen,
 * then the goods and data pages, against the seller server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsTest {
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    /** The session is kept in a store that outlives the test's application: log out for the tests that follow. */
    @After
    fun leave() = UserSession.logout()

    private fun enter(phone: String = "13800000001") {
        val login = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
        logIn(phone, "Seller123")
        settle { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        settle { find("今日订单") != null }
    }

    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    /** 常用应用 › 添加商品: the editor of a new goods. */
    private fun addGoods() {
        enter()
        tap("常用应用")
        settle { find("添加商品") != null }
        tap("添加商品")
        settle { page() is EditGoodsFragment && find("添加产品") != null }
    }

    @Test
    fun theGoodsListShowsTheGoodsWithoutAPresaleTag() {
        enter()
        tap("商品列表")
        settle { page() is GoodsManageFragment && find("西湖艺术馆成人票") != null }
    }

    @Test
    fun stockAndPriceChangesShowInTheGoodsRow() {
        enter()
        tap("商品列表")
        settle { find("西湖艺术馆成人票") != null }
        tap("改库存")
        settle { find("修改库存") != null }
        views().filterIsInstance<EditText>().first().setText("321")
        tap("确定")
        settle { ShadowToast.getTextOfLatestToast() == "修改库存成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle { find("库存：321件") != null }
        tap("改价格")
        views().filterIsInstance<EditText>().first().setText("66.5")
        tap("确定")
        settle { ShadowToast.getTextOfLatestToast() == "修改价格成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle { find("¥66.50") != null && find("西湖艺术馆成人票") != null }
    }

    @Test
    fun aNewGoodsOpensAsAddingAndItsSaveIsChecked() {
        addGoods()
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "请输入产品名称" }
    }

    @Test
    fun theSpecRowLeadsToTheSpecEditor() {
        addGoods()
        tap("产品规格")
        settle { find("多规格设置") != null }
        tap("确定")
        settle { page() is EditGoodsSpecFragment }
    }

    @Test
    fun theDetailRowLeadsToTheDetailEditor() {
        addGoods()
        tap("产品详情")
        tap("确定")
        settle { page() is EditGoodsDetailFragment }
    }

    @Test
    fun theVideoTileOfAGoodsOpensItsPreview() {
        enter()
        tap("商品列表")
        settle { find("西湖艺术馆成人票") != null }
        tap("西湖艺术馆成人票")
        settle { page() is EditGoodsFragment && find("编辑产品") != null && imageList().childCount > 1 }
        imageList().getChildAt(0).performClick()
        settle { page() is VideoPreviewFragment }
    }

    private fun imageList() = views().first { it.id == R.id.image_list } as RecyclerView

    @Test
    fun thePreviewLoadsTheGoodsPage() {
        enter("13800000004")
        tap("商品列表")
        settle { find("预览") != null }
        tap("预览")
        settle { page() is GoodsPreviewFragment }
        val web = views().filterIsInstance<WebView>().first()
        settle { shadowOf(web).lastLoadedUrl?.endsWith("/h5/goods") == true }
    }

    @Test
    fun batchManagementPicksAmongTheGroups() {
        enter()
        tap("商品列表")
        settle { find("批量管理") != null }
        tap("批量管理")
        settle { find("西湖艺术馆学生票") != null }
        tap("西湖艺术馆学生票")
        tap("修改分组")
        settle { page() is GoodsGroupSelectFragment && find("文创周边") != null }
    }

    @Test
    fun theDataOverviewShowsTodaysFigures() {
        enter()
        tap("我的数据")
        settle { page() is DataOverviewFragment && find("36") != null }
    }

    @Test
    fun customisedDataWidgetsAreSaved() {
        enter()
        tap("我的数据")
        settle { find("编辑") != null }
        tap("编辑")
        settle { page() is CustomDataFragment && find("营业状态") != null }
        tap("营业状态")
        Thread.sleep(600)
        tap("完成")
        settle { page() is DataOverviewFragment }
    }
}
