/*
 * Shows one customer's usable rights cards in a list with pull-to-refresh and paging. onCreate
 * copies buyerId from the navigation arguments into the view model, and the settings button later
 * reads it back from there. Refresh requests, load-more, bus events and reload all go to
 * viewModel.refresh or loadMore. observeRightsCards feeds each result into showStateViewDefaults,
 * which fills the adapter, and pageStatus drives the refresh spinner.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.databinding.ToolbarListBindingBase
import util.navigateSafely
import app.buyer.CustomerRightsAdapter
import app.buyer.ZenvaRiaListViewModel
import app.buyer.UsableZenvaRiaFragmentArgs
import decoration.SpaceItemDecoration

/**
 * 客户可用权益卡
 */
class UsableZenvaRiaFragment :
    BaseBindingFragment<ToolbarListBindingBase, ZenvaRiaListViewModel>() {

    companion object {
        /**
         * 显示用户可用权益卡界面
         */
        fun navigateToUsableZenvaRia(navController: NavController?, buyerId: String) {
            // If the controller is null, nothing happens; the id is sent as the "buyerId" argument
            // that navArgs reads below.
            navController?.navigateSafely(CustomerInfoDirections.toUsableZenvaRia(buyerId))
        }
    }

    override val viewModel: ZenvaRiaListViewModel by viewModels()

    override val layoutId: Int = R.layout.toolbar_list_base

    /**
     * The adapter belongs to the fragment, not the view, so initList attaches the same instance
     * again whenever the view is recreated.
     */
    private val adapter = CustomerRightsAdapter()

    private val navArgs: UsableZenvaRiaFragmentArgs by navArgs()

    override fun observeEvents() {
        // This subscription is tied to the fragment's lifecycle, not the view's. An empty payload
        // is ignored, and any non-empty string triggers a refresh whatever customer it names.
        LiveEventBus.get("BUS_UPDATE_CUSTOMER_DATA", String::class.java).observe(this) {
            if (it.isNotEmpty()) {
                viewModel.refresh()
            }
        }
    }

    fun initList() {
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        val list = binding.list
        // The dp values become whole pixels, and toInt drops any fraction: at density 2.0, 16dp
        // and 10dp give 32 and 20, and at 1.33, 16dp gives 21.28, which becomes 21.
        list.addItemDecoration(
            SpaceItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt(),
                0
            )
        )
        list.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initList()
        val tvSetting = binding.tvSetting
        tvSetting.setOnClickListener(object : View.OnClickListener {
            // This starts at 0, so the first click always passes, since the current time in
            // milliseconds is far above 500.
            var lastClickTime = 0L

            // 500ms 内的重复点击不响应
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // The check is strictly greater and the time changes only on accepted clicks: with
                // clicks at 1000, 1400 and 1501, the click at 1400 is dropped and the click at
                // 1501 goes through.
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    SettingZenvaRiaFragment.navigateToSettingZenvaRia(
                        navController,
                        viewModel.buyerId
                    )
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, and it runs again on recreation, reading buyerId from
        // the arguments each time.
        viewModel.buyerId = navArgs.buyerId
    }

    override fun observeData() {
        // Binding to viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.observeRightsCards().observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                binding.refreshLayout,
                binding.list,
                adapter,
                { _ -> viewModel.refresh() },
                R.drawable.ic_coupon_placeholder,
                "无可用权益卡"
            )
        }
    }

    override fun observeStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) { pageResult ->
            binding.refreshLayout.isRefreshing = pageResult == PageStatus.LOADING
        }
    }

    override fun reload() {
        // Reload does the same thing as pull-to-refresh.
        viewModel.refresh()
    }
}
