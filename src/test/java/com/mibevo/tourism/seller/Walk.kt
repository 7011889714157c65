package com.mibevo.tourism.seller

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.zyyoona7.wheel.WheelView
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.tab.KDSizeMorphingTextTab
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
import java.time.Duration

/**
 * The start command (README): runs the launcher activity as a new install and walks it as a user
 * would. Steps come in the walk.steps property, separated by "|": `tap:TEXT` or `tap:#id` taps a
 * view, a tab or a link in a text (`tap:ROW>TEXT` the TEXT in the row that holds ROW), `hold:TEXT`
 * presses and holds a view, `type:#id=TEXT`, `type:HINT=TEXT` or `type:LABEL=TEXT` types into a
 * field, all scrolling to what is below the visible part first; `wheel:TEXT` turns a wheel of the
 * picker on screen to the item, `drag:TEXT>TEXT` drags a row by its handle to another row's place,
 * `back` presses the back key, `key:search` sends the keyboard's action of the focused field,
 * `wait:MS` lets the clock move, and `pull` pulls the list on screen to refresh, and `scan:CODE`
 * holds a code before the scanner's camera.
 * Compose screens are read and driven by their text.
 * After the start and after each step it prints the text on screen and saves target/walk/step-N.png.
 * The seller server stand-in serves it; permission prompts are answered as allowed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Walk {
    private val app get() = ApplicationProvider.getApplicationContext<App>()
    private var current: Activity? = null
    private var toast: String? = null
    private val opened = mutableListOf<ActivityController<out Activity>>()
    private val turned = mutableSetOf<View>()

    @Test
    fun walk() {
        val server = SellerServer.start()
        System.setProperty("seller.base.url", server.baseUrl())
        // The device has its id, and is online.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5c1a7e0d3b9f2468")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        open(launcher)
        show(0)
        System.getProperty("walk.steps").orEmpty().split("|").filter { it.isNotBlank() }.forEachIndexed { i, step ->
            println("== step ${i + 1}: $step")
            val kind = step.substringBefore(":")
            val arg = step.substringAfter(":", "")
            when (kind) {
                "tap" -> when (val found = arg.split(">", limit = 2).takeIf { it.size == 2 && find(arg) == null }
                    ?.let { (row, text) -> inside(row, text) } ?: reach(arg)) {
                    is SemanticsNode -> generateSequence(found) { it.parent }
                        .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action?.invoke()
                    is TextView -> link(found, arg)?.onClick(found) ?: tap(found)
                    else -> tap(found as View)
                }
                "type" -> arg.split("=", limit = 2).let { (target, text) ->
                    when (val found = reach(target)) {
                        // The field holding the label or placeholder, or the nearest one beside it.
                        is SemanticsNode -> generateSequence(found) { it.parent }
                            .firstNotNullOf { near -> tree(near).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.SetText) } }
                            .action?.invoke(AnnotatedString(text))
                        else -> generateSequence(found as View) { it.parent as? View }
                            .firstNotNullOf { near -> all(near).filterIsInstance<EditText>().firstOrNull() }
                            .apply { requestFocus() }.setText(text)
                    }
                }
                "hold" -> when (val found = reach(arg)) {
                    is SemanticsNode -> generateSequence(found) { it.parent }
                        .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnLongClick) }.action?.invoke()
                    else -> generateSequence(found as View) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
                }
                "wheel" -> {
                    // Wheels left to right: the first that offers the item and that no step turned yet.
                    val wheels = roots().reversed().asSequence().flatMap { all(it) }.filterIsInstance<WheelView<*>>()
                        .filter { wheel -> onScreen(wheel) && wheel.data.any { it.toString() == arg } }
                    val wheel = wheels.firstOrNull { it !in turned } ?: wheels.firstOrNull() ?: error("no wheel with $arg on screen")
                    // As a finger does: drags it back to its first item, on to the item, and lets go.
                    val item = (wheel.height - wheel.paddingTop - wheel.paddingBottom) / wheel.visibleItems.toFloat()
                    val end = wheel.data.size * item
                    val down = SystemClock.uptimeMillis()
                    touch(wheel, down, MotionEvent.ACTION_DOWN, 0f, 0f)
                    touch(wheel, down, MotionEvent.ACTION_MOVE, 0f, end)
                    touch(wheel, down, MotionEvent.ACTION_MOVE, 0f, end - wheel.data.indexOfFirst { it.toString() == arg } * item)
                    touch(wheel, down, MotionEvent.ACTION_UP, 0f, 0f)
                    turned += wheel
                }
                "drag" -> arg.split(">", limit = 2).let { (from, to) -> drag(reach(from) as View, reach(to) as View) }
                "back" -> back()
                "scan" -> QRCodeView.present(arg)
                "key" -> roots().reversed().firstNotNullOf { it.findFocus() as? TextView }
                    .onEditorAction(mapOf("search" to EditorInfo.IME_ACTION_SEARCH, "done" to EditorInfo.IME_ACTION_DONE).getValue(arg))
                "wait" -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(arg.toLong()))
                    Thread.sleep(arg.toLong())
                }
                "pull" -> {
                    // As a user's pull does: the spinner shows and the listener is told.
                    val layout = roots().reversed().asSequence().flatMap { all(it) }.filterIsInstance<SwipeRefreshLayout>()
                        .firstOrNull { onScreen(it) && it.isEnabled } ?: error("no list to pull on screen")
                    layout.isRefreshing = true
                    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                        .get(layout) as SwipeRefreshLayout.OnRefreshListener?)?.onRefresh()
                }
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
        current = opened.lastOrNull()?.get()
    }

    /** The view that holds the text, or the nearest parent that takes the tap. */
    private fun tap(found: View) {
        var view = found
        while (!view.isClickable && view.parent is View) view = view.parent as View
        // A row of a list view (a dialog's items) is tapped through its list.
        val list = (view as? AdapterView<*>)?.takeIf { it != found }
        list?.getPositionForView(found)?.let { list.performItemClick(found, it, list.getItemIdAtPosition(it)) } ?: view.performClick()
        // A tab's page slides in.
        if (found is KDTab) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    /** The TEXT in the row or field that holds ROW: the nearest parent of ROW that has one. */
    private fun inside(row: String, text: String): Any = when (val found = reach(row)) {
        is SemanticsNode -> generateSequence(found) { it.parent }
            .firstNotNullOf { near -> tree(near).firstOrNull { textOf(it) == text } ?: tree(near).firstOrNull { textOf(it)?.contains(text) == true } }
        else -> generateSequence(found as View) { it.parent as? View }.firstNotNullOf { near -> pick(all(near).filter { it.isShown }, text) }
    }

    /**
     * As a finger does: presses the row's handle (the view in it that takes a long press, else the
     * row's text) until the drag starts, moves it in small steps until it passes the other row, and
     * lets go, so that the list's own drag helper moves the rows.
     */
    private fun drag(row: View, place: View) {
        val list = generateSequence(row.parent as View) { it.parent as View }.filterIsInstance<RecyclerView>().first()
        val item = list.findContainingItemView(row)!!
        val target = list.findContainingItemView(place) ?: error("no row of that list there")
        val handle = all(item).lastOrNull { view ->
            view.isLongClickable && generateSequence(view.parent as View) { it.parent as View }.first { it is RecyclerView } == list
        } ?: row
        val at = IntArray(2).also { handle.getLocationInWindow(it) }
        val x = at[0] + handle.width / 2f
        val y = at[1] + handle.height / 2f
        // Past the other row's far edge along each axis it lies on.
        val dx = if (target.left > item.left) target.right - item.right + 2 else if (target.left < item.left) target.left - item.left - 2 else 0
        val dy = if (target.top > item.top) target.bottom - item.bottom + 2 else if (target.top < item.top) target.top - item.top - 2 else 0
        val down = SystemClock.uptimeMillis()
        touch(handle.rootView, down, MotionEvent.ACTION_DOWN, x, y)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // The last step lets go at once: a row held past the list's edge keeps the list scrolling.
        for (step in 1..20) {
            touch(handle.rootView, down, MotionEvent.ACTION_MOVE, x + dx * step / 20f, y + dy * step / 20f)
            if (step < 20) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        touch(handle.rootView, down, MotionEvent.ACTION_UP, x + dx, y + dy)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    private fun touch(view: View, down: Long, action: Int, x: Float, y: Float) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    /** The link of a text that covers the words, if they are one. */
    private fun link(view: TextView, words: String): ClickableSpan? {
        val text = view.text as? Spanned ?: return null
        val at = text.indexOf(words).takeIf { it >= 0 } ?: return null
        return text.getSpans(at, at + words.length, ClickableSpan::class.java).firstOrNull()
    }

    /** The back key: a dialog or popup on top takes it, else the current activity's back handling. */
    private fun back() {
        val top = roots().last()
        if (top != current?.window?.decorView) {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        } else {
            (current as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // The windows of the current activity (its own, dialogs, popups): those of the ones below are covered.
        val below = opened.map { it.get() }.filter { it != current }
        return views.filter { view ->
            val owner = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
            view.isShown && below.none { it.window.decorView == view || it == owner }
        }
    }

    private fun onScreen(view: View) = view.isShown && view.getGlobalVisibleRect(Rect())

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    /** The texts of a view that shows some: a text view or a tab drawn with its title. */
    private fun textOf(view: View): CharSequence? = when (view) {
        is TextView -> view.text
        is KDSizeMorphingTextTab -> view.text
        else -> null
    }

    private fun nodes(): Sequence<SemanticsNode> = roots().reversed().asSequence().flatMap { all(it) }
        .filter { it.isShown }.filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun tree(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(tree(it)) }
    }

    private fun textOf(node: SemanticsNode): String? = with(node.config) {
        (getOrNull(SemanticsProperties.EditableText) ?: getOrNull(SemanticsProperties.Text)?.joinToString(" "))?.toString()
    }

    /**
     * Finds a view (or Compose node) as [find] does; when it is not there, scrolls the lists and pages
     * on screen a step at a time, down and then up, as a user looks for it. A view below the
     * visible part is scrolled into view.
     */
    private fun reach(target: String): Any {
        for (direction in listOf(1, -1)) for (step in 1..40) {
            val found = find(target)
            if (found is View && !onScreen(found)) {
                found.requestRectangleOnScreen(Rect(0, 0, found.width, found.height), true)
                settle()
            }
            if (found != null) return found
            val lists = roots().last().let { all(it) }.filter {
                onScreen(it) && (it is RecyclerView || it is ScrollView || it is NestedScrollView) && it.canScrollVertically(direction)
            }.toList()
            val pages = nodes().filter { node ->
                node.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)
                    ?.let { if (direction > 0) it.value() < it.maxValue() else it.value() > 0f } == true
            }.toList()
            if (lists.isEmpty() && pages.isEmpty()) break
            lists.forEach { it.scrollBy(0, direction * it.height * 2 / 3) }
            pages.forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, direction * it.size.height * 2 / 3f) }
            settle()
        }
        error("no view $target on screen")
    }

    private fun find(target: String): Any? {
        val shown = roots().reversed().asSequence().flatMap { all(it) }.filter { it.isShown }
        // What is on screen first, then what is scrolled out of view.
        val views = shown.filter { onScreen(it) } + shown.filterNot { onScreen(it) }
        if (target.startsWith("#")) {
            val id = app.resources.getIdentifier(target.substring(1), "id", app.packageName)
            return views.firstOrNull { it.id == id && id != 0 }
        }
        return pick(views, target)
            ?: nodes().firstOrNull { textOf(it) == target }
            ?: nodes().firstOrNull { textOf(it)?.contains(target) == true }
    }

    /** The view that shows the text or hint, else the first whose text holds it. */
    private fun pick(views: Sequence<View>, target: String): View? =
        views.firstOrNull { textOf(it)?.toString() == target || (it as? TextView)?.hint?.toString() == target }
            ?: views.firstOrNull { textOf(it)?.contains(target) == true }

    private fun show(step: Int) {
        println("-- ${current?.javaClass?.simpleName}")
        ShadowToast.getTextOfLatestToast()?.let { if (it != toast) println("   toast: $it") }
        toast = ShadowToast.getTextOfLatestToast()
        roots().forEach { root ->
            all(root).filter { it.isShown }.forEach { view ->
                val texts = if (view is ViewRootForTest) {
                    view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).mapNotNull { textOf(it) }
                } else listOfNotNull(textOf(view)?.toString())
                texts.filter { it.isNotBlank() }.forEach { println("   " + it.replace("\n", " ")) }
            }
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
