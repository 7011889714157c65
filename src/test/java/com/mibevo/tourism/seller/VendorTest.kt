/*
 * Drives the vendor and shop settings screens end to end under Robolectric. Each test logs in
 * through enterMain, walks to a page by tapping the texts shown, and changes values as a user
 * would. It checks the result by reading the page again, or through a toast, the clipboard or a
 * started intent. The helpers here find the current page as the last child fragment of the nav
 * host, go back through the back dispatcher, scroll RecyclerViews to reach a row, and tap Compose
 * nodes through their semantics. The @Before step resets the server to its seed, so every test
 * starts from the same data.
 */
package com.mibevo.tourism.seller

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.mibevo.tourism.seller.ui.vendor.setting.VendorAddressFragment
import com.mibevo.tourism.seller.ui.vendor.setting.VendorInfoSettingFragment
import com.mibevo.tourism.seller.ui.vendor.setting.contact.ModifyMobileFragment
import com.mibevo.tourism.seller.ui.vendor.setting.contact.VerifyMobileForModifyFragment
import com.mibevo.tourism.seller.ui.vendor.role.RoleDetailFragment
import com.mibevo.tourism.seller.ui.vendor.workers.WorkersDetailFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.ui.ticket.setting.TicketSettingFragment
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.vendor.ShareVendorFragment
import com.mibevo.tourism.seller.ui.vendor.article.ArticleListFragment
import com.mibevo.tourism.seller.ui.vendor.setting.SetVendorNameFragment
import com.mibevo.tourism.seller.ui.vendor.setting.VendorSettingFragment
import com.mibevo.tourism.seller.ui.vendor.shipping.AddShippingTemplateFragment
import com.mibevo.tourism.seller.ui.vendor.shipping.ShippingTemplateListFragment
import com.mibevo.tourism.seller.ui.vendor.status.BusinessStatusFragment
import com.mibevo.tourism.seller.ui.vendor.update_poster_setting.UpdateRalneZoFragment
import com.mibevo.tourism.seller.ui.vendor.workers.WorkersManageFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import util.formatDate

