/*
 * Shows the detail of a verification ticket. onCreate passes the navigation id into the view
 * model, loadData scrolls to the top and asks the view model to load, and observeData fills the
 * goods, code and tourist lists from each successful result. The phone icon dials the operator's
 * mobile from the loaded entity.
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
import app.databinding.VerifyOrderBindingBase
import app.navigation.NavigationUtils.callPhone
import ext.resetScroll
import ext.scrollToTop
import app.nav.SellerDirections
import verify.GoodsListAdapter
import verify.TicketValidityAdapter
import verify.TouristAdapter
import verify.VerifyTicketDetailFragmentArgs
import verify.VerifyDetailViewModel

/**
 * 核销券详情
 */
class VerifyTicketDetailFragment : BaseBindingFragment<VerifyOrderBindingBase, VerifyDetailViewModel>() {
    override val viewModel: VerifyDetailViewModel by viewModels()
    override val layoutId: Int = R.layout.app_fragment_verify_ticket_detail

    val navArgs: VerifyTicketDetailFragmentArgs by navArgs()

    /**
     * Scrolling first means a reload starts at the top.
     */
    override fun loadData() {
        binding.scrollView.scrollToTop()
        viewModel.loadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // The adapters are fields created with the fragment, so they already exist here even
        // though they are declared below.
        binding.rvGoods.adapter = goodsAdapter
        binding.rvCodes.adapter = codeAdapter
        binding.rvTourists.adapter = touristAdapter
        // Clicks within 500 ms of the last handled one are ignored
        binding.ivPhone.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 lets the first click through.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                val time = System.currentTimeMillis()
                if (time - lastClickTime > 500L) {
                    lastClickTime = time
                    // Nothing happens if the entity, its operator or the mobile number is null;
                    // without a context, onClick returns.
                    viewModel.entityLiveData.value?.operator?.mobile?.let {
                        callPhone(context ?: return, it)
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id from the navigation arguments goes to the view model here, in onCreate.
        viewModel.verifyId = navArgs.id
    }

    override fun observeData() {
        viewModel.result.observe(viewLifecycleOwner) {
            // Observed with the view's lifecycle as owner, so a result only arrives while the view
            // exists; bindingOrNull would skip the scroll reset otherwise. The reset runs for
            // failures too.
            bindingOrNull?.scrollView?.resetScroll()
            if (it.isSuccess) {
                // A failed result, or a success with null data, leaves the lists showing their
                // previous contents.
                it.data?.run {
                    goodsAdapter.setNewInstance(order.goodsList)
                    codeAdapter.setNewInstance(order.ticket.codeList)
                    touristAdapter.setNewInstance(order.ticket.touristList)
                }
            }
        }
    }

    private val goodsAdapter = GoodsListAdapter().apply {
        // Tapping a child view of a goods row opens a dialog with that row's leave messages.
        setOnItemChildClickListener { _, _, position ->
            showLeaveMsgDialog(getItem(position).leaveMessageList)
                    .show(childFragmentManager)
        }
    }
    private val codeAdapter = TicketValidityAdapter()
    private val touristAdapter = TouristAdapter()

    companion object {
        // A null NavController makes this a no-op.
        fun navigate(nav: NavController?, id: String) {
            nav?.navigate(SellerDirections.verifyTicketDetail(id))
        }
    }
}
