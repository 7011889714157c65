package com.mibevo.tourism.seller.ui.order

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.livedata.BaseFragment
import app.livedata.BaseViewModel

/**
 * Lets a second view model of this page ([viewModel], e.g. its order operations) show its loading
 * dialog (with its message) while it works (its showLoadingDialog / hideLoadingDialog), as
 * bindPageViewModel does for the order detail and search pages. The order list's root is a bare
 * SwipeRefreshLayout (a tab of the order pages, no toolbar), so no status view goes over it.
 */
fun BaseFragment<*, *>.registerViewModel(viewModel: BaseViewModel) {
    var dialog: android.app.ProgressDialog? = null
    viewModel.loadingVisible.observe(viewLifecycleOwner) { visible ->
        dialog?.dismiss()
        dialog = null
        if (visible == true) {
            @Suppress("DEPRECATION")
            dialog = android.app.ProgressDialog(requireContext()).apply {
                setMessage(viewModel.loadingMessage)
                setCancelable(false)
                show()
            }
        }
    }
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dialog?.dismiss()
        }
    })
}
