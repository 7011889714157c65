/*
 * Shows a paged, refreshable list of payment-gift promotions and lets the seller delete one or end
 * an ongoing one early. The fragment observes the view model's list, deletion and detail results
 * and patches the adapter in place rather than reloading the whole list. Row buttons carry a tag
 * that the click listener reads to choose which confirmation dialog to show. Each confirmed dialog
 * calls the view model, whose result then comes back through the observers. Pull-to-refresh, the
 * retry button and the first load all go through refresh, while scrolling to the end asks for the
 * next page.
 */
package com.mibevo.tourism.seller.ui.promotion.payment_gift

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.chad.library.adapter.base.module.LoadMoreModule
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.MelnoNoEntity
import com.mibevo.tourism.seller.repository.entity.PromotionStatusFormatKt.getPromotionStatusStr
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.solbebex.baselib.ui.PageStatus
import common.formatDateTime
import util.navigateSafely
import util.showToast
import app.databinding.ToolbarRefreshListBinding
import app.nav.SellerDirections
import app.melnono.MelnoNoViewModel
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter

class MelnoNoFragment : BaseBindingFragment<ToolbarRefreshListBinding, MelnoNoViewModel>() {
    override val viewModel: MelnoNoViewModel by viewModels()

    private val adapter = MelnoNoAdapter()

    override val layoutId: Int get() {
        return R.layout.app_fragment_payment_gift
    }

    /**
     * Binds the list's page state to the swipe layout, the recycler view and an empty view with
     * its own icon and text, and applies deletions and single-item updates straight to the
     * adapter's data.
     */
    override fun observeData() {
        viewModel.giftList.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                binding.swipeRefresh, binding.recyclerView, adapter, ::onRetryClick,
                R.drawable.app_ic_empty_activity, getString(R.string.app_empty_activity),
            )
        }
        // Looks the row up by id, so a deleted id that is not on screen is ignored.
        viewModel.deletedId.observe(viewLifecycleOwner) { deletedId ->
            adapter.data.find { it.id == deletedId }?.let {
                adapter.remove(it)
            }
        }
        // The toast is shown for every result, including failures. The row is swapped only when
        // the call succeeded, returned data and that id is present. For example, an updated item
        // with id 7 sitting at index 3 replaces index 3 and redraws only that row.
        viewModel.giftDetail.observe(viewLifecycleOwner) { result ->
            showToast(result.message)
            if (!result.isSuccess) return@observe
            val newItem = result.data ?: return@observe
            val index = adapter.data.indexOfFirst { it.id == newItem.id }
            if (index >= 0) {
                adapter.data.removeAt(index)
                adapter.data.add(index, newItem)
                adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Takes a View so it matches the retry callback expected by showStateViewDefaults; the view is
     * not used.
     */
    private fun onRetryClick(view: View) {
        viewModel.refresh()
    }

    /**
     * The dialog is dismissed before the call, and the row disappears later through the deletedId
     * observer.
     */
    private fun showDeleteDialog(item: MelnoNoEntity) {
        showConfirmDialog(
            content = "确定删除此活动吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                viewModel.deleteGift(item.id)
            },
        ).show(childFragmentManager)
    }

    private fun showEndEarlyDialog(item: MelnoNoEntity) {
        showConfirmDialog(
            content = "活动正在进行中，确定要提前结束该活动吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                viewModel.disableGift(item.id)
            },
        ).show(childFragmentManager)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            recyclerView.adapter = adapter
            // Only tvDate is registered as a child click view, and its tag, set in convert,
            // decides whether a tap deletes or ends early.
            adapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.tvDate) {
                    if (view.tag == "删除") {
                        showDeleteDialog(adapter.getItem(position))
                    } else if (view.tag == "提前结束") {
                        showEndEarlyDialog(adapter.getItem(position))
                    }
                }
            }
            // Scrolling to the end of the list asks the view model for the next page.
            adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }

            swipeRefresh.setColorSchemeResources(R.color.red)
            swipeRefresh.setOnRefreshListener {
                viewModel.refresh()
            }
        }
    }

    override fun observeLoading() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING; any other status hides it.
            binding.swipeRefresh.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    companion object {
        /**
         * Does nothing when the controller is null.
         */
        fun navigate(controller: NavController?) {
            controller?.navigateSafely(SellerDirections.actionOnly2131231068())
        }
    }

    class MelnoNoAdapter :
        BaseListAdapter<MelnoNoEntity, BaseViewHolder>(R.layout.app_recycle_item_payment_gift),
        LoadMoreModule {
        init {
            // Without this registration the fragment's item-child click listener would never fire
            // for the row button.
            addChildClickViewIds(R.id.tvDate)
        }

        override fun convert(holder: BaseViewHolder, item: MelnoNoEntity) {
            holder.getView<TextView>(R.id.tvStatus).run {
                typeface = Typeface.createFromAsset(context.assets, "fonts/tag.ttf")
                text = getPromotionStatusStr(item.status).statusStr
            }
            // Status 0 is tinted green, status 1 gold, and every other value red.
            val bgColor = when (item.status) {
                0 -> R.color.green_00A400
                1 -> R.color.gold_BE7D00
                else -> R.color.red_F64B4A
            }
            // If the drawable cannot be loaded, the status label keeps its existing background.
            context.getDrawable(R.drawable.promotion_bg_status)?.let {
                DrawableCompat.setTintList(it, ContextCompat.getColorStateList(context, bgColor))
                holder.getView<TextView>(R.id.tvStatus).background = it
            }

            holder.setText(R.id.tvActivityName, item.activityName)
            holder.setText(
                R.id.tvDateRange,
                "${formatDateTime(item.startTime, true)} - ${
                    formatDateTime(item.endTime, true)
                }"
            )
            // The tag tells the click listener which action the button currently offers.
            if (item.status == 1) {
                holder.getView<TextView>(R.id.tvDate).apply {
                    text = "提前结束"
                    tag = "提前结束"
                }
            } else {
                holder.getView<TextView>(R.id.tvDate).apply {
                    text = "删除"
                    tag = "删除"
                }
            }
        }
    }
}
