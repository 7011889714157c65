package com.solbebex.baselib.ui

import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.livedata.BaseViewModel

/**
 * Base of the binding-backed activities: sets the layout as the binding's content, then runs
 * [initView]. [touchPoint] is where the screen was last touched down (in screen pixels).
 */
abstract class NActivity<D : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    abstract val layoutId: Int

    abstract val viewModel: VM

    /** A drawable for the window background, or 0 for the theme's. */
    open val backgroundRes: Int = 0

    open val statusBarColor: Int = Color.WHITE

    lateinit var binding: D

    val touchPoint = PointF()

    abstract fun initView(savedInstanceState: Bundle?)

    open fun isSwipeBackEnabled(): Boolean = false

    open fun isImmersiveEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (backgroundRes != 0) window.setBackgroundDrawableResource(backgroundRes)
        window.statusBarColor = statusBarColor
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        initView(savedInstanceState)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) touchPoint.set(ev.rawX, ev.rawY)
        return super.dispatchTouchEvent(ev)
    }
}
