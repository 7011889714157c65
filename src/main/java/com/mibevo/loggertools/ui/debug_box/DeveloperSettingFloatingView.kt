/*
 * A round, draggable floating button: a FrameLayout with a translucent oval background and a
 * centred 36dp oval child. Every touch event first goes to a GestureDetector. A long press starts
 * a drag: it gives a short vibration if allowed and records the raw touch point. Each later MOVE
 * event shifts marginStart and topMargin by the raw delta, and UP or CANCEL snaps the view to the
 * nearer left or right screen edge. The snapped margins are kept in companion fields that all
 * instances share, and dragging needs the view's layout params to be MarginLayoutParams.
 */
package com.mibevo.loggertools.ui.debug_box

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat

import com.mibevo.tourism.seller.App

/**
 * 悬浮按钮
 */
class DeveloperSettingFloatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle)
    : FrameLayout(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val gestureDetector = GestureDetector(context, this)

    /**
     * The outer oval fills the whole view as its background; the inner oval is the background of
     * the child ImageView.
     */
    private var outerDrawable: ShapeDrawable? = null
    private var innerDrawable: ShapeDrawable? = null
    /**
     * Raw screen coordinates of the previous drag event, so moving the view does not shift the
     * reference point.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Set by startDrag and cleared by snapToEdge; gates the MOVE, UP and CANCEL handling in
     * onTouchEvent.
     */
    private var dragging = false
    companion object {
        /**
         * Companion fields, so they are shared by every instance of this view.
         */
        private var lastMarginStart = 0
        private var lastMarginTop = 0

        //记录最后位置
        fun getLastMarginStart() = lastMarginStart
    }

    init {
        //创建外边框
        outerDrawable = ShapeDrawable(OvalShape())
        innerDrawable = ShapeDrawable(OvalShape())
        // Same grey in both, but the inner alpha is higher, so the inner circle looks darker.
        outerDrawable?.paint?.color = Color.parseColor("#338E8E93")
        innerDrawable?.paint?.color = Color.parseColor("#4D8E8E93")
        setBackgroundDrawable(outerDrawable)

        addView(ImageView(context).apply {
            // 36dp is converted to pixels with the application context's display metrics.
            layoutParams = LayoutParams(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, App.appContext.resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, App.appContext.resources.displayMetrics).toInt()
            ).apply {
                gravity = Gravity.CENTER
            }
            setBackgroundDrawable(innerDrawable)
        })
    }

    /**
     * 根据位置靠边
     */
    private fun snapToEdge() {
        // Only acts after a long press started a drag, so plain taps leave the position alone.
        if (dragging) {
            dragging = false
            val marginLayoutParams = layoutParams as MarginLayoutParams
            // The view's centre is compared with half the screen width; e.g. width 1080, view
            // width 100, marginStart 600: (600+50)/1080≈0.60 > 0.5, so marginStart becomes 980;
            // with marginStart 400, 450/1080≈0.42 gives 0.
            marginLayoutParams.marginStart = if ((marginLayoutParams.marginStart + marginLayoutParams.width / 2).toFloat() / resources.displayMetrics.widthPixels > 0.5f) {
                resources.displayMetrics.widthPixels - marginLayoutParams.width
            } else 0
            layoutParams = marginLayoutParams
            // Read back after the assignment, so the stored values are what the view now holds.
            lastMarginStart = (layoutParams as? MarginLayoutParams)?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
            lastMarginTop = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        }
    }

    /**
     * 拖动
     */
    private fun drag(ev: MotionEvent) {
        val x = ev.rawX
        val y = ev.rawY

        val dx = x - lastTouchX
        val dy = y - lastTouchY
        val layoutParams = this.layoutParams as MarginLayoutParams
        // Margins are not clamped here; on release only the horizontal margin is reset by
        // snapToEdge.
        layoutParams.marginStart += dx.toInt()
        layoutParams.topMargin += dy.toInt()
        this.layoutParams = layoutParams

        lastTouchX = x
        lastTouchY = y
    }

    /**
     * 开始拖动
     */
    private fun startDrag(ev: MotionEvent) {
        // Without margin params no drag begins, so a long press does nothing.
        if (layoutParams !is MarginLayoutParams) return
        //震动Vibrator
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 100 ms one-shot on API 26 and up, 15 ms on older releases.
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(15)
            }
        }

        lastTouchX = ev.rawX
        lastTouchY = ev.rawY
        dragging = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Every listener callback returns false, so the detector never consumes events here; it
        // only watches for a long press.
        if (gestureDetector.onTouchEvent(ev)) return true
        if (ev.action == MotionEvent.ACTION_MOVE && dragging) {
            drag(ev)
            return true
        } else if ((ev.action == MotionEvent.ACTION_CANCEL || ev.action == MotionEvent.ACTION_UP) && dragging) {
            snapToEdge()
            return true
        }
        return super.onTouchEvent(ev)
    }

    override fun onDown(e: MotionEvent) = false
    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent) = false

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float) = false

    override fun onLongPress(e: MotionEvent) {
        // The only way into dragging.
        startDrag(e)
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) = false
}
