/*
 * Drives the seller app's customer, label, rights-card, message and reply pages end to end under
 * Robolectric. Each test enters the main activity and reaches a page by tapping text, clicking
 * view ids or navigating the NavHostFragment's controller. It then checks the text on screen, the
 * fragment on top or the latest toast. Most checks go through settle with a condition, so a test
 * waits for the page instead of asserting once. Compose pages are read through their semantics
 * tree by composeText, composeShows and composeTap.
 */
package com.mibevo.tourism.seller

import android.app.NotificationManager
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
import com.mibevo.tourism.seller.ui.customer.MyCustomerListFragment
import com.mibevo.tourism.seller.ui.customer.UsableZenvaRiaFragment
import java.time.Duration
import android.view.View
import androidx.fragment.app.Fragment
import com.mibevo.tourism.seller.ui.customer.UsableIntegralFragment
import com.mibevo.tourism.seller.ui.customer.label.LabelManageFragment
import com.mibevo.tourism.seller.ui.message.goods.GoodsSelectForConversationFragment
import com.mibevo.tourism.seller.ui.message.setting.EditQuickReplyFragment
import com.mibevo.tourism.seller.ui.message.setting.EditUsualQuestionFragment
import com.mibevo.tourism.seller.ui.order.OrderDetailFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.mibevo.tourism.seller.ui.customer.CustomerDetailFragment
import com.mibevo.tourism.seller.ui.customer.CustomerInfoFragment
import com.mibevo.tourism.seller.ui.customer.EditCustomerInfoFragment
import com.mibevo.tourism.seller.ui.customer.EditLabelFragment
import com.mibevo.tourism.seller.ui.customer.label.AddLabelFragment
import com.mibevo.tourism.seller.ui.customer.label.LabelUsageFragment
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.message.ConversationFragment
import com.mibevo.tourism.seller.ui.message.MessageFragment
import com.mibevo.tourism.seller.ui.message.SearchConversationFragment
import com.mibevo.tourism.seller.ui.message.SystemMsgFragment
import com.mibevo.tourism.seller.ui.message.setting.MsgSettingFragment
import com.mibevo.tourism.seller.ui.rights.card.IssueZenvaRiaFragment
import com.mibevo.tourism.seller.ui.rights.card.ZenvaRiaDetailFragment
import com.tencent.imsdk.v2.V2TIMManager
import label.LabelAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Customers, labels, rights cards and messages, from login and the
 * main screen against the seller server stand-in; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerTest {
    /**
     * Reassigned by enter and after recreation, so lookups read the current activity and not a
     * destroyed one.
     */
    private lateinit var main: MainActivity

    /**
     * deviceReady runs before every test; each test then calls enter itself, directly or through a
     * helper.
     */
    @Before
    fun ready() = deviceReady()

    private fun enter() {
        main = enterMain()
    }

    /**
     * The main layout's navigation host; its controller lets tests jump straight to destinations.
     */
    private fun host() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment

    /**
     * Takes the fragment added last to the host's child manager as the page now shown; every
     * page() is X check relies on that order.
     */
    private fun page(): Fragment = host().childFragmentManager.fragments.last()

    /** 权益卡 on the home screen: the rights-card management page. */
    private fun rightsCards() {
        enter()
        // The entry is awaited before the tap, so the tap does not land on a screen still loading.
        settle { find("权益卡") != null }
        tap("权益卡")
        settle { find("年卡会员") != null }
    }

    /** 客户标签 among the apps: the label management page (its place on the apps page is reached by scrolling). */
    private fun labels() {
        enter()
        // Navigates by action id instead of scrolling the apps page to the entry.
        host().navController.navigate(R.id.action_to_LabelManageFragment)
        settle { find("年卡会员") != null && find("新建标签") != null }
    }

    @Test
    fun aCardRowOpensItsDetail() {
        rightsCards()
        tap("年卡会员")
        // Both lines from the card's own data must show on the detail page.
        settle { page() is ZenvaRiaDetailFragment && find("领取后365天内有效") != null && find("326人持有") != null }
    }

    @Test
    fun issuingACardShowsItsLink() {
        rightsCards()
        tap("发卡")
        // The price text ties the issue page to the same card that was tapped.
        settle { page() is IssueZenvaRiaFragment && find("年卡会员") != null && find("（¥199.00）") != null }
    }

    @Test
    fun aNewLabelIsSavedAndListed() {
        labels()
        tap("新建标签")
        settle { page() is AddLabelFragment }
        type("请输入标签名称", "周末客")
        tap("保存")
        // The return to the list and the 保存成功 toast must hold at the same time.
        settle { find("新建标签") != null && ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The first RecyclerView found is taken as the label list.
        val list = views().filterIsInstance<RecyclerView>().first()
        val labels = list.adapter as LabelAdapter
        // The seed's page holds 4 labels: the new one comes with the next, as the list is scrolled down.
        settle { list.scrollToPosition(labels.itemCount - 1); labels.data.any { it.name == "周末客" } }
    }

    @Test
    fun aLabelsUsageListsItsCustomers() {
        labels()
        tap("使用记录")
        settle { page() is LabelUsageFragment && find("林女士") != null && find("王小姐") != null }
        // Checked once after the wait: a customer without this label must not be listed.
        assertEquals(null, find("张先生"))
    }

    @Test
    fun anIncomingMessageIsNotifiedAndListed() {
        enter()
        // A group message from b101 is fed into the message manager; the app must raise a
        // notification and list the conversation.
        V2TIMManager.getMessageManager().receiveGroupMessage("b101", "buyer_b101", "林女士", "门票还有吗")
        val notices = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Searches every posted notification for one whose content text is the message.
        settle { shadowOf(notices).allNotifications.any { shadowOf(it).contentText == "门票还有吗" } }
        host().navController.navigate(R.id.conversation_list_fragment)
        settle { find("门票还有吗") != null }
        tap("门票还有吗")
        settle { page() is ConversationFragment && find("门票还有吗") != null }
    }

    /** The customer 林女士 (b101), as a row of 我的客户 opens her. */
    private fun customer() {
        enter()
        CustomerDetailFragment.navigate(host().navController, "b101")
        // Also waits for the coupon count view, since later clicks on it and its neighbours need
        // the detail laid out.
        settle { find("林女士") != null && main.findViewById<View>(R.id.tv_coupon_num)?.isShown == true }
    }

    @Test
    fun aCustomersCouponsAreHers() {
        customer()
        main.findViewById<View>(R.id.tv_coupon_num).performClick()
        settle { find("门票立减10元") != null }
        // The other coupon's absence shows the list is limited to her own coupons.
        assertEquals(null, find("新客无门槛5元券"))
    }

    @Test
    fun aCustomersCardsAreHers() {
        customer()
        main.findViewById<View>(R.id.tv_zenva_ria_num).performClick()
        settle { find("年卡会员") != null }
        // The other card's absence shows the list is limited to her own cards.
        assertEquals(null, find("亲子季卡"))
    }

    @Test
    fun aProfileFieldIsEditedAndSaved() {
        customer()
        main.findViewById<View>(R.id.block_customer_info).performClick()
        // block_name must be shown before it is clicked, so the wait covers it and not only the
        // fragment.
        settle { page() is CustomerInfoFragment && main.findViewById<View>(R.id.block_name)?.isShown == true }
        main.findViewById<View>(R.id.block_name).performClick()
        settle { page() is EditCustomerInfoFragment }
        type("请输入姓名", "林小姐")
        tap("保存")
        // Saving returns to the info page, which must show the new name.
        settle { page() is CustomerInfoFragment && find("林小姐") != null }
    }

    @Test
    fun aCustomersLabelsAreSet() {
        customer()
        main.findViewById<View>(R.id.iv_edit_label).performClick()
        settle { page() is EditLabelFragment && find("高消费客户") != null }
        tap("高消费客户")
        tap("确定")
        // Confirming returns to the detail page, which must show the chosen label.
        settle { page() is CustomerDetailFragment && find("高消费客户") != null }
    }

    /** The message centre, from its destination (the first commit gives the main screen no way in). */
    private fun messageCentre() {
        enter()
        host().navController.navigate(R.id.conversation_list_fragment)
        settle { page() is MessageFragment && find("订单消息") != null }
    }

    @Test
    fun theMessageCentreOpensSearchNoticesAndSettings() {
        messageCentre()
        main.findViewById<View>(R.id.ivSearch).performClick()
        settle { page() is SearchConversationFragment }
        // Going back before opening the next entry lets each settle check the page that entry
        // opened.
        main.onBackPressedDispatcher.onBackPressed()
        settle { page() is MessageFragment && find("订单消息") != null }
        tap("订单消息")
        settle { page() is SystemMsgFragment }
        main.onBackPressedDispatcher.onBackPressed()
        settle { page() is MessageFragment && main.findViewById<View>(R.id.ivSetting) != null }
        main.findViewById<View>(R.id.ivSetting).performClick()
        settle { page() is MsgSettingFragment && find("核销提醒") != null }
        // Walks up from the 核销提醒 text through its parents to the first one holding a cbMsg box, so
        // it gets that row's switch and not another row's.
        fun verifySwitch() = generateSequence(find("核销提醒")) { it.parent as? View }.firstNotNullOf { it.findViewById<android.widget.CheckBox>(R.id.cbMsg) }
        verifySwitch().performClick() // off in the seed; leaving the page saves it
        main.onBackPressedDispatcher.onBackPressed()
        // The wait also requires StandIn.server.quietFor(300), so the page is not reopened while
        // that check fails.
        settle { page() is MessageFragment && StandIn.server.quietFor(300) }
        main.findViewById<View>(R.id.ivSetting).performClick()
        // Reopened, the page must show the switch checked, so the change was kept.
        settle { page() is MsgSettingFragment && find("核销提醒") != null && verifySwitch().isChecked }
    }

    // ---- the rules ----

    @Test
    fun aLabelNeedsANameAndOrderedBounds() {
        labels()
        tap("新建标签")
        tap("保存")
        // An empty name is refused before any bound is looked at.
        settle { ShadowToast.getTextOfLatestToast() == "标签名称不能为空" }
        type("请输入标签名称", "常客")
        tap("满足条件自动打标")
        settle { find("累计到店次数") != null }
        views().filterIsInstance<android.widget.EditText>().filter { it.hint == "下限" }[0].setText("5")
        // The bounds are set straight on the fields found by hint: lower 5 above upper 3, which
        // must be refused.
        views().filterIsInstance<android.widget.EditText>().filter { it.hint == "上限" }[0].setText("3")
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "上限值不能低于下限值" }
    }

    @Test
    fun aProfileNameCannotBeEmpty() {
        customer()
        main.findViewById<View>(R.id.block_customer_info).performClick()
        settle { main.findViewById<View>(R.id.block_name)?.isShown == true }
        main.findViewById<View>(R.id.block_name).performClick()
        settle { page() is EditCustomerInfoFragment }
        type("请输入姓名", "")
        tap("保存")
        // Typing an empty string clears the name, and the refusal toast repeats the field's hint.
        settle { ShadowToast.getTextOfLatestToast() == "请输入姓名" }
    }

    @Test
    fun aDisabledCardIsNotIssuedAndCanBeEnabled() {
        rightsCards()
        tap("年卡会员")
        settle { find("禁用") != null && find("发卡") != null }
        tap("禁用")
        tap("确定")
        // A disabled card shows 启用 and loses its 发卡 button; enabling it brings both back.
        settle { find("启用") != null && find("发卡") == null }
        tap("启用")
        settle { find("禁用") != null && find("发卡") != null }
    }

    // ---- remarks, labels, points and the chat's goods card ----

    /** A customer's detail, as a row of 我的客户 opens it. */
    private fun customer(buyerId: String, name: String) {
        enter()
        // Like customer(), but for any buyer, and it waits on the given name.
        CustomerDetailFragment.navigate(host().navController, buyerId)
        settle { find(name) != null && main.findViewById<View>(R.id.tv_coupon_num)?.isShown == true }
    }

    /**
     * Clicks by view id, for icons and rows that have no text to tap.
     */
    private fun click(id: Int) {
        main.findViewById<View>(id).performClick()
        settle { true }
    }

    @Test
    fun anOrdersBuyerGetsARemarkAndIsForbidden() {
        enter()
        // Starts from an order whose buyer is 刘先生, so the detail is opened from an order.
        OrderDetailFragment.navigate(host().navController, "SO202612120004")
        settle { page() is OrderDetailFragment && find("刘先生") != null }
        tap("刘先生")
        settle { page() is CustomerDetailFragment && find("刘先生") != null }
        click(R.id.iv_edit_remark)
        settle { views().any { it.id == R.id.summary_input } }
        // A recreated activity closes the remark dialog, whose save cannot come back with it.
        main = mainController.recreate().get()
        // After recreation the detail page must still be on top and the dialog's input gone.
        settle { page() is CustomerDetailFragment && views().none { it.id == R.id.summary_input } }
        click(R.id.iv_edit_remark)
        settle { views().any { it.id == R.id.summary_input } }
        (views().first { it.id == R.id.name_input } as android.widget.EditText).setText("周末常来")
        // The remark is written into name_input, and then the view with id summary_input is
        // clicked to submit it.
        views().first { it.id == R.id.summary_input }.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "设置成功" && find("周末常来") != null }
        // The forbid box is checked here and must still be checked after the page is left and
        // reopened from the order.
        click(R.id.cb_forbid)
        main.onBackPressedDispatcher.onBackPressed()
        settle { page() is OrderDetailFragment }
        tap("刘先生")
        settle { page() is CustomerDetailFragment && main.findViewById<android.widget.CheckBox>(R.id.cb_forbid).isChecked }
    }

    @Test
    fun aLabelIsListedWithItsCountAndRenamed() {
        labels()
        // The list must show a label's count and its kind before a row is opened.
        settle { find("3人") != null && find("手动标签") != null }
        tap("亲子家庭")
        // Tapping a label opens the same AddLabelFragment that creates labels, here to rename one.
        settle { page() is AddLabelFragment }
        type("请输入标签名称", "亲子客群")
        tap("保存")
        settle { page() is LabelManageFragment && find("亲子客群") != null }
    }

    @Test
    fun changedPointsShowInPointsAndRecords() {
        customer("b102", "张先生")
        click(R.id.tv_integral_num)
        // b102 starts at 568 points; adding 50 must show 618 along with the reason in the records.
        settle { page() is UsableIntegralFragment && find("568") != null }
        tap("调整积分")
        type("请输入数量", "50")
        type("请输入变更原因", "活动奖励")
        tap("确定")
        settle { find("618") != null && find("活动奖励") != null }
    }

    @Test
    fun aGoodsCardIsSentInTheChat() {
        customer("b101", "林女士")
        click(R.id.tv_to_chat)
        settle { page() is ConversationFragment && main.findViewById<View>(R.id.btn_function) != null }
        settle { page().requireView().findViewById<android.widget.TextView>(R.id.tv_title).text == "林女士" } // the chat is titled with her name
        click(R.id.btn_function)
        tap("产品")
        settle { page() is GoodsSelectForConversationFragment && find("西湖艺术馆学生票") != null }
        tap("西湖艺术馆学生票")
        settle { page() is ConversationFragment && find("西湖艺术馆学生票") != null }
        // Walks up from the goods title to the view whose parent is the RecyclerView, which is the
        // whole message row.
        val row = generateSequence(find("西湖艺术馆学生票")!!) { it.parent as? View }.first { it.parent is RecyclerView }
        // Gives a child's left edge on screen, the first slot filled by getLocationOnScreen.
        fun x(id: Int) = IntArray(2).also { row.findViewById<View>(id).getLocationOnScreen(it) }[0]
        assert(x(R.id.ivHead) > x(R.id.container)) // the seller's own message sits at the right, its avatar after it
    }

    // ---- the rules these jobs rest on ----

    @Test
    fun pointsNeedAWholeNumberAndAReason() {
        customer("b104", "刘先生")
        click(R.id.tv_integral_num)
        settle { page() is UsableIntegralFragment }
        tap("调整积分")
        // 1.5 is refused as not whole; 20 passes that check and then stops at the missing reason.
        type("请输入数量", "1.5")
        tap("确定")
        settle { ShadowToast.getTextOfLatestToast() == "数量仅支持整数" }
        type("请输入数量", "20")
        tap("确定")
        settle { ShadowToast.getTextOfLatestToast() == "请输入变更原因" }
    }

    @Test
    fun aQuickReplyAndAnAnswerCannotBeEmpty() {
        enter()
        // Opens the editor through its own start function on the host's controller, without going
        // through a list.
        EditQuickReplyFragment.start(host().navController)
        settle { page() is EditQuickReplyFragment }
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "请输入快捷回复内容" }
        EditUsualQuestionFragment.start(host().navController)
        settle { page() is EditUsualQuestionFragment }
        // The question is filled in, so only the empty answer is refused.
        type("请输入咨询问题", "有讲解吗")
        tap("保存")
        settle { ShadowToast.getTextOfLatestToast() == "请输入您的回复" }
    }

    // ---- the lists, coupons, cards and replies ----

    /** 常用应用, scrolled down to the app [name], which opens. */
    private fun app(name: String) {
        enter()
        tap("常用应用")
        seek(name)
    }

    private fun seek(name: String) {
        // Each round scrolls every list 400 px down. The condition also ends the wait when no
        // RecyclerView is on screen, and tap then runs whether or not the name was found.
        settle { find(name) != null || views().filterIsInstance<RecyclerView>().onEach { it.scrollBy(0, 400) }.isEmpty() }
        tap(name)
    }

    /** Scrolls the lists on screen to their ends, as a user does to find [text] below the first rows. */
    private fun scrollTo(text: String) = settle {
        // Each round jumps every list to its last item as it then stands, until the text shows.
        views().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        find(text) != null
    }

    /**
     * Waits until the latest toast has exactly this text.
     */
    private fun toast(text: String) = settle { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Reads the unmerged semantics nodes of every Compose root on screen and returns the first
     * whose Text entries, joined, equal text exactly.
     */
    private fun composeText(text: String) = views().filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }

    /** Waits for [text] on a Compose page, laying out its list's rows as a frame does. */
    private fun composeShows(text: String) = settle {
        // Lays the roots out now, as a frame would, so rows of a lazy list that come into view get
        // nodes.
        views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
        composeText(text) != null
    }

    private fun composeTap(text: String) {
        composeShows(text)
        // The text node may hold no click action itself, so its parents are walked up to the first
        // one with OnClick, which is then invoked.
        generateSequence(composeText(text)) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action?.invoke()
        settle { true }
    }

    @Test
    fun theCustomersAreListedAndFiltered() {
        app("我的客户")
        settle { page() is MyCustomerListFragment && find("林女士") != null && find("张先生") != null }
        // Unfiltered, the list holds the forbidden customers too.
        scrollTo("赵先生")
        // Back at the top, 林女士 must show again before the filter is used.
        views().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(0) }
        settle { find("林女士") != null }
        click(R.id.iv_filter)
        tap("禁止购买")
        tap("确定")
        // With 禁止购买 chosen, only forbidden customers remain: 赵先生 shows and 林女士 is gone.
        settle { find("赵先生") != null && find("林女士") == null }
    }

    @Test
    fun aSearchFindsTheCustomer() {
        app("我的客户")
        click(R.id.iv_search)
        type("搜索客户昵称 / 手机号", "张")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the search waits for the typing to stop
        settle { find("张先生") != null && find("林女士") == null }
    }

    @Test
    fun aNewCustomerNeedsAPhoneAndIsListed() {
        app("我的客户")
        tap("添加客户")
        type("客户姓名", "周测试")
        type("手机号（必填）", "1391234")
        tap("保存")
        // A seven-digit number is refused before anything is saved.
        toast("请输入正确的手机号")
        type("手机号（必填）", "13912345678")
        Thread.sleep(600) // past the page's guard against a second tap
        tap("保存")
        settle { page() is MyCustomerListFragment && ShadowToast.getTextOfLatestToast() == "保存成功" }
        scrollTo("周测试")
    }

    @Test
    fun aSentCouponLowersItsRemainingCount() {
        customer()
        click(R.id.tv_coupon_num)
        tap("发优惠券")
        // The count goes from 564 to 563, so sending one coupon lowers the stock by exactly one.
        composeShows("剩余：564张")
        composeTap("立即发放")
        tap("确定")
        composeShows("剩余：563张")
        // She held this coupon already: her count stays as her coupon list shows it.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed() }
        // Two backs return to her detail page, whose coupon count must still read 2.
        settle { main.findViewById<android.widget.TextView>(R.id.tv_coupon_num)?.text?.toString() == "2" }
    }

    @Test
    fun aSetCardIsTheCustomersCard() {
        customer()
        click(R.id.tv_zenva_ria_num)
        tap("设置权益卡")
        tap("亲子季卡")
        tap("保存")
        tap("确定")
        toast("更新客户权益成功")
        // Her card list must then hold both the new card and the one she had.
        settle { page() is UsableZenvaRiaFragment && find("亲子季卡") != null && find("年卡会员") != null }
    }

    @Test
    fun aDisabledCardShowsUnderDisabled() {
        rightsCards()
        tap("禁用")
        tap("确定")
        toast("成功")
        // The 已禁用 tab is found among the tab views by its text and clicked.
        views().first { it is KDSizeMorphingTextTab && it.text == "已禁用" }.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) // the pager slides to the tab
        settle { find("年卡会员") != null }
    }

    @Test
    fun aQuickReplyIsDeleted() {
        app("快捷回复")
        settle { find("您好，在的，请问有什么可以帮您？") != null }
        tap("删除")
        tap("确定")
        toast("删除成功")
        // The seeded reply must be gone, so the first 删除 on screen belongs to it.
        settle { find("您好，在的，请问有什么可以帮您？") == null }
    }

    @Test
    fun aQuickReplyIsAddedAndEdited() {
        app("快捷回复")
        tap("添加快捷回复")
        type("请输入快捷回复内容", "请出示预约二维码")
        tap("保存")
        scrollTo("请出示预约二维码")
        tap("编辑")
        type("请输入快捷回复内容", "您好，请问需要订票吗？")
        tap("保存")
        // The edit replaces the seeded reply, so the first 编辑 tapped is that reply's.
        settle { find("您好，请问需要订票吗？") != null && find("您好，在的，请问有什么可以帮您？") == null }
    }

    @Test
    fun anFaqIsSwitchedOffAndStaysOff() {
        app("常见问题")
        settle { find("您好，欢迎光临，有什么可以帮您？") != null && find("门票可以退吗？") != null }
        // Unchecks the FAQ switch; reopening the page through seek must find it still unchecked.
        click(R.id.questionCheckBox)
        main.onBackPressedDispatcher.onBackPressed()
        seek("常见问题")
        settle { find("门票可以退吗？") != null && !main.findViewById<android.widget.CheckBox>(R.id.questionCheckBox).isChecked }
    }

    @Test
    fun anFaqIsAddedAndListed() {
        app("常见问题")
        tap("添加常见问题")
        type("请输入咨询问题", "有讲解吗")
        type("请输入您的回复", "每天10点和14点有免费讲解")
        tap("保存")
        toast("保存成功")
        // The new answer is looked for at the end of the list.
        scrollTo("每天10点和14点有免费讲解")
    }

    @Test
    fun theWelcomeIsEditedAndShown() {
        app("常见问题")
        tap("编辑")
        type("请输入欢迎语", "欢迎来到西湖艺术馆")
        tap("保存")
        // The new welcome shows while the FAQ list is still on the page.
        settle { find("欢迎来到西湖艺术馆") != null && find("门票可以退吗？") != null }
    }
}
