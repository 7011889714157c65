/*
 * Agreement to a refund. loadData binds the AfterSaleEntity from argument "e" and loads the return
 * addresses, which then replace the adapter's data. Tapping an address makes it the only checked
 * one. send needs a checked address; on success it posts update events for the after-sale order
 * and the order, then leaves the page. When the address editor returns "TAG_ADD_SUCCESS" as true,
 * the addresses are loaded again.
 */
package com.mibevo.tourism.seller.ui.aftersale

import aftersale.ProductViewModel
import aftersale.RefundAddressAdapter
import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.ProductBindingBase
import app.livedata.launch
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity

/**
 * 同意退款: the refund [AfterSaleEntity] under argument "e" (amount, goods count, type) and the
 * seller's return addresses; the checked address (the default one at first) is sent with the
 * agreement. 添加地址 opens the return-address editor.
 */
class AgreeRefundFragment : BaseBindingFragment<ProductBindingBase, ProductViewModel>() {

    override val viewModel: ProductViewModel by viewModels()
    private val addressAdapter = RefundAddressAdapter()

    override val layoutId get() = R.layout.app_fragment_agree_refund

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.appToolbar.title = "同意退款"
        binding.rvAddress.adapter = addressAdapter
        addressAdapter.setOnItemClickListener { _, _, position ->
            addressAdapter.data.forEachIndexed { i, item -> item.check = i == position }
            addressAdapter.notifyDataSetChanged()
        }
        binding.tvAddAddress.setOnClickListener {
            NavigationUtils.navigate(
                navController, SellerDirections.editRefundAddress(addressAdapter.data.size, null)
            )
        }
        binding.tvSend.setOnClickListener { send() }
    }

    override fun observeViewModel() {
        // Set by the return-address editor. A false result changes nothing.
        observeResult<Boolean>("TAG_ADD_SUCCESS") { if (it) viewModel.loadAddresses() }
        viewModel.addressList.observe(viewLifecycleOwner) {
            // A mutable copy is made for the adapter, so later changes to the adapter's data leave
            // the LiveData's list as it was.
            addressAdapter.setNewData(it.toMutableList())
        }
    }

    override fun loadData() {
        // When "e" is missing, nothing is bound, but the addresses still load.
        BundleCompat.getParcelable(requireArguments(), "e", AfterSaleEntity::class.java)?.let {
            viewModel.bindEntity(it)
        }
        viewModel.loadAddresses()
    }

    private fun send() {
        // Takes the first checked address. There is none when the list is empty or nothing has
        // been checked.
        val address = addressAdapter.data.firstOrNull { it.check }
        if (address == null) {
            ToastUtils.showToast("请选择退货地址")
            return
        }
        launch {
            // agree suspends until the server answers. On false the page stays open and no event
            // is posted.
            if (viewModel.agree(address.id)) {
                ToastUtils.showToast("同意退款成功")
                // Both the after-sale lists and the order lists are told to update the changed
                // items.
                NavigationUtils.postEvent("BUS_UPDATE_AFTER_SALE_ITEM", viewModel.refundSn)
                NavigationUtils.postEvent("BUS_UPDATE_ORDER_ITEM", viewModel.orderSn)
                navController?.popBackStack()
            }
        }
    }

    companion object {
        /** Opens the agreement of refund [e]; a null controller does nothing. */
        fun navigateToAgreeRefund(controller: NavController?, e: AfterSaleEntity) {
            NavigationUtils.navigate(controller, SellerDirections.agreeRefund(e))
        }
    }
}
