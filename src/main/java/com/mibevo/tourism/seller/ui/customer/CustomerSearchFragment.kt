/*
 * Customer keyword search screen with a paged result list. Text typed into the keyword field flows
 * into viewModel.searchQuery, where the observer debounces it before calling viewModel.refresh,
 * and customerList results are rendered through the shared adapter. Tapping a row or its marketing
 * button stores that customer's buyerId in viewModel.keywords. Later bus events reload just that
 * customer, and the result replaces its row in place.
 */
package com.mibevo.tourism.seller.ui.customer

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showMarketingMenuDialog
import app.buyer.CustomerListAdapter
import app.buyer.CustomerSearchViewModel
import app.databinding.ContentStatusBarBinding
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.hideKeyboard
import navigation.safeNavigate
import util.showKeyboard

/**
 * 客户搜索
 */
class CustomerSearchFragment : BaseBindingFragment<ContentStatusBarBinding, CustomerSearchViewModel>() {

    companion object {
        fun open(controller: NavController?) {
            // A null controller makes this a no-op.
            controller?.safeNavigate(ActionOnlyNavDirections(R.id.action_to_CustomerSearchFragment))
        }
    }

    override val viewModel: CustomerSearchViewModel by viewModels()

    override val layoutId: Int = R.layout.app_fragment_customer_search

    private val adapter = CustomerListAdapter()

    /**
     * Holds the pending debounced search so each new query can cancel the previous one.
     */
    private var searchJob: Job? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)

        setupClickListeners()
        setupRecyclerView()

        binding.keywordInput.requestFocus()
        // Deferred with post so the keyboard request runs after the current UI message, once the
        // focused input is in place.
        binding.root.post { showKeyboard() }

        attachViews(binding.keywordInput, binding.clearIcon)
    }

    override fun observeEvents() {
        LiveEventBus.get("BUS_UPDATE_CUSTOMER_DATA", String::class.java)
            .observe(this) {
                // 客户数据更新后，重新加载该客户
                if (it.isNotEmpty()) {
                    // An empty id is ignored, so no single-customer reload is attempted.
                    viewModel.loadCustomerByBuyerId(it)
                }
            }

        LiveEventBus.get("BUS_UPDATE_LABEL", List::class.java)
            .observe(this) {
                // Reuses keywords, which the item and marketing handlers set to the tapped
                // buyerId, so the customer whose labels were edited is reloaded.
                viewModel.loadCustomerByBuyerId(viewModel.keywords)
            }
    }

    override fun observeData() {
        viewModel.customerList.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                null,
                binding.listView,
                adapter,
                View.OnClickListener { viewModel.refresh() },
                R.drawable.img_empty_customer,
                "未查询到客户"
            )
        }

        viewModel.selectedCustomer.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { customer ->
                    val list = adapter.data
                    // If the customer is not among the loaded rows, index is -1 and the list is
                    // left untouched.
                    val index = list.indexOfFirst { item -> item.buyerId == customer.buyerId }
                    if (index >= 0) {
                        // Removing then re-inserting at the same index keeps the row's position
                        // while swapping in the fresh object.
                        adapter.data.removeAt(index)
                        adapter.data.add(index, customer)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        viewModel.searchQuery.observe(viewLifecycleOwner) {
            // 搜索匹配
            searchJob?.cancel()
            // Example: typing "ab" and then "abc" within 500 ms cancels the first job, so only one
            // refresh runs. An empty query still cancels any pending search but triggers no
            // refresh.
            searchJob = lifecycleScope.launch {
                if (it.isNotEmpty()) {
                    // 延时500毫秒再搜索，实现延时搜索的效果
                    delay(500)
                    viewModel.refresh()
                }
            }
        }
    }

    private fun setupClickListeners() {

        binding.clearIcon.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 500毫秒内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime starts at 0, so the first click always passes. A second click 300
                // ms later fails the check and is ignored.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    // Clearing the query goes through the searchQuery observer, which cancels any
                    // pending search and skips refresh because the value is empty.
                    viewModel.searchQuery.value = ""
                }
            }
        })
        // Returning true consumes the search action. Other IME actions return false and keep their
        // default handling.
        binding.keywordInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v.hideKeyboard()
                viewModel.refresh()
                true
            } else false
        }
        binding.countText.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // 500毫秒内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    (context as Activity).onBackPressed()
                }
            }
        })
    }

    private fun setupRecyclerView() {
        binding.listView.adapter = adapter
        // Each load-more request asks the view model for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        adapter.setOnItemClickListener { _, _, position ->
            val customer = adapter.data[position]
            // Recorded before navigating so a later BUS_UPDATE_LABEL event can reload this
            // customer.
            viewModel.keywords = customer.buyerId
            CustomerDetailFragment.navigate(navController(), customer.buyerId)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_marketing) {
                val customer = adapter.data[position]
                // Set here as well, because the label editor opened from this dialog also leads to
                // a BUS_UPDATE_LABEL reload keyed on keywords.
                viewModel.keywords = customer.buyerId
                showMarketingMenuDialog(
                    this,
                    { EditLabelFragment.navigate(navController(), customer.tags, customer.buyerId) },
                    { SettingZenvaRiaFragment.navigate(navController(), customer.buyerId) },
                    { SettingCouponFragment.navigateToCoupon(navController(), customer.buyerId) }
                )
            }
        }
    }

    private fun showKeyboard() {
        binding.keywordInput.showKeyboard()
    }
}
