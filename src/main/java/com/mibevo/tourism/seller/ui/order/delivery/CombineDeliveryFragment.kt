package com.mibevo.tourism.seller.ui.order.delivery

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.CombineDeliveryBinding
import app.logistics.CombineDeliveryFragmentArgs
import app.logistics.CombineOrderAdapter
import app.logistics.CombineOrderListViewModel
import app.nav.SellerDirections
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import navigation.navigateTo

/**
 * 合并发货：the orders sent to one receiver (name, mobile, address), of which the seller checks
 * those to ship together, then goes on to CombineDeliveryConfirmFragment with their order numbers.
 */
class CombineDeliveryFragment : BaseBindingFragment<CombineDeliveryBinding, CombineOrderListViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_combine_delivery

    override val viewModel by viewModels<CombineOrderListViewModel>()

    private val args by navArgs<CombineDeliveryFragmentArgs>()

    private val adapter = CombineOrderAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.receiverName = args.receiverName
        viewModel.receiverMobile = args.receiverMobile
        viewModel.receiverAddress = args.receiverAddress
        binding.toolbar.title = getString(R.string.orderops_combine_delivery_title)
        binding.tvReceiverName.text = args.receiverName
        binding.tvReceiverMobile.text = args.receiverMobile
        binding.tvReceiverAddress.text = args.receiverAddress
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            item.check = !item.check
            adapter.notifyItemChanged(position)
            showSelectedCount()
        }
        showSelectedCount()
        binding.tvNext.setOnClickListener(object : View.OnClickListener {
            // Taps within 500 ms of the last accepted tap are ignored.
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    val orderSns = adapter.data.filter { it.check }.map { it.orderSn }
                    if (orderSns.isEmpty()) {
                        ToastUtils.showToast("请选择要合并发货的订单")
                    } else {
                        CombineDeliveryConfirmFragment.navigate(
                            navController,
                            orderSns.joinToString(","),
                            args.receiverName,
                            args.receiverMobile,
                            args.receiverAddress
                        )
                    }
                }
            }
        })
    }

    private fun showSelectedCount() {
        binding.tvSelectedCount.text =
            getString(R.string.orderops_selected_orders, adapter.data.count { it.check })
    }

    override fun observeViewModel() {
        viewModel.orderList.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                adapter.setNewData(it.data?.list ?: mutableListOf())
                showSelectedCount()
            }
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    companion object {
        /**
         * 合并发货：the orders of the receiver given by name, mobile and address.
         */
        fun navigate(
            controller: NavController?,
            receiverName: String,
            receiverMobile: String,
            receiverAddress: String
        ) {
            controller?.navigateTo(
                SellerDirections.combineDelivery(receiverName, receiverMobile, receiverAddress)
            )
        }
    }
}
