package com.mibevo.tourism.seller

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.mibevo.tourism.seller.ui.login.LoginContainerActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.SellerServer

/**
 * What the tests share: the seller server stand-in, started once for the run (the app's client
 * reads its address once), and a user's hands on the screen.
 */
object StandIn {
    val server: SellerServer by lazy { SellerServer.start().also { System.setProperty("seller.base.url", it.baseUrl()) } }
}

/** The device has its id and is online, and the app talks to the stand-in, which starts again from its seed. */
fun deviceReady() {
    // What an earlier test left on its way is answered, and its callbacks run, before this device starts.
    val until = System.currentTimeMillis() + 3000
    while (!StandIn.server.quietFor(200) && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    StandIn.server.reset()
    // A new device: FileProvider reads its roots again, not an earlier test's cache directory.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    val app = RuntimeEnvironment.getApplication()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5c1a7e0d3b9f2468")
    val connectivity = app.getSystemService(ConnectivityManager::class.java)
    val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}

fun logIn(phone: String, password: String) {
    tap("密码登录")
    type("请输入手机号", phone)
    type("请输入密码", password)
    agreeAndTap("登录")
    passCaptcha()
}

/** The controller of the main screen that [enterMain] opened last, for a test that recreates it. */
lateinit var mainController: ActivityController<MainActivity>

/** Logs in from the login screen and opens the main screen that login starts, once its home shows. */
fun enterMain(phone: String = "13800000001"): MainActivity {
    val login = Robolectric.buildActivity(LoginContainerActivity::class.java).setup().get()
    logIn(phone, "Seller123")
    settle { shadowOf(login).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity)
    return mainController.setup().get()
        .also { settle { find("今日订单") != null } }
}

fun agreeAndTap(text: String) {
    views().filterIsInstance<CheckBox>().first().isChecked = true
    tap(text)
}

/** Solves the captcha as a user would: its stand-in's dialog passes on 通过验证. */
fun passCaptcha() = tap("通过验证")

/** Types into the field with [hint], once the page shows it. */
fun type(hint: String, text: String) {
    settle { views().any { it is EditText && it.hint?.toString() == hint } }
    (views().first { it is EditText && it.hint?.toString() == hint } as EditText).setText(text)
    settle { true }
}

/** Taps the text, once it shows, that is the view that holds it or the nearest parent that takes the tap. */
fun tap(text: String) {
    settle { find(text) != null }
    var view = find(text)!!
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
    settle { true }
}

fun find(text: String): View? =
    views().firstOrNull { it is TextView && it !is EditText && (it.text.toString() == text || it.hint?.toString() == text) }

/** The shown views of every window, the topmost window first. */
@Suppress("UNCHECKED_CAST")
fun views(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
    return roots.reversed().flatMap { all(it) }.filter { it.isShown }
}

private fun all(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

/** Runs the main looper until done holds, while the server answers on its own threads. */
fun settle(done: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    error("timed out; on screen: ${views().filterIsInstance<TextView>().map { it.text }.filter { it.isNotBlank() }.take(60)}; last toast: ${ShadowToast.getTextOfLatestToast()}")
}
