/*
 * Shows a paged list of in-store promotion entries backed by FenvoTiaViewModel, with
 * pull-to-refresh and load-more. Loading starts with refresh(), and each listResult update is
 * passed to showStateView along with the adapter, the refresh layout and the recycler view. Each
 * row's action button opens a confirm dialog, and confirming asks the view model to delete the
 * entry or end it early. Two later results change single rows: removedId drops a row, and
 * detailResult replaces a row in place. The refresh spinner follows pageStatus.
 */
package com.mibevo.tourism.seller.ui.promotion.in_store_gift

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.FenvoTiaEntity
import com.mibevo.tourism.seller.repository.entity.PromotionStatusFormatKt.getPromotionStatusStr
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solbebex.baselib.ui.PageStatus
import app.databinding.ListPageBinding
import app.navigation.DateFormatter
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.nav.SellerDirections
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.chad.library.adapter.base.module.LoadMoreModule as LoadMoreSupport
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import fenvotia.FenvoTiaViewModel

class FenvoTiaListFragment:BaseBindingFragment<ListPageBinding, FenvoTiaViewModel>() {

    override val layoutId get() = R.layout.app_fragment_in_store_gift_list

    override val viewModel: FenvoTiaViewModel by viewModels()

    /**
     * One adapter instance is shared by the click handler, the load-more listener and every
     * observer below, so they all read and change the same data list.
     */
    private var adapter=FenvoTiaAdapter()

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter=adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            // The action button's tag tells which operation it currently offers
            if (view.id== R.id.text_action){
                // The tag is compared with the exact strings convert writes, so the text in both
                // places must stay identical or taps do nothing.
                if (view.tag=="删除"){
                    showDeleteDialog(adapter.getItem(position))
                }else if (view.tag=="提前结束"){
                    showEarlyEndDialog(adapter.getItem(position))
                }
            }
        }
        // Load-more only asks the view model for the next page; rows reach the adapter through
        // listResult.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener { viewModel.refresh() }
        }
    }

    override fun observePageStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner){
            // The spinner shows only while the status is LOADING; every other status hides it.
            binding.refreshLayout.isRefreshing=it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    override fun observeLiveData() {
        viewModel.run {
            listResult.observe(viewLifecycleOwner){ resource ->
                resource.showStateView(binding.refreshLayout,binding.recyclerView,
                    adapter,
                    clickRetryListener = { view ->
                        viewModel.refresh()
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    },
                    emptyImageRes = R.drawable.ic_empty_page,
                    emptyString = getString(R.string.app_empty_activity)
                )
            }
            // Only the first row with a matching id is removed; if no row matches, nothing
            // changes.
            removedId.observe(viewLifecycleOwner){ id->
                adapter.data.find { it.id==id }?.run {
                    adapter.remove(this)
                }
            }

            // The toast appears for both success and failure; the list changes only on success.
            detailResult.observe(viewLifecycleOwner){resource1 ->
                ToastUtils.showToast(resource1.message)
                if (resource1.isSuccess){
                    // For example, an updated entry whose id sits at index 3 is removed and
                    // re-added at index 3, so the row keeps its place. notifyItemChanged(3)
                    // rebinds only that row, and its status colour and action tag are worked out
                    // again from the new status.
                    resource1.data?.let { data -> val index=adapter.data.indexOfFirst { it.id==data.id }
                        if (index>=0){
                            adapter.data.removeAt(index)
                            adapter.data.add(index,data)
                            adapter.notifyItemChanged(index)
                        }
                    }

                }
            }
        }
    }

    class FenvoTiaAdapter:
        BaseListAdapter<FenvoTiaEntity, BaseViewHolder>(R.layout.app_recycle_item_in_store_gift),
        LoadMoreSupport {

        init {
            // Registering text_action is what routes taps on that view to
            // setOnItemChildClickListener.
            addChildClickViewIds(R.id.text_action)
        }

        @SuppressLint("SetTextI18n")
        override fun convert(holder: BaseViewHolder, item: FenvoTiaEntity) {
            holder.getView<TextView>(R.id.text_status).run {
                typeface= Typeface.createFromAsset(context.assets,"fonts/tag.ttf")
                text=getPromotionStatusStr(item.status).statusStr
            }
            (when(item.status){
                0->R.color.colorBlue7373
                1->R.color.colorGreeny
                else->R.color.colorlhMoneyBlue
            }).run {
                val background=context.getDrawable(R.drawable.bg_promotion_status_tag)
                // If the drawable cannot be loaded, the tag keeps whatever background it already
                // had.
                if (background!=null){
                    DrawableCompat.setTintList(background, ContextCompat.getColorStateList(context,this))
                    holder.getView<TextView>(R.id.text_status).background=background
                }
            }
            holder.setText(R.id.text_activity_name,item.activityName)
            holder.setText(R.id.text_time,"${DateFormatter.formatTime(item.startTime,true)} - ${DateFormatter.formatTime(item.endTime,true)}")
            holder.setText(R.id.text_issue_num,item.issueNum)
            holder.setText(R.id.text_receive_num,item.receiveNum)
            holder.setText(R.id.text_write_off_num,item.writeOffNum)

            // Status 0 or 2 offers deletion, and any other status, such as 1, offers early ending.
            // The text and tag are set together so the click handler sees the same choice the user
            // does.
            if (item.status==2 || item.status==0){
                holder.setText(R.id.text_action,"删除")
                holder.getView<TextView>(R.id.text_action).tag="删除"

            }else{
                holder.setText(R.id.text_action,"提前结束")
                holder.getView<TextView>(R.id.text_action).tag="提前结束"
            }
        }
    }

    fun showDeleteDialog(entity: FenvoTiaEntity) {
        // The dialog is closed before the request goes out, so the row only disappears when
        // removedId later reports this id.
        showConfirmDialog(content = "确定删除此活动吗？", onConfirm = { _, mDialog ->
            mDialog.dismiss()
            viewModel.deleteGift(entity.id)

        }).show(childFragmentManager)
    }

    fun showEarlyEndDialog(entity: FenvoTiaEntity) {
        // Only the entry's id goes to the view model; the row is not changed here.
        showConfirmDialog(content = "活动正在进行中，确定要提前结束该活动吗？", onConfirm = { _, mDialog ->
            mDialog.dismiss()
            viewModel.endFenvoTiaEarly(entity.id)
        }).show(childFragmentManager)
    }

    companion object {
        fun navigate(controller: NavController?) {
            // A null controller means no navigation takes place.
            controller?.let { NavigationUtils.navigate(it, SellerDirections.actionOnly2131231048()) }
        }
    }
}
