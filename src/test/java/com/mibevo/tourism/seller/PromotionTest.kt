/*
 * Exercises the promotion tools opened from 营销中心 or 常用应用 on the main screen, each test logging in
 * through enter or tool and then driving the screens by their texts. Local helpers act as a user
 * would. fill and save pace typing and saving, and pickTime drags the date wheel with touch
 * events. pull fires a SwipeRefreshLayout's listener, tab and tapIn find tabs and row buttons, and
 * rowShows and scrollTo read list rows. Editor tests tap 保存 again and again, filling one field at
 * a time, and expect each check's toast in the order the form raises them. They then look for the
 * saved item in the list and sometimes reopen it.
 */
package com.mibevo.tourism.seller

import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zyyoona7.wheel.WheelView
import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.promotion.PromotionListFragment
import com.mibevo.tourism.seller.ui.promotion.coupon.CouponDataFragment
import com.mibevo.tourism.seller.ui.promotion.discount.DiscountFragment
import com.mibevo.tourism.seller.ui.promotion.freeshipping.AddFreeShippingFragment
import com.mibevo.tourism.seller.ui.promotion.freeshipping.FreeShippingFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.PromoterListFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.PromoterRecruitFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.RepelPromoterFragment
import com.mibevo.tourism.seller.ui.promotion.reduction.ReductionFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Promotions (area H), reached from the home screen as a user does through 营销中心 or 常用应用,
 * against the seller server stand-in: the editors with their checks and the lists that show what
 * they save, the data pages, and the lists' own actions (end early, delete, revoke, audit).
 */
