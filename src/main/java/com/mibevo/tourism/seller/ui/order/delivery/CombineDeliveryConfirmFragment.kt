/*
 * Fills in and submits one shipment for several orders of the same receiver, whose order numbers
 * arrive as one comma-separated argument. initView copies those numbers into
 * CombineDeliveryViewModel, shows the receiver and the order count, and makes each edit write
 * straight into the view model. observeViewModel works the other way, pushing view-model values
 * back into the views. The logistics company and a scanned tracking number come back as fragment
 * results and are stored in the view model. Confirming runs submit() in lifecycleScope; on success
 * every order number is posted on the order-update event and the page leaves together with the
 * order list.
 */
package com.mibevo.tourism.seller.ui.order.delivery

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.CombineDeliveryConfirmBinding
import app.logistics.CombineDeliveryConfirmFragmentArgs
import app.logistics.CombineDeliveryViewModel
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.scanner.QrScanFragment
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import kotlinx.coroutines.launch

/**
 * 合并发货确认：ships the orders chosen on CombineDeliveryFragment (orderSnList, comma separated)
 * to one receiver with one delivery type, logistics company and tracking number.
 */
class CombineDeliveryConfirmFragment :
    BaseBindingFragment<CombineDeliveryConfirmBinding, CombineDeliveryViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_combine_delivery_confirm

    override val viewModel by viewModels<CombineDeliveryViewModel>()

    private val args by navArgs<CombineDeliveryConfirmFragmentArgs>()

    override fun initView(savedInstanceState: Bundle?) {
        // submit() and the per-order events read orderSns from the view model, not from args.
        viewModel.orderSns = args.orderSnList
        binding.apply {
            toolbar.title = getString(R.string.orderops_combine_delivery_title)
            tvReceiverName.text = args.receiverName
            tvReceiverMobile.text = args.receiverMobile
            tvReceiverAddress.text = args.receiverAddress
            // The count is the number of comma-separated parts: "A1,B2,C3" gives 3.
            tvOrderCount.text = getString(
                R.string.orderops_combine_order_count,
                args.orderSnList.split(",").size
            )
            // Filled before the text listener is attached, so this restore does not echo back
            // through doAfterTextChanged.
            etTrackNo.setText(viewModel.trackingNo.value)
            etTrackNo.doAfterTextChanged { viewModel.trackingNo.value = it?.toString() ?: "" }
            llDeliveryType.setOnClickListener(debounced { showDeliveryType() })
            llLogisticsCompany.setOnClickListener(debounced {
                LogisticsCompanyListFragment.navigate(navController, viewModel.expressId)
            })
            // The scanned number is not read here; it arrives later as the tag_scan_result
            // observed below.
            ivScan.setOnClickListener(debounced {
                QrScanFragment.requestCameraPermission(navController, 2, this@CombineDeliveryConfirmFragment)
            })
            tvConfirmSend.setOnClickListener(debounced {
                // Runs in lifecycleScope, so the whole submit-and-leave sequence is dropped if the
                // fragment is destroyed first.
                lifecycleScope.launch {
                    // On failure the page stays with what was entered.
                    if (viewModel.submit()) {
                        // One event per order number, e.g. "A1,B2" posts A1 and then B2, so each
                        // order row can refresh itself.
                        viewModel.orderSns.split(",").forEach { NavigationUtils.postEvent("BUS_UPDATE_ORDER_ITEM", it) }
                        ToastUtils.showToast("发货成功")
                        // Back past the order list of the receiver as well.
                        if (navController?.popBackStack(R.id.CombineDeliveryFragment, true) != true) {
                            // popBackStack(id, true) returns false when CombineDeliveryFragment is
                            // not on the back stack, and then only this page is popped.
                            navController?.popBackStack()
                        }
                    }
                }
            })
        }
    }

    override fun observeViewModel() {
        viewModel.deliveryTypeName.observe(viewLifecycleOwner) { binding.tvDeliveryType.text = it }
        viewModel.needLogistics.observe(viewLifecycleOwner) {
            binding.llLogistics.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.companyName.observe(viewLifecycleOwner) { binding.tvLogisticsCompany.text = it }
        viewModel.trackingNo.observe(viewLifecycleOwner) {
            // Setting text fires doAfterTextChanged, which writes the same value back; the
            // equality check stops that loop and keeps the cursor where it is while typing.
            if (binding.etTrackNo.text.toString() != it) binding.etTrackNo.setText(it)
        }
        // Results from the company list and the scanner; null becomes "". The company name shows
        // up in its label through the observer above.
        observeResult<String?>("tag_company_id") { viewModel.expressId = it ?: "" }
        observeResult<String?>("tag_company_name") { viewModel.companyName.value = it ?: "" }
        observeResult<String?>("tag_scan_result") { viewModel.trackingNo.value = it ?: "" }
    }

    private fun showDeliveryType() {
        // indexOfFirst gives -1 when the current type is not in the list, for example before any
        // type is chosen.
        val selectedIndex = viewModel.deliveryTypes.indexOfFirst { it.id == viewModel.deliveryType }
        showSingleChoiceDialog("发货方式", viewModel.deliveryTypes, selectedIndex) { entity, _ ->
            if (viewModel.deliveryType != entity.id) {
                // Choosing the type that is already set changes nothing and does not re-post the
                // name.
                viewModel.deliveryType = entity.id
                viewModel.deliveryTypeName.value = entity.title
            }
        }.show(childFragmentManager)
    }

    override fun loadData() {
        viewModel.loadDeliveryTypes()
        viewModel.loadLogisticsCompany()
    }

    /** A click listener that runs [action] at most once in 500 ms. */
    private fun debounced(action: () -> Unit) = object : View.OnClickListener {
        // Held per listener, so each button is throttled on its own.
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val now = System.currentTimeMillis()
            // Strict comparison: clicks at 1000 and 1500 ms run once, and a click at 1501 runs
            // again. The first click always runs, because lastClickTime starts at 0.
            if (now - lastClickTime > 500L) {
                lastClickTime = now
                action()
            }
        }
    }

    companion object {
        /**
         * 合并发货确认 for the orders in orderSnList (comma separated), all sent to one receiver.
         */
        fun navigate(
            controller: NavController?,
            orderSnList: String,
            receiverName: String,
            receiverMobile: String,
            receiverAddress: String
        ) {
            // These bundle keys must match the argument names read through navArgs;
            // CombineDeliveryFragment.toConfirm builds the same bundle.
            controller?.navigate(
                R.id.action_to_CombineDeliveryConfirmFragment,
                bundleOf(
                    "orderSnList" to orderSnList,
                    "receiverName" to receiverName,
                    "receiverMobile" to receiverMobile,
                    "receiverAddress" to receiverAddress
                )
            )
        }
    }
}
