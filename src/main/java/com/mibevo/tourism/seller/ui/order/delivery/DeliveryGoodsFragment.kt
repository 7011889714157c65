/*
 * Shipping screen for one order: the order number and refund flag from the navigation arguments go
 * into ShipmentViewModel, and the delivery info loads while the goods list is still empty. Goods
 * appear in a list where shippable rows can be ticked, with a select-all box kept in step both
 * ways. Delivery type comes from a dialog, the logistics company from a list screen, and the
 * tracking number is typed, cleared or filled from the result observed under tag_scan_result.
 * Confirm submits in a coroutine and leaves the screen only on success. A keyboard height from the
 * activity-scoped MainViewModel lifts the confirm button.
 */
package com.mibevo.tourism.seller.ui.order.delivery

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.scanner.QrScanFragment
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import core.AppContextHolder
import app.databinding.DeliveryGoodsBinding
import app.nav.SellerDirections
import com.mibevo.tourism.seller.ui.main.MainViewModel
import kotlinx.coroutines.launch
import app.logistics.DeliveryGoodsAdapter
import app.logistics.DeliveryGoodsArgs
import app.logistics.ShipmentViewModel
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import decoration.SpaceItemDecoration

class DeliveryGoodsFragment : BaseBindingFragment<DeliveryGoodsBinding, ShipmentViewModel>() {

    private val adapter = DeliveryGoodsAdapter()

    override val useStatusBar: Boolean
        get() = true

    override val layoutId: Int get() {
        return R.layout.app_fragment_delivery_goods
    }

    override val viewModel by viewModels<ShipmentViewModel>()

    private val args by navArgs<DeliveryGoodsArgs>()

