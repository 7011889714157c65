/*
 * Shows a coupon's usage records in a paged list under a collapsing header, and lets the seller
 * stop coupon use for one record or for all customers. The coupon passed in the navigation
 * arguments is copied into the view model in onCreate, and data loading then goes through the view
 * model's refresh and loadNextPage. The list adapter is driven by the view model's couponList
 * LiveData. App bar scrolling fades the toolbar colors and moves the status filter label.
 * Throttled listeners handle going back and picking a status filter from a bottom menu.
 */
package com.mibevo.tourism.seller.ui.promotion.coupon

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.mibevo.tourism.seller.utils.DialogUtils
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import core.AppContextHolder
import coupon.CouponDataAdapter
import coupon.CouponDataFragmentArgs
import coupon.CouponViewModel
import app.databinding.CouponDetailBindingBase
import util.navigateSafely
import extensions.statusBarHeight
import kotlinx.coroutines.launch

/**
 * ================================================
 * 优惠券数据
 * ================================================
 */
class CouponDataFragment: BaseBindingFragment<CouponDetailBindingBase, CouponViewModel>() {

    override val layoutId: Int get() = R.layout.app_fragment_coupon_data

    fun viewModel(): CouponViewModel = viewModel
    override val viewModel: CouponViewModel by viewModels()

    val args: CouponDataFragmentArgs by navArgs()

    /**
     * Holds the last applied top margin of the status filter label; starting at -1 lets the first
     * offset callback apply a margin.
     */
    private var filterTopMargin = -1


    /**
     * Built once with the fragment. Reaching the list end asks the view model for the next page,
     * and a child click opens the single-record stop dialog for that row.
     */
    private val adapter = CouponDataAdapter().apply {
        loadMoreModule.setOnLoadMoreListener {
            viewModel().loadNextPage()
        }
        setOnItemChildClickListener { _, _, position ->
            showStopUseDialog(allCustomers = false, position = position)
        }
    }

