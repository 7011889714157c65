package com.mibevo.tourism.seller

import github.xuqk.kdtablayout.KDTabLayout
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
import androidx.fragment.app.Fragment
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.ui.order.OrderDetailFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Orders and after-sale (jobs D1-D15, E1-E6), reached as a user does: login, the main screen, 订单管理,
 * against the seller server stand-in's seed.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private lateinit var main: MainActivity

    @Before
    fun ready() = deviceReady()

    /** Logs in, opens 订单管理 and the status tab whose title starts with [tab]. */
    private fun orders(tab: String = "待付款") {
        val login = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
        logIn("13800000001", "Seller123")
        settle { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        settle { find("订单管理") != null }
        tap("订单管理")
        tab(tab)
    }

    /** Taps the status tab whose title (with its count) starts with [title]. */
    private fun tab(title: String) {
        settle { views().any { it is KDSizeMorphingTextTab && it.text.startsWith(title) } }
        val t = views().first { it is KDSizeMorphingTextTab && it.text.startsWith(title) }
        if (t.hasOnClickListeners()) t.performClick() else (t.parent as KDTabLayout).setCurrentItem((t.parent as KDTabLayout).indexOfChild(t))
        settle { true }
    }

    private fun page(): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.last()

    @Test
    fun d2TheStatusTabsListTheirOrders() {
        orders("待发货")
        settle { find("馆藏书画复刻挂轴") != null }
    }

    @Test
    fun d5AnOrdersDetailShowsItsSections() {
        orders("待发货")
        settle { find("馆藏书画复刻挂轴") != null }
        tap("馆藏书画复刻挂轴")
        settle { page() is OrderDetailFragment && find("订单编号：SO202612120004") != null && find("实付款") != null }
    }
}
