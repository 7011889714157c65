/*
 * Refusal of a refund with a reason. loadData sets the action code before binding the refund
 * entity. The refund type, amount and count rows observe the view model. Each edit of the reason
 * field copies the text into reasonText. submit calls submitRefund; on success it posts the
 * after-sale and order update events and leaves the page.
 */
package com.mibevo.tourism.seller.ui.aftersale

import aftersale.AfterSaleRefundViewModel
import aftersale.RefundRefusedFragmentArgs
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentRefundRefusedBinding
import app.livedata.launch
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity

/**
 * 拒绝退款: refuses the refund [RefundRefusedFragmentArgs.e] with a reason. Action "3" refuses the
 * refund of money only, "5" the return of goods (see [AfterSaleRefundViewModel.submitRefund]).
 */
class RefundRefusedFragment : BaseBindingFragment<FragmentRefundRefusedBinding, AfterSaleRefundViewModel>() {

    override val viewModel: AfterSaleRefundViewModel by viewModels()
    private val navArgs: RefundRefusedFragmentArgs by navArgs()

    override val layoutId get() = R.layout.app_fragment_refund_refused

    override fun initView(savedInstanceState: Bundle?) {
        binding.appToolbar.title = "拒绝退款"
        // Copied on every change, so reasonText always matches the field. A null Editable becomes
        // "".
        binding.etReason.doAfterTextChanged { viewModel.reasonText.value = it?.toString() ?: "" }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    override fun observeViewModel() {
        // Each row is rewritten whenever its value changes, with the label kept in front.
        viewModel.goodsRefundTypeText.observe(viewLifecycleOwner) { binding.tvRefundType.text = "退款类型：$it" }
        viewModel.refundAmountText.observe(viewLifecycleOwner) { binding.tvRefundAmount.text = "退款金额：$it" }
        viewModel.refundGoodsNum.observe(viewLifecycleOwner) { binding.tvRefundNum.text = "退款数量：$it" }
    }

    override fun loadData() {
        // The action code picks the rejection; it is set before the entity is bound.
        viewModel.refundType = navArgs.appActionId ?: ""
        navArgs.e?.let { viewModel.bindEntity(it) }
    }

    private fun submit() {
        launch {
            // submitRefund suspends until the server answers. On false the page stays open and
            // nothing is posted.
            if (viewModel.submitRefund()) {
                ToastUtils.showToast("已拒绝退款")
                NavigationUtils.postEvent("BUS_UPDATE_AFTER_SALE_ITEM", viewModel.refundSn)
                // The order number comes from the navigation argument. When e is null, null is
                // posted.
                NavigationUtils.postEvent("BUS_UPDATE_ORDER_ITEM", navArgs.e?.orderSn)
                navController?.popBackStack()
            }
        }
    }

    companion object {
        /** Opens the refusal of refund [e] for action [appActionId]; a null controller does nothing. */
        fun navigateToRefundRefused(controller: NavController?, e: AfterSaleEntity, appActionId: String) {
            NavigationUtils.navigate(controller, SellerDirections.refundRefused(e, appActionId))
        }
    }
}
