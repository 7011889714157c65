package com.solbebex.baselib.ui

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.livedata.BaseViewModel

/**
 * Base of the binding-backed activities: sets the layout as the binding's content, then runs
 * [initView].
 */
abstract class NActivity<D : ViewDataBinding, VM : BaseViewModel> : NBaseActivity() {
    abstract val layoutId: Int

    abstract val viewModel: VM

    /** A drawable for the window background, or 0 for the theme's. */
    open val backgroundRes: Int = 0

    open val statusBarColor: Int = Color.WHITE

    lateinit var binding: D

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (backgroundRes != 0) window.setBackgroundDrawableResource(backgroundRes)
        window.statusBarColor = statusBarColor
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        initView(savedInstanceState)
    }
}