    override fun initView(savedInstanceState: Bundle?) {
        // Arguments are copied into the view model before the layout is bound, so the bound views
        // see them from the start.
        viewModel.orderSn = args.orderSn
        viewModel.refundFlag = args.refundFlag
        binding.vm = viewModel
        setupRecyclerView()
        bindClickListeners()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // The only nonzero spacing argument is 10dp converted to pixels with the application's
            // display metrics.
            addItemDecoration(
                SpaceItemDecoration(
                    0, 0, 0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        AppContextHolder.getApplication().resources.displayMetrics
                    ).toInt()
                )
            )
            adapter = this@DeliveryGoodsFragment.adapter
        }

        // Rows with canShip false ignore taps. Select-all turns on when the checked count equals
        // the shippable count, e.g. 3 of 3 checked turns it on, and 2 of 3 turns it off.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.data[position].canShip) {
                adapter.data[position].apply { check = !check }
                adapter.notifyItemChanged(position)

                val selectedCount = adapter.data.count { it.check }
                val totalCount = adapter.data.count { it.canShip }
                if (selectedCount == totalCount) {
                    binding.tvSelectAll.isChecked = true
                } else {
                    if (binding.tvSelectAll.isChecked) {
                        binding.tvSelectAll.isChecked = false
                    }
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.apply {
            // The box flips its own state first, then copies that state to every shippable row;
            // rows that cannot ship keep their check value.
            tvSelectAll.setOnDebouncedClickListener {
                tvSelectAll.isChecked = !tvSelectAll.isChecked
                adapter.data.forEach {
                    if (it.canShip) {
                        it.check = tvSelectAll.isChecked
                    }
                }
                adapter.notifyDataSetChanged()
            }

            // Expanding is one-way here: the button hides after the first tap, so this screen
            // offers no way to collapse the list again.
            ivShowMore.setOnDebouncedClickListener {
                adapter.expanded = !adapter.expanded
                adapter.notifyDataSetChanged()
                ivShowMore.visibility = View.GONE
            }

            rlDeliveredGoods.setOnDebouncedClickListener {
                DeliveryDetailFragment.navigate(findNavController(), viewModel.orderSn)
            }

            llDeliveryType.setOnDebouncedClickListener {
                showDeliveryType()
            }

            llLogisticsCompany.setOnDebouncedClickListener {
                LogisticsCompanyListFragment.navigate(findNavController(), viewModel.expressId)
            }

            ivClearTrackNo.setOnDebouncedClickListener {
                viewModel.trackNo.value = ""
            }

            ivScan.setOnDebouncedClickListener {
                QrScanFragment.requestCameraPermission(findNavController(), 1, this@DeliveryGoodsFragment)
            }

            tvConfirmSend.setOnDebouncedClickListener {
                // Runs in the fragment's lifecycleScope. Only a true result posts the update event
                // with the order number, shows the toast and pops back; on false the form stays as
                // it is.
                lifecycleScope.launch {
                    if (viewModel.submitShipment()) {
                        NavigationUtils.postEvent("BUS_UPDATE_ORDER_ITEM", viewModel.orderSn)
                        ToastUtils.showToast("发货成功")
                        findNavController()?.popBackStack()
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        viewModel.apply {
            deliveryResult.observe(viewLifecycleOwner) {
                if (it.isSuccess) {
                    // On success the adapter takes viewModel.goodsList, not the value carried by
                    // deliveryResult.
                    adapter.setNewData(viewModel.goodsList)
                }
            }

            // A null result from any of these tags becomes an empty string.
            observeResult<String>("tag_company_id") {
                viewModel.expressId = it ?: ""
            }

            observeResult<String>("tag_company_name") {
                viewModel.companyName.value = it ?: ""
            }

            observeResult<String>("tag_scan_result") {
                viewModel.trackNo.value = it ?: ""
            }
        }
    }

    private fun showDeliveryType() {
        val deliveryTypes = viewModel.deliveryTypes
        // indexOfFirst yields -1 when the current deliveryType matches no entry.
        val selectedIndex = viewModel.deliveryTypes.indexOfFirst { it.id == viewModel.deliveryType }
        val singleDialog = showSingleChoiceDialog("发货方式", deliveryTypes, selectedIndex) { entity, _ ->
            if (viewModel.deliveryType != entity.id) {
                viewModel.deliveryType = entity.id
                viewModel.deliveryTypeName.value = entity.title
            }
        }
        singleDialog.show(childFragmentManager)
    }

    override fun onPageShown() {
        // Posting defers the lookup until the root view handles its queued work on the main
        // thread.
        binding.root.post {
            // 根据 Activity 共享 ViewModel 提供的高度调整确认按钮的下边距
            baseActivity?.let {
                // Scoped to the activity, so this MainViewModel is shared with whatever else in
                // the activity uses it.
                ViewModelProvider(it, SavedStateViewModelFactory(AppContextHolder.getApplication(), it))
                    .get(MainViewModel::class.java)
            }?.events?.observe(viewLifecycleOwner) { keyboardHeight ->
                val params = binding.tvConfirmSend.layoutParams as ViewGroup.MarginLayoutParams
                // Margin is the keyboard height plus 12dp, e.g. a 300 px keyboard at density 2
                // gives 300 + 24 = 324 px.
                params.bottomMargin = keyboardHeight + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    AppContextHolder.getApplication().resources.displayMetrics
                ).toInt()
                binding.tvConfirmSend.layoutParams = params
            }
        }
    }

    override fun loadData() {
        // Once per view model: coming back from the company list or the scanner keeps the form.
        if (viewModel.goodsList.isEmpty()) viewModel.loadDeliveryInfo()
    }

    companion object {
        /**
         * 订单发货
         * @param orderSn 订单编号
         */
        fun navigateToDelivery(
            controller: NavController?,
            orderSn: String,
            refundFlag: Boolean
        ) {
            controller?.let {
                // Does nothing when the controller is null.
                NavigationUtils.navigate(it, SellerDirections.deliveryGoods(orderSn, refundFlag))
            }
        }
    }

}

// 间隔时间内的重复点击只响应一次
private inline fun View.setOnDebouncedClickListener(
    interval: Long = 500L,
    crossinline action: () -> Unit
) {
    // Each call creates its own listener object, so every view tracks its own last click time.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // The first click always fires because lastClickTime starts at 0. The gap must be
            // strictly greater than the interval: with 500 ms, clicks at 1000 and 1400 fire once,
            // and a later one at 1501 fires again.
            if (currentTimeMillis - lastClickTime > interval) {
                lastClickTime = currentTimeMillis
                action()
            }
        }
    })
}
