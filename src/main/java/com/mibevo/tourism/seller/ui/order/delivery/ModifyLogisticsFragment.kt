/*
 * Shows one editable logistics row per entry loaded for an order, lets the user change each row's
 * tracking number, company and delivery type, and submits them. initView takes the order number
 * from the navigation arguments and sets up the list, loadData fetches the rows, and
 * observeViewModel hands them to the adapter once the load succeeds. Tapping a row field stores
 * the row position in the view model's pageIndex, then opens the scanner, the company list or a
 * choice dialog. Values returned by the scanner or the company list arrive through keyed results
 * and are written into the row at pageIndex. The confirm button submits all rows and, on success,
 * notifies other screens and leaves.
 */
package com.mibevo.tourism.seller.ui.order.delivery

import android.os.Bundle
import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.scanner.QrScanFragment
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import kotlinx.coroutines.launch
import app.ui.base.BaseBindingFragment
import core.AppContextHolder
import databinding.FragmentModifyLogisticsBinding
import decoration.SpaceItemDecoration
import util.postEvent
import ext.navigateProtected
import util.showToast
import com.mibevo.tourism.seller.ui.main.MainViewModel
import app.logistics.DeliveryTypeAdapter
import app.logistics.ModifyLogisticsFragmentArgs
import app.logistics.ModifyLogisticsViewModel
import app.nav.SellerDirections

/**
 * 修改物流信息
 */
class ModifyLogisticsFragment : BaseBindingFragment<FragmentModifyLogisticsBinding, ModifyLogisticsViewModel>() {

    /**
     * Scoped to this fragment, so the loaded rows and pageIndex stay with it while the company
     * list or scanner is on top.
     */
    override val viewModel: ModifyLogisticsViewModel by viewModels()
    private val adapter = DeliveryTypeAdapter()

    private val navArgs by navArgs<ModifyLogisticsFragmentArgs>()

    override val layoutId get() = R.layout.app_fragment_modify_logistics

    val autoRefresh = true

    /**
     * Each keyed-result observer below writes into the row at pageIndex, so that index must be set
     * before leaving this screen. A null result clears the company id or name to an empty string.
     */
    override fun observeViewModel() {
        viewModel.result.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                adapter.setNewData(viewModel.modifyInfos)
            }
        }
        observeResult<String>("tag_company_id") {
            // Guards against a stale index; with 2 rows and pageIndex 2, the result is dropped.
            if (adapter.data.size > viewModel.pageIndex) {
                adapter.data[viewModel.pageIndex].expressId = it ?: ""
            }
        }
        observeResult<String>("tag_company_name") {
            if (adapter.data.size > viewModel.pageIndex) {
                adapter.data[viewModel.pageIndex].company = it ?: ""
            }
        }
        observeResult<String>("tag_scan_result") {
            if (adapter.data.size > viewModel.pageIndex) {
                adapter.data[viewModel.pageIndex].trackNoStr.set(it)
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0, 0, 0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    AppContextHolder.application.resources.displayMetrics
                ).toInt()
            )
        )
        binding.recyclerView.adapter = adapter
        // pageIndex is kept in the view model rather than locally so it is still available when
        // the navigation result comes back.
        adapter.setOnItemChildClickListener { _, view, position ->
            viewModel.pageIndex = position
            /**
             * 根据ID处理不同的逻辑
             */
            val data = adapter.data[position]
            when (view.id) {
                //物流单号
                R.id.trackNo -> QrScanFragment.requestCameraPermission(
                    navController(),
                    3,
                    this
                )
                //物流公司
                R.id.company -> LogisticsCompanyListFragment.navigate(
                    navController(),
                    data.expressId
                )
                //发货方式
                R.id.deliveryTypeStr -> {
                    val items = viewModel.deliveryTypes
                    // The preselected entry is the index of the row's current deliveryType, or -1
                    // when none matches. Picking the same entry changes nothing, and picking
                    // another redraws only that row.
                    showSingleChoiceDialog("发货方式",
                        items,
                        viewModel.deliveryTypes.indexOfFirst { it.id == data.deliveryType }) { e, _ ->
                        if (data.deliveryType != e.id) {
                            data.deliveryType = e.id
                            data.deliveryTypeStr = e.title
                            adapter.notifyItemChanged(position)
                        }
                    }.show(childFragmentManager)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.orderSn = navArgs.orderSn
        setupRecyclerView()
        // Held outside the listener so every click sees the last accepted time. A click at 1000 ms
        // is accepted, one at 1400 ms is ignored, and one at 1600 ms is accepted.
        var lastClickTime = 0L
        binding.tvModifyLogisticsConfirm.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > 500) {
                lastClickTime = currentTime
                lifecycleScope.launch {
                    // Only a true result posts the update event with the order number, shows the
                    // toast and pops back. A false result leaves the screen open as it was.
                    if (viewModel.submitLogisticsInfo()) {
                        postEvent("BUS_UPDATE_ORDER_ITEM", viewModel.orderSn)
                        showToast("修改成功")
                        navController()?.popBackStack()
                    }
                }
            }
        }
    }

    override fun initData() {
        /**
         *  按底部偏移量调整确认按钮的下边距
         */
        binding.root.post {
            baseActivity?.let {
                ViewModelProvider(it, SavedStateViewModelFactory(AppContextHolder.application, it))
                    .get(MainViewModel::class.java)
            }?.events?.observe(viewLifecycleOwner) {
                val lp = binding.tvModifyLogisticsConfirm.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = it + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    AppContextHolder.application.resources.displayMetrics
                ).toInt()
                // Assigning the params back is what makes the new margin take effect.
                binding.tvModifyLogisticsConfirm.layoutParams = lp
            }
        }
    }

    override fun loadData() {
        // Once per view model: the rows keep what the company list or the scanner put in them.
        if (viewModel.modifyInfos.isEmpty()) viewModel.loadData()
    }

    companion object {

        /**
         * A null controller makes this a no-op.
         */
        fun navigate(controller: NavController?, orderSn: String) {
            controller?.navigateProtected(
                SellerDirections.modifyLogistics(
                    orderSn
                )
            )
        }
    }
}
