/*
 * Shows a refreshable, paged list of booking activities and lets the seller publish, toggle,
 * delete or share each one, plus share a goods list. User actions in the list go to
 * BookingActivityViewModel, and its LiveData results come back through observeData. A new list
 * refreshes the whole adapter, a deleted id removes one row, a status-changed id flips one row
 * locally, and share info opens a poster dialog. loadData starts the first refresh, and pageStatus
 * drives the swipe-refresh spinner.
 */
package com.mibevo.tourism.seller.ui.promotion.booking_activity

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.BookingActivityEntity
import com.mibevo.tourism.seller.repository.entity.BookingActivityShareEntity
import com.mibevo.tourism.seller.repository.entity.GoodsListShareEntity
import com.mibevo.tourism.seller.utils.showBookingSharePoster
import com.mibevo.tourism.seller.utils.showGoodsListSharePoster
import com.mibevo.tourism.seller.utils.showConfirmDialog
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.solbebex.baselib.ui.PageStatus
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import core.AppContextHolder
import databinding.BookingActivityBinding
import app.image.loadImageDefaults
import app.image.loadRoundedUrl
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import app.nav.SellerDirections
import app.navigation.DateFormatter
import util.navigateSafely
import app.booking.BookingActivityViewModel

class BookingActivityFragment : BaseBindingFragment<BookingActivityBinding, BookingActivityViewModel>() {

    companion object {
        /**
         * 导航至约定活动
         * @param navController NavController
         */
        fun navigate(navController: NavController?) {
            // actionOnly2131230983 is used as generated. A null controller makes this a no-op.
            navController?.navigateSafely(SellerDirections.actionOnly2131230983())
        }
    }

    override val layoutId: Int
        get() = R.layout.app_fragment_booking_activity

    /**
     * The adapter is created once per fragment instance and reattached to the RecyclerView in
     * initView. Observers read and change its data directly.
     */
    private val adapter = BookingActivityAdapter()

