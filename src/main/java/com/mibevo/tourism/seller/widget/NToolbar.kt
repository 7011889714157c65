/*
 * Builds a Toolbar that stacks its own children vertically: a status bar spacer on top, then a
 * 44dp bar with a back button on the left and a single-line centred title. The title getters and
 * setters are redirected to that title view. The layout's title attribute is re-read in init
 * because the base constructor runs before the fields exist. onMeasure and onLayout replace
 * Toolbar's row layout with a simple top-to-bottom stack.
 */
package com.mibevo.tourism.seller.widget

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.widget.FakeStatusBar

/**
 * The app's navigation bar: a status bar spacer ([FakeStatusBar], the first child) above a bar
 * with a back button, which goes back like the system back key, and a centred title. The title
 * (`title`, `setTitle`, `getTitle`) is the centred text's.
 */
class NToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {

    /**
     * A square button as tall as the bar. Its click walks the ContextWrapper chain to reach the
     * hosting activity, so it also works when the view's context is a themed wrapper.
     */
    val backBtn: ImageView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        scaleType = ImageView.ScaleType.CENTER
        setOnClickListener {
            var c = context
            // Stops at the first ComponentActivity or at a context that is not a wrapper; with no
            // activity found, the click does nothing.
            while (c is ContextWrapper && c !is ComponentActivity) c = c.baseContext
            (c as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    val titleTextView: TextView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(ContextCompat.getColor(context, R.color.text_main))
        isSingleLine = true
    }

    init {
        // 44dp in pixels, for example 132px at density 3; used for both the bar height and the
        // back button size.
        val barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44f, resources.displayMetrics).toInt()
        // Added first, so it is child 0 and sits above the bar in onLayout.
        addView(FakeStatusBar(context), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(FrameLayout(context).apply {
            addView(backBtn, FrameLayout.LayoutParams(barHeight, barHeight, Gravity.START or Gravity.CENTER_VERTICAL))
            addView(titleTextView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            ).apply {
                // Equal margins on both sides keep the title centred on the bar while keeping it
                // clear of the back button.
                marginStart = barHeight
                marginEnd = barHeight
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, barHeight))
        // Toolbar's constructor sets the layout's app:title before this class's fields exist.
        context.obtainStyledAttributes(attrs, intArrayOf(androidx.appcompat.R.attr.title)).apply {
            titleTextView.text = getText(0)
            recycle()
        }
    }

    override fun setTitle(title: CharSequence?) {
        // Toolbar's constructor calls setTitle before titleTextView is assigned, so the field can
        // be null here despite its type; that early call is dropped.
        @Suppress("SENSELESS_COMPARISON")
        if (titleTextView != null) titleTextView.text = title
    }

    override fun getTitle(): CharSequence = titleTextView.text

    // The children are stacked from the top (status bar, then bar) instead of Toolbar's row.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each child is measured with the height already used, so it gets the space left below the
        // previous children. For example, a 72px status bar plus the 132px bar gives 204px plus
        // the vertical padding.
        var height = paddingTop + paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, height)
            height += child.measuredHeight
        }
        // The width follows the parent's spec; the summed height is clamped by resolveSize to what
        // the spec allows.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            // Children are placed left-aligned at the left padding, each directly below the
            // previous one, at their measured size.
            child.layout(paddingLeft, top, paddingLeft + child.measuredWidth, top + child.measuredHeight)
            top += child.measuredHeight
        }
    }
}