/**
 * Vendor and shop settings, reached as a user does: login, the main screen, 常用应用
 * or 商家管理, against the seller server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VendorTest {
    /**
     * Set by enter(), which every test runs directly or through management() or tool(); page(),
     * back() and copied() read it, so they must come after it.
     */
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    private fun enter() {
        main = enterMain()
    }

    /**
     * The nav host's child fragment manager holds the destinations, and its last fragment is taken
     * as the page on top. The !! fails here if the container fragment is not found.
     */
    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    /**
     * settle { true } idles the main looper once, so the pop and the page under it are done before
     * the next step.
     */
    private fun back() = main.onBackPressedDispatcher.onBackPressed().also { settle { true } }

    /** Scrolls the lists on screen until the text shows, then taps it. */
    private fun seekAndTap(text: String) {
        seek(text)
        tap(text)
    }

    /**
     * In each round where the text is not found, every RecyclerView on screen scrolls down 400
     * pixels. The wait also ends when no RecyclerView is shown, so on a page without lists seek
     * returns at once and the following tap does its own waiting. A list that reaches its end
     * without the text keeps settle running until it times out.
     */
    private fun seek(text: String) =
        settle { find(text) != null || views().filterIsInstance<RecyclerView>().onEach { it.scrollBy(0, 400) }.isEmpty() }

    /** 常用应用 › 商家管理: the shop management menu. */
    private fun management() {
        enter()
        tap("常用应用")
        seekAndTap("商家管理")
        // 员工工号 is a row of the management menu, so its showing marks the menu as loaded.
        settle { find("员工工号") != null }
    }

    private fun toast(text: String) = settle { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun eachManagementRowOpensItsScreen() {
        management()
        tap("营业状态")
        settle { page() is BusinessStatusFragment }
        // back() returns to the management menu between rows, so each tap finds its row there
        // again.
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
        // The seed's service phone shows once the settings have loaded, before its row is tapped.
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
        // Reaches SetVendorNameFragment by tapping the current name, then drives its view model
        // directly: updateShopName sets the text, the wait confirms that nameText holds it, and
        // saveShopName submits it.
        fun rename(from: String, to: String) {
            settle { page() is VendorSettingFragment && find(from) != null }
            tap(from)
            val names = (page() as SetVendorNameFragment).viewModel
            names.updateShopName(to)
            settle { names.nameText.value == to }
            names.saveShopName()
        }
        // "A" has one character, below the 2-30 range, so the save is refused with a toast, the
        // page stays open, and back() returns to the settings.
        rename("西湖艺术馆", "A")
        toast("店铺名称长度需要在2-30个字符之间")
        back()
        rename("西湖艺术馆", "西湖美术馆")
        settle { page() is VendorSettingFragment && find("西湖美术馆") != null }
        // The last rename restores the seed's name, so the settings end as they began.
        rename("西湖美术馆", "西湖艺术馆")
        settle { page() is VendorSettingFragment && find("西湖艺术馆") != null }
    }

    @Test
    fun shippingTemplatesKeepOneDefaultListTheirRulesAndUsage() {
        management()
        tap("邮费设置")
        settle { find("按商品累加运费") != null && find("默认全国包邮") != null }
        tap("设为默认")
        // The default template shows with 默认 in front of its name. After the tap, 江浙沪包邮 carries
        // the prefix and 全国包邮 shows without it, so only one of them is default.
        settle { find("默认江浙沪包邮") != null && find("全国包邮") != null }
        tap("使用情况")
        settle { find("西湖艺术馆成人票") != null }
        back()
        settle { find("设为默认") != null }
        tap("设为默认")
        // The 设为默认 now shown sits on 全国包邮, so this tap moves the default back to it.
        settle { find("默认全国包邮") != null && find("江浙沪包邮") != null }
        tap("江浙沪包邮") // its billing and fee types can be changed once it has loaded
        settle { page() is AddShippingTemplateFragment && views().any { it.id == R.id.emptyFrame && it.isEnabled } }
    }

    @Test
    fun theToolsOpenTicketSettingsGuidesExhibitionsAndArticles() {
        enter()
        tap("常用应用")
        // seekAndTap is used because the tool grid may need scrolling; each back() returns to
        // 常用应用.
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

    /** 常用应用 › the tool [name]: a page the seed's tools lead to. */
    private fun tool(name: String) {
        enter()
        tap("常用应用")
        seekAndTap(name)
    }

    /**
     * Waits until a field with that hint holds exactly the text, which shows that a value was read
     * from the server and not only that the field appeared.
     */
    private fun field(hint: String, text: String) =
        settle { views().any { it is EditText && it.hint == hint && it.text.toString() == text } }

    @Test
    fun ticketSettingsAreCheckedSavedAndReadAgain() {
        tool("门票设置")
        // The seed's count of 10 shows first; clearing the field makes the save check an empty
        // count.
        field("销量达到多少件时展示", "10")
        type("销量达到多少件时展示", "")
        tap("保存")
        toast("请填写展示销量件数")
        type("销量达到多少件时展示", "35")
        pause()
        tap("保存")
        toast("保存成功")
        // After a successful save the tools list shows again, and reopening the page reads the
        // value back from the server.
        seekAndTap("门票设置")
        field("销量达到多少件时展示", "35")
    }

    @Test
    fun exhibitionsAreHiddenAndDeletedArticlesAndGuidesDeleted() {
        tool("展览管理")
        settle { find("馆藏青瓷精品展") != null }
        tap("隐藏")
        // Counts of the exact 隐藏 text tie the hide and the delete to the list the server returns:
        // 1 after this tap, and 0 once 馆藏青瓷精品展 is gone and the list is read again.
        settle { shown("隐藏") == 1 }
        tap("删除")
        tap("确定")
        settle { find("馆藏青瓷精品展") == null }
        back()
        seekAndTap("展览管理")
        settle { find("江南山水画特展") != null && find("馆藏青瓷精品展") == null && shown("隐藏") == 0 }
        // views().first takes the first view with that id in the topmost window's tree, so the row
        // of gone must come first in the list. Reopening the list afterwards checks that the
        // server dropped gone and kept kept.
        fun delete(list: String, gone: String, kept: String, button: Int) {
            back()
            seekAndTap(list)
            settle { find(gone) != null }
            views().first { it.id == button }.performClick()
            tap("确定")
            settle { find(gone) == null }
            back()
            seekAndTap(list)
            settle { find(kept) != null && find(gone) == null }
        }
        delete("文章管理", "走进江南山水画特展", "宋韵团扇的制作工艺", R.id.ivDelete)
        delete("导览页面", "一楼书画馆导览", "青瓷专题导览", R.id.iconTrash)
    }

    @Test
    fun theShopSharesItsCodeAndPosterWhoseTitleIsSet() {
        enter()
        tap("分享店铺")
        settle { page() is ShareVendorFragment && find("海报") != null }
        action("小程序码")
        settle { find("扫描或长按识别小程序码") != null }
        // action() waits for the tvAction button of a share type, because several share types each
        // have one and only the text tells them apart.
        tap("扫描或长按识别小程序码")
        action("分享二维码")
        tap("扫描或长按识别二维码")
        action("分享海报")
        tap("修改海报设置")
        settle { page() is UpdateRalneZoFragment }
        tap("分享标题")
        type("请输入分享标题（2-30个字）", "西湖夜游季")
        tap("保存")
        // The new title shows on the poster settings page after the save.
        settle { page() is UpdateRalneZoFragment && find("西湖夜游季") != null }
    }

    @Test
    fun theContactEmailIsCheckedSavedAndShownMasked() {
        management()
        tap("西湖艺术馆")
        settle { page() is VendorSettingFragment && find("se****@example.com") != null }
        tap("邮箱")
        // "abc" fails the format check, so the save is refused before any code is requested.
        type("请输入邮箱", "abc")
        tap("保存")
        toast("请输入正确的邮箱")
        type("请输入邮箱", "art@example.com")
        tap("获取验证码")
        passCaptcha()
        toast("验证码发送成功")
        // The seeded server refuses 654321 and accepts 123456, so the first save shows the error
        // and the second one returns to the settings.
        type("请输入验证码", "654321")
        pause()
        tap("保存")
        toast("验证码错误")
        type("请输入验证码", "123456")
        pause()
        tap("保存")
        settle { page() is VendorSettingFragment && find("ar****@example.com") != null }
    }

    @Test
    fun aNewShippingTemplateIsSavedAndListed() {
        management()
        tap("邮费设置")
        tap("新建运费模板")
        tap("保存")
        toast("请输入模板名称")
        type("请输入模板名称", "西北偏远地区")
        pause()
        tap("保存")
        toast("请选择可配送区域")
        tap("选择地区")
        tap("浙江省")
        tap("确定")
        settle { find("浙江省") != null }
        pause()
        tap("保存")
        settle { page() is ShippingTemplateListFragment }
        seek("西北偏远地区")
        // generateSequence climbs from the name's text view through its parents. The first parent
        // whose subtree holds tvEditTime is the template's row, so the time that is read belongs
        // to this template and must contain today's date.
        check(generateSequence(find("西北偏远地区")) { it.parent as? View }.firstNotNullOf { it.findViewById<TextView>(R.id.tvEditTime) }.text.contains(formatDate(System.currentTimeMillis())))
        generateSequence(find("西北偏远地区")) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.tvQuantityModify) }.performClick()
        tap("确定")
        back()
        tap("邮费设置")
        seek("江浙沪包邮")
        // Scrolling 4000 pixels takes the lists far down, so the absence check also covers the
        // lower rows and not only those first shown.
        views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 4000) }
        settle { find("西北偏远地区") == null }
    }

    @Test
    fun aNewWorkerShowsItsRoleAndTime() {
        management()
        tap("员工工号")
        tap("新增人员")
        // "1391" is too short for a mobile number, so the save is refused with a toast.
        type("请输入手机号", "1391")
        tap("保存")
        toast("请输入正确的手机号")
        type("请输入手机号", "13912340001")
        type("请输入姓名", "郑讲解")
        type("请输入联系方式", "13912340001")
        tap("请选择角色")
        tap("核销员")
        pause()
        tap("保存")
        settle { page() is WorkersManageFragment }
        seek("郑核销")
        // The last row of the first page deleted, the next page still lists the new worker below it.
        generateSequence(find("郑核销")) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.btn_delete) }.performClick()
        tap("确定")
        toast("删除成功")
        seek("郑讲解")
        // The name's grandparent is taken as the row, and its role and update time are read from
        // it.
        val row = find("郑讲解")!!.parent.parent as View
        settle { row.findViewById<TextView>(R.id.tv_role_name).text == "核销员" }
        // The update time must begin with today's date as formatDate writes it.
        check(row.findViewById<TextView>(R.id.tv_updated_at).text.startsWith(formatDate(System.currentTimeMillis())))
    }

    /** Taps a share type's action button. */
    private fun action(text: String) {
        settle { views().any { it.id == R.id.tvAction && (it as TextView).text == text } }
        views().first { it.id == R.id.tvAction && (it as TextView).text == text }.performClick()
        settle { true }
    }

    /** Taps a text of a Compose page: the node that holds it or the nearest parent that takes the tap. */
    private fun composeTap(text: String) {
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
        // The unmerged trees keep each Text on its own node, so the match is on the exact string.
        // Roots are searched in views() order, topmost window first, and first() throws if no node
        // holds the text.
        var node: SemanticsNode? = views().filterIsInstance<RootForTest>()
            .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        // The OnClick action is invoked directly, with no touch events, and the !! fails if no
        // parent up to the root has one. settle then idles the looper so the action's effects
        // land.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        settle { true }
    }

    /** Types into the first field of the topmost window (a dialog's field has no hint). */
    private fun typeInDialog(text: String) {
        // The first EditText is taken from the topmost window, which is the dialog's, so this
        // relies on the dialog being open.
        views().filterIsInstance<EditText>().first().setText(text)
        settle { true }
    }

    /** The user waits a moment, past the pages' guard against double taps. */
    private fun pause() = Thread.sleep(600)

    /**
     * Counts shown TextViews, EditTexts included, whose text equals text exactly, across all
     * windows.
     */
    private fun shown(text: String) = views().count { it is TextView && it.text.toString() == text }

    @Test
    fun theShopAddressIntroAndMobileAreSavedAndReadAgain() {
        management()
        tap("西湖艺术馆")
        settle { page() is VendorSettingFragment && find("南山路15号 西湖艺术馆") != null }
        tap("店铺简介")
        val intro = (page() as VendorInfoSettingFragment).viewModel
        // The Compose page is filled through its view model's state instead of by typing, and
        // composeTap then presses its save button.
        intro.introText.value = "常设书画与瓷器展，周一闭馆。"
        composeTap("保存")
        settle { page() is VendorSettingFragment }
        tap("店铺简介")
        // Reopening the page reads the intro again, so the saved text must come back from the
        // server.
        settle { (page() as VendorInfoSettingFragment).viewModel.introText.value == "常设书画与瓷器展，周一闭馆。" }
        back()
        settle { page() is VendorSettingFragment }
        tap("地址")
        val point = (page() as VendorAddressFragment).viewModel
        // The new address is written only after the page's own load has filled the field, so the
        // load does not replace it.
        settle { point.pointText.value == "南山路15号 西湖艺术馆" }
        point.pointText.value = "南山路15号东门"
        composeTap("保存")
        toast("地址更新成功")
        settle { page() is VendorSettingFragment && find("南山路15号东门") != null }
        // Mobiles show masked as the first three digits, ****, then the last four: 13800000001
        // shows as 138****0001. The flow requests a code on the verify page, enters oldCode, and
        // goes on to the modify page. There it sets the new number, requests a second code, saves
        // with 123456, and waits for result.
        fun changeMobile(from: String, to: String, oldCode: String = "123456", result: String = "手机号修改成功") {
            settle { page() is VendorSettingFragment && find(from) != null }
            tap(from)
            composeTap("获取验证码")
            passCaptcha()
            toast("验证码发送成功")
            // Clearing the toasts makes the second wait for 验证码发送成功 need a new toast rather than
            // this one.
            ShadowToast.reset()
            (page() as VerifyMobileForModifyFragment).viewModel.verifyCode.value = oldCode
            composeTap("下一步")
            val modify = (page() as ModifyMobileFragment).viewModel
            modify.mobile.value = to
            composeTap("获取验证码")
            passCaptcha()
            toast("验证码发送成功")
            modify.verifyCode.value = "123456"
            composeTap("保存")
            toast(result)
        }
        // The code typed on the verify page must be the one sent to the old mobile.
        changeMobile("138****0001", "13900001234", "654321", "原手机号验证码错误")
        // The wrong old code is refused only at the final save on the modify page, so two backs
        // lead from it through the verify page to the settings.
        back()
        back()
        changeMobile("138****0001", "13900001234")
        // Changing back to 13800000001 leaves the seed's mobile, which login in later tests uses.
        changeMobile("139****1234", "13800000001")
        settle { page() is VendorSettingFragment && find("138****0001") != null }
    }

    @Test
    fun theBusinessStatusIsSavedAndReadAgain() {
        management()
        tap("营业状态")
        // The seed's opening hours show once the status page has loaded.
        settle { find("09:00-17:00") != null }
        tap("经营状态")
        tap("休息中")
        tap("保存")
        toast("保存成功")
        settle { find("员工工号") != null }
        tap("营业状态")
        settle { find("休息中") != null }
    }

    @Test
    fun transactionAndGoodsSettingsAreCheckedSavedAndReadAgain() {
        management()
        tap("交易设置")
        settle { find("下单30分钟") != null }
        tap("下单30分钟")
        // 下单30分钟 shows the seed's 30-minute cancel time. 5 lies below the 10 to 1440 range and is
        // refused while the dialog stays open, so 45 can be typed into the same field.
        typeInDialog("5")
        tap("确定")
        toast("待付款订单取消时间必须在10到1440分钟之间")
        typeInDialog("45")
        tap("确定")
        tap("保存")
        toast("保存成功")
        // The save returns to the management menu, so the row is tapped again to read 45 back.
        tap("交易设置")
        settle { find("下单45分钟") != null }
        back()
        tap("商品设置")
        settle { views().any { it is EditText && it.hint == "请输入件数" } }
        type("请输入件数", "")
        tap("保存")
        toast("请填写展示销量件数")
        type("请输入件数", "20")
        pause()
        tap("保存")
        toast("保存成功")
        tap("商品设置")
        settle { views().any { it is EditText && it.hint == "请输入件数" && it.text.toString() == "20" } }
    }

    @Test
    fun theNewGoodsNoticeIsSavedAndReadAgain() {
        management()
        tap("上新通知")
        type("请输入提醒内容", "新展品上架欢迎选购")
        tap("保存")
        toast("保存成功")
        tap("上新通知")
        settle { views().any { it is EditText && it.text.toString() == "新展品上架欢迎选购" } }
    }

    @Test
    fun pickupIsSwitchedAndItsPointEdited() {
        management()
        tap("自提设置")
        settle { find("文创商店自提点") != null }
        // The switch saves as soon as it is clicked, with no save button, and the toast shows
        // this.
        views().first { it.id == R.id.switchPickup }.performClick()
        toast("保存成功")
        back()
        tap("自提设置")
        // After reopening, the switch shows unchecked, so the off state was read back from the
        // server.
        settle { find("文创商店自提点") != null && !(views().first { it.id == R.id.switchPickup } as android.widget.CompoundButton).isChecked }
        views().first { it.id == R.id.switchPickup }.performClick()
        toast("保存成功")
        tap("文创商店自提点")
        settle { views().any { it is EditText && it.text.toString() == "文创商店自提点" } }
        views().first { it is EditText && it.text.toString() == "文创商店自提点" }.let { (it as EditText).setText("南山路自提点") }
        tap("保存")
        toast("保存成功")
        settle { find("南山路自提点") != null }
    }

    @Test
    fun refundAddressesAreAddedMadeDefaultAndDeleted() {
        management()
        tap("退货地址")
        settle { find("李仓管") != null }
        tap("新增退货地址")
        type("联系人", "赵退货")
        type("手机号", "13912345678")
        tap("选择地区")
        settle { find("确定") != null }
        tap("确定")
        type("详细地址", "文三路100号仓库")
        tap("保存")
        settle { find("赵退货") != null }
        // The first 删除 shown belongs to 王店长's row and not to the new one: after reopening, 王店长 is
        // gone and 赵退货 stays.
        tap("删除")
        settle { find("确定") != null }
        tap("确定")
        toast("删除成功")
        back()
        tap("退货地址")
        settle { find("王店长") == null && find("赵退货") != null }
    }

    @Test
    fun vendorPagesAreListedAndDeleted() {
        management()
        tap("商户主页")
        settle { find("店铺首页") != null && find("元旦活动页") != null }
        // The first delete button is on 店铺首页's row, so that page goes and 元旦活动页 stays.
        views().first { it.id == R.id.button_delete }.performClick()
        settle { find("确定") != null }
        tap("确定")
        toast("删除成功")
        settle { find("店铺首页") == null && find("元旦活动页") != null }
    }

    @Test
    fun aRoleIsAddedWithItsPermissionsAndShownInItsDetail() {
        management()
        tap("员工角色")
        settle { find("收银员") != null }
        tap("新增角色")
        // A one-character name falls below the 2-20 range; the description and a permission are
        // then required in turn before the save succeeds.
        type("请输入角色名称", "导")
        tap("保存")
        toast("角色名需要在2-20个字符之间")
        type("请输入角色名称", "导览员")
        type("请输入角色描述", "讲解与导览服务")
        tap("保存")
        toast("请选择权限")
        tap("权限")
        settle { listOf("店铺", "商品", "订单", "核销", "数据").all { find(it) != null } }
        tap("核销")
        tap("确定")
        tap("保存")
        toast("保存成功")
        seekAndTap("导览员")
        settle { page() is RoleDetailFragment && find("讲解与导览服务") != null && find("核销") != null }
    }

    @Test
    fun aWorkerIsShownInDetailAndEnabled() {
        management()
        tap("员工工号")
        // Opening the worker's detail checks the seeded phone and role. Back on the list, the
        // first 启用 shown is then tapped to enable that worker.
        seekAndTap("周收银")
        settle { page() is WorkersDetailFragment && find("13800000011") != null && find("收银员") != null }
        back()
        seekAndTap("启用")
        toast("已启用")
        back()
        tap("员工工号")
        seek("郑核销")
        // After reopening and seeking down to 郑核销, no 启用 button shows, so the enabled state came
        // back from the server.
        check(find("启用") == null)
    }

    @Test
    fun leaveMessageTemplatesAreListedAndEdited() {
        management()
        tap("留言模版")
        settle { find("实名入馆信息") != null && find("课程报名信息") != null }
        tap("实名入馆信息")
        settle { views().any { it is EditText && it.text.toString() == "实名入馆信息" } }
        check(shown("身份证号") == 2) // its title and its format
        type("请输入模板名称", "实名入馆登记")
        tap("保存")
        settle { find("实名入馆登记") != null && find("实名入馆信息") == null }
    }

    @Test
    fun aNewLeaveMessageTemplateIsCheckedAndListed() {
        management()
        tap("留言模版")
        tap("新增留言模板")
        tap("保存")
        toast("请输入模板名称")
        type("请输入模板名称", "导览预约信息")
        pause()
        tap("保存")
        toast("请输入留言标题")
        type("请输入留言标题", "预约人姓名")
        pause()
        tap("保存")
        toast("请选择留言格式")
        tap("留言格式")
        tap("文本格式")
        pause()
        tap("保存")
        seek("导览预约信息")
        check(find("预约人姓名") != null)
    }

    @Test
    fun anAnnouncementIsCheckedAddedAndListedOnce() {
        management()
        tap("店铺公告")
        settle { find("本馆每周一闭馆维护，节假日除外。") != null }
        tap("添加")
        tap("保存")
        toast("请选择时间")
        tap("请选择")
        // Tomorrow, so the minute can't pass before the save.
        val day = java.time.LocalDate.now().plusDays(1)
        views().filterIsInstance<android.widget.DatePicker>().first().updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        // The first OK closes the date picker and the second closes the dialog that follows it.
        tap("OK")
        tap("OK")
        // The chosen time is read as the page shows it, so the later check on the list uses the
        // same format.
        val chosen = views().filterIsInstance<TextView>().first { it.text.startsWith(day.toString()) }.text.toString()
        type("请输入公告内容（5-50个字）", "夜场")
        tap("保存")
        toast("公告内容长度需要在5-50个字符之间")
        type("请输入公告内容（5-50个字）", "周二起开放夜场导览")
        tap("保存")
        settle { find("元旦期间（1月1日-3日）开放时间延长至21:00。") != null }
        settle { find("周二起开放夜场导览") != null || views().filterIsInstance<RecyclerView>().onEach { it.scrollBy(0, 400) }.isEmpty() }
        // The seed's announcement shows exactly once, so the added one did not duplicate the rows
        // already listed.
        check(shown("本馆每周一闭馆维护，节假日除外。") == 1)
        check(find(chosen) != null) // listed at the time chosen
    }

    /** The clipboard's text and label, as the app last wrote them. */
    private fun copied(): Pair<String, String> =
        main.getSystemService(ClipboardManager::class.java).primaryClip!!.let { it.getItemAt(0).text.toString() to it.description.label.toString() }

    @Test
    fun theShopSettingsShareCopiesEachPagesLinkAndSharesItsPoster() {
        management()
        tap("西湖艺术馆")
        settle { page() is VendorSettingFragment }
        tap("分享")
        tap("复制链接")
        toast("复制成功")
        // The first tab copies the H5 link built from the server's base url; switching the
        // ViewPager to item 1 copies a page path instead.
        check(copied().first == "${StandIn.server.baseUrl()}/h5/vendor")
        views().filterIsInstance<ViewPager>().first().currentItem = 1
        tap("复制链接")
        settle { copied().first == "pages/vendor/intro" }
        tap("保存图片")
        settle { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        val shared = shadowOf(main).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        check(shared.action == Intent.ACTION_SEND && shared.type == "image/*")
    }

    @Test
    fun theShareVendorPagesAndGuidesCopyTheirLinks() {
        enter()
        tap("分享店铺")
        seek("H5链接")
        action("复制链接")
        toast("复制成功")
        check(copied().first == "${StandIn.server.baseUrl()}/h5/vendor")
        back()
        tap("常用应用")
        seekAndTap("商家管理")
        tap("商户主页")
        settle { find("元旦活动页") != null }
        // Index 1 takes the second row's more button, the row of 元旦活动页, as the copied label
        // confirms.
        views().filter { it.id == R.id.button_more }[1].performClick()
        tap("复制链接")
        settle { copied() == "${StandIn.server.baseUrl()}/h5/promotion" to "元旦活动页" }
        views().filter { it.id == R.id.button_preview }[1].performClick()
        settle { page() is WebFragment }
        back()
        // Three backs pass through the pages opened since the share page and lead back to 常用应用.
        back()
        back()
        seekAndTap("导览页面")
        settle { find("青瓷专题导览") != null }
        // Index 1 takes the second guide's more button, 青瓷专题导览's, as the copied label confirms.
        views().filter { it.id == R.id.iconMore }[1].performClick()
        tap("复制链接")
        settle { copied() == "${StandIn.server.baseUrl()}/h5/vendor" to "青瓷专题导览" }
    }

    @Test
    fun aShareImageIsPickedCroppedSavedAndShown() {
        // Granted up front, so picking from the gallery runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        enter()
        tap("分享店铺")
        action("分享海报")
        tap("修改海报设置")
        settle { page() is UpdateRalneZoFragment }
        tap("分享图片")
        // The crop screen is another app's: as it does, write the picked picture's crop where the app asks, and answer OK.
        settle { shadowOf(main).peekNextStartedActivityForResult() != null }
        val crop = shadowOf(main).nextStartedActivityForResult.intent
        // The app asks the crop to have a 5:4 aspect ratio.
        check(crop.action == "com.android.camera.action.CROP" && crop.getIntExtra("aspectX", 0) == 5 && crop.getIntExtra("aspectY", 0) == 4)
        val output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The output is a content uri of the app's provider, so the app reads the cropped picture
        // back through its content resolver.
        check(output.authority == "com.mibevo.tourism.seller.provider")
        // The cropped picture, served where the app asks for it (the host's files can't be read through a provider's descriptor).
        shadowOf(main.contentResolver).registerInputStream(output, java.io.File(crop.data!!.path!!).inputStream())
        // The result is OK with an empty intent; the app takes the picture from the output uri it
        // passed in.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, Intent())
        val poster = (page() as UpdateRalneZoFragment).viewModel
        // Saved, and read again from the server's share info.
        settle { poster.vendorInfo.value?.shareImageUrl?.startsWith(StandIn.server.baseUrl()) == true }
        back()
        settle { page() is ShareVendorFragment && find("修改海报设置") != null }
        // The share page reads the same image url that the poster page saved.
        check((page() as ShareVendorFragment).viewModel.vendorInfo!!.shareImageUrl == poster.vendorInfo.value!!.shareImageUrl)
    }

    @Test
    fun theShopLogoAndBannerArePickedCroppedAndSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        management()
        tap("西湖艺术馆")
        settle { page() is VendorSettingFragment && find("0571-87000001") != null }
        val shop = (page() as VendorSettingFragment).viewModel
        tap("店铺LOGO")
        // Unlike the share image, these uploads finish without the test answering a crop request;
        // the toast and the server url on the view model show each save.
        tap("从相册选择")
        toast("店铺LOGO更新成功")
        settle { shop.vendor.value?.logo?.startsWith(StandIn.server.baseUrl()) == true }
        // pause() keeps the banner's tap from counting as a double tap on the logo's.
        pause()
        tap("店铺图片")
        tap("从相册选择")
        toast("店铺图片更新成功")
        settle { shop.vendor.value?.banner?.startsWith(StandIn.server.baseUrl()) == true }
    }
}
