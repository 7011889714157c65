/*
 * Shows one buyer's rights cards as a selectable, paged list and saves the chosen cards for that
 * buyer. The buyer id comes from the navigation arguments and is put on the view model. Refresh,
 * load-more and retry all go back to the view model, whose list and page status drive the adapter
 * and spinner. Taps flip each card's check flag in the adapter, and saving reads those flags back
 * before confirming and submitting.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import app.buyer.ZenvaRiaListAdapter
import app.buyer.ZenvaRiaListViewModel2
import app.buyer.SettingZenvaRiaFragmentArgs as SettingZenvaRiaArgs
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.buildConfirmDialog
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.databinding.SwipeListBinding
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.navigation.ToastUtils
import util.navigateSafely as navigateFix
import util.postEvent
import decoration.SpaceItemDecoration

class SettingZenvaRiaFragment : BaseBindingFragment<SwipeListBinding, ZenvaRiaListViewModel2>() {
    override val layoutId = R.layout.swipe_list
    override val viewModel: ZenvaRiaListViewModel2 by viewModels()
    /**
     * The adapter's items hold the check state that saveRights reads, so selection lives here, not
     * in the view model.
     */
    private val adapter = ZenvaRiaListAdapter()
    private val args by navArgs<SettingZenvaRiaArgs>()

    companion object {
        fun navigate(nav: NavController?, buyerId: String) {
            nav?.navigateFix(SellerDirections.settingZenvaRia(buyerId))
        }

        /** [navigate] under the name the usable rights cards screen calls. */
        fun navigateToSettingZenvaRia(nav: NavController?, buyerId: String) = navigate(nav, buyerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the argument into the view model before the view is built, so later refreshes and
        // the save event use this buyer.
        viewModel.buyerId = args.buyerId
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecycler()
        val tvSave = binding.subtitleView
        // Ignore clicks that follow the previous accepted one within 500 ms
        tvSave.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val now = System.currentTimeMillis()
                // Times are measured from the last accepted click: with clicks at 1000, 1400 and
                // 1600 ms, the second is dropped (400 ms) and the third runs (600 ms).
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    saveRights()
                }
            }
        })
    }

    private fun initRecycler() {
        binding.swipeRefresh.setColorSchemeResources(R.color.app_colorPrimary)
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }

        val resources = AppContextHolder.context.resources
        // The two middle spacings are 10 and 12 dp turned into pixels; at a display density of 3
        // they become 30 and 36 px.
        val spaceDecoration = SpaceItemDecoration(
            0,
            resources.displayMetrics.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    it
                ).toInt()
            },
            resources.displayMetrics.let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    it
                ).toInt()
            },
            0,
        )
        binding.recyclerView.addItemDecoration(spaceDecoration)

        binding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Cards that are not operable ignore taps, so their check flag never changes here.
            if (!item.operable) {
                return@setOnItemClickListener
            }
            // The flag is changed on the item object itself, and only that row is redrawn.
            item.check = !item.check
            adapter.notifyItemChanged(position)
        }
    }

    private fun saveRights() {
        // Only checked cards are sent, as their ids in list order.
        val rights = adapter.data.filter { it.check }.map { it.id }
        // With no card checked, the screen just closes, with no dialog and no request.
        if (rights.isNotEmpty()) {
            val title = "权益卡变动确认"
            val message = "您已更新了客户的权益卡，确定保存吗？"
            val cancelText = getString(R.string.app_cancel)
            val confirmText = getString(R.string.app_confirm)
            buildConfirmDialog(
                cancelText = cancelText,
                confirmText = confirmText,
                title = title,
                content = message,
                onConfirm = { _, dialog ->
                    lifecycleScope.launch {
                        // If the call returns false, the dialog stays open, no event is posted and
                        // the screen stays.
                        if (viewModel.addRightsCards(rights)) {
                            ToastUtils.show("更新客户权益成功")
                            dialog.dismiss()
                            // Posts the buyer id so other screens listening for this event can
                            // update that customer.
                            postEvent(
                                "BUS_UPDATE_CUSTOMER_DATA", viewModel.buyerId
                            )
                            navController()?.popBackStack()
                        }
                    }
                }).show(childFragmentManager)
        } else {
            navController()?.popBackStack()
        }
    }

    override fun observeData() {
        viewModel.zenvaRiaList.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                binding.swipeRefresh,
                binding.recyclerView,
                adapter,
                View.OnClickListener { viewModel.refresh() },
                R.drawable.ic_empty_goods,
                "暂无相关权益卡",
            )
        }
    }

    override fun observeLoading() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The swipe spinner shows only while the status is LOADING and hides for every other
            // status.
            binding.swipeRefresh.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun reload() {
        viewModel.refresh()
    }
}
