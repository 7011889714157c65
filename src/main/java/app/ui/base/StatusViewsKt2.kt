/*
 * Lays a full-screen status page (network error, loading or no permission) over a ConstraintLayout
 * root that contains a toolbar with id app_toolbar. Each show function checks the root, calls
 * clearStatusViews, builds a copy of NToolbar carrying the real toolbar's title, then builds the
 * page body. It adds the copy first and the body second, both constrained against app_toolbar.
 * Every added view carries one of three string tags, and clearStatusViews finds and removes views
 * only by those tags, so a new status page must reuse one of them to be cleared later.
 */
package app.ui.base

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import core.AppContextHolder
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.widget.NToolbar
import com.solbebex.baselib.widget.FakeStatusBar

/**
 * 统一的阴影
 */
val statusViewElevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, AppContextHolder.getContext().resources.displayMetrics)

/**
 * 显示加载失败页面
 *
 * 根布局必须是ConstraintLayout
 *
 * 该方法会自动添加带有加载失败标签的View，覆盖在导航栏下方的内容之上
 */
fun View.showNetworkError(
    @ColorInt toolbarBackgroundColor: Int = ContextCompat.getColor(AppContextHolder.getContext(), R.color.bg_toolbar),
    onRetry: (() -> Unit)? = null
) {
    // After this check `this` is smart-cast to ConstraintLayout, which lets the later addView
    // calls take ConstraintLayout.LayoutParams.
    if (this !is ConstraintLayout) {
        throw IllegalArgumentException("根布局必须是 ConstraintLayout")
    }
    val toolbar = findViewById<NToolbar>(R.id.app_toolbar)
    // The throw happens before clearStatusViews runs, so a layout without app_toolbar is left
    // untouched.
    if (toolbar == null) {
        throw IllegalArgumentException("必须要有 id=app_toolbar 的导航栏")
    } else {
        // 先清除已有的状态页面
        clearStatusViews()

        // The alias keeps the root reachable inside the also/apply blocks below, where `it` and
        // `this` mean the new views.
        val cl = this

        val mToolbar = NToolbar(cl.context).also {
            // 复制导航栏上已有标题
            it.setTitle(toolbar.getTitle())
            it.setBackgroundColor(toolbarBackgroundColor)
            // Takes the first child of the new NToolbar and gives it the height of the view in the
            // root whose tag is FakeStatusBar's simple class name, so the copy reserves the same
            // top space as the page.
            val toolbarChild = it.getChildAt(0)
            val lp = toolbarChild.layoutParams.apply {
                // 这里使 toolbar 高度跟真实的状态栏高度一致
                height =
                    cl.findViewWithTag<FakeStatusBar>(FakeStatusBar::class.simpleName).height
            }
            // Assigning layoutParams again, rather than only changing the height field, makes the
            // view request a new layout with that height.
            toolbarChild.layoutParams = lp

            // This tag is what clearStatusViews searches for; without it the copy would stay on
            // screen after the next clear.
            it.tag = "com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_TOOLBAR"
        }


        // Inflated with a null parent, so the root attributes of the XML are ignored and the size
        // comes only from the params passed to addView below.
        val flFailed = View.inflate(cl.context, R.layout.item_status_layout, null).apply {
            // Being clickable, the page consumes taps so they do not reach the content covered
            // beneath it.
            isClickable = true
            isFocusable = true

            setBackgroundColor(toolbarBackgroundColor)

            findViewById<ImageView>(R.id.iv_status_drawable).setImageResource(R.drawable.empty)
            findViewById<TextView>(R.id.tv_status_text).text = "网络有点不给力啊~"
            findViewById<TextView>(R.id.tv_operation).apply {
                visibility = View.VISIBLE
                text = "点击重试"
                setOnClickListener {
                    // With a null onRetry the retry text is still shown but tapping it does
                    // nothing.
                    onRetry?.invoke()
                }
            }


            tag = "com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_FAILED"
        }

        // 先添加导航栏
        cl.addView(mToolbar, ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            // Aligning its bottom with the real toolbar's bottom places the copy exactly over
            // app_toolbar.
            bottomToBottom = R.id.app_toolbar
            // These set elevation and translationZ on the root cl, not on the added view; both
            // become 10dp in pixels, e.g. 30px at density 3.
            cl.elevation = statusViewElevation
            cl.translationZ = statusViewElevation
        })
        // Height 0 with top and bottom constraints makes the body fill from below app_toolbar down
        // to the parent's bottom.
        cl.addView(flFailed, ConstraintLayout.LayoutParams(
                MATCH_PARENT, 0
        ).apply {
            topToBottom = R.id.app_toolbar
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            cl.elevation = statusViewElevation
            cl.translationZ = statusViewElevation
        })
    }
}

