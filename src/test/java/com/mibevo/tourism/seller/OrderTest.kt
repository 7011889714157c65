/*
 * Tests order management and after-sale on the seeded server data, reached by logging in, opening
 * 订单管理 from the main screen and choosing a status tab. The h1600dp qualifier makes the screen
 * tall, so more list rows are laid out at once for find and views to reach. Local helpers narrow
 * the shared tap and type helpers. tab picks a status tab by title prefix, and tapIn finds a
 * button in the row of a given goods name. pressOrder limits a text match to the order list, and
 * tapId and typeId act by view id. Several tests change orders and then read the change back.
 */
package com.mibevo.tourism.seller

import android.widget.TextView
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
import androidx.fragment.app.Fragment
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.order.OrderDetailFragment
import com.mibevo.tourism.seller.ui.order.OrderManagerFragment
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.mibevo.tourism.seller.ui.aftersale.AfterSaleDetailFragment
import com.mibevo.tourism.seller.ui.aftersale.AgreeRefundFragment
import com.mibevo.tourism.seller.ui.aftersale.ConsultDetailFragment
import com.mibevo.tourism.seller.ui.aftersale.ReceiveGoodsFragment
import com.mibevo.tourism.seller.ui.aftersale.RefundRefusedFragment
import com.mibevo.tourism.seller.ui.order.OrderSearchFragment
import com.mibevo.tourism.seller.ui.order.delivery.CombineDeliveryConfirmFragment
import com.mibevo.tourism.seller.ui.order.delivery.CombineDeliveryFragment
import com.mibevo.tourism.seller.ui.order.delivery.DeliveryDetailFragment
import com.mibevo.tourism.seller.ui.order.delivery.DeliveryGoodsFragment
import com.mibevo.tourism.seller.ui.order.delivery.LogisticsCompanyListFragment
import com.mibevo.tourism.seller.ui.order.delivery.ModifyLogisticsFragment
import com.mibevo.tourism.seller.ui.order.delivery.ModifyShippingAddressFragment
import com.mibevo.tourism.seller.ui.order.refund.BusinessRefundFragment
import com.mibevo.tourism.seller.ui.order.refund.RefundRecordsFragment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.mibevo.tourism.seller.ui.scanner.QrScanFragment
import org.robolectric.Shadows.shadowOf

