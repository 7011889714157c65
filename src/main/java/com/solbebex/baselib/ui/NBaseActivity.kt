package com.solbebex.baselib.ui

import android.graphics.PointF
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity

/**
 * What [NActivity] and [NFragmentActivity] share, and what the screens read from their host
 * activity: [touchPoint] is where the screen was last touched down (in screen pixels).
 */
abstract class NBaseActivity : AppCompatActivity() {
    val touchPoint = PointF()

    open fun isSwipeBackEnabled(): Boolean = false

    open fun isImmersiveEnabled(): Boolean = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) touchPoint.set(ev.rawX, ev.rawY)
        return super.dispatchTouchEvent(ev)
    }
}
