/*
 * Shows one tab of a seller's coupon list in a swipe-to-refresh list with load-more paging. The
 * tab is set by a status number and a tab name passed as arguments. Tapping a row opens the coupon
 * editor. Row buttons share the coupon, open its data page or end it early, and each button logs a
 * click event first. The view model supplies the list, single-coupon updates and share info
 * through observed data, and add or edit events trigger either a reload or a refetch of one row.
 * Sharing builds QR code image files and then opens a paged share dialog.
 */
package com.mibevo.tourism.seller.ui.promotion.coupon

import android.os.Bundle
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ui.base.SimpleBindingFragment
import base.bindListResult
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareCouponInfoEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import com.solbebex.baselib.ui.PageStatus
import app.navigation.ImageCompressor
import app.navigation.ToastUtils
import coupon.CouponListAdapter
import coupon.CouponListViewModel
import app.databinding.SwipeRefreshListBinding2
import core.AppContextHolder
import kotlinx.coroutines.launch
import track.trackClick
import track.trackItemClick
import java.io.File

/**
 * Binds the shared swipe-refresh list layout to a CouponListViewModel; the adapter lives as long
 * as the fragment, not the view.
 */
class CouponListFragment : SimpleBindingFragment<SwipeRefreshListBinding2, CouponListViewModel>() {

    override val layoutId: Int = R.layout.swipe_refresh_list

    override val viewModel: CouponListViewModel by viewModels()

    private val adapter: CouponListAdapter = CouponListAdapter()

