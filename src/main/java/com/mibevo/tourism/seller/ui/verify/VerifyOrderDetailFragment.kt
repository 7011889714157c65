/*
 * A fragment that shows the detail of one order for in-store pickup verification. onCreate copies
 * the id, type and isVerify flag from the navigation arguments into the view model, and the view
 * model needs these before initData asks it to load the detail. The loaded result fills the goods
 * list and sets the toolbar title. The confirm button calls cancelOrder, and a successful action
 * result shows a toast and leaves the screen.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.DialogUtils
import app.databinding.VerifyOrderDetailBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.RecyclerViewUtils
import app.navigation.ToastUtils
import verify.GoodsListAdapter
import verify.VerifyOrderDetailFragmentArgs
import verify.VerifyOrderDetailViewModel

class VerifyOrderDetailFragment : BaseBindingFragment<VerifyOrderDetailBinding, VerifyOrderDetailViewModel>() {

    companion object {

        /**
         * With a null controller nothing navigates.
         */
        fun navigate(navController: NavController?, id: String, furtherType: String, isVerify: Boolean) {
            navController?.navigate(SellerDirections.verifyOrderDetail(id, furtherType, isVerify))
        }
    }

    override val viewModel: VerifyOrderDetailViewModel by viewModels()

    override val layoutId = R.layout.app_fragment_verify_order_detail

    private val args: VerifyOrderDetailFragmentArgs by navArgs()

    private val adapter = GoodsListAdapter().apply {
        // Tapping a goods row opens a dialog with that row's leave messages, hosted by this
        // fragment's child fragment manager.
        setOnItemClickListener { adapter, view, position ->
            val data = getItem(position)
            DialogUtils.showLeaveMsgDialog(data.leaveMessageList).show(childFragmentManager)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        bindClicks()
    }

    private fun bindClicks() {
        // Both listeners ignore repeated clicks within 500 ms
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // The first click always passes because lastClickTime starts at 0. With a pass at
                // 1000 ms, a click at 1400 is dropped (400 is not over 500) and one at 1501
                // passes.
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    viewModel.cancelOrder()
                }
            }
        })
        binding.ivPhone.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // If the detail isn't loaded, has no operator mobile, or the fragment has no
                    // context, nothing is dialed, but the 500 ms window still restarts.
                    viewModel.verifyEntity.value?.operator?.mobile?.let { mobile ->
                        context?.let { NavigationUtils.callPhone(it, mobile) }
                    }
                }
            }
        })
    }

    override fun observeData() {
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            // The scroll view switches to content on every result, failed ones included, and
            // bindingOrNull skips this when no binding exists.
            bindingOrNull?.scrollView?.let { scrollView -> RecyclerViewUtils.showContent(scrollView) }
            if (it.isSuccess()) {
                // A result with null data leaves the current list as it is.
                it.data?.let { entity -> adapter.setNewInstance(entity.order.goodsList) }
                // The title comes from verifyEntity, not from this result's data, so status "1"
                // gets the record title and any other status gets the verification title.
                if (viewModel.verifyEntity.value?.status == "1") {
                    binding.toolbar.setTitle("核销记录")
                } else {
                    binding.toolbar.setTitle("自提订单到店核销")
                }
            }
        }
        viewModel.actionResult.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                ToastUtils.showSuccess("核销成功")
                navController()?.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.orderId = args.id
        viewModel.furtherType = args.furtherType
        viewModel.loading.value = args.isVerify
    }

    override fun initData() {
        // The view scrolls to the top before the detail load starts.
        RecyclerViewUtils.scrollToTop(binding.scrollView)
        viewModel.loadVerifyDetail()
    }
}