@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    private fun enter() {
        // Each test logs in afresh and replaces main.
        main = enterMain()
        // Waiting for 营销中心 ensures the home screen has loaded before any tool is tapped.
        settle { find("营销中心") != null }
    }

    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    private fun back() {
        // The back press goes through the activity's dispatcher, so fragments that handle back see
        // it as a user's.
        main.onBackPressedDispatcher.onBackPressed()
        settle { true }
    }

    /**
     * Matches the latest toast exactly; an equal toast left from earlier would pass at once, which
     * is why save and confirm reset ShadowToast first.
     */
    private fun toast(text: String) = settle { ShadowToast.getTextOfLatestToast() == text }



    /** Lets the screen take in what was typed (bindings update on the next frame). */
    private fun fill(hint: String, text: String) {
        // idleFor moves the paused main looper's clock 100 ms before and after typing, so work
        // posted with a short delay runs around the input.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        type(hint, text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Saves as a user does, a moment after the last tap (the editors drop a second tap within half a second). */
    private fun save(message: String) {
        Thread.sleep(500)
        // Clearing earlier toasts means the wait below is met only by a toast this tap causes,
        // even when the same message was shown before.
        ShadowToast.reset()
        tap("保存")
        toast(message)
    }

    /** Picks a time in the date-time picker that the field with [hint] opens, turning its year wheel [years] items on. */
    private fun pickTime(hint: String, years: Int = 0) = pickTime(views().first { it is TextView && it.hint == hint }, years)

    private fun pickTime(view: View, years: Int = 0) {
        var field = view
        // Climbs from the field to the first ancestor with a click listener, which is the view
        // that opens the picker.
        while (!field.hasOnClickListeners()) field = field.parent as View
        field.performClick()
        settle { views().any { it is WheelView<*> } }
        val wheel = views().first { it is WheelView<*> }
        // The wheel is divided into five steps of its height; for example, a 500-pixel wheel gives
        // a step of 100, so years = 1 drags from y 400 to 300.
        val step = wheel.height / 5f
        // Each event uses time 0 and the wheel's horizontal centre, so only the action and y vary.
        fun touch(action: Int, y: Float) = wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, step * 4)
        // With years = 0 the move and release stay at the press point, so the wheel gets a
        // tap-like touch and keeps its value.
        touch(MotionEvent.ACTION_MOVE, step * (4 - years))
        touch(MotionEvent.ACTION_UP, step * (4 - years))
        // The picker is confirmed by the view tv_confirm, and the wait below lets it close.
        views().first { it.id == R.id.tv_confirm }.performClick()
        settle { views().none { it is WheelView<*> } }
    }

    /** The field beside the label [label] in its row. */
    private fun field(label: String): TextView {
        val name = find(label) ?: error("no $label on screen")
        // The label's parent is taken as the row; error names the label when it is not on screen.
        val row = name.parent as ViewGroup
        // The first other TextView in that row is the field, so a row with the field before the
        // label still works.
        return (0 until row.childCount).map { row.getChildAt(it) }.first { it is TextView && it !== name } as TextView
    }

    /** Logs in and opens the tool [name] of 营销中心. */
    private fun tool(name: String) {
        enter()
        // The same helper serves every tool, since each one is opened by its name in 营销中心.
        tap("营销中心")
        tap(name)
    }

    /**
     * Unlike find, this matches any part of a TextView's text.
     */
    private fun seen(part: String) = views().any { it is TextView && it.text.contains(part) }

    /** Confirms the dialog on screen and waits for [message]. */
    private fun confirm(message: String) {
        // Resetting first keeps a toast from an earlier step from satisfying the wait.
        ShadowToast.reset()
        tap("确定")
        toast(message)
    }

    /** Pulls the list that shows [text] to refresh, as a user does. */
    private fun pull(text: String) {
        var layout = find(text) ?: error("no $text on screen")
        // Climbs from the text to its enclosing SwipeRefreshLayout; the cast fails if none
        // encloses it.
        while (layout !is SwipeRefreshLayout) layout = layout.parent as View
        // isRefreshing is set as a pull would set it, then the private mListener field is read by
        // reflection and its onRefresh called directly, since no drag is made.
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        settle { true }
    }

    /** Taps the status tab [title]. */
    private fun tab(title: String) {
        // Titles are matched whole here, unlike the prefix match in OrderTest.
        settle { views().any { it is KDSizeMorphingTextTab && it.text == title } }
        val t = views().first { it is KDSizeMorphingTextTab && it.text == title }
        if (t.hasOnClickListeners()) t.performClick() else (t.parent as KDTabLayout).setCurrentItem((t.parent as KDTabLayout).indexOfChild(t))
        // The pager slides to the page as the clock moves.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        settle { true }
    }

    /** Taps [text] in the row that shows [row], as a user taps a row's button or the row itself. */
    private fun tapIn(row: String, text: String = row) {
        // Lists the view and each descendant that is shown on screen, so hidden copies of a text
        // are skipped.
        fun inside(v: View): List<View> = listOf(v).filter { it.isShown } + if (v is ViewGroup) (0 until v.childCount).flatMap { inside(v.getChildAt(it)) } else emptyList()
        var parent: View = find(row) ?: error("no $row on screen")
        // Widens from the row text to its ancestors until one contains the target text, so the
        // nearest enclosing row wins; when text equals row, the start view matches at once.
        while (inside(parent).none { it is TextView && it.text.toString() == text }) parent = parent.parent as View
        var view = inside(parent).first { it is TextView && it.text.toString() == text }
        // Climbs to the first clickable ancestor, so a label inside a clickable container taps the
        // container.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle { true }
    }

    /** Taps the view [id] (a button with no text, such as an icon) in the row that shows [row]. */
    private fun tapIn(row: String, id: Int) {
        var parent: View = find(row) ?: error("no $row on screen")
        // findViewById searches a view and its descendants, so the climb stops at the nearest
        // ancestor that holds the id.
        while (parent.findViewById<View>(id) == null) parent = parent.parent as View
        parent.findViewById<View>(id).performClick()
        settle { true }
    }

    /** Whether the list row that shows [row] shows each of [parts] too. */
    private fun rowShows(row: String, vararg parts: String): Boolean {
        var item = find(row) ?: return false
        // Climbs to the view directly inside a RecyclerView, which is the list row.
        while (item.parent !is RecyclerView) item = item.parent as View
        // Gathers the text of every TextView in the row, so parts may come from different views.
        fun texts(v: View): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) + if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        // Each part is matched as a substring of one text, so a part like 999 with a line break
        // and 剩余 needs a single view holding both lines.
        return parts.all { part -> texts(item).any { it.contains(part) } }
    }

    /** Scrolls the lists on screen to their ends, as a user does to find [text] below the first rows. */
    private fun scrollTo(text: String) = settle {
        // Every shown list is swept position by position, idling the looper after each scroll so
        // new rows bind.
        views().filter { it is RecyclerView && it.isShown }.forEach { list ->
            for (i in 0 until (list as RecyclerView).adapter!!.itemCount) {
                // Scrolling stops as soon as the text is found, leaving that row on screen.
                if (find(text) == null) list.scrollToPosition(i).also { shadowOf(Looper.getMainLooper()).idle() }
            }
        }
        // The block's result is whether the text is now found, and settle waits on it.
        find(text) != null
    }

    @Test
    fun theMarketingCenterOpensEachPromotion() {
        enter()
        tap("营销中心")
        // These thirteen names must all be on screen before any is opened.
        val tools = listOf("拼团", "满减", "优惠券", "限时折扣", "赠品", "秒杀", "包邮", "推广员", "弹窗促销", "到店礼", "预约活动", "投票", "支付有礼")
        settle { tools.all { find(it) != null } }
        tools.forEach {
            tap(it)
            // Any page other than the list means the tool opened; back must then return to the
            // list with the same name visible.
            settle { page() !is PromotionListFragment }
            back()
            settle { page() is PromotionListFragment && find(it) != null }
        }
    }

    @Test
    fun aNewFreeShippingIsListedAndItsChecksHold() {
        enter()
        tap("营销中心")
        settle { find("包邮") != null }
        tap("包邮")
        settle { page() is FreeShippingFragment && find("新建包邮活动") != null }
        tap("新建包邮活动")
        settle { page() is AddFreeShippingFragment && find("快递发货") != null }
        // Each tap of 保存 raises the next missing item, in the order the form checks them.
        tap("保存")
        toast("请输入活动名称")
        fill("请输入活动名称", "春节满59包邮")
        tap("保存")
        toast("请选择开始时间")
        // Tapping 固定时间 and then 长期有效 leaves the long-term choice, which clears the time check
        // without a date.
        tap("固定时间")
        tap("长期有效")
        tap("保存")
        toast("请输入包邮条件")
        fill("请输入包邮条件", "59")
        tap("保存")
        toast("请选择包邮地区")
        // The region and goods choices are toggled away and back; only 指定商品 without goods is
        // refused.
        tap("指定地区")
        tap("全部地区")
        tap("全部商品")
        tap("指定商品")
        tap("保存")
        toast("请选择活动商品")
        tap("指定商品")
        tap("全部商品")
        tap("保存")
        toast("保存成功")
        // It runs from now on, and editing it keeps it running.
        settle { page() is FreeShippingFragment }
        tab("进行中")
        // In 进行中 the new row must show 长期有效 and the delivery type.
        settle { rowShows("春节满59包邮", "长期有效", "快递发货") }
        tap("春节满59包邮")
        settle { page() is AddFreeShippingFragment && find("快递发货") != null }
        // Saving the opened activity without changes must succeed again.
        save("保存成功")
        settle { page() is FreeShippingFragment && find("文创满99包邮") != null }
        // The list is refreshed by pulling on another row, then the edited one is read again.
        pull("文创满99包邮")
        settle { rowShows("春节满59包邮", "长期有效") }
    }

    @Test
    fun aRepelledPromoterLeavesTheList() {
        enter()
        tap("营销中心")
        settle { find("推广员") != null }
        tap("推广员")
        settle { page() is PromoterListFragment && find("陈小雨") != null }
        // Nothing leads to the repel page (see README), so the app's own navigation opens it.
        RepelPromoterFragment.navigate((page() as PromoterListFragment).navController, "p1", "13912340001")
        settle { page() is RepelPromoterFragment }
        // With 客户转给其他推广员 chosen and no phone entered, the repel is refused.
        tapIn("客户转给其他推广员")
        tap("确认清退")
        toast("请输入正确的手机号")
        // 客户解除推广关系 needs no phone, so the same tap succeeds.
        tapIn("客户解除推广关系")
        tap("确认清退")
        toast("清退成功")
        settle { page() is PromoterListFragment && find("刘海涛") != null && find("陈小雨") == null }
    }


    @Test
    fun aNewCouponIsSavedAndItsChecksHold() {
        enter()
        tap("营销中心")
        settle { find("优惠券") != null }
        tap("优惠券")
        settle { find("新建优惠券") != null }
        tap("新建优惠券")
        settle { find("优惠券名称") != null }
        save("请填写优惠券名称")
        fill("优惠券名称", "春节立减券A")
        save("请填写面值")
        fill("面额", "8")
        save("请填写门槛金额")
        fill("使用门槛", "5")
        // A threshold of 5 below the face value of 8 is refused, and 无门槛 then removes the
        // threshold.
        save("门槛金额不能小于面值")
        tap("无门槛")
        save("请填写发放数量")
        fill("发放总量", "200")
        save("请选择开始时间")
        tap("固定时间")
        tap("领券当天生效")
        save("请设置有效天数")
        fill("领券后有效天数", "400")
        // 400 days is outside 1 to 365; the expected toast ends in a space and is matched exactly.
        save("有效天数仅支持1-365之间的整数 ")
        fill("领券后有效天数", "30")
        save("保存成功")
        settle { find("新建优惠券") != null }
        tab("进行中")
        scrollTo("春节立减券A")
        // The list row must show the face value, the validity and the 200 issued.
        settle { find("8元") != null && find("领券后30天内有效") != null && rowShows("春节立减券A", "剩余：200张") }
        tap("春节立减券A")
        // Reopening the coupon fills the editor with the saved face value.
        settle { find("优惠券名称") != null && field("面额").text.toString() == "8" }
    }

    @Test
    fun aNewFullReductionIsListedAndItsTimesAndTiersAreChecked() {
        enter()
        tap("营销中心")
        settle { find("满减") != null }
        tap("满减")
        settle { find("新建满减满赠") != null }
        tap("新建满减满赠")
        settle { find("活动名称") != null }
        save("请输入活动名称")
        fill("请输入活动名称", "春节满减C")
        save("请选择开始时间")
        pickTime("请选择开始时间")
        save("请选择结束时间")
        pickTime("请选择结束时间")
        // An end time picked without turning the wheel is refused as not after the current time;
        // moving the year wheel one step clears it.
        save("结束时间必须大于当前时间")
        pickTime("请选择结束时间", years = 1)
        save("请填写门槛金额")
        // The threshold is set directly through its id.
        page().requireView().findViewById<EditText>(R.id.etThreshold).setText("100")
        save("请设置一级优惠的优惠内容")
        tap("减金额")
        // 元 is the hint of the first tier's amount field, filled once 减金额 is chosen.
        fill("元", "10")
        save("保存成功")
        settle { page() is ReductionFragment && find("新建满减满赠") != null }
        tab("进行中")
        // Switching 进行中 then 未开始 makes the list show a tab again before the new activity is looked
        // for.
        tab("未开始")
        var waited = 0
        // While the activity is missing, 进行中 is tapped again on the first pass and every 40th pass
        // after it (0, 40, 80 and so on).
        settle { find("春节满减C") != null || run { if (waited++ % 40 == 0) tab("进行中"); false } }
        // The new row must show no orders yet and its threshold type.
        settle { rowShows("春节满减C", "订单 0  成交 0.00", "满金额") }
    }

    @Test
    fun aCouponsDataListsItsHolders() {
        enter()
        tap("营销中心")
        settle { find("优惠券") != null }
        tap("优惠券")
        tab("进行中")
        settle { find("门票立减10元") != null }
        // The row's 数据 button opens the coupon's holder list.
        tapIn("门票立减10元", "数据")
        settle { page() is CouponDataFragment && find("林女士") != null }
    }

    @Test
    fun aNewDiscountIsListedAndItsChecksHold() {
        enter()
        tap("营销中心")
        settle { find("限时折扣") != null }
        tap("限时折扣")
        settle { find("新建限时折扣") != null }
        tap("新建限时折扣")
        settle { find("选择产品") != null }
        save("请输入活动名称")
        fill("请输入活动名称", "春节限时8折")
        save("请选择开始时间")
        pickTime("请选择开始时间")
        save("请选择结束时间")
        pickTime("请选择结束时间", years = 1)
        save("请选择活动产品")
        tap("选择产品")
        settle { find("西湖艺术馆学生票") != null }
        tap("西湖艺术馆学生票")
        tap("确定")
        // Confirming the goods picker brings up a dialog with 取消, which is confirmed in turn.
        settle { find("取消") != null }
        tap("确定")
        // The editor must then count one product.
        settle { find("1件产品") != null }
        // The discount field is set directly after focus is requested, once its row is on screen.
        scrollTo("西湖艺术馆学生票")
        (views().first { it.id == R.id.et_discount } as EditText).apply { requestFocus(); setText("8") }
        // 成功 must be the whole toast text.
        save("成功")
        settle { page() is DiscountFragment && find("新建限时折扣") != null }
        scrollTo("春节限时8折")
        // A name typed while editing stays after a visit to the goods picker.
        tapIn("春节限时8折", "编辑")
        fill("请输入活动名称", "春节限时7折")
        tap("选择产品")
        tap("确定")
        settle { find("取消") != null }
        tap("确定")
        // The name typed before opening the picker must still be in its field afterwards.
        settle { find("1件产品") != null && views().any { it is EditText && it.text.toString() == "春节限时7折" } }
    }

    @Test
    fun aSeckillsDataShowsItsSales() {
        enter()
        tap("营销中心")
        settle { find("秒杀") != null }
        tap("秒杀")
        tab("进行中")
        settle { find("周五学生票秒杀") != null }
        tapIn("周五学生票秒杀", "数据")
        // The seckill's data page must show its sold count and paid amount.
        settle { find("已售：86") != null && find("付款金额：851.40") != null }
    }

    @Test
    fun aNewGiftIsListedAndItsChecksHold() {
        enter()
        tap("营销中心")
        settle { find("赠品") != null }
        tap("赠品")
        settle { find("新建赠品") != null }
        tap("新建赠品")
        settle { find("选择赠品") != null }
        save("请填写赠品名称")
        // The name and the receive days are set directly through their ids.
        page().requireView().findViewById<EditText>(R.id.et_gift_name).setText("新春赠品B")
        save("请输入领取有效期天数")
        page().requireView().findViewById<EditText>(R.id.et_receive_days).setText("7")
        save("未选择产品")
        tap("选择赠品")
        settle { find("西湖艺术馆学生票") != null }
        tap("西湖艺术馆学生票")
        settle { find("库存：999") != null }
        // A half-second pause comes before 保存, as in save, but no toast is awaited: the list's
        // return is the sign of success.
        Thread.sleep(500)
        tap("保存")
        settle { find("新建赠品") != null }
        // The list may still be loading its first tab; a user taps 进行中 again after a while.
        var waited = 0
        settle {
            // Each list is scrolled to its last item before the name is looked for.
            views().filterIsInstance<RecyclerView>().forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            find("新春赠品B") != null || run { if (waited++ % 40 == 0) tab("进行中"); false }
        }
        // The row must show the gift goods and the 999 stock above 剩余 in one view.
        settle { rowShows("新春赠品B", "西湖艺术馆学生票", "999\n剩余") }
    }

    @Test
    fun aNewGroupBuyIsListedWithItsPriceAndChecks() {
        enter()
        tap("营销中心")
        settle { find("拼团") != null }
        tap("拼团")
        settle { find("新建拼团") != null }
        tap("新建拼团")
        settle { find("活动名称") != null }
        save("请选择拼团产品")
        // const_click opens the goods picker for the group buy.
        page().requireView().findViewById<View>(R.id.const_click).performClick()
        tap("西湖艺术馆学生票")
        settle { find("西湖艺术馆学生票") != null && find("去设置") != null }
        save("请输入拼团活动名称")
        // field writes straight into the TextView beside the label.
        field("活动名称").text = "春节两人拼"
        save("请设置拼团价格")
        tap("去设置")
        tap("确定")
        // Confirming the price dialog empty repeats the toast, and the dialog stays for the price
        // to be typed.
        toast("请设置拼团价格")
        type("拼团价", "19.9")
        tap("确定")
        settle { find("已设置") != null }
        save("请输入成团人数")
        field("成团人数").text = "1"
        // One member is outside 2 to 100, so 2 is set next.
        save("成团人数仅支持2-100之间的整数")
        field("成团人数").text = "2"
        save("请选择拼团开始时间")
        pickTime(field("开始时间"))
        pickTime(field("结束时间"), years = 1)
        save("请设置有效期")
        // The validity field opens a choice list, where 1 is tapped.
        field("拼团有效期").performClick()
        tap("1")
        save("保存成功")
        settle { find("新建拼团") != null }
        tab("进行中")
        scrollTo("春节两人拼")
        // The new row must show the group price padded to two decimals, 19.90.
        settle { rowShows("春节两人拼", "19.90") }
    }

    @Test
    fun aGroupBuysDataListsItsGroups() {
        enter()
        tap("营销中心")
        settle { find("拼团") != null }
        tap("拼团")
        settle { find("两人拼茶杯礼盒") != null }
        tab("进行中")
        settle { find("三人成团亲子手作课") != null }
        tapIn("三人成团亲子手作课", "数据")
        // The data page must show the formed count, a holder and a group still one member short.
        settle { find("拼团数据") != null && find("已成团 26") != null && find("林女士") != null && find("差1人") != null }
        tab("成团失败")
        // The 成团失败 tab must not show a group that is still one short.
        settle { find("差1人") == null }
    }

    @Test
    fun aNewSeckillIsListedWithItsSpecSettings() {
        enter()
        tap("营销中心")
        settle { find("秒杀") != null }
        tap("秒杀")
        settle { find("新建秒杀") != null }
        tap("新建秒杀")
        settle { find("选择秒杀产品") != null }
        save("请选择秒杀产品")
        tap("选择秒杀产品")
        tap("西湖艺术馆学生票")
        settle { find("西湖艺术馆学生票") != null && find("未设置") != null }
        save("请设置秒杀价格和库存")
        tap("未设置")
        type("秒杀价", "9.9")
        tap("确定")
        // Confirming without stock repeats the toast, so stock is typed into the same dialog.
        toast("请设置秒杀价格和库存")
        type("秒杀库存", "50")
        tap("确定")
        settle { find("已设置") != null }
        // The name and both times are set by id rather than by label.
        page().requireView().findViewById<EditText>(R.id.et_activity_name).setText("春节学生票秒杀")
        pickTime(page().requireView().findViewById<View>(R.id.tv_start_time))
        pickTime(page().requireView().findViewById<View>(R.id.tv_end_time), years = 1)
        save("保存成功")
        settle { find("新建秒杀") != null }
        tab("进行中")
        scrollTo("春节学生票秒杀")
        settle { rowShows("春节学生票秒杀", "9.90") }
    }

    @Test
    fun theRecruitPageSharesThroughEachChannelTheServerOffers() {
        enter()
        tap("常用应用")
        scrollTo("推广员招募")
        tap("推广员招募")
        // Recruiting is open on the seed, so the share button takes taps.
        settle { page() is PromoterRecruitFragment && find("推广员招募") != null && find("推广")?.isEnabled == true }
        // Each channel waits half a second, taps 推广 and then the channel name.
        fun channel(name: String) {
            Thread.sleep(500)
            tap("推广")
            tap(name)
        }
        channel("海报")
        settle { find("长按识别小程序码，申请成为推广员") != null }
        tap("取消")
        channel("小程序码")
        // 小程序码 shows block_poster without the poster's caption.
        settle { views().any { it.id == R.id.block_poster } && find("长按识别小程序码，申请成为推广员") == null }
        tap("取消")
        // A package named com.tencent.mm is registered with the shadow package manager, so the
        // next two channels can start an activity in it.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        channel("朋友圈")
        // nextStartedActivity consumes the intent, so each channel is checked against its own
        // started activity.
        settle { shadowOf(main).nextStartedActivity?.component?.className == "com.tencent.mm.ui.tools.ShareToTimeLineUI" }
        channel("微信")
        settle { shadowOf(main).nextStartedActivity?.getStringExtra(Intent.EXTRA_TEXT) == "诚邀您成为推广员，分享赚佣金" }
    }

    @Test
    fun aTierGivesACouponAndAGiftPickedFromTheRunningOnes() {
        tool("满减")
        tap("新建满减满赠")
        tap("送优惠券")
        tap("门票立减10元")
        tap("确定")
        // The tier's coupon button must count one chosen coupon, and then its gift button one
        // chosen gift.
        settle { find("送优惠券(1)") != null }
        tap("送赠品")
        tap("下单送明信片")
        tap("确定")
        settle { find("送赠品(1)") != null }
    }

    @Test
    fun aFullReductionsDataShowsItsSales() {
        tool("满减")
        settle { find("元旦文创满减") != null }
        tab("进行中")
        settle { find("文创满199减30") != null }
        tapIn("文创满199减30", "数据")
        // seen matches within longer texts, so the labels around the figures do not matter.
        settle { seen("付款订单数：58") && seen("12860.00") }
    }

    @Test
    fun aGiftIsRevokedAndARunningGiftsReceiversAreListed() {
        tool("赠品")
        tab("未开始")
        settle { find("买礼盒送团扇") != null }
        tapIn("买礼盒送团扇", "撤回")
        confirm("撤回成功")
        settle { find("买礼盒送团扇") == null }
        tab("进行中")
        settle { find("下单送明信片") != null }
        // 200, a line break and 赠送中 form one view in the row, and tapping it opens the gift's
        // receiver data.
        tapIn("下单送明信片", "200\n赠送中")
        settle { find("赠品数据") != null && find("林女士") != null }
        back()
        tap("下单送明信片")
        // The editor must show its times as dates with the expected prefix and none starting with
        // 1970.
        settle { find("编辑赠品") != null && seen("2026-1") && !seen("1970") }
    }

    @Test
    fun aSeckillIsDeletedAndAnotherEndsEarly() {
        tool("秒杀")
        tab("未开始")
        settle { find("跨年明信片秒杀") != null }
        tapIn("跨年明信片秒杀", "删除")
        confirm("删除成功")
        settle { find("跨年明信片秒杀") == null }
        tab("进行中")
        settle { find("周五学生票秒杀") != null }
        tapIn("周五学生票秒杀", "提前结束")
        confirm("提前结束成功")
        tab("已结束")
        // 已结束 is refreshed by pulling on a row already there, then the ended seckill must appear.
        pull("国庆茶杯秒杀")
        settle { find("周五学生票秒杀") != null }
    }

    @Test
    fun aFreeShippingEndsEarly() {
        tool("包邮")
        tab("进行中")
        settle { find("文创满99包邮") != null }
        tapIn("文创满99包邮", "提前结束")
        confirm("提前结束成功")
        settle { find("文创满99包邮") == null }
        tab("已结束")
        // The ended activity must join the one already in 已结束.
        settle { find("文创满99包邮") != null && find("双十一满59包邮") != null }
    }

    @Test
    fun theInStoreAndPaymentGiftsEndEarlyAndAreDeleted() {
        // Ends the row's activity, then deletes it; the second dialog is confirmed without waiting
        // for a toast.
        fun endAndDelete(row: String) {
            settle { find(row) != null }
            tapIn(row, "提前结束")
            confirm("成功")
            tapIn(row, "删除")
            tap("确定")
            settle { find(row) == null }
        }
        tool("到店礼")
        endAndDelete("到店打卡送明信片")
        // Back leads to the tool list, so the next tool is tapped there.
        back()
        tap("支付有礼")
        endAndDelete("支付满100元送5元券")
    }

    @Test
    fun aPollIsStoppedAndDeletedAndAPopupEnds() {
        tool("投票")
        settle { find("最受欢迎展品评选") != null }
        // The second page is added below the first.
        scrollTo("周末活动时间偏好")
        // The list is then swept back until the first row is shown again.
        scrollTo("最受欢迎展品评选")
        tapIn("最受欢迎展品评选", "停止使用")
        confirm("成功")
        tapIn("最受欢迎展品评选", "删除")
        tap("确定")
        // After it is stopped, the poll can be deleted.
        settle { find("最受欢迎展品评选") == null }
        back()
        tap("弹窗促销")
        settle { find("元旦夜游弹窗") != null }
        tapIn("元旦夜游弹窗", "结束")
        tap("确定")
        // Only the ended popup leaves the list; another stays.
        settle { find("元旦夜游弹窗") == null && find("特展开幕弹窗") != null }
    }

    @Test
    fun aBookingIsTakenDown() {
        tool("预约活动")
        settle { find("周末亲子手作课：宋韵团扇") != null }
        tapIn("周末亲子手作课：宋韵团扇", "下架")
        toast("成功")
        // After the takedown the row offers 发布 instead.
        settle { find("发布") != null }
    }

    @Test
    fun aBookingIsDeleted() {
        tool("预约活动")
        settle { find("周末亲子手作课：宋韵团扇") != null }
        // The delete button is an icon without text, so it is found by its id.
        tapIn("周末亲子手作课：宋韵团扇", R.id.ib_item_delete)
        confirm("成功")
        settle { find("周末亲子手作课：宋韵团扇") == null && find("冬日夜游·灯光艺术导览") != null }
    }

    @Test
    fun aNewPromoterIsListedWithItsInviterAndLevel() {
        tool("推广员")
        settle { find("陈小雨") != null }
        tap("新增")
        settle { find("新增推广员") != null && find("初级推广员") != null }
        tap("确定")
        toast("手机号必填")
        // Ten digits must be refused as a bad format.
        type("请输入手机号", "1361234567")
        Thread.sleep(500)
        tap("确定")
        toast("手机号格式错误")
        type("请输入手机号", "13612345678")
        type("请输入昵称", "赵测试")
        // The inviter is looked up as the user leaves the field.
        views().first { it.id == R.id.et_inviter_mobile }.requestFocus()
        type("请输入邀请人手机号", "13912340002")
        views().first { it.id == R.id.et_nick_name }.requestFocus()
        // The inviter's name must appear once focus leaves the inviter field.
        settle { find("刘海涛") != null }
        tap("推广员等级")
        tap("中级推广员")
        Thread.sleep(500)
        tap("确定")
        toast("添加成功")
        scrollTo("赵测试")
        // The sweeps run down to the new row, back to the first row and down again before the
        // level is read.
        scrollTo("陈小雨")
        scrollTo("赵测试")
        // field reads the level shown beside the new name in its row.
        settle { field("赵测试").text == "中级推广员" }
        tap("赵测试")
        // The promoter's detail must show the inviter's phone.
        settle { find("邀请人：13912340002") != null }
    }

    @Test
    fun aPromoterIsFoundOpenedAndRenamed() {
        tool("推广员")
        // The search field is then filled and sent by the search editor action.
        settle { find("陈小雨") != null }
        (views().first { it.id == R.id.et_search } as EditText).apply { setText("张悦"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The search must show only the match.
        settle { find("张悦") != null && find("陈小雨") == null }
        tap("张悦")
        settle { find("编辑") != null && seen("手机号：") }
        tap("编辑")
        type("请输入昵称", "张悦改")
        tap("确定")
        toast("编辑成功")
        // The list must show the new nickname.
        settle { find("张悦改") != null }
    }

    @Test
    fun anApplicantIsRefusedWithAReasonAndAnotherPassed() {
        tool("推广员")
        // Tapping the count line opens the applicants waiting for review.
        tap("待审核推广员：3")
        settle { find("林晓") != null }
        tapIn("林晓", "不通过")
        // Confirming without a reason must raise the toast, and the dialog stays open for the
        // reason.
        confirm("请输入不通过原因")
        type("请输入不通过原因", "资料不全")
        Thread.sleep(500)
        tap("确定")
        // The refused applicant leaves the list while the next one stays.
        settle { find("林晓") == null && find("黄磊") != null }
        tapIn("黄磊", "通过")
        tap("确定")
        // The passed applicant leaves the review list too.
        settle { find("黄磊") == null }
    }
}