/**
 * 显示加载中页面
 *
 * 根布局必须是ConstraintLayout
 *
 * 该方法会自动添加带有加载中标签的View，覆盖在导航栏下方的内容之上
 */
fun View.showLoading(
    @ColorInt toolbarBackgroundColor: Int = ContextCompat.getColor(AppContextHolder.getContext(), R.color.bg_toolbar)
) {
    if (this !is ConstraintLayout) {
        throw IllegalArgumentException("根布局必须是 ConstraintLayout")
    }
    val toolbar = findViewById<NToolbar>(R.id.app_toolbar)
    if (toolbar == null) {
        throw IllegalArgumentException("必须要有 id=app_toolbar 的导航栏")
    } else {
        // 先清除已有的状态页面
        clearStatusViews()

        val cl = this

        val mToolbar = NToolbar(cl.context).also {
            // 复制导航栏上已有标题
            it.setTitle(toolbar.getTitle())
            it.setBackgroundColor(toolbarBackgroundColor)
            val toolbarChild = it.getChildAt(0)
            val lp = toolbarChild.layoutParams.apply {
                // 这里使 toolbar 高度跟根布局中状态栏的高度一致
                height =
                    cl.findViewWithTag<FakeStatusBar>(FakeStatusBar::class.simpleName).height
            }
            toolbarChild.layoutParams = lp

            it.tag = "com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_TOOLBAR"
        }

        val llLoading = LinearLayout(cl.context).apply {
            setBackgroundColor(toolbarBackgroundColor)
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // Bottom padding inside a centered vertical layout lifts the progress bar and text by
            // half its size: 120dp padding moves them 60dp above center (240px padding at density
            // 2).
            val bottom = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 120f, AppContextHolder.getContext().resources.displayMetrics
            ).toInt()
            setPadding(0, 0, 0, bottom)
            isClickable = true
            isFocusable = true

            val pbLoading = ProgressBar(context).apply {
                val size = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 42f, AppContextHolder.getContext().resources.displayMetrics
                ).toInt()
                val marginBottom = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 4f, AppContextHolder.getContext().resources.displayMetrics
                ).toInt()
                // The bar is 42dp wide and keeps 4dp of space above the text.
                layoutParams = LinearLayout.LayoutParams(size, WRAP_CONTENT).apply {
                    setMargins(0, 0, 0, marginBottom)
                }
            }
            val tvLoading = TextView(context).apply {
                // Sizing in dip instead of sp keeps the 12-unit text from growing with the user's
                // font scale setting.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                // The Long literal is converted to an Int ARGB value: opaque dark gray.
                setTextColor(0xFF333333.toInt())
                text = "加载中"
            }
            // Added first, the bar sits above the text in the vertical layout.
            addView(pbLoading)
            addView(tvLoading, WRAP_CONTENT, WRAP_CONTENT)

            tag = "com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_LOADING"
        }

        // 先添加导航栏
        cl.addView(mToolbar, ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            bottomToBottom = R.id.app_toolbar
            cl.elevation = statusViewElevation
            cl.translationZ = statusViewElevation
        })
        // 再添加加载中页面
        cl.addView(llLoading, ConstraintLayout.LayoutParams(
                MATCH_PARENT, 0
        ).apply {
            topToBottom = R.id.app_toolbar
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            cl.elevation = statusViewElevation
            cl.translationZ = statusViewElevation
        })
    }
}

