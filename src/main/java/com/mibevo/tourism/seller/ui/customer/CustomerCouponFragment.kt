/*
 * Shows a buyer's coupons in a pull-to-refresh, paged list, and hands all loading to
 * CustomerCouponViewModel. newInstance packs a status and a buyer id into the arguments, and
 * onCreate copies them into the view model. Swipe, load-more and retry call refresh or loadMore.
 * The coupons LiveData then feeds results through showStateViewDefaults to the list, while
 * refreshStatus drives only the spinner.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import android.util.TypedValue
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.ui.base.SimpleBindingFragment
import base.showStateViewDefaults
import app.buyer.CouponListAdapter
import app.buyer.CustomerCouponViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.databinding.SwipeRefreshListBinding2
import decoration.SpaceItemDecoration
import app.livedata.PageResult
import app.livedata.UiModel

class CustomerCouponFragment :
    SimpleBindingFragment<SwipeRefreshListBinding2, CustomerCouponViewModel>() {

    private val layoutRes = R.layout.swipe_refresh_list_2

    override val layoutId: Int
        @LayoutRes get() = layoutRes

    /**
     * The adapter is created once per fragment instance rather than per view, and initView
     * attaches it to the list.
     */
    private val adapter = CouponListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            refreshLayout.run {
                setColorSchemeResources(R.color.colorAccent)
                setOnRefreshListener {
                    viewModel.refresh()
                }
            }
            adapter.loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMore()
            }
            listView.run {
                // The spacing values 16, 10, 16 and 0 dp are turned into pixels with the app-wide
                // display metrics. At a density of 2.0 they become 32, 20, 32 and 0 px.
                addItemDecoration(
                    SpaceItemDecoration(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            AppContextHolder.context.resources.displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f,
                            AppContextHolder.context.resources.displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            AppContextHolder.context.resources.displayMetrics
                        ).toInt(),
                        0
                    )
                )
                // The qualifier is needed because inside listView.run a bare adapter would resolve
                // to the RecyclerView's own adapter property.
                adapter = this@CustomerCouponFragment.adapter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, status and buyerId keep their view-model defaults. These keys must
        // match the ones written in newInstance.
        arguments?.let {
            viewModel.status = it.getInt("tag_status")
            viewModel.buyerId = it.getString("tag_buyer_id")
        }
    }

    override fun observeData() {
        viewModel.coupons.observe(viewLifecycleOwner) { uiModel: UiModel<PageResult<CouponListEntity>> ->
            binding.run {
                uiModel.showStateViewDefaults(
                    refreshLayout,
                    listView,
                    adapter,
                    { viewModel.refresh() },
                    R.drawable.img1,
                    "暂无相关优惠券"
                )
            }
        }
    }

    override fun observeStatus() {
        viewModel.refreshStatus.observe(viewLifecycleOwner) { status ->
            binding.refreshLayout.run {
                // The spinner shows only while the status is LOADING, and any other status hides
                // it.
                isRefreshing = status == PageStatus.LOADING
            }
        }
    }

    override fun reload() {
        viewModel.refresh()
    }

    companion object {
        fun newInstance(status: Int, buyerId: String) = CustomerCouponFragment().apply {
            arguments = Bundle().also {
                it.putInt("tag_status", status)
                it.putString("tag_buyer_id", buyerId)
            }
        }
    }

    /**
     * viewModels() scopes the view model to this fragment, so each instance keeps its own status
     * and buyerId.
     */
    override val viewModel: CustomerCouponViewModel by viewModels()

}
