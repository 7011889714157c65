/*
 * Shows the seller's poll activities in a swipe-refresh list with paging, and lets each row be
 * promoted, stopped or deleted. PollFragment routes row button taps to PollViewModel calls, and it
 * asks for confirmation before stopping or deleting. It observes the view model's LiveData to
 * update the list. A deleted id removes the matching row, a stopped id marks that row's status as
 * 2 in place, and a loaded share entity opens a poster dialog whose pages come from
 * createShareView. PollAdapter binds each PollEntity, colours the status tag by status and hides
 * the stop button for status 2.
 */
package com.mibevo.tourism.seller.ui.promotion.poll

import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.viewpager.widget.ViewPager
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.PollEntity
import com.mibevo.tourism.seller.repository.entity.PollShareEntity
import com.mibevo.tourism.seller.repository.entity.PromotionStatusFormatKt.getPromotionStatusStr
import com.mibevo.tourism.seller.utils.DialogUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.solbebex.baselib.ui.PageStatus
import app.databinding.SwipeRefreshListBinding
import app.image.loadImage
import app.image.loadRoundedResource
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import poll.PollViewModel

/**
 * 问卷活动
 */
class PollFragment : BaseBindingFragment<SwipeRefreshListBinding, PollViewModel>() {

    override val viewModel: PollViewModel by viewModels()

    private var adapter = PollAdapter()

