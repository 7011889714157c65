/*
 * Lists a receiver's orders that can be shipped together and lets the seller tick the ones to
 * combine. The receiver arguments are copied into CombineOrderListViewModel in onCreate, and
 * loadData and pull-to-refresh both call refresh(). The checked state lives on the adapter's
 * items, is flipped by taps and is read back only when Next is pressed. Next joins the ticked
 * order numbers with commas and opens the confirm form with the same receiver.
 */
package com.mibevo.tourism.seller.ui.order.delivery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentCombineDeliveryBinding
import app.logistics.CombineDeliveryFragmentArgs
import app.logistics.CombineOrderAdapter
import app.logistics.CombineOrderListViewModel
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.ui.PageStatus

/**
 * 合并发货：the orders of one receiver that can go out in one parcel. The seller ticks the orders
 * and goes on to the delivery form with their numbers and the receiver.
 */
class CombineDeliveryFragment : BaseBindingFragment<FragmentCombineDeliveryBinding, CombineOrderListViewModel>() {

    companion object {
        /** Opens the orders of the receiver [receiverName] to deliver together; a null controller does nothing. */
        fun navigate(controller: NavController?, receiverName: String, receiverMobile: String, receiverAddress: String) {
            NavigationUtils.navigate(controller, SellerDirections.combineDelivery(receiverName, receiverMobile, receiverAddress))
        }
    }

    override val layoutId: Int = R.layout.app_fragment_combine_delivery

    override val viewModel: CombineOrderListViewModel by viewModels()

    private val args: CombineDeliveryFragmentArgs by navArgs()

    /**
     * Created with the fragment, so it outlives a destroyed view and keeps the items' check flags
     * across it.
     */
    private val adapter = CombineOrderAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set once per fragment, before any refresh builds its request from them.
        viewModel.receiverName = args.receiverName
        viewModel.receiverMobile = args.receiverMobile
        viewModel.receiverAddress = args.receiverAddress
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener { viewModel.refresh() }
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item is changed in place and only its row is redrawn; nothing is kept in the
            // view model.
            item.check = !item.check
            adapter.notifyItemChanged(position)
        }
        // 500ms 内的重复点击不响应
        binding.tvNext.setOnClickListener(object : View.OnClickListener {
            // Repeated taps within 500 ms open the confirm form only once; the first tap always
            // passes because the time starts at 0.
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    toConfirm()
                }
            }
        })
    }

    override fun observeData() {
        viewModel.orderList.observe(viewLifecycleOwner) {
            // The shared state-view helper handles the list, the empty page with its image and
            // text, and the retry that calls refresh().
            it.showStateViewDefaults(
                binding.refreshLayout,
                binding.recyclerView,
                adapter,
                { viewModel.refresh() },
                R.drawable.ic_empty,
                "暂无可合并发货的订单"
            )
        }
    }

    override fun observePageStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING; any other status hides it.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    /** The ticked orders go on to the delivery form, with the receiver. */
    private fun toConfirm() {
        // Ticked items with orderSn "A" and "C" give "A,C"; the order follows the adapter's data.
        val orderSns = adapter.data.filter { it.check }.joinToString(",") { it.orderSn }
        // With nothing ticked the string is empty, so a toast shows and the page stays.
        if (orderSns.isEmpty()) {
            ToastUtils.showToast("请选择要合并发货的订单")
            return
        }
        // The keys must match what CombineDeliveryConfirmFragment reads through navArgs.
        navController?.navigate(
            R.id.action_to_CombineDeliveryConfirmFragment,
            bundleOf(
                "orderSnList" to orderSns,
                "receiverName" to args.receiverName,
                "receiverMobile" to args.receiverMobile,
                "receiverAddress" to args.receiverAddress
            )
        )
    }
}
