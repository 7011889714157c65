package com.mibevo.tourism.seller

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.SellerServer
import java.io.File

/**
 * The start command (README): runs the launcher activity as a new install and walks it as a user
 * would. Steps come in the walk.steps property, separated by "|": `tap:TEXT` or `tap:#id` taps a
 * view, `type:#id=TEXT` or `type:HINT=TEXT` types into a field. After the start and after each
 * step it prints the text on screen and saves target/walk/step-N.png. The seller server stand-in serves it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Walk {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private var current: Activity? = null
    private var toast: String? = null
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Test
    fun walk() {
        val server = SellerServer.start()
        System.setProperty("seller.base.url", server.baseUrl())
        // The device has its id, and is online.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5c1a7e0d3b9f2468")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher)
        show(0)
        System.getProperty("walk.steps").orEmpty().split("|").filter { it.isNotBlank() }.forEachIndexed { i, step ->
            println("== step ${i + 1}: $step")
            val (kind, arg) = step.split(":", limit = 2)
            when (kind) {
                "tap" -> {
                    // The view that holds the text, or the nearest parent that takes the tap.
                    var view = find(arg)
                    while (!view.isClickable && view.parent is View) view = view.parent as View
                    view.performClick()
                }
                "type" -> arg.split("=", limit = 2).let { (target, text) -> (find(target) as EditText).setText(text) }
                else -> error("unknown step $step")
            }
            settle()
            show(i + 1)
        }
    }

    private fun open(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        opened += controller
        current = controller.get()
        settle()
    }

    /**
     * Runs the main looper while the server answers on its own threads, follows each activity that
     * the current one starts, and closes the ones that finished, as the system would.
     */
    private fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
        }
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: break
            if (next.component?.packageName != app.packageName) continue
            open(next)
        }
        opened.filter { it.get().isFinishing }.forEach {
            it.pause().stop().destroy()
            opened -= it
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        return views.filter { it.isShown }
    }

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    private fun find(target: String): View {
        val views = roots().reversed().asSequence().flatMap { all(it) }.filter { it.isShown }
        val found = if (target.startsWith("#")) {
            val id = app.resources.getIdentifier(target.substring(1), "id", app.packageName)
            views.firstOrNull { it.id == id && id != 0 }
        } else {
            views.firstOrNull { it is TextView && (it.text.toString() == target || it.hint?.toString() == target) }
                ?: views.firstOrNull { it is TextView && it.text.contains(target) }
        }
        return found ?: error("no view $target on screen")
    }

    private fun show(step: Int) {
        println("-- ${current?.javaClass?.simpleName}")
        ShadowToast.getTextOfLatestToast()?.let { if (it != toast) println("   toast: $it") }
        toast = ShadowToast.getTextOfLatestToast()
        roots().forEach { root ->
            all(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }
                .forEach { println("   " + (it as TextView).text.toString().replace("\n", " ")) }
        }
        val roots = roots()
        val base = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEach { root ->
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        val file = File("target/walk/step-$step.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   screenshot: ${file.path}")
    }
}
