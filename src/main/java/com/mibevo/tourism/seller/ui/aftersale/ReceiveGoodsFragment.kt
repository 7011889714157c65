/*
 * Confirms receipt of returned goods. loadData first sets the action code, then copies the refund
 * entity into the view model. Each row observes one of the view model's string values and is
 * hidden while that value is empty, so a row appears only once its value is set. confirm calls
 * requestRefund; on success it posts the after-sale and order update events and leaves the page.
 */
package com.mibevo.tourism.seller.ui.aftersale

import aftersale.ReceiveGoodsFragmentArgs
import aftersale.RefundDetailViewModel
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentReceiveGoodsBinding
import app.livedata.launch
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import app.viewmodel.StringLiveData
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity

/**
 * 确认收货: the returned goods of refund [ReceiveGoodsFragmentArgs.e] (refund or exchange, and the
 * return address); confirming calls the receipt of action [ReceiveGoodsFragmentArgs.appActionId]
 * ("8" an exchange, see [RefundDetailViewModel.requestRefund]).
 */
class ReceiveGoodsFragment : BaseBindingFragment<FragmentReceiveGoodsBinding, RefundDetailViewModel>() {

    override val viewModel: RefundDetailViewModel by viewModels()
    private val navArgs: ReceiveGoodsFragmentArgs by navArgs()

    override val layoutId get() = R.layout.app_fragment_receive_goods

    override fun initView(savedInstanceState: Bundle?) {
        binding.appToolbar.title = "确认收货"
        binding.tvConfirm.setOnClickListener { confirm() }
    }

    override fun observeViewModel() {
        // Rows whose value stays empty stay hidden. This is how refund rows and exchange rows show
        // only when they have content.
        showRow(binding.tvRefundType, "售后类型：", viewModel.goodsRefundType)
        showRow(binding.tvRefundAmount, "退款金额：", viewModel.refundAmount)
        showRow(binding.tvRefundNum, "退款数量：", viewModel.refundGoodsNum)
        showRow(binding.tvExchangeRate, "换货比例：", viewModel.exchangeRate)
        showRow(binding.tvExchangeAmount, "换货金额：", viewModel.exchangeAmount)
        showRow(binding.tvReturnReceiver, "收货人：", viewModel.returnReceiver)
        showRow(binding.tvReturnMobile, "联系电话：", viewModel.returnMobile)
        showRow(binding.tvReturnAddress, "退货地址：", viewModel.returnAddress)
    }

    /** Shows [label] and the value of [data] in [view], which is hidden while the value is empty. */
    private fun showRow(view: TextView, label: String, data: StringLiveData) {
        data.observe(viewLifecycleOwner) {
            // The label and value are joined as they are. A null or empty value still gets a text,
            // but the next line hides the row.
            view.text = label + it
            view.isGone = it.isNullOrEmpty()
        }
    }

    override fun loadData() {
        // A missing action id becomes "", which is not "8".
        viewModel.refundType = navArgs.appActionId ?: ""
        // The action code is set before the entity is copied. When e is null, nothing is copied.
        navArgs.e?.let { viewModel.updateFrom(it) }
    }

    private fun confirm() {
        launch {
            // requestRefund suspends until the server answers. On false the page stays open and
            // nothing is posted.
            if (viewModel.requestRefund()) {
                ToastUtils.showToast("已确认收货")
                NavigationUtils.postEvent("BUS_UPDATE_AFTER_SALE_ITEM", viewModel.refundSn)
                // The order number comes from the navigation argument, not from the view model.
                NavigationUtils.postEvent("BUS_UPDATE_ORDER_ITEM", navArgs.e?.orderSn)
                navController?.popBackStack()
            }
        }
    }

    companion object {
        /** Opens the receipt of the goods of refund [e] for action [appActionId]; a null controller does nothing. */
        fun navigateToReceiveGoods(controller: NavController?, e: AfterSaleEntity, appActionId: String) {
            NavigationUtils.navigate(controller, SellerDirections.receiveGoods(e, appActionId))
        }
    }
}
