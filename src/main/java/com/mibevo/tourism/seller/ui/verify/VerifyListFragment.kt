/*
 * Shows the verification records of one type, taken from the "tag_type" argument, as a paged list
 * that can be refreshed, filtered by date and extended by scrolling. newInstance stores the type,
 * and onCreate copies it into the view model before the view is built. All loading goes through
 * the view model's refresh and loadMore. Its result and page status drive the list's empty, error
 * and refresh states. Tapping an item opens a detail screen picked by the type.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ui.base.SimpleBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.verify.verify_coupon.VerifyCouponDetailFragment
import com.mibevo.tourism.seller.utils.showDatePickerDialog
import com.solbebex.baselib.ui.PageStatus
import app.databinding.FragmentVerifyBinding
import java.util.Calendar
import util.withDateFields
import verify.TicketListViewModel
import verify.VerifyItemAdapter

class VerifyListFragment :
    SimpleBindingFragment<FragmentVerifyBinding, TicketListViewModel>() {

    override val viewModel: TicketListViewModel by viewModels<TicketListViewModel>()
    override val layoutId: Int = R.layout.app_fragment_verify_list
    /**
     * The adapter lives as long as the fragment, so the listeners set in init are registered once
     * per fragment, not once per view.
     */
    private val adapter = VerifyItemAdapter()

    init {
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        adapter.setOnItemClickListener { _, _, position ->
            openDetail(position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty type, which matches no branch in openDetail, so taps
        // on items then do nothing.
        viewModel.type = arguments?.getString("tag_type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.recyclerView.adapter = adapter
        // 500ms 内的重复点击不响应
        var clickTime = 0L
        binding.blockDate.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - clickTime > 500L) {
                clickTime = currentTime
                // Only the first three date fields from the callback reach the picker; the other
                // three are ignored.
                Calendar.getInstance().withDateFields { year, month, day, _, _, _ ->
                    showDatePicker(year, month, day)
                }
            }
        }
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun observeData() {
        viewModel.verifyListResult.observe(viewLifecycleOwner) {
            // Each result hands the list, adapter, retry action, empty icon and empty text to the
            // shared state helper; retrying calls refresh.
            it.showStateViewDefaults(
                null,
                binding.recyclerView,
                adapter,
                { viewModel.refresh() },
                R.drawable.ic_empty,
                "暂无核销记录"
            )
        }
    }

    override fun observePageStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING; any other status hides it.
            binding.swipeRefresh.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    private fun loadMore() {
        viewModel.loadMore()
    }

    private fun openDetail(position: Int) {
        // The type string picks the destination. Only the order branch passes a third argument,
        // true, and the order and coupon branches pass an empty string. Any other type does
        // nothing.
        when (viewModel.type) {
//          跳转 订单详情
            "1" -> {
                VerifyOrderDetailFragment.navigate(navController(), adapter.getItem(position).entityId, "", true)
            }
//          跳转 权益详情
            "2" -> {
                VerifyRightsDetailFragment.navigate(navController(), adapter.getItem(position).entityId)
            }
//           跳转 门票详情
            "3" -> {
                VerifyTicketDetailFragment.navigate(navController(), adapter.getItem(position).entityId)
            }
//            跳转 活动详情
            "4" -> {
                VerifyActivitysDetailFragment.navigate(navController(), adapter.getItem(position).entityId)
            }
//          跳转 券详情
            "5" -> {
                VerifyCouponDetailFragment.navigate(navController(), adapter.getItem(position).entityId, "")
            }
        }
    }

    private fun showDatePicker(year: Int, month: Int, day: Int) {
        showDatePickerDialog(
            if (viewModel.selectedDate == 0L) System.currentTimeMillis()
            else viewModel.selectedDate,
            2019, 1, 1, year, month, day
        ) {
            // The picked date is stored first, then loadData calls refresh, so the list is fetched
            // again for that date.
            viewModel.selectDate(it)
            loadData()
        }.show(childFragmentManager)
    }

    companion object {

        /**
         * The type is stored under "tag_type", the same key that onCreate reads back.
         */
        fun newInstance(type: String) = VerifyListFragment().apply {
            arguments = Bundle().apply {
                putString("tag_type", type)
            }
        }
    }
}
