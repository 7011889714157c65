package com.solbebex.baselib.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.livedata.BaseViewModel

/**
 * Base of the activities that only host fragments: sets the layout, then runs [initView].
 */
abstract class NFragmentActivity<VM : BaseViewModel> : AppCompatActivity() {
    abstract val viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun isSwipeBackEnabled(): Boolean = false

    open fun isImmersiveEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initView(savedInstanceState)
    }
}