/**
 * Orders and after-sale, reached as a user does: login, the main screen, 订单管理,
 * against the seller server stand-in's seed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class OrderTest {
    /**
     * Replaced by every call to orders, so page() and the back press always act on the latest
     * login.
     */
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    /** Logs in, opens 订单管理 and the status tab whose title starts with [tab]. */
    private fun orders(tab: String = "待付款") {
        // enterMain is called with no phone here, leaving the user to its default.
        main = enterMain()
        settle { find("订单管理") != null }
        tap("订单管理")
        tab(tab)
    }

    /** Taps the status tab whose title (with its count) starts with [title]. */
    private fun tab(title: String) {
        // Tab titles carry a count, such as 待发货(2), so they are matched by prefix, and the wait
        // covers tabs not yet on screen.
        settle { views().any { it is KDSizeMorphingTextTab && it.text.startsWith(title) } }
        val t = views().first { it is KDSizeMorphingTextTab && it.text.startsWith(title) }
        // When the tab view has no listener of its own, the tab is selected through its
        // KDTabLayout parent by its index among the layout's children.
        if (t.hasOnClickListeners()) t.performClick() else (t.parent as KDTabLayout).setCurrentItem((t.parent as KDTabLayout).indexOfChild(t))
        // settle is given a condition that already holds, so only its own effect, apart from the
        // check, matters here.
        settle { true }
    }

    private fun press(text: String) {
        settle { find(text) != null }
        tap(text)
    }

    /**
     * first throws when no view has the id, which is why tapId and typeId wait for the id before
     * calling it.
     */
    private fun view(id: Int): View = views().first { it.id == id }

    private fun tapId(id: Int) {
        settle { views().any { it.id == id } }
        view(id).performClick()
        settle { true }
    }

    private fun typeId(id: Int, text: String) {
        settle { views().any { it.id == id } }
        (view(id) as EditText).setText(text)
        settle { true }
    }

    /**
     * Only a whole-text match counts, so a field holding a longer string does not.
     */
    private fun fieldHolds(text: String) = views().any { it is EditText && it.text.toString() == text }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    @Test
    fun theStatusTabsListTheirOrders() {
        orders("待发货")
        settle { find("馆藏书画复刻挂轴") != null }
    }

    @Test
    fun anOrdersDetailShowsItsSections() {
        orders("待发货")
        settle { find("馆藏书画复刻挂轴") != null }
        press("馆藏书画复刻挂轴")
        // The order number, the amount label and the ship button must all show before the detail
        // counts as loaded.
        settle { page() is OrderDetailFragment && find("订单编号：SO202612120004") != null && find("实付款") != null && find("发货") != null }
        assert(find("浙江省杭州市西湖区文三路90号") != null && find("自提点：") == null) // shipped to the receiver, not picked up
    }

    @Test
    fun searchListsTheMatches() {
        orders()
        // The search page opens from the view text_done on the order manager.
        tapId(R.id.text_done)
        settle { page() is OrderSearchFragment }
        type("请输入搜索内容", "刘先生")
        // The search is sent by the editor action, as a keyboard's search key would send it, after
        // the text is typed.
        views().filterIsInstance<EditText>().first { it.hint == "请输入搜索内容" }.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle { find("馆藏书画复刻挂轴") != null }
    }

    @Test
    fun exportSendsToTheTypedAddress() {
        orders()
        tapId(R.id.text_others)
        press("导出")
        // The typed address must afterwards show on screen as well as in the success toast.
        typeId(R.id.et_content, "orders-team@example.com")
        press("确认")
        settle { toast() == "发送成功" && find("orders-team@example.com") != null }
    }

    @Test
    fun changedPriceShowsOnTheNextRead() {
        orders()
        press("修改价格")
        // Waits for both the amount field and the current subtotal, so the dialog is typed into
        // only after its data shows.
        settle { views().any { it.id == R.id.et_amount } && find("产品小计：68.00元") != null }
        typeId(R.id.et_amount, "55.00")
        press("确定")
        // The amount field gone means the dialog closed; the row must then show the new received
        // total, 55.00.
        settle { views().none { it.id == R.id.et_amount } && views().any { it is TextView && it.text.contains("实收(含运费)：¥55.00") } }
        // The row is read again from the order's detail, which gives its time in milliseconds.
        assertTrue(views().none { it is TextView && it.text.startsWith("1970") })
    }

    @Test
    fun aPickupIsConfirmedWithTheOrdersCodeOnly() {
        orders("待使用")
        tapIn("青瓷茶杯礼盒", "确认提货")
        press("需要提货码")
        type("请输入提货码", "000000")
        tapId(R.id.tv_confirm)
        // The dialog is checked only after StandIn.server.quietFor(300) holds, so the check
        // follows the request for the wrong code.
        settle { StandIn.server.quietFor(300) }
        assertTrue(views().any { it.id == R.id.et_pick_up_code }) // refused: the dialog stays
        // A code the server accepts is typed into the same, still open dialog.
        type("请输入提货码", "520131")
        Thread.sleep(1000) // the button takes one tap a second
        tapId(R.id.tv_confirm)
        settle { views().none { it.id == R.id.et_pick_up_code } }
        // Leaving 待使用 and coming back shows that tab's list again, so the last check sees the
        // server's state after the pickup.
        tab("全部")
        tab("待使用")
        settle { StandIn.server.quietFor(300) && views().none { it is TextView && it.text.toString() == "确认提货" } }
    }

    @Test
    fun shippingWithAPickedCompanyMovesTheOrderToShipped() {
        orders("待发货")
        press("西湖山水丝巾")
        settle { page() is OrderDetailFragment && find("发货") != null }
        press("发货")
        settle { page() is DeliveryGoodsFragment && find("共1件商品") != null && find("刘先生") != null }
        tapId(R.id.ll_logistics_company)
        settle { page() is LogisticsCompanyListFragment && find("圆通速递") != null }
        press("圆通速递")
        typeId(R.id.et_search, "顺丰") // the pick stays when the search hides it
        press("确定")
        // The chosen company must be shown on the shipping form after the picker closes.
        settle { page() is DeliveryGoodsFragment && find("圆通速递") != null }
        typeId(R.id.et_track_no, "YT9876543210")
        tapId(R.id.tv_confirm_send)
        // A successful send returns to the order's detail page.
        settle { toast() == "发货成功" && page() is OrderDetailFragment }
        main.onBackPressedDispatcher.onBackPressed()
        tab("待使用")
        settle { find("西湖山水丝巾") != null }
        tab("待发货")
        tapIn("馆藏书画复刻挂轴", "合并发货") // the same receiver's shipped order is not offered again
        settle { page() is CombineDeliveryFragment && find("馆藏书画复刻挂轴") != null && find("西湖山水丝巾") == null }
    }

    @Test
    fun combinedDeliveryShipsTheChosenOrders() {
        orders("待发货")
        tapIn("龙井茶礼盒", "合并发货")
        settle { page() is CombineDeliveryFragment && find("龙井茶礼盒") != null && find("西湖绸伞") != null }
        // Tapping each goods name selects its order for the combined shipment.
        press("龙井茶礼盒")
        press("西湖绸伞")
        press("下一步")
        settle { page() is CombineDeliveryConfirmFragment }
        tapId(R.id.ll_logistics_company)
        press("圆通速递")
        press("确定")
        typeId(R.id.et_track_no, "YT1234567890")
        press("确认发货")
        // The two shipped orders leave the list while 馆藏书画复刻挂轴 stays.
        settle { page() is OrderManagerFragment && find("馆藏书画复刻挂轴") != null && find("龙井茶礼盒") == null && find("西湖绸伞") == null }
        // The 待发货 tab count must read exactly 2 after the combined shipment.
        settle { toast() == "发货成功" && views().any { it is KDSizeMorphingTextTab && it.text == "待发货(2)" } }
    }

    @Test
    fun modifiedLogisticsIsKept() {
        orders("待使用")
        tapIn("青瓷香插", "修改物流")
        // fieldHolds makes the test wait until the form shows the order's current tracking number
        // before replacing it.
        settle { page() is ModifyLogisticsFragment && fieldHolds("SF1402837465921") }
        type("请输入物流单号", "SF2000000000001")
        tapId(R.id.tv_modify_logistics_confirm)
        settle { toast() == "修改成功" }
        // pressOrder is used because the after-sale list may show the same goods name.
        pressOrder("青瓷香插")
        press("【杭州市】快件已到达 上城区河坊街营业点")
        // The tracking page must show the new number, so the change was saved on the server.
        settle { page() is DeliveryDetailFragment && find("运单号：SF2000000000001") != null }
    }

    @Test
    fun deliveryDetailShowsThePackagesTrack() {
        orders("待使用")
        pressOrder("青瓷香插")
        press("【杭州市】快件已到达 上城区河坊街营业点")
        settle { page() is DeliveryDetailFragment && find("顺丰速运") != null }
    }

    @Test
    fun changedAddressShowsInTheDetail() {
        orders("待发货")
        press("修改地址")
        // The form must be filled with the receiver's current name and phone before the name is
        // changed.
        settle { page() is ModifyShippingAddressFragment && fieldHolds("刘先生") && fieldHolds("13588880004") }
        type("请输入收货人姓名", "刘女士")
        press("确认修改")
        settle { toast() == "修改成功" && page() !is ModifyShippingAddressFragment }
        press("修改地址")
        // Reopening the form shows the name read back after the save.
        settle { page() is ModifyShippingAddressFragment && fieldHolds("刘女士") }
    }

    @Test
    fun refundRecordsOpenFromTheRefundGoodsDialog() {
        orders("待使用")
        tapIn("青瓷茶杯礼盒", "退款")
        settle { find("退款记录") != null } // the dialog is up, over the list's own goods names
        // Picking a goods line in the dialog opens the refund form for that goods.
        press("西湖十景明信片")
        settle { page() is BusinessRefundFragment }
        typeId(R.id.et_refund_amount, "50")
        tapId(R.id.tv_submit)
        settle { toast() == "退款成功" && page() !is BusinessRefundFragment }
        tapIn("青瓷茶杯礼盒", "退款")
        press("退款记录")
        // The record shows the 50 typed earlier, formatted to two decimals.
        settle { page() is RefundRecordsFragment && views().any { it is TextView && it.text.toString() == "退款金额：¥50.00" } }
    }

    @Test
    fun sellerRefundLoadsTheGoodsAndSubmits() {
        orders("待使用")
        tapIn("青瓷香插", "退款")
        settle { page() is BusinessRefundFragment && find("青瓷香插") != null }
        // A lone decimal point must be refused with its own toast before the valid amount is
        // tried.
        typeId(R.id.et_refund_amount, ".")
        tapId(R.id.tv_submit)
        settle { toast() == "请输入正确的退款金额" }
        typeId(R.id.et_refund_amount, "20")
        tapId(R.id.tv_submit)
        settle { toast() == "退款成功" }
    }

    /** Taps [text] in the order list (the after-sale list beside it may show the same goods). */
    private fun pressOrder(text: String) {
        // A view counts as part of the orders when one of its ancestors is a RecyclerView whose
        // adapter is an OrderItemAdapter, so matches in the after-sale list are skipped.
        fun inOrders(v: View) = generateSequence(v) { it.parent as? View }
            .any { it is androidx.recyclerview.widget.RecyclerView && it.adapter is app.order.OrderItemAdapter }
        settle { views().any { it is TextView && it.text.toString() == text && inOrders(it) } }
        var view = views().first { it is TextView && it.text.toString() == text && inOrders(it) }
        // Climbs from the text to the nearest ancestor with a click listener, stopping at the row
        // that sits directly in the RecyclerView.
        while (!view.hasOnClickListeners() && view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        // If even the row has no listener, the view holder's itemView is clicked; !! fails if the
        // view is not a row of that list.
        if (view.hasOnClickListeners()) view.performClick() else {
            val list = view.parent as androidx.recyclerview.widget.RecyclerView
            list.findContainingViewHolder(view)!!.itemView.performClick()
        }
        settle { true }
    }

    /** Taps [button] in the operate row of the order whose goods is [goods]. */
    private fun tapIn(goods: String, button: String) {
        settle { find(goods) != null && find(button) != null }
        // The nearest RecyclerView above the goods text is taken as the list that holds its order.
        val list = generateSequence(find(goods)!!.parent as View) { it.parent as? View }.first { it is androidx.recyclerview.widget.RecyclerView } as androidx.recyclerview.widget.RecyclerView
        // Only the children laid out at the moment are searched, so a row scrolled out of view
        // cannot be tapped.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // from is the index of the row that contains the goods text.
        val from = rows.indexOfFirst { row -> generateSequence(find(goods)) { it.parent as? View }.any { it === row } }
        // The button is searched from that row onward, so it is found in that row or the nearest
        // row after it, never in an earlier order's row.
        val target = rows.drop(from).flatMap { row -> views().filter { v -> generateSequence(v) { it.parent as? View }.any { it === row } } }
            .first { it is TextView && it.text.toString() == button }
        target.performClick()
        settle { true }
    }

    @Test
    fun afterSaleDetailAndItsNegotiationHistory() {
        orders()
        press("售后")
        press("西湖十景明信片")
        // Exactly two views must show 退款类型：仅退款.
        settle { page() is AfterSaleDetailFragment && find("协商历史") != null && views().count { it is TextView && it.text.toString() == "退款类型：仅退款" } == 2 }
        press("协商历史")
        settle { page() is ConsultDetailFragment && find("买家发起了仅退款申请") != null }
    }

    @Test
    fun agreedRefundLeavesTheSellersTab() {
        orders()
        press("售后")
        tapIn("青瓷茶杯礼盒", "同意退款")
        settle { page() is AgreeRefundFragment && find("王店长  13800000001") != null }
        // A new return address is added through its form, with the region dialog confirmed at its
        // default.
        press("添加地址")
        type("联系人", "赵退货")
        type("手机号", "13912345678")
        press("选择地区")
        press("确定")
        type("详细地址", "文三路100号仓库")
        press("保存")
        // The new address must be listed, shown as name and phone separated by two spaces.
        settle { page() is AgreeRefundFragment && find("赵退货  13912345678") != null } // the added address is listed
        // A different listed address is chosen before sending, and the detail checked at the end
        // must show that address.
        press("李仓管  13800000009")
        tapId(R.id.tv_send)
        settle { toast() == "同意退款成功" && page() !is AgreeRefundFragment && find("青瓷茶杯礼盒") == null }
        // Both tab counts must change, 3 for 待商家处理 and 2 for 待买家处理, showing the order moved
        // between the tabs.
        settle { views().any { it is KDSizeMorphingTextTab && it.text == "待商家处理(3)" } && views().any { it is KDSizeMorphingTextTab && it.text == "待买家处理(2)" } }
        tab("待买家处理")
        press("青瓷茶杯礼盒")
        settle { page() is AfterSaleDetailFragment && find("浙江省杭州市上城区望江路88号 3号仓库") != null && find("同意退款") == null }
    }

    @Test
    fun refusedRefundLeavesTheSellersTab() {
        orders()
        press("售后")
        press("西湖艺术馆成人票")
        settle { page() is AfterSaleDetailFragment }
        press("拒绝退款")
        // The refusal form opens with the refund's amount.
        settle { page() is RefundRefusedFragment && find("退款金额：¥60.00") != null }
        type("请输入拒绝原因", "门票已使用")
        press("提交")
        // After the refusal the detail shows the typed reason and no longer offers 拒绝退款.
        settle { toast() == "已拒绝退款" && page() is AfterSaleDetailFragment && find("门票已使用") != null && find("拒绝退款") == null }
        main.onBackPressedDispatcher.onBackPressed()
        // Back on the list, the refused item is gone from the seller's tab.
        settle { page() !is AfterSaleDetailFragment && find("西湖艺术馆成人票") == null }
    }

    @Test
    fun timesShowAsDates() {
        orders("待发货")
        pressOrder("馆藏书画复刻挂轴")
        // Both times must show as dates formatted to the minute.
        settle { page() is OrderDetailFragment && views().any { it is TextView && it.text.toString() == "创建时间：2026-12-12 20:31" } && views().any { it is TextView && it.text.toString() == "付款时间：2026-12-12 20:31" } }
    }

    @Test
    fun receivingTheReturnTakesItOffTheSellersTab() {
        orders()
        press("售后")
        press("确认收货")
        settle { page() is ReceiveGoodsFragment && find("售后类型：退货退款") != null }
        // The confirm button is looked up inside the page's own view rather than among every view
        // on screen.
        page().requireView().findViewById<View>(R.id.tv_confirm).performClick()
        settle { page() !is ReceiveGoodsFragment && find("青瓷香插") == null }
    }

    @Test
    fun shippingChecksTheCompanyAndTheTrackingNumber() {
        orders("待发货")
        press("发货")
        settle { page() is DeliveryGoodsFragment && find("共1件商品") != null }
        tapId(R.id.tv_confirm_send)
        // With nothing filled in, the company is checked first, then the tracking number.
        settle { toast() == "请选择物流公司" }
        tapId(R.id.ll_logistics_company)
        press("顺丰速运")
        press("确定")
        settle { page() is DeliveryGoodsFragment && find("顺丰速运") != null }
        tapId(R.id.tv_confirm_send)
        settle { toast() == "请输入物流单号" }
        // A two-character number passes the empty check but must be refused as invalid.
        typeId(R.id.et_track_no, "12")
        Thread.sleep(1000) // the send button takes one tap a second
        tapId(R.id.tv_confirm_send)
        settle { toast() == "物流单号不合法，请重新输入" }
    }

    @Test
    fun aScannedCodeFillsTheTrackingNumber() {
        // CAMERA is granted to the application first, so the scan page can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        orders("待发货")
        press("发货")
        settle { page() is DeliveryGoodsFragment && find("共1件商品") != null }
        tapId(R.id.iv_scan)
        settle { page() is QrScanFragment }
        // QRCodeView.present feeds the scanner the code; the page must then return to the shipping
        // form with the code in a field.
        QRCodeView.present("SF1234567890")
        settle { page() is DeliveryGoodsFragment && fieldHolds("SF1234567890") && find("共1件商品") != null }
    }
}
