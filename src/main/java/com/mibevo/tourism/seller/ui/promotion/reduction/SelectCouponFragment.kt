/*
 * Lets the user pick coupons from a paged, pull-to-refresh list. The coupons passed in are copied
 * into the view model's selectedCoupons in onCreate, before the first load runs. A tap flips the
 * checked flag stored on that coupon entity and redraws just that row. Confirm posts the checked
 * entities among the loaded rows under "TAG_SELECTED_COUPON" and leaves the page.
 */
package com.mibevo.tourism.seller.ui.promotion.reduction

import android.os.Bundle
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.nav.SellerDirections
import app.databinding.AppFragmentSelectCouponBinding
import app.promotion2.SelectCouponFragmentArgs
import app.promotion2.SelectCouponViewModel
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.mibevo.tourism.seller.widget.NToolbar
import utils.navigateSafe

/**
 * Picks the coupons of one full-reduction tier among the running ones: tap a coupon to check it,
 * 确定 sends the checked ones back under TAG_SELECTED_COUPON.
 */
class SelectCouponFragment : BaseBindingFragment<AppFragmentSelectCouponBinding, SelectCouponViewModel>() {

    override val layoutId = R.layout.app_fragment_select_coupon

    override val viewModel by viewModels<SelectCouponViewModel>()

    private val args by navArgs<SelectCouponFragmentArgs>()

    private val adapter = CouponSelectAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toList copies the argument array into a list for the view model.
        viewModel.selectedCoupons = args.selectedCouponList.toList()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The toolbar, refresh layout, list and confirm button are looked up through
        // binding.root.findViewById rather than through binding fields.
        binding.root.findViewById<NToolbar>(R.id.app_toolbar).title = "选择优惠券"
        val refreshLayout = binding.root.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        // The flag is kept on the entity itself, so it survives row recycling, and
        // notifyItemChanged redraws only that row.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            item.checked = !item.checked
            adapter.notifyItemChanged(position)
        }
        binding.root.findViewById<RecyclerView>(R.id.listView).adapter = adapter
        binding.root.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Only rows already loaded into the adapter are included, in list order; if nothing is
            // checked, an empty list is posted.
            postResult("TAG_SELECTED_COUPON", adapter.data.filter { it.checked })
            navController()?.popBackStack()
        }
    }

    override fun observeViewModel() {
        viewModel.getCouponListLiveData().observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                binding.root.findViewById(R.id.refreshLayout),
                binding.root.findViewById(R.id.listView),
                adapter,
                { viewModel.refresh() })
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    /** One coupon: name, amount, threshold, time and its check. */
    class CouponSelectAdapter : BaseQuickAdapter<CouponListEntity, BaseViewHolder>(R.layout.app_recycle_item_select_coupon), LoadMoreModule {
        /**
         * Binds one coupon row; the check mark is reset from item.checked on every bind, so a
         * recycled row never keeps another coupon's state.
         */
        override fun convert(holder: BaseViewHolder, item: CouponListEntity) {
            holder.setText(R.id.tvCouponName, item.name)
                .setText(R.id.tvCouponAmount, item.amountTxt)
                .setText(R.id.tvCouponThreshold, item.thresholdTxt)
                .setText(R.id.tvCouponTime, item.timeTxt)
            holder.getView<CheckedTextView>(R.id.ctvChecked).isChecked = item.checked
        }
    }

    companion object {
        fun navigate(controller: NavController?, selectedCouponList: List<CouponListEntity>) {
            // The list is turned into an array for the navigation argument, and a null controller
            // does nothing.
            controller?.navigateSafe(SellerDirections.selectCoupon(selectedCouponList.toTypedArray()))
        }
    }
}