    /**
     * LoadMoreModule supplies the loadMoreModule used in initView for paging.
     */
    class BookingActivityAdapter : BaseListAdapter<BookingActivityEntity, BaseViewHolder>(R.layout.app_recycle_item_booking_activity),
        LoadMoreModule {
        init {
            // These ids must be registered here, or the child click listener set in initView never
            // fires for them.
            addChildClickViewIds(R.id.tv_action_1, R.id.tv_action_2, R.id.ib_item_delete)
        }

        override fun convert(holder: BaseViewHolder, item: BookingActivityEntity) {
            holder.setImageUrl(R.id.iv_cover, item.coverUrl, 90f, 90f)
            holder.setText(R.id.tv_goods_name, item.title)
            holder.setText(
                R.id.tv_price_range,
                "${DateFormatter.formatDate(item.startTime, true)} - ${DateFormatter.formatDate(item.endTime, true)}"
            )
            holder.setText(R.id.tv_price, item.priceStr)
            holder.setText(
                R.id.tv_sold_num,
                "已报名人数：${item.successNum}/${item.limitNum.let { if (it == 0) "不限制人数" else "$it" }}"
            )

            // Rows are recycled, so both branches must set the tag, the text and the visibility of
            // tv_action_2. Otherwise a reused holder keeps the previous item's state. Status 2
            // shows 推广 with the second action visible, and any other status shows 发布 with it
            // hidden.
            if (item.status == 2) {
                (holder.getView<TextView>(R.id.tv_action_1)).apply {
                    // The click handler branches on this tag, not on the visible text, so both
                    // must stay in step.
                    tag = "推广"
                    text = "推广"
                }
                holder.setGone(R.id.tv_action_2, false)
            } else {
                (holder.getView<TextView>(R.id.tv_action_1)).apply {
                    tag = "发布"
                    text = "发布"
                }
                holder.setGone(R.id.tv_action_2, true)
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvExtensionList.setOnClickListener(object : View.OnClickListener {
            // This starts at 0, so the first click always passes the time check.
            private var lastClickTime = 0L

            // 500ms 内只响应一次点击
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // For example, clicks at 1000 ms and 1400 ms: the second is ignored (400 ≤ 500). A
                // click at 1600 ms opens the dialog (600 > 500).
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    openGoodsShareDialog()
                }
            }
        })

        binding.recyclerView.adapter = adapter.apply {
            // Position comes from the adapter at click time, so getItem matches the row that was
            // tapped.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_action_1 -> {
                        if (view.tag == "推广") {
                            // The 推广 tag asks for share info. The reply arrives through
                            // shareResult, and openShareDialog shows it.
                            viewModel.loadShareInfo(adapter.getItem(position).id)
                        } else if (view.tag == "发布") {
                            // 发布 and tv_action_2 make the same call. The row's new label appears
                            // only after statusChangedId fires.
                            viewModel.updateBookingStatus(adapter.getItem(position))
                        }
                    }
                    R.id.tv_action_2 -> {
                        viewModel.updateBookingStatus(adapter.getItem(position))
                    }
                    R.id.ib_item_delete -> {
                        // 删除
                        confirmDelete(adapter.getItem(position))
                    }
                }
            }
            loadMoreModule.setOnLoadMoreListener {
                // The view model decides the next page and posts it through listResult.
                viewModel.loadNextPage()
            }
        }

        binding.swipeRefresh.apply {
            setColorSchemeResources(R.color.color_primary)
            setOnRefreshListener {
                // Pull-to-refresh, retry and retryLoad all go through refresh.
                viewModel.refresh()
            }
        }
    }

    /**
     * Builds one poster page. forWxa picks the xcxQrCode image at 96 dp, otherwise webQrCode at 86
     * dp. Tapping the page dismisses the whole dialog.
     */
    private fun buildShareView(
        forWxa: Boolean,
        entity: BookingActivityShareEntity,
        viewPager: ViewPager,
        dialogFragment: DialogFragment
    ): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_share_goods_detail, viewPager, false).also {
            val size = if (forWxa) 96f else 86f
            it.findViewById<ImageView>(R.id.iv_qr_code).apply {
                // The QR view's size is forced in pixels from dp. On a density of 3.0, 96 dp
                // becomes 288 px. Existing params are changed in place, and missing ones are
                // created.
                if (layoutParams != null) {
                    layoutParams.width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size,
                        AppContextHolder.getContext().resources.displayMetrics
                    ).toInt()
                    layoutParams.height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        size,
                        AppContextHolder.getContext().resources.displayMetrics
                    ).toInt()
                } else {
                    layoutParams = ViewGroup.LayoutParams(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            size,
                            AppContextHolder.getContext().resources.displayMetrics
                        ).toInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            size,
                            AppContextHolder.getContext().resources.displayMetrics
                        ).toInt()
                    )
                }

                // The same dp value is passed as the load size, so the bitmap request matches the
                // view.
                loadImageDefaults(
                    if (forWxa) entity.xcxQrCode else entity.webQrCode,
                    width = size,
                    height = size
                )
            }
            it.findViewById<TextView>(R.id.tv_title).text = entity.title
            it.findViewById<ImageView>(R.id.iv_cover).loadRoundedUrl(
                entity.coverUrl,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    AppContextHolder.getContext().resources.displayMetrics
                ).toInt(),
                RoundedCornersTransformation.CornerType.TOP,
                R.drawable.default_picture_white
            )
            it.setOnClickListener {
                dialogFragment.dismiss()
            }
        }
        return view
    }

    /**
     * 商品推广页为独立的viewPager页
     */
    private fun buildGoodsShareView(
        forWxa: Boolean,
        entity: GoodsListShareEntity,
        viewPager: ViewPager,
        dialogFragment: DialogFragment
    ): View {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_share_booking_activity_goods_list, viewPager, false).also {
                    // The goods page always loads its QR at 200 and does not resize the view,
                    // unlike buildShareView.
                    it.findViewById<ImageView>(R.id.iv_qr_code)
                        .loadImageDefaults(if (forWxa) entity.xcxQrCode else entity.webQrCode, 200f, 200f)
                    it.setOnClickListener {
                        dialogFragment.dismiss()
                    }
                }
        return view
    }

    private fun confirmDelete(entity: BookingActivityEntity) {
        showConfirmDialog(
            content = "确定删除此活动吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                viewModel.deleteBooking(entity.id)
            }
        ).show(childFragmentManager)
    }

    private fun openShareDialog(shareEntity: BookingActivityShareEntity?) {
        // A null share result opens nothing.
        shareEntity ?: return
        showBookingSharePoster(hostActivity(), childFragmentManager, listOf(11, 12, 5, 10), shareEntity) { viewPager, dialogFragment ->
            buildList {
                // An authStatus of 1 gives two pages, web QR first and then mini-program QR. Any
                // other value gives only the web page. The same rule applies in
                // openGoodsShareDialog.
                val sharePageCount = if (shareEntity.authStatus == 1) 2 else 1
                if (sharePageCount == 1) {
                    add(buildShareView(false, shareEntity, viewPager, dialogFragment))
                } else if (sharePageCount == 2) {
                    add(buildShareView(false, shareEntity, viewPager, dialogFragment))
                    add(buildShareView(true, shareEntity, viewPager, dialogFragment))
                }
            }
        }
    }

    private fun openGoodsShareDialog() {
        // If the view model has no goods share data yet, the click does nothing.
        viewModel.goodsShare?.let { goodsListShareEntity ->
            showGoodsListSharePoster(hostActivity(), childFragmentManager, listOf(11, 12, 5, 10), goodsListShareEntity) { viewPager, dialogFragment ->
                buildList {
                    val sharePageCount = if (goodsListShareEntity.authStatus == 1) 2 else 1
                    if (sharePageCount == 1) {
                        add(buildGoodsShareView(false, goodsListShareEntity, viewPager, dialogFragment))
                    } else if (sharePageCount == 2) {
                        add(buildGoodsShareView(false, goodsListShareEntity, viewPager, dialogFragment))
                        add(buildGoodsShareView(true, goodsListShareEntity, viewPager, dialogFragment))
                    }
                }
            }
        }
    }

    /**
     * The view model is scoped to this fragment's own store, so its state lasts across view
     * recreation but not beyond the fragment.
     */
    override val viewModel: BookingActivityViewModel by createViewModelLazy(BookingActivityViewModel::class, { viewModelStore })

    override fun observeData() {
        viewModel.listResult.observe(viewLifecycleOwner) {
            // showStateView handles loading, empty and error states with the refresh layout and
            // adapter. Retry goes back through refresh.
            it.showStateView(layout = binding.swipeRefresh, view = binding.recyclerView, adapter = adapter, clickRetryListener = {
                viewModel.refresh()
            }, emptyImageRes = R.drawable.ic_state_empty, emptyString = getString(R.string.app_empty_activity))
        }
        viewModel.deletedId.observe(viewLifecycleOwner) { deletedId ->
            adapter.data.find { it.id == deletedId }
                ?.let { adapter.remove(it) }
        }
        viewModel.statusChangedId.observe(viewLifecycleOwner) { statusChangedId ->
            adapter.data.find { it.id == statusChangedId }
                ?.let { entity ->
                    entity.status = if (entity.status == 1) 2 else 1
                    // Rebinding the row runs convert again, so the action labels follow the new
                    // status.
                    adapter.notifyItemChanged(adapter.getItemPosition(entity))
                }
        }
        viewModel.shareResult.observe(viewLifecycleOwner) {
            openShareDialog(it)
        }
    }

    override fun loadData() {
        // The first load goes through the same path as pull-to-refresh and retry.
        retryLoad()
    }

    fun retryLoad() {
        viewModel.refresh()
    }

    override fun observePageStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING, and every other status hides it.
            binding.swipeRefresh.isRefreshing = it == PageStatus.LOADING
        }
    }
}
