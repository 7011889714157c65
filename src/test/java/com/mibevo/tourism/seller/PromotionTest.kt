package com.mibevo.tourism.seller

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.promotion.PromotionListFragment
import com.mibevo.tourism.seller.ui.promotion.freeshipping.AddFreeShippingFragment
import com.mibevo.tourism.seller.ui.promotion.freeshipping.FreeShippingFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.PromoterListFragment
import com.mibevo.tourism.seller.ui.promotion.promoter.RepelPromoterFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Promotions (jobs H1, H24, H34), reached from the home screen as a user does through 营销中心,
 * against the seller server stand-in, with the free-shipping editor's checks.
 */
@RunWith(RobolectricTestRunner::class)
class PromotionTest {
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    private fun enter() {
        val login = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
        logIn("13800000001", "Seller123")
        settle { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        settle { find("营销中心") != null }
    }

    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        settle { true }
    }

    private fun toast(text: String) = settle { ShadowToast.getTextOfLatestToast() == text }



    /** Lets the screen take in what was typed (bindings update on the next frame). */
    private fun fill(hint: String, text: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        type(hint, text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Taps [text] in the row that shows [row], as a user taps a row's button or the row itself. */
    private fun tapIn(row: String, text: String = row) {
        fun inside(v: View): List<View> = listOf(v).filter { it.isShown } + if (v is ViewGroup) (0 until v.childCount).flatMap { inside(v.getChildAt(it)) } else emptyList()
        var parent: View = find(row) ?: error("no $row on screen")
        while (inside(parent).none { it is TextView && it.text.toString() == text }) parent = parent.parent as View
        var view = inside(parent).first { it is TextView && it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        settle { true }
    }


    @Test
    fun theMarketingCenterOpensEachPromotion() {
        enter()
        tap("营销中心")
        val tools = listOf("拼团", "满减", "优惠券", "限时折扣", "赠品", "秒杀", "包邮", "推广员", "弹窗促销", "到店礼", "预约活动", "投票", "支付有礼")
        settle { tools.all { find(it) != null } }
        tools.forEach {
            tap(it)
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
        tap("保存")
        toast("请输入活动名称")
        fill("请输入活动名称", "春节满59包邮")
        tap("保存")
        toast("请选择开始时间")
        tap("固定时间")
        tap("长期有效")
        tap("保存")
        toast("请输入包邮条件")
        fill("请输入包邮条件", "59")
        tap("保存")
        toast("请选择包邮地区")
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
        settle { page() is FreeShippingFragment && find("春节满59包邮") != null }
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
        tapIn("客户转给其他推广员")
        tap("确认清退")
        toast("请输入正确的手机号")
        tapIn("客户解除推广关系")
        tap("确认清退")
        toast("清退成功")
        settle { page() is PromoterListFragment && find("刘海涛") != null && find("陈小雨") == null }
    }

}
