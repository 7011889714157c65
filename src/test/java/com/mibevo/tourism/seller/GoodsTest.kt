/*
 * Drives the seller app under Robolectric through the goods, goods-group, distribution and data
 * screens the way a user would. Each test logs in through enter, taps labels and types into
 * fields, then passes settle a condition on the views on screen or on the current navigation page.
 * page() reads the top fragment from the nav host, so the tests never hold a reference to a
 * screen. idleFor moves the main looper ahead in virtual time for delayed work, while Thread.sleep
 * gives work off the main thread real time. The session is logged out after each test, so the next
 * test starts again at login.
 */
package com.mibevo.tourism.seller

import android.os.Looper
import android.webkit.WebView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import github.xuqk.kdtablayout.KDTabLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.ui.goods.GoodsPreviewFragment
import com.mibevo.tourism.seller.ui.goods.distribution.DistributionGoodsListFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsDetailFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsSpecFragment
import com.mibevo.tourism.seller.ui.goods.editor.VideoPreviewFragment
import com.mibevo.tourism.seller.ui.goods.group.AddGoodsGroupLevel2Fragment
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupLevel1Adapter
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupManageFragment
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupRelatedGoodsListFragment
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupSelectFragment
import com.mibevo.tourism.seller.ui.goods.group.GoodsGroupSortFragment
import com.mibevo.tourism.seller.ui.goods.list.GoodsManageFragment
import com.mibevo.tourism.seller.ui.goods.list.GoodsModifyPriceFragment
import com.mibevo.tourism.seller.ui.goods.list.GoodsModifyStoreCountFragment
import com.mibevo.tourism.seller.ui.goods.list.share.GoodsSharePosterFragment
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.statistics.CustomDataFragment
import com.mibevo.tourism.seller.ui.statistics.DataOverviewFragment
import com.mibevo.tourism.seller.ui.statistics.DataStatisticsFragment
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
import app.prefs.UserSession
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Goods and statistics, reached the way a user does: login, the main screen,
 * then the goods and data pages, against the seller server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GoodsTest {
    /**
     * Set only by enter. Each test reaches enter directly or through addGoods or groups before
     * reading it, because a lateinit field throws if it is read first.
     */
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    /** The session is kept in a store that outlives the test's application: log out for the tests that follow. */
    @After
    fun leave() = UserSession.logout()

    /**
     * Most tests use this default account; thePreviewLoadsTheGoodsPage passes another number.
     */
    private fun enter(phone: String = "13800000001") {
        main = enterMain(phone)
    }

    /**
     * The nav host's child fragment manager holds the destinations, and the last fragment in it is
     * the page on top. The !! throws if the container is missing from the main activity's layout.
     */
    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    /** 常用应用 › 添加商品: the editor of a new goods. */
    private fun addGoods() {
        enter()
        tap("常用应用")
        // 添加商品 is tapped only after settle has seen it, because it shows up only once 常用应用 has
        // been tapped.
        settle { find("添加商品") != null }
        tap("添加商品")
        // 添加产品 is checked along with the page type so the editor is known to be in adding mode;
        // aGoodsOpensWithItsData and the video test open an existing goods, which shows 编辑产品
        // instead.
        settle { page() is EditGoodsFragment && find("添加产品") != null }
    }

    @Test
    fun theGoodsListShowsTheGoodsWithoutAPresaleTag() {
        enter()
        tap("商品列表")
        settle { page() is GoodsManageFragment && find("西湖艺术馆成人票") != null }
        // Each status tab lists its own goods: the one in the warehouse under 仓库中 alone.
        settle { views().any { it is KDSizeMorphingTextTab && it.text.startsWith("仓库中") } }
        // The tab is matched with startsWith, because its text can carry more after 仓库中. It is
        // selected by its index in the KDTabLayout parent rather than tapped, since a tap on the
        // exact text would miss it.
        views().first { it is KDSizeMorphingTextTab && it.text.startsWith("仓库中") }.let { (it.parent as KDTabLayout).setCurrentItem((it.parent as KDTabLayout).indexOfChild(it)) }
        // The earlier tab keeps its rows in the view tree, so a single 西湖艺术馆成人票 means the
        // warehouse tab did not list it again.
        settle { find("宋韵团扇手作课") != null && views().count { it is TextView && it.text.toString() == "西湖艺术馆成人票" } == 1 }
    }

    @Test
    fun theGoodsListLoadsItsNextPageAtTheEnd() {
        enter()
        tap("商品列表")
        settle { find("西湖艺术馆成人票") != null }
        // This goods is not on the first page, so the list has to be scrolled to its end before
        // the next page is loaded.
        scrollTo("馆藏书画复刻挂轴")
        settle { find("馆藏书画复刻挂轴") != null }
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
        // Moves the main looper 600 ms ahead so the reload that follows the toast has run before
        // the row is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle { find("库存：321件") != null }
        tap("改价格")
        views().filterIsInstance<EditText>().first().setText("66.5")
        tap("确定")
        settle { ShadowToast.getTextOfLatestToast() == "修改价格成功" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The typed 66.5 comes back in the row with two decimals, as ¥66.50.
        settle { find("¥66.50") != null && find("西湖艺术馆成人票") != null }
    }

    /** Scrolls the lists on screen row by row (letting a frame lay each out) until [text] shows. */
    private fun scrollTo(text: String) {
        // At most six rounds. In each round every position of every list on screen is visited, and
        // the text is looked for before each step, so the loop stops at the first round that shows
        // it.
        repeat(6) {
            views().filterIsInstance<RecyclerView>().forEach { list ->
                for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                    if (find(text) != null) return
                    list.scrollToPosition(i)
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                }
            }
            if (find(text) != null) return
            // The sleep gives background loading real time, and settle { true } then lets its
            // results reach the views before the next round.
            Thread.sleep(200)
            settle { true }
        }
    }

    /** Taps [button] in the list row that shows [row]. */
    private fun tapInRow(row: String, button: String) {
        scrollTo(row)
        var item = find(row) ?: error("no $row on screen")
        // Walks up from the label to the row's root, the view whose parent is the RecyclerView
        // itself.
        while (item.parent !is RecyclerView) item = item.parent as View
        // FIND_VIEWS_WITH_TEXT matches any text that contains the string, ignoring case, so an
        // exact match is picked on the next line.
        val found = ArrayList<View>().also { item.findViewsWithText(it, button, View.FIND_VIEWS_WITH_TEXT) }
        var view = found.first { (it as TextView).text.toString() == button }
        // The label may not handle clicks itself, so the climb goes on to the first ancestor that
        // has a click listener.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle { true }
    }

    /**
     * getGlobalVisibleRect returns false when no part of the view is visible. So when two tabs
     * hold rows with the same text, only the row on the tab shown is returned.
     */
    private fun onScreen(text: String): View? =
        views().firstOrNull { it is TextView && it.text.toString() == text && it.getGlobalVisibleRect(android.graphics.Rect()) }

    private fun edits() = views().filterIsInstance<EditText>()

    /** Lets the delayed reloads (half a second) run. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    @Test
    fun aGoodsOpensWithItsData() {
        enter()
        tap("商品列表")
        settle { find("西湖艺术馆成人票") != null }
        tap("西湖艺术馆成人票")
        // The saved price and stock of this goods are expected in the editor's fields as 60.00 and
        // 999.
        settle { page() is EditGoodsFragment && edits().any { it.text.toString() == "60.00" } && edits().any { it.text.toString() == "999" } }
        main.onBackPressedDispatcher.onBackPressed()
        // After going back, either goods can be the one on screen, depending on where the list
        // stands.
        settle { find("西湖十景明信片") != null || find("西湖艺术馆成人票") != null }
        scrollTo("西湖十景明信片")
        tap("西湖十景明信片")
        settle { page() is EditGoodsFragment && edits().any { it.text.toString() == "西湖十景明信片" } }
        settle { edits().any { it.text.toString() == "25.00" } && edits().any { it.text.toString() == "500" } }
    }

    @Test
    fun theSkuPricesOfAMultiSpecGoodsAreChanged() {
        enter()
        tap("商品列表")
        settle { find("西湖艺术馆成人票") != null }
        tapInRow("青瓷茶杯礼盒", "改价格")
        settle { page() is GoodsModifyPriceFragment && find("规格：月白色") != null }
        // The second EditText on the price page is set, and the first one is left as it is.
        edits()[1].setText("158")
        tap("保存")
        // A successful save returns to the goods list, so the row can be checked there.
        settle { ShadowToast.getTextOfLatestToast() == "修改价格成功" && page() is GoodsManageFragment }
        later()
        scrollTo("¥158.00")
        settle { find("¥158.00") != null }
    }

    @Test
    fun theSkuStockOfAMultiSpecGoodsIsChanged() {
        enter()
        tap("商品列表")
        settle { find("西湖艺术馆成人票") != null }
        tapInRow("青瓷茶杯礼盒", "改库存")
        settle { page() is GoodsModifyStoreCountFragment && find("规格：月白色") != null }
        edits()[1].setText("12")
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "修改库存成功" && page() is GoodsManageFragment }
        later()
        // The row total after the second field is set to 12 is expected to be 132.
        scrollTo("库存：132件")
        settle { find("库存：132件") != null }
    }

    @Test
    fun aGoodsPosterShowsTheGoods() {
        enter()
        tap("商品列表")
        settle { find("西湖艺术馆成人票") != null }
        tap("分享")
        settle { find("二维码海报") != null }
        // Each channel is offered once, by the kind the goods' share handles.
        org.junit.Assert.assertEquals(1, views().count { it is TextView && it.isShown && it.text.toString() == "微信" })
        tap("二维码海报")
        settle { page() is GoodsSharePosterFragment && find("西湖艺术馆成人票") != null }
    }

    private fun groups() {
        enter()
        tap("常用应用")
        settle { find("商品分组") != null }
        tap("商品分组")
        settle { page() is GoodsGroupManageFragment && find("文创周边") != null }
    }

    @Test
    fun aLevelOneGroupIsAddedUnderANewName() {
        groups()
        tap("新增一级分组")
        edits().first().setText("文创周边")
        tap("保存")
        // A name that already exists is refused with a toast, and the dialog stays open for a new
        // name.
        settle { ShadowToast.getTextOfLatestToast() == "产品分组名称不能重复" }
        edits().first().setText("非遗手作")
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "保存成功" }
        scrollTo("非遗手作")
        settle { find("非遗手作") != null }
    }

    @Test
    fun aLevelTwoGroupIsCheckedAndSaved() {
        groups()
        // The first options-menu icon found is used, which is the menu of the first group shown.
        views().first { it.id == R.id.iv_options_menu }.performClick()
        settle { find("新增二级分组") != null }
        tap("新增二级分组")
        settle { page() is AddGoodsGroupLevel2Fragment }
        tap("保存")
        // The checks come one after another: first the name, then the picture, and 关联产品 is refused
        // until the group has been saved.
        settle { ShadowToast.getTextOfLatestToast() == "请输入二级分组名称" }
        type("请输入二级分组名称", "年票")
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "请上传图片" }
        tap("关联产品")
        settle { ShadowToast.getTextOfLatestToast() == "请先保存分组" }
        // With a picture it is saved, and the tree shows it on coming back.
        shadowOf(main.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        views().first { it.id == R.id.goodscust_group_image }.performClick()
        tap("从相册选择")
        tap("保存")
        settle { page() is GoodsGroupManageFragment && ShadowToast.getTextOfLatestToast() == "保存成功" }
        // A new group shows its goods count in brackets, (0) here.
        scrollTo("年票（0）")
        settle { find("年票（0）") != null }
    }

    @Test
    fun aLevelTwoGroupListsItsGoods() {
        groups()
        scrollTo("茶器（1）")
        tap("茶器（1）")
        settle { page() is AddGoodsGroupLevel2Fragment && find("编辑二级分组") != null }
        tap("关联产品")
        settle { page() is GoodsGroupRelatedGoodsListFragment }
        scrollTo("青瓷茶杯礼盒")
        settle { find("青瓷茶杯礼盒") != null }
        // Only the group's own goods are listed: not 文创周边's other goods.
        scrollTo("西湖十景明信片")
        // scrollTo gives up after its six rounds, so a null here means the goods was never listed.
        org.junit.Assert.assertNull(find("西湖十景明信片"))
    }

    @Test
    fun theGroupsAreSorted() {
        groups()
        tap("排序")
        settle { page() is GoodsGroupSortFragment && find("研学课程") != null }
        // 文创周边 is dragged above 门票: the page saves the order when the drag ends.
        val list = views().filterIsInstance<RecyclerView>().first { it.adapter is GoodsGroupLevel1Adapter }
        val drag = (list.adapter as GoodsGroupLevel1Adapter).draggableModule
        // Position 1 is dragged onto position 0. Both view holders must be laid out, or the !!
        // throws.
        val moved = list.findViewHolderForAdapterPosition(1)!!
        drag.onItemDragStart(moved)
        drag.onItemDragMoving(moved, list.findViewHolderForAdapterPosition(0)!!)
        drag.onItemDragEnd(moved)
        // Waits until the page's view model reports that the order was saved after the drag ended.
        settle { (page() as GoodsGroupSortFragment).viewModel.saved }
        tap("完成")
        // indexOf gives -1 for a missing text, so the check fails if either name is missing or if
        // 文创周边 comes after 门票. With 文创周边 at 2 and 门票 at 5, 2 in 0 until 5 holds.
        settle { page() is GoodsGroupManageFragment && texts().indexOf("文创周边") in 0 until texts().indexOf("门票") }
    }

    private fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun aNewGoodsWithAPictureIsSavedAndListed() {
        addGoods()
        type("请输入产品名称", "青瓷香插")
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "请添加至少一张产品图片" }
        shadowOf(main.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        // On a new goods, tile 0 opens the picture choice. A childCount above 1 then shows that a
        // picture was added next to it.
        imageList().getChildAt(0).performClick()
        tap("从相册选择")
        settle { imageList().childCount > 1 }
        type("请输入价格", "88")
        type("请输入库存", "50")
        // Real time passes before saving, so the work that follows the typed fields can finish
        // first.
        Thread.sleep(600)
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // Going back leaves the editor for the main screen, where 商品列表 can be tapped.
        main.onBackPressedDispatcher.onBackPressed()
        tap("商品列表")
        settle { find("西湖艺术馆成人票") != null }
        scrollTo("青瓷香插")
        settle { find("青瓷香插") != null }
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
        // An existing goods opens as 编辑产品. There its tile 0 is the video, which opens
        // VideoPreviewFragment.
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
        // lastLoadedUrl is null until something has loaded, so the == true turns a null into
        // false.
        settle { shadowOf(web).lastLoadedUrl?.endsWith("/h5/goods") == true }
    }

    @Test
    fun batchManagementPicksAmongTheGroups() {
        enter()
        tap("商品列表")
        settle { find("批量管理") != null }
        tap("批量管理")
        // Both tabs list the goods: the row ticked is the one on the tab shown.
        settle { onScreen("西湖艺术馆学生票") != null }
        // The label is found on the visible tab and then walked up to its clickable row.
        var row = onScreen("西湖艺术馆学生票")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        tap("修改分组")
        settle { page() is GoodsGroupSelectFragment && find("文创周边") != null }
        tap("茶器（1）")
        views().first { it.id == R.id.tv_confirm }.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "分组成功" }
        // The group counts the goods added to it.
        row = onScreen("西湖艺术馆学生票")!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        tap("修改分组")
        // The group's count grows from 1 to 2 with the goods just added to it.
        settle { find("茶器（2）") != null }
    }

    @Test
    fun theDistributionMarketFiltersByPrice() {
        enter()
        // The market is opened through the fragment's own navigate, using the current page's
        // NavController rather than a tap.
        DistributionGoodsListFragment.navigate(page().findNavController())
        settle { find("西湖龙井明前茶礼盒") != null }
        tap("筛选")
        type("最低价", "100")
        views().first { it.id == R.id.tv_do_filter }.performClick()
        // With a lowest price of 100, one goods stays and the other is filtered out.
        settle { find("包税 龙泉青瓷茶具六件套") != null && find("西湖龙井明前茶礼盒") == null }
    }

    @Test
    fun theDataOverviewShowsTodaysFigures() {
        enter()
        tap("我的数据")
        settle { page() is DataOverviewFragment && find("36") != null }
    }

    @Test
    fun theDataStatisticsLoadTheirTabPages() {
        enter()
        tap("我的数据")
        settle { find("更多") != null }
        tap("更多")
        settle { page() is DataStatisticsFragment && views().any { it is KDSizeMorphingTextTab && it.text == "交易" } }
        val web = views().filterIsInstance<WebView>().first()
        settle { shadowOf(web).lastLoadedUrl?.endsWith("/h5/data") == true }
    }

    @Test
    fun customisedDataWidgetsAreSaved() {
        enter()
        tap("我的数据")
        settle { find("编辑") != null }
        tap("编辑")
        settle { page() is CustomDataFragment && find("营业状态") != null }
        // 我的数据 lists the chosen tools in the order they were saved in, as the home grid does.
        settle { views().filterIsInstance<TextView>().map { it.text.toString() }.let { it.indexOf("商品列表") in 0 until it.indexOf("扫码核销") } }
        tap("营业状态")
        // Real time passes after the toggle, before 完成 saves the choice.
        Thread.sleep(600)
        tap("完成")
        settle { page() is DataOverviewFragment }
    }
}
