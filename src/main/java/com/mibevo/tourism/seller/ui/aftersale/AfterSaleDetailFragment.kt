package com.mibevo.tourism.seller.ui.aftersale

import aftersale.AfterSaleDetailFragmentArgs
import aftersale.AfterSaleDetailViewModel
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.AfterSaleDetailBindingBase
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.AfterSaleDetailEntity
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity

/**
 * 售后详情: the after-sale order [AfterSaleDetailFragmentArgs.refundSn] with its status, return
 * logistics, buyer, goods, refund, return and negotiation info. Its action buttons (agree, refuse,
 * refund, receive ...) go through [AfterSaleActionViewModel]; the page reloads when an action has
 * changed the order.
 */
class AfterSaleDetailFragment : BaseBindingFragment<AfterSaleDetailBindingBase, AfterSaleDetailViewModel>() {

    override val viewModel: AfterSaleDetailViewModel by viewModels()
    private val navArgs: AfterSaleDetailFragmentArgs by navArgs()
    private val actionViewModel: AfterSaleActionViewModel by viewModels()

    override val layoutId get() = R.layout.app_fragment_after_sale_detail

    override val isObservingStatus: Boolean get() = true

    /** The action buttons, tvOne (the end of the row) first. */
    private val actionButtons: List<TextView>
        get() = listOf(binding.tvOne, binding.tvTwo, binding.tvThree, binding.tvFour)

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.backBtn.title = "售后详情"
        // Each button's tag holds the id of the action it shows.
        actionButtons.forEach { button ->
            button.setOnClickListener { onAction(it.tag?.toString()) }
        }
        binding.buyerMobileTv.setOnClickListener {
            NavigationUtils.dial(requireContext(), viewModel.detailLiveData.value?.buyerMobile)
        }
        binding.consultTv.setOnClickListener {
            NavigationUtils.navigate(navController, SellerDirections.consultDetail(viewModel.refundSn))
        }
    }

    override fun observeViewModel() {
        viewModel.detailLiveData.observe(viewLifecycleOwner) { showDetail(it) }
    }

    override fun observeBusEvents() {
        // Posted by the after-sale actions once they have changed an order.
        observeEvent<String>("BUS_UPDATE_AFTER_SALE_ITEM") { viewModel.loadDetail() }
    }

    override fun loadData() {
        viewModel.refundSn = navArgs.refundSn
        viewModel.onInitialize()
    }

    /** The texts the binding leaves to the page, and the action buttons. */
    private fun showDetail(detail: AfterSaleDetailEntity) {
        binding.warpOne.text = "退款类型：${detail.refundTypeStr}"
        binding.warpTwo.text = "退款金额：${detail.refundAmountStr}"
        binding.shippingFeeTv.text = "运费：${detail.shippingFeeStr}"
        binding.refundNumTv.text = "退款数量：${detail.refundGoodsNum}"
        binding.exchangeRateTv.text = "换货比例：${detail.exchangeRateStr}"
        binding.exchangeAmountTv.text = "换货金额：${detail.exchangeAmountStr}"
        binding.goodsStatusTv.text = "货物状态：${detail.goodsStatusStr}"
        binding.warpThree.text = "申请时间：${detail.createTime}"
        binding.warpFour.text = "售后编号：${detail.refundSn}"
        binding.sellerInfo.text = "订单编号：${detail.orderSn}"
        detail.consultInfo.let {
            binding.consultRefundTypeTv.text = "退款类型：${it.refundTypeStr}"
            binding.consultRefundAmountTv.text = "退款金额：${it.refundAmountStr}"
            binding.consultRefundNumTv.text = "退款数量：${it.refundGoodsNum}"
            binding.consultGoodsStatusTv.text = "货物状态：${it.goodsStatusStr}"
            binding.consultReturnMobileTv.text = "联系电话：${it.returnMobile}"
        }
        // The last action goes on tvOne; buttons left without an action are hidden.
        val actions = detail.actions.asReversed()
        actionButtons.forEachIndexed { i, button ->
            val action = actions.getOrNull(i)
            button.isInvisible = action == null
            button.text = action?.name
            button.tag = action?.id
        }
    }

    private fun onAction(actionId: String?) {
        val detail = viewModel.detailLiveData.value ?: return
        actionViewModel.handleAfterSaleAction(
            navController, this, AfterSaleEntity().detailEntityTransToAfterSaleEntity(detail), actionId
        )
    }

    companion object {
        /** Opens the detail of after-sale order [refundSn]; a null controller does nothing. */
        fun navigate(controller: NavController?, refundSn: String) {
            NavigationUtils.navigate(controller, SellerDirections.afterSaleDetail(refundSn))
        }

        /** [navigate] under the name the system messages use. */
        fun launch(controller: NavController?, refundSn: String) = navigate(controller, refundSn)
    }
}
