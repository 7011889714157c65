/*
 * Placeholder page shown when the seller may not use a feature: it titles its toolbar with a
 * caller-supplied string and shows a no-permission toast. Callers reach it through the companion
 * navigate, which wraps the title in the generated directions action so navArgs can read it back.
 */
package com.mibevo.tourism.seller.ui.common

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import args.NoPermissionFragmentArgs
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import databinding.AppFragmentNoPermissionBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils

class NoPermissionFragment :
    BaseBindingFragment<AppFragmentNoPermissionBinding, PageViewModel>() {

    override val viewModel: PageViewModel by viewModels()
    override val layoutId: Int = R.layout.app_fragment_no_permission
    override val isStatusCheckEnabled: Boolean = false

    val navArgs by navArgs<NoPermissionFragmentArgs>()

    override fun initView(savedInstanceState: Bundle?) {
        // The title comes from the navigation argument passed to navigate.
        binding.toolbar.setTitle(navArgs.title)
        // Shown every time initView runs, alongside the placeholder layout.
        ToastUtils.showToastRes(R.string.app_no_open_permission)
    }

    companion object {
        fun navigate(navController: NavController?, title: String) {
            // With no controller, navigation is skipped silently and the caller gets no signal.
            if (navController != null) {
                NavigationUtils.navigate(navController, SellerDirections.noPermission(title))
            }
        }
    }


}
