package com.solbebex.baselib.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.livedata.BaseViewModel
import com.solbebex.baselib.R

/**
 * Base of the activities that only host fragments: sets the layout, then runs [initView],
 * [observeViewModel] and [observeBusEvents]. [binding] holds the layout's root, [navController]
 * drives its nav host (id nav_host_fragment_container).
 */
abstract class NFragmentActivity<VM : BaseViewModel> : NBaseActivity() {
    abstract val viewModel: VM

    lateinit var binding: ViewBinding

    val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun observeViewModel() {
    }

    open fun observeBusEvents() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val root = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        binding = ViewBinding { root }
        initView(savedInstanceState)
        observeViewModel()
        observeBusEvents()
    }
}