    override val layoutId: Int get() {
        return R.layout.app_fragment_poll
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        // The position is resolved against the adapter at tap time, so getItem reads whatever item
        // sits there after earlier removals.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Promote only requests share data; the poster dialog opens later, when pollShare
                // emits.
                R.id.tv_promote_btn -> viewModel.loadPollShare(adapter.getItem(position).id)
                R.id.tv_stop_use_btn -> {
                    adapter.getItem(position).let { poll ->
                        confirmStop(poll)
                    }
                }
                R.id.tv_delete_btn -> {
                    adapter.getItem(position).let { poll ->
                        confirmDelete(poll)
                    }
                }
            }
        }
        // Load-more calls loadData, while swipe-to-refresh and the first load call refresh.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadData() }
        binding.swipeRefresh.run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { viewModel.refresh() }
        }
    }

    /**
     * 停止问卷弹窗
     */
    private fun confirmStop(poll: PollEntity) {
        // The dialog is dismissed before votePoll gets the poll id; the row changes only when
        // resultPollId later emits, not here.
        DialogUtils.showConfirmDialog(content = "确定停止使用该表单吗？", onConfirm = { _, dialog ->
            dialog.dismiss()
            viewModel.votePoll(poll.id)
        }).show(childFragmentManager)
    }

    /**
     * 删除问卷弹窗
     */
    private fun confirmDelete(poll: PollEntity) {
        // Same flow as confirmStop; the row disappears only after deletedPollId emits this id.
        DialogUtils.showConfirmDialog(content = "确定删除此活动吗？", onConfirm = { _, dialog ->
            dialog.dismiss()
            viewModel.deletePoll(poll.id)
        }).show(childFragmentManager)
    }

    private fun showShareDialog(shareInfo: PollShareEntity?) {
        // A null share result shows no dialog.
        shareInfo?.let {
            DialogUtils.showPollSharePoster(
                hostActivity, childFragmentManager,
                listOf(11, 12, 5, 10),
                shareInfo
            ) { pager, dialog ->
                if (shareInfo.authStatus == 1) {
                    listOf(
                        createShareView(false, shareInfo, pager, dialog),
                        createShareView(true, shareInfo, pager, dialog)
                    )
                } else {
                    listOf(createShareView(false, shareInfo, pager, dialog))
                }
            }
        }
    }

    private fun createShareView(
        wechatApplet: Boolean,
        sharePoll: PollShareEntity,
        pager: ViewPager,
        dialog: DialogFragment
    ): View {
        // attachToRoot is false, so the pager supplies layout params but the view is returned
        // unattached for the caller to place.
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_poll_share_poster, pager, false)
        val qrCodeIv = itemView.findViewById<ImageView>(R.id.iv_qr_code)
        // The flag picks the applet QR code or the H5 QR code, which is loaded at 86 by 86.
        qrCodeIv.loadImage(
            if (wechatApplet) sharePoll.wxAppletQrCode else sharePoll.h5QrCode,
            86f,
            86f
        )
        itemView.findViewById<TextView>(R.id.tv_goods_name).text = sharePoll.name
        val posterCoverIv = itemView.findViewById<ImageView>(R.id.iv_cover)
        // The cover is always the default drawable, with top corners rounded by 10dp converted to
        // pixels. On a display density of 3 that is 30 px.
        posterCoverIv.loadRoundedResource(
            R.drawable.def_goods_cover,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                10f,
                AppContextHolder.getContext().resources.displayMetrics
            ).toInt(),
            RoundedCornersTransformation.CornerType.TOP
        )
        itemView.findViewById<TextView>(R.id.tv_tip).visibility = View.GONE
        // Tapping anywhere on a page closes the whole dialog.
        itemView.setOnClickListener { dialog.dismiss() }
        return itemView
    }

    override fun observeStatus() {
        // The spinner follows page status only: it is shown while LOADING and hidden for every
        // other status.
        viewModel.pageStatus.observe(viewLifecycleOwner) { status ->
            binding.swipeRefresh.isRefreshing = status == PageStatus.LOADING
        }
    }

    override fun observeData() {
        viewModel.pollListResult.observe(viewLifecycleOwner) { result ->
            result.showStateViewDefaults(
                binding.swipeRefresh,
                binding.recyclerView,
                adapter,
                { viewModel.refresh() },
                R.drawable.ic_state_coupon_empty,
                getString(R.string.app_empty_activity)
            )
        }
        viewModel.deletedPollId.observe(viewLifecycleOwner) { id ->
            adapter.run {
                // If no loaded row has the emitted id, nothing happens.
                data.find { it.id == id }?.let { remove(it) }
            }
        }
        viewModel.resultPollId.observe(viewLifecycleOwner) { id ->
            adapter.run {
                data.find { it.id == id }?.let {
                    // The entity is changed in place and only its row is rebound, so convert shows
                    // the stop colour and hides the stop button without a reload.
                    it.status = 2
                    notifyItemChanged(getItemPosition(it))
                }
            }
        }
        viewModel.pollShare.observe(viewLifecycleOwner) { result ->
            showShareDialog(result)
        }
    }

    override fun loadData() {
        // The first load starts from refresh, the same path as pull-to-refresh.
        viewModel.refresh()
    }

    class PollAdapter : BaseListAdapter<PollEntity, BaseViewHolder>(R.layout.app_recycle_item_poll), LoadMoreModule {

        init {
            // Registering these three ids makes their taps reach the child click listener set in
            // initView.
            addChildClickViewIds(R.id.tv_promote_btn, R.id.tv_stop_use_btn, R.id.tv_delete_btn)
        }

        override fun convert(holder: BaseViewHolder, item: PollEntity) {
            with(holder.getView<TextView>(R.id.tv_status)) {
                typeface = Typeface.createFromAsset(context.assets, "fonts/tag.ttf")
                text = getPromotionStatusStr(item.status).statusStr
                // Status 0 and 1 get their own colours; 2 and any other value fall into the stop
                // colour.
                val statusTvBgColor = when (item.status) {
                    0 -> {
                        R.color.poll_status_wait
                    }
                    1 -> {
                        R.color.poll_status_going
                    }
                    else -> {
                        R.color.poll_status_stop
                    }
                }
                val bg = this@PollAdapter.context.getDrawable(R.drawable.bg_status)
                // The tint and background are applied only when the drawable resolves; otherwise
                // the tag keeps its current background.
                if (bg != null) {
                    DrawableCompat.setTintList(
                        bg,
                        ContextCompat.getColorStateList(
                            this@PollAdapter.context,
                            statusTvBgColor
                        )
                    )
                    background = bg
                }
            }
            holder.setText(R.id.tv_promotion_name, item.name)
            holder.setText(R.id.tv_time_date, item.getActivityTimeStr())
            holder.setText(R.id.tv_fill_count, item.filledCount)
            holder.setText(R.id.tv_read_count, item.visitedCount)
            holder.setText(R.id.tv_promote_btn, "推广")
            holder.setText(R.id.tv_stop_use_btn, "停止使用")
            holder.setText(R.id.tv_delete_btn, "删除")

            // Both branches set visibility because holders are recycled. Without the else branch,
            // a row reused from a stopped poll would keep its stop button hidden.
            if (item.status == 2) {
                holder.setGone(R.id.tv_stop_use_btn, true)
            } else {
                holder.setGone(R.id.tv_stop_use_btn, false)

            }

        }
    }

    companion object NavigationHelper {
        fun navigate(controller: NavController?) {
            // A null controller makes navigate do nothing.
            controller?.let {
                NavigationUtils.navigate(controller, SellerDirections.actionOnly2131231070())
            }
        }
    }
}
