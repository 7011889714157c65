package com.mibevo.tourism.seller.ui.order

import app.livedata.BaseFragment
import app.livedata.BaseViewModel
import app.ui.base.clearStatusViews
import app.ui.base.showLoading

/**
 * Lets a second view model of this page ([viewModel], e.g. its order operations) show its loading
 * over the page while it works (its showLoadingDialog / hideLoadingDialog).
 */
fun BaseFragment<*, *>.registerViewModel(viewModel: BaseViewModel) {
    viewModel.loadingVisible.observe(viewLifecycleOwner) { visible ->
        val root = bindingOrNull?.root ?: return@observe
        if (visible == true) root.showLoading() else root.clearStatusViews()
    }
}
