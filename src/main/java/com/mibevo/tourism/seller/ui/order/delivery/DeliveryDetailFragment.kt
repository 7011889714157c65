/*
 * Shows the carrier, tracking number and tracking events of one parcel of an order. orderSn goes
 * into DeliveryListViewModel in onCreate, and loadData requests the parcel list. Each change of
 * result picks a parcel from the view model's deliveryList and fills the views and the track
 * adapter.
 */
package com.mibevo.tourism.seller.ui.order.delivery

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentDeliveryDetailBinding
import app.logistics.DeliveryDetailFragmentArgs
import app.logistics.DeliveryListViewModel
import app.logistics.TransportTrackAdapter
import app.nav.SellerDirections
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import navigation.navigateTo

/**
 * 物流详情：订单的包裹（trackingId 指定的那一个，否则第一个）的物流公司、运单号和物流轨迹。
 * Arguments: orderSn, trackingId (may be null).
 */
class DeliveryDetailFragment : BaseBindingFragment<FragmentDeliveryDetailBinding, DeliveryListViewModel>() {

    override val layoutId = R.layout.app_fragment_delivery_detail

    override val viewModel by viewModels<DeliveryListViewModel>()

    private val navArgs: DeliveryDetailFragmentArgs by navArgs()

    private val adapter = TransportTrackAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before loadData, which reads it to request the parcels.
        viewModel.orderSn = navArgs.orderSn
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "物流详情"
        binding.rvTrack.adapter = adapter
    }

    override fun loadData() {
        viewModel.loadDeliveryList()
    }

    override fun observeViewModel() {
        // The posted result only signals that the list is ready; the parcels are read from
        // viewModel.deliveryList.
        viewModel.result.observe(viewLifecycleOwner) {
            // Takes the parcel whose id equals trackingId, otherwise the first one; with no
            // parcels the views keep what they showed.
            val parcel = viewModel.deliveryList.firstOrNull { parcel -> parcel.id == navArgs.trackingId }
                ?: viewModel.deliveryList.firstOrNull() ?: return@observe
            binding.tvCompany.text = parcel.deliveryCompanyName
            binding.tvTrackingNo.text = "运单号：${parcel.trackingNo}"
            // setList replaces the whole track list with this parcel's events.
            adapter.setList(parcel.trackList)
        }
    }

    companion object {
        /** Opens the delivery detail of orderSn (its first parcel). A null controller does nothing. */
        fun navigate(controller: NavController?, orderSn: String) {
            controller?.navigateTo(SellerDirections.deliveryDetail(orderSn, null))
        }
    }
}