    /**
     * Arguments are copied into the view model here, before loadData asks it to refresh, so the
     * first request already carries this tab's status and keyword. If there are no arguments, the
     * view model keeps its own defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            viewModel.status = getInt(TAG_STATUS)
            viewModel.keyword = getString(TAG_STATUS_NAME)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        binding.refreshLayout.setOnRefreshListener { reloadList() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        // A tap anywhere on a row opens the editor for that coupon's id.
        adapter.setOnItemClickListener { _, view, position ->
            val data = adapter.data[position]
            AddCouponFragment.start(navController, data.id)
            // The tracked position is 1-based, so the first row (position 0) is reported as "1",
            // and tab1_name is the keyword read from the arguments.
            view.trackItemClick(
                properties = mapOf(
                    "card_type" to "优惠券",
                    "card_id" to data.id,
                    "card_name" to data.name,
                    "card_click_position" to "卡片整体",
                    "position" to (position + 1).toString(),
                    "tab1_name" to viewModel.keyword,
                )
            )
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position >= adapter.data.size) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tv_share -> {
                    view.trackClick(
                        "分享",
                        mapOf(
                            "card_type" to "优惠券",
                            "card_id" to adapter.data[position].id,
                            "card_name" to adapter.data[position].name,
                            "card_click_position" to "按钮"
                        )
                    )
                    // Status 2 is the tab where coupons have ended. The click is logged first,
                    // then sharing is refused with a toast.
                    if (viewModel.status == 2) {
                        ToastUtils.showToast("优惠券已结束，无法分享")
                        return@setOnItemChildClickListener
                    }
                    viewModel.fetchShareInfo(adapter.data[position].id)
                }
                R.id.ll_record -> {
                    view.trackClick(
                        "数据",
                        mapOf(
                            "card_type" to "优惠券",
                            "card_id" to adapter.data[position].id,
                            "card_name" to adapter.data[position].name,
                            "card_click_position" to "按钮"
                        )
                    )
                    // Passes the whole row item to the data page, not just its id.
                    CouponDataFragment.navigate(navController, adapter.data[position])
                }
                R.id.ll_edit -> {
                    view.trackClick(
                        "提前结束",
                        mapOf(
                            "card_type" to "优惠券",
                            "card_id" to adapter.data[position].id,
                            "card_name" to adapter.data[position].name,
                            "card_click_position" to "按钮"
                        )
                    )
                    // The status check and confirmation dialog are in confirmEarlyEnd, after the
                    // click has been logged.
                    confirmEarlyEnd(position)
                }
            }
        }
        binding.listView.adapter = adapter
    }

    /**
     * Repeats the status-2 refusal. The coupon id is read before the dialog opens, so a refresh
     * while the dialog is open cannot change which coupon is ended.
     */
    private fun confirmEarlyEnd(position: Int) {
        if (viewModel.status == 2) {
            ToastUtils.showToast("优惠券已结束哦～")
            return
        }
        val id = adapter.data[position].id
        DialogUtils.showConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            title = "提前结束",
            content = "结束发放后，已领券的买家在有效期内可正常使用，但无法再编辑优惠券的内容，确定提前结束吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // The row shown when the dialog opened is found again by its id and removed only
                    // when endCouponEarly reports success; on failure the list is left unchanged.
                    if (viewModel.endCouponEarly(id)) {
                        ToastUtils.showToast("提前结束成功")
                        val index = adapter.data.indexOfFirst { it.id == id }
                        if (index >= 0) adapter.removeAt(index)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    override fun observeViewModel() {
        // Each list result is handed to bindListResult together with the refresh layout, list,
        // adapter, reloadList as the retry action, and the empty-state image and text.
        viewModel.couponList.observe(viewLifecycleOwner) {
            it.bindListResult(
                binding.refreshLayout,
                binding.listView,
                adapter,
                { reloadList() },
                R.drawable.ic_empty_activity,
                getString(R.string.app_empty_activity)
            )
        }
        // Replaces the matching row at the same index, so the list order is kept. A coupon that is
        // not in this tab's data is ignored.
        viewModel.couponDetail.observe(viewLifecycleOwner) {
            if (it.isSuccess()) it.data?.also { info ->
                val position = adapter.data.indexOfFirst { data -> data.id == info.id }
                if (position >= 0) {
                    adapter.data.removeAt(position)
                    adapter.data.add(position, info)
                    adapter.notifyItemChanged(position)
                }
            }
        }
        // Only a successful result with non-null data starts sharing.
        viewModel.shareInfo.observe(viewLifecycleOwner) { if (it.isSuccess()) it.data?.apply { shareCoupon(this) } }
        //观察修改优惠券信息变化
        observeEvent<Int>("tag_add_coupon") { result ->
            if (viewModel.status == result) {
                // The add event carries a status, and only the tab whose status matches reloads;
                // for example, a payload of 1 refreshes only the status-1 tab.
                reloadList()
            }
        }
        // The edit event carries a coupon id. A null id is skipped; otherwise the detail fetch
        // feeds the couponDetail observer above, which updates one row in place.
        observeEvent<String>("tag_edit_coupon") {
            if (it != null) {
                viewModel.fetchCouponDetail(it)
            }
        }
    }

    override fun observeStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the page status is LOADING and is hidden for any other
            // status.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        reloadList()
    }

    /**
     * Public so that code outside the fragment can also trigger a refresh.
     */
    fun reloadList() {
        viewModel.refresh()
    }

    /**
     * Both QR files are built while the loading dialog is showing, even when the mini-program code
     * is empty. If the fragment has no context, that file stays null and its page gets no image.
     */
    private fun shareCoupon(info: ShareCouponInfoEntity) {
        lifecycleScope.launch {

            viewModel.showLoadingDialog()

            val weChatqrCodeFile = context?.let {
                // Converts 80dp to pixels using display density, for example 80 × 3.0 = 240 px
                // square on a density-3 screen.
                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 80f, AppContextHolder.getAppContext().resources.displayMetrics
                )
                ImageCompressor.createQrCodeFile(
                    it,
                    info.miniProgramQrCode, width.toInt(), width.toInt()
                )
            }
            val qrcodeFile = context?.let {
                val width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 80f, AppContextHolder.getAppContext().resources.displayMetrics
                )
                ImageCompressor.createQrCodeFile(
                    it,
                    info.qrCode, width.toInt(), width.toInt()
                )
            }

            // The loading dialog is hidden before the share dialog opens, so the two are never
            // shown together.
            viewModel.hideLoadingDialog()

            DialogUtils.showShareDialog(
                nActivity,
                childFragmentManager,
                viewPagerInit = { viewPager, fragment ->
                    if (info.miniProgramQrCode.isNotEmpty()) {
                        listOf(
                            createShareView(qrcodeFile, info, viewPager, fragment),
                            createShareView(weChatqrCodeFile, info, viewPager, fragment)
                        )
                    } else {
                        listOf(createShareView(qrcodeFile, info, viewPager, fragment))
                    }
                }
            )
        }
    }

    /**
     * Inflates with the pager as parent so layout params resolve, but without attaching it; the
     * share dialog adds the returned view. Tapping the page closes the dialog.
     */
    private fun createShareView(
        file: File?, info: ShareCouponInfoEntity, viewPager: ViewPager, fragment: DialogFragment
    ) = layoutInflater.inflate(R.layout.layout_share_coupon_item_view, viewPager, false).apply {
        findViewById<TextView>(R.id.txt_money).text = info.amountTxt
        findViewById<ImageView>(R.id.img_qrcode).apply {
            setImageURI(file?.toUri())
        }
        setOnClickListener {
            fragment.dismiss()
        }
    }

    companion object {
        private const val TAG_STATUS = "tag_status"
        private const val TAG_STATUS_NAME = "tag_status_name"
        /**
         * Stores the status and tab name under the same keys that onCreate reads back.
         */
        fun newInstance(status: Int, statusName: String): CouponListFragment {
            return CouponListFragment().apply {
                arguments = Bundle().apply {
                    putInt(TAG_STATUS, status)
                    putString(TAG_STATUS_NAME, statusName)
                }
            }
        }
    }
}