/**
 * 显示无权限页面
 *
 * 根布局必须是ConstraintLayout
 *
 * 该方法会自动添加带有加载失败标签的View，覆盖在导航栏下方的内容之上
 */
fun View.showNoPermission(
    @ColorInt toolbarBackgroundColor: Int = ContextCompat.getColor(AppContextHolder.getContext(), R.color.bg_toolbar)
) {
    if (this !is ConstraintLayout) {
        throw IllegalArgumentException("根布局必须是 ConstraintLayout")
    }
    val toolbar = findViewById<NToolbar>(R.id.app_toolbar)
    if (toolbar == null) {
        throw IllegalArgumentException("必须要有 id=app_toolbar 的导航栏")
    } else {
        // 先清除已有的状态页面
        clearStatusViews()

        val cl = this

        val mToolbar = NToolbar(cl.context).also {
            // 复制导航栏上已有标题
            it.setTitle(toolbar.getTitle())
            it.setBackgroundColor(toolbarBackgroundColor)
            val toolbarChild = it.getChildAt(0)
            val lp = toolbarChild.layoutParams.apply {
                // 这里使 toolbar 高度跟真实的状态栏高度一致
                height =
                    cl.findViewWithTag<FakeStatusBar>(FakeStatusBar::class.simpleName).height
            }
            toolbarChild.layoutParams = lp

            it.tag = "com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_TOOLBAR"
        }

        // The no-permission page reuses the FAILED tag, so clearStatusViews removes it the same
        // way as the error page.
        val flFailed = View.inflate(cl.context, R.layout.item_status_layout, null).apply {
            isClickable = true
            isFocusable = true

            setBackgroundColor(toolbarBackgroundColor)

            findViewById<ImageView>(R.id.iv_status_drawable).setImageResource(R.drawable.nopermission)
            findViewById<TextView>(R.id.tv_status_text).text = "没有权限"
            findViewById<TextView>(R.id.tv_operation).apply {
                // INVISIBLE keeps the operation text's space, so the image and message sit where
                // they do on the error page.
                visibility = View.INVISIBLE
            }

            tag = "com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_FAILED"
        }

        // 先添加导航栏
        cl.addView(mToolbar, ConstraintLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
            bottomToBottom = R.id.app_toolbar
            cl.elevation = statusViewElevation
            cl.translationZ = statusViewElevation
        })
        cl.addView(flFailed, ConstraintLayout.LayoutParams(
                MATCH_PARENT, 0
        ).apply {
            topToBottom = R.id.app_toolbar
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            cl.elevation = statusViewElevation
            cl.translationZ = statusViewElevation
        })
    }
}

/**
 * 清除状态页面
 *
 * 根布局必须是ConstraintLayout，且必须有id为[R.id.app_toolbar]的导航栏
 */
fun View.clearStatusViews() {
    if (this !is ConstraintLayout) {
        throw IllegalArgumentException("根布局必须是 ConstraintLayout")
    }
    // Here the toolbar is only checked for existence, so any view type with that id passes.
    val toolbar = findViewById<View>(R.id.app_toolbar)
    if (toolbar == null) {
        throw IllegalArgumentException("必须要有 id=app_toolbar 的导航栏")
    }
    // findViewWithTag returns only the first match per tag, so the loop removes at most one view
    // of each tag per pass and repeats until none of the three tags is found; e.g. two stacked
    // loading pages take two passes plus one final empty pass.
    while (true) {
        val vToolbar = findViewWithTag<View>("com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_TOOLBAR")
        val vLoading = findViewWithTag<View>("com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_LOADING")
        val vFailed = findViewWithTag<View>("com.mibevo.tourism.seller.base.TAG_PAGE_STATUS_VIEW_FAILED")
        if (vLoading != null || vFailed != null || vToolbar != null) {
            if (vToolbar != null) {
                removeView(vToolbar)
            }
            if (vLoading != null) {
                removeView(vLoading)
            }
            if (vFailed != null) {
                removeView(vFailed)
            }
            continue
        }
        break
    }
}