    /**
     * Each inset view grows by the status bar height, so the header content starts below the
     * status bar.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireBinding().setViewModel(viewModel())
        requireBinding().bgTop.apply {
            layoutParams = layoutParams.apply {
                height += statusBarHeight()
            }
        }
        requireBinding().blockCouponInfo.apply {
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                topMargin += statusBarHeight()
            }
        }
        requireBinding().appToolbar.apply {
            layoutParams = layoutParams.apply {
                height += statusBarHeight()
            }
        }

        // verticalOffset runs from 0 (expanded) down to -totalScrollRange, so targetOffset runs
        // from 0 to 1; with a range of 300 and an offset of -150 it is 0.5. The toolbar fades from
        // fully transparent to opaque, and the title and back icon go from white to black.
        requireBinding().appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            val targetOffset = -verticalOffset.toFloat() / appBar.totalScrollRange
            requireBinding().appToolbar.setBackgroundColor(viewModel().argbEvaluator.evaluate(targetOffset, 0xF5F6FA, 0xFFF5F6FA.toInt()) as Int)
            val textColor = viewModel().argbEvaluator.evaluate(targetOffset, -0x1, -0x1000000) as Int
            requireBinding().tvTitle.setTextColor(textColor)
            requireBinding().ivBack.imageTintList = ColorStateList.valueOf(textColor)

            // top margin
            val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, AppContextHolder.appContext().resources.displayMetrics)
            // Keeps the filter label 8dp above the bottom of the visible header. With a range of
            // 300, a 60px status bar and 8dp = 24px, an offset of -100 gives 236. Fully collapsed
            // it gives 36, which is clamped up to 60.
            val topMargin = (verticalOffset + appBar.totalScrollRange + statusBarHeight() - dp).toInt()
            if (filterTopMargin != topMargin) {
                filterTopMargin = if (topMargin < statusBarHeight()) statusBarHeight() else topMargin
                requireBinding().randomCouponDetailStatusTv.apply {
                    layoutParams = (layoutParams as CoordinatorLayout.LayoutParams).apply {
                        this.topMargin = filterTopMargin
                    }
                }
            }
        })

        bindRecyclerView()
        requireBinding().ivBack.setOnClickListener(ThrottledBackClickListener())
        requireBinding().tvStopAll.setOnClickListener { showStopUseDialog(allCustomers = true, position = -1) }
        requireBinding().randomCouponDetailStatusTv.setOnClickListener(ThrottledFilterClickListener())
    }

    fun bindRecyclerView() {
        requireBinding().recyclerView.adapter = adapter
    }

    /**
     * A null argument leaves the view model's coupon and couponId unchanged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args.e?.let {
            viewModel().coupon = it
            viewModel().couponId = it.id
        }
    }

    override fun observeData() {
        // Feeds each response to the adapter and the empty or error state; retrying reloads from
        // the first page.
        viewModel().couponList.observe(viewLifecycleOwner) {   response ->
            response.showStateView(
                null,
                view = bindingOrNull()?.recyclerView,
                adapter = adapter,
                clickRetryListener = {
                    viewModel().refresh()
                },
                emptyImageRes = R.drawable.app_empty,
                emptyString = getString(R.string.app_empty_list),
            )
        }
    }

    override fun loadData() {
        viewModel().refresh()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showStopUseDialog(allCustomers: Boolean, position: Int) {
        showConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            title = "停止${if (allCustomers) "全部客户" else ""}用券",
            content = "停止用券后，用户将无法使用此优惠券，为避免用户投诉，请提前周知用户。",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    val id = if (position == -1) "" else adapter.data[position].id
                    if (viewModel().writeOffCoupon(id)) {
                        if (allCustomers) {
                            viewModel().refresh()
                        } else {
                            adapter.data[position].stopUseStatus = 1
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        ).show(childFragmentManager)
    }

    /**
     * Ignores clicks that come within intervalMillis of the last accepted one. With clicks at 1000
     * ms and 1300 ms, the second is dropped because 300 is not greater than 500. lastClickMillis
     * starts at 0, so the first click always passes.
     */
    private inner class ThrottledBackClickListener(
        private val intervalMillis: Long = 500
    ) : View.OnClickListener {
        private var lastClickMillis: Long = 0

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickMillis > intervalMillis) {
                lastClickMillis = currentTimeMillis
                navController()?.popBackStack()
            }
        }
    }

    /**
     * Uses the same 500 ms throttle and opens the status menu built from statusTabs, with the
     * chosen index handled by StopUseTypeSelector.
     */
    private inner class ThrottledFilterClickListener(
        private val intervalMillis: Long = 500
    ) : View.OnClickListener {
        private var lastClickMillis: Long = 0

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickMillis > intervalMillis) {
                lastClickMillis = currentTimeMillis
                DialogUtils.showBottomMenu(viewModel().statusTabs, hostActivity(), StopUseTypeSelector(this@CouponDataFragment))
            }
        }
    }

    /**
     * Maps menu index 0 to "", 1 to "2", 2 to "1" and 3 to "3" in the view model's status; any
     * other index leaves status unchanged.
     */
    private inner class StopUseTypeSelector(
        private val fragment: CouponDataFragment
    ): (Int) -> Unit {
        override fun invoke(which: Int) {
            when (which) {
                0 -> fragment.viewModel().status = ""
                1 -> fragment.viewModel().status = "2"
                2 -> fragment.viewModel().status = "1"
                3 -> fragment.viewModel().status = "3"
            }
        }
    }

    companion object CouponNavigator {
        /**
         * Does nothing when the controller is null; otherwise navigates with the coupon entity as
         * the argument.
         */
        fun navigate(controller: NavController?, data: CouponListEntity) {
            if (controller != null) {
                controller.navigateSafely(CouponDataDirections.actionToCouponData(data))
            }
        }
    }
}
