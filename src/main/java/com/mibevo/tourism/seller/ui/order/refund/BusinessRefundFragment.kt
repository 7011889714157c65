/*
 * Lets the seller refund one goods item of an order. orderSn and goodsId go into
 * BusinessRefundViewModel in onCreate, and loadData fetches the refund detail. When the detail
 * arrives, the goods image, name, spec, prefilled amount and hint are copied from the view model's
 * fields into the views. Typing writes the amount back, and submitRefund() sends it. On success
 * the page toasts, posts the order-update event and pops.
 */
package com.mibevo.tourism.seller.ui.order.refund

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentBusinessRefundBinding
import app.nav.SellerDirections
import app.refund.BusinessRefundFragmentArgs
import app.refund.BusinessRefundViewModel
import app.ui.base.BaseBindingFragment
import com.bumptech.glide.Glide
import com.mibevo.tourism.seller.R
import filter.InputFilters
import navigation.navigateTo
import util.postEvent
import util.toast

/**
 * 商家主动退款：退款产品（图、名称、规格）、退款金额（预填最多可退金额）及其说明，确认后提交退款并通知订单刷新。
 * Arguments: goodsId (the order goods), orderSn.
 */
class BusinessRefundFragment : BaseBindingFragment<FragmentBusinessRefundBinding, BusinessRefundViewModel>() {

    override val layoutId = R.layout.app_fragment_business_refund

    override val viewModel by viewModels<BusinessRefundViewModel>()

    private val navArgs: BusinessRefundFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ids are read by loadRefundDetail and submitRefund.
        viewModel.orderSn = navArgs.orderSn
        viewModel.orderGoodsId = navArgs.goodsId
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "退款"
        // Only this one filter applies, and it replaces any filters set in the layout.
        binding.etRefundAmount.filters = arrayOf(InputFilters.decimal())
        // Every edit goes into refundAmount, which submitRefund reads.
        binding.etRefundAmount.doAfterTextChanged { viewModel.refundAmount.value = it?.toString().orEmpty() }
        binding.tvSubmit.setOnClickListener { viewModel.submitRefund() }
    }

    override fun loadData() {
        viewModel.loadRefundDetail()
    }

    override fun observeViewModel() {
        // The payload is not read; on success the views are filled from the view model's fields.
        viewModel.refundDetailLiveData.observe(viewLifecycleOwner) {
            if (!it.isSuccess) return@observe
            Glide.with(this).load(viewModel.imageUrl).into(binding.ivGoods)
            binding.tvGoodsName.text = viewModel.goodsName.value
            binding.tvSpec.text = viewModel.specDesc.value
            // This fires doAfterTextChanged, which writes the same text back into refundAmount.
            binding.etRefundAmount.setText(viewModel.refundAmount.value)
            binding.tvRefundHint.text = viewModel.refundHint.value
        }
        viewModel.submitResultLiveData.observe(viewLifecycleOwner) {
            // A failed submit leaves the entered amount in place.
            if (!it.isSuccess) return@observe
            toast("退款成功")
            // Lets order lists refresh the row of this order.
            postEvent("BUS_UPDATE_ORDER_ITEM", viewModel.orderSn)
            navController?.popBackStack()
        }
    }

    companion object {
        /** Opens the refund of the order goods goodsId of orderSn. A null controller does nothing. */
        fun navigate(controller: NavController?, goodsId: String, orderSn: String) {
            controller?.navigateTo(SellerDirections.businessRefund(goodsId, orderSn))
        }
    }
}
