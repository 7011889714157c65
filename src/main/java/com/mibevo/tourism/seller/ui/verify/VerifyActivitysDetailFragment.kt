/*
 * Shows one activity verification order. The order id arrives through navigation arguments and is
 * copied into the view model in onCreate. loadData asks the view model to load the order. The
 * observed result then fills a goods list and a leave-message list. The phone and "see all"
 * buttons read the view model's current verifyData to start a call or open a message dialog.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showLeaveMsgDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import databinding.OrderVerifyBinding
import app.navigation.NavigationUtils.callPhone
import ext.onLoadFinished
import ext.resetScroll
import app.nav.SellerDirections
import app.order.LeaveMsgAdapter
import verify.GoodsListAdapter
import verify.VerifyActivitysDetailFragmentArgs
import verify.VerifyOrderViewModel

/**
 * 活动核销详情
 */
class VerifyActivitysDetailFragment : BaseBindingFragment<OrderVerifyBinding, VerifyOrderViewModel>() {

    companion object {
        /**
         * If the controller is null, nothing happens.
         */
        fun navigate(controller: NavController?, id: String) {
            controller?.navigate(
                SellerDirections.verifyActivitysDetail(id)
            )
        }
    }


    override val layoutId: Int
        get() = R.layout.app_fragment_verify_activitys_detail

    private val args by navArgs<VerifyActivitysDetailFragmentArgs>()

    override val viewModel by viewModels<VerifyOrderViewModel>()

    /**
     * 留言信息adapter
     */
    private val leaveMsgAdapter = LeaveMsgAdapter()

    /**
     * 商品列表adapter
     */
    private val goodsListAdapter = GoodsListAdapter().apply {
        // A child click on a goods row opens a dialog with that row's own leave messages.
        setOnItemChildClickListener { _, _, position ->
            val leaveMessageList = getItem(position).leaveMessageList
            showLeaveMsgDialog(leaveMessageList).show(childFragmentManager)
        }
    }


    override fun loadData() {
        // Scrolls back to the top before each reload.
        binding.scrollView.resetScroll()
        viewModel.loadVerify()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.rvGoods.adapter = goodsListAdapter
        binding.rvLeaveMsg.adapter = leaveMsgAdapter

        // 500ms 内的重复点击被忽略
        binding.ivPhone.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so the two buttons debounce separately. The
            // first click passes because the timestamp starts at zero. For example, after a click
            // at t=1000, a click at t=1400 is ignored (400 is not over 500) and one at t=1501
            // passes.
            private var lastClickTime = 0L

            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    // The call is skipped when there is no loaded data, operator or mobile number,
                    // or when the fragment has no context.
                    viewModel.verifyData.value?.operator?.mobile?.let {
                        callPhone(context ?: return@let, it)
                    }
                }
                // Tracking runs on every click, including ignored ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })

        binding.tvSeeAll.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    // The dialog opens only if the loaded order's activity has apply info.
                    viewModel.verifyData.value?.order?.activity?.applyInfo?.apply {
                        showLeaveMsgDialog(this).show(childFragmentManager)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copied here from the navigation arguments, which navigate fills with its id.
        viewModel.orderId = args.id
    }

    override fun observeStatus() {
        // The scroll view's loading state ends on both success and failure.
        viewModel.getResultData().observe(viewLifecycleOwner) {
            // The observer is tied to the view's lifecycle rather than the fragment's, so a result
            // only arrives while the view exists.
            bindingOrNull?.scrollView?.onLoadFinished()

            if (it.isSuccess) {
                // A failed result or null data leaves both lists as they were.
                it.data?.let { data ->
                    //订单数据
                    goodsListAdapter.setNewData(data.order.goodsList)
                    // This is the same apply info that "see all" shows in the dialog.
                    leaveMsgAdapter.setNewData(data.order.activity.applyInfo)
                }
            }
        }
    }


}
