/*
 * Shows one status tab of time-limited discount activities in a swipe-refresh list, and runs the
 * edit, delete, early-end, data and share actions from each card. newInstance passes in the status
 * and tab name, and onCreate copies them onto the view model. From there they filter add events,
 * choose the delete wording and fill tracking fields. View-model LiveData feeds the adapter: list
 * results render the page, detail results replace one row in place, and share info starts image
 * loading and then opens the share pager dialog. Deletes and early ends run in lifecycleScope
 * after confirmation and remove the row by id only when the call succeeds.
 */
package com.mibevo.tourism.seller.ui.promotion.discount

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.ui.base.SimpleBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.DiscountListEntity
import com.mibevo.tourism.seller.repository.entity.ShareDiscountInfoEntity
import com.mibevo.tourism.seller.utils.DialogUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.databinding.SwipeRefreshListBinding2
import dialog.DialogBuilder
import discount.DiscountListAdapter
import discount.DiscountViewModel
import app.image.ImageLoader
import kotlinx.coroutines.launch
import livedata.observeResult
import track.TrackUtils
import app.navigation.ImageCompressor
import app.navigation.ToastUtils
import java.io.File

/**
 * @desc 限时折扣列表
 */
class DiscountListFragment : SimpleBindingFragment<SwipeRefreshListBinding2, DiscountViewModel>() {
    override val viewModel: DiscountViewModel by viewModels()
    /**
     * The adapter's data list is the only copy of the rows this fragment edits: observers and
     * dialogs replace or remove entries in it directly.
     */
    private var adapter = DiscountListAdapter()

    override val layoutId get() = R.layout.swipe_refresh_list2
    /**
     * Accessor that the observers and listeners below use in place of the property.
     */
    fun viewModel() = viewModel

    override fun observeViewModel() {
        // Only stops the refresh spinner. bindingOrNull is used so that a result arriving after
        // the view is destroyed does nothing.
        viewModel().listLiveData.observe(viewLifecycleOwner) {
            bindingOrNull()?.refreshLayout?.isRefreshing = false
        }
        viewModel().listLiveData.observe(viewLifecycleOwner) {
            // Second observer on the same LiveData; renders list, empty or error state, and both
            // the retry click and an empty page lead back to reload().
            it.showStateView(
                binding().refreshLayout, binding().listView, adapter,
                View.OnClickListener { reload() },
                R.drawable.pic_zekou, getString(R.string.app_empty_activity)
            )
        }
        // Replaces the row with the freshly loaded entity at the same index, so list order and
        // scroll position are kept; if the row is gone (for example deleted meanwhile), nothing
        // changes.
        viewModel().detailLiveData.observe(viewLifecycleOwner) {
            if (!it.isSuccess()) return@observe
            it.data?.let { entity ->
                val position = adapter.data.indexOfFirst { it.id == entity.id }
                if (position >= 0) {
                    adapter.data.removeAt(position)
                    adapter.data.add(position, entity)
                    adapter.notifyItemChanged(position)
                }
            }
        }
        // Only the tab whose status equals the event's status reloads; e.g. an add event carrying
        // 1 is ignored by a tab created with status 2.
        observeEvent("tag_add_discount") { status: Int? ->
            if (viewModel().status == status) {
                reload()
            }
        }
        // Scans for the edited id and reloads only that row's detail; return@observeEvent leaves
        // the whole lambda after the first match, so duplicate ids load once.
        observeEvent("tag_edit_discount") { id: String? ->
            adapter.data.forEach {
                if (id == it.id) {
                    updateDiscountName(it.id)
                    return@observeEvent
                }
            }
        }
    }

    override fun observeStatus() {
        // Spinner is on exactly while the page status is LOADING, in addition to being cleared by
        // the list observer.
        viewModel().pageStatus.observe(viewLifecycleOwner) {
            binding().refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
        // Only a successful result with non-null data opens the share flow; failures and empty
        // data are ignored here.
        viewModel().shareInfoLiveData.observeResult(viewLifecycleOwner) {
            if (!it.isSuccess()) return@observeResult
            it.data?.let { entity ->
                generateShareImages(entity)
                return@observeResult
            }
        }
    }

    private fun showDeleteDialog(index: Int) {
        val cancelText = getString(R.string.app_cancel)
        val confirmText = getString(R.string.app_confirm)
        val title = "删除活动"
        // The id is read now because the index may point at a different row once the dialog is
        // confirmed.
        val id = adapter.data[index].id
        // Status 2 gets the irreversible-delete wording; every other status gets the not-started
        // wording.
        val content = if (viewModel().status == 2)
            "删除后该活动不可恢复，确定要删除吗？" else "活动未开始，确定要删除该活动吗？"
        DialogUtils.showConfirmDialog(
            cancelText = cancelText,
            confirmText = confirmText,
            title = title,
            content = content,
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // The row is found by the id captured when the dialog opened, and is
                    // removed only if the call returns true.
                    if (viewModel().deleteDiscount(id)) {
                        ToastUtils.toast("删除成功")
                        // The index is looked up again after the suspend call, since rows may have
                        // been reloaded or removed while it ran; a missing id is skipped.
                        val position = adapter.data.indexOfFirst { it.id == id }
                        if (position >= 0) adapter.removeAt(position)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    private fun showEarlyEndDialog(index: Int) {
        val cancelText = getString(R.string.app_cancel)
        val confirmText = getString(R.string.app_confirm)
        val title = "提前结束"
        // Same id capture as the delete dialog, so the confirm step acts on the row that was
        // tapped even if the list shifts.
        val id = adapter.data[index].id
        val content = "提前结束后，该活动将立即结束，确定提前结束该活动吗？"
        DialogUtils.showConfirmDialog(
            cancelText = cancelText,
            confirmText = confirmText,
            title = title,
            content = content,
            onConfirm = { _, dialog ->
                dialog.dismiss()
                lifecycleScope.launch {
                    // The row is found by the id captured when the dialog opened, and is
                    // removed only when the early-end call returns true.
                    if (viewModel().endDiscountEarly(id)) {
                        ToastUtils.toast("提前结束成功")
                        // Early-ended rows leave this tab's list on success, just like deleted
                        // ones.
                        val position = adapter.data.indexOfFirst { it.id == id }
                        if (position >= 0) adapter.removeAt(position)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    /**
     * Loads the three images one after another inside one coroutine. The loading dialog covers all
     * of them and is hidden before the share dialog opens.
     */
    private fun generateShareImages(e: ShareDiscountInfoEntity) {
        lifecycleScope.launch {
            viewModel().showLoadingDialog()
            // The background image side is the screen width minus 96dp; e.g. a 1080px screen at
            // density 3 gives 1080 - 288 = 792px for both width and height.
            val max = ToastUtils.screenWidth() - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 96f, AppContextHolder.context.resources.displayMetrics
            ).toInt()
            // If the fragment is detached, context is null, so the file stays null and the page is
            // built without that image.
            val bgBmp = context?.let { sc ->
                ImageCompressor.loadImageFile(
                    sc,
                    e.imgUrl,
                    max, max
                )
            }
            val wxQrBmp = context?.let { sc ->
                ImageCompressor.loadImageFile(sc, e.weixinXcxQrCode,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f,
                        AppContextHolder.context.resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f,
                        AppContextHolder.context.resources.displayMetrics).toInt())
            }
            val qrBmp = context?.let { sc ->
                ImageCompressor.loadImageFile(sc, e.webQrCode,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f,
                        AppContextHolder.context.resources.displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f,
                        AppContextHolder.context.resources.displayMetrics).toInt())
            }
            viewModel().hideLoadingDialog()

            DialogUtils.showShareDialog(hostActivity(), childFragmentManager) { vp, dialog ->
                if (e.weixinAuthFlag) {
                    listOf(
                        createShareView(bgBmp, qrBmp, e, vp, dialog),
                        createShareView(bgBmp, wxQrBmp, e, vp, dialog)
                    )
                } else {
                    listOf(createShareView(bgBmp, qrBmp, e, vp, dialog))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun createShareView(
        bgBmp: File?, wxQrBmp: File?,
        e: ShareDiscountInfoEntity, vp: ViewPager, dialog: DialogFragment
    ): View {
        // Inflated against the ViewPager for layout params but not attached, so the pager can add
        // it itself.
        val view = layoutInflater.inflate(R.layout.item_share_discount, vp, false)
        view.findViewById<ImageView>(R.id.iv_goods_img).run {
            // Corners are rounded by 10dp on the top edge only.
            ImageLoader.loadRoundedFile(this, bgBmp,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                    AppContextHolder.context.resources.displayMetrics).toInt(),
                RoundedCornersTransformation.CornerType.TOP)
        }
        view.findViewById<TextView>(R.id.tv_discount_name).text = e.activityName
        // The wxQrBmp parameter receives whichever QR file the caller passes; a null file clears
        // the image.
        view.findViewById<ImageView>(R.id.iv_qr_code).setImageURI(wxQrBmp?.run { Uri.fromFile(this) })
        // Tapping anywhere on a share page closes the whole dialog.
        view.setOnClickListener { dialog.dismiss() }
        return view
    }

    private fun updateDiscountName(id: String) {
        // Skips the request once the view is gone; otherwise the result comes back through the
        // detailLiveData observer, which swaps the row.
        if (isViewAlive) {
            viewModel().loadDetail(id)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists so status and activityId are set before any observer or
        // click uses them; without arguments both keep their previous values.
        arguments?.apply {
            viewModel().status = getInt("tag_status")
            // The value stored under "tag_status_name" becomes activityId, which the item-click
            // tracking sends as tab1_name.
            viewModel().activityId = getString("tag_status_name")
        }
    }

    private fun setupViews() {
        binding().refreshLayout.run {
            setColorSchemeResources(R.color.orange_dark)
            setOnRefreshListener { reload() }
        }
        // Paging is left to the view model; further pages reach the list through the same
        // listLiveData observers.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel().loadMore() }
        // A card tap opens the edit screen for that id and tracks the click with a 1-based
        // position, e.g. adapter position 0 is sent as "1".
        adapter.setOnItemClickListener { _, view, position ->
            val entity = adapter.data[position]
            AddDiscountFragment.navigate(navController(), entity.id)
            // 卡片埋点
            TrackUtils.trackClick(
                view, properties = mapOf(
                    "card_type" to "限时折扣",
                    "card_id" to entity.id,
                    "card_name" to entity.activityName,
                    "card_click_position" to "卡片整体",
                    "position" to (position + 1).toString(),
                    "tab1_name" to viewModel().activityId)
            )
        }
        adapter.setOnItemChildClickListener { _, view, pos ->
            if (pos >= adapter.data.size) return@setOnItemChildClickListener
            val d = adapter.data[pos]
            when (view.id) {
                R.id.tv_share -> {
                    // 卡片埋点
                    TrackUtils.trackButtonClick(view, "分享", mapOf(
                        "card_type" to "限时折扣",
                        "card_id" to d.id,
                        "card_name" to d.activityName,
                        "card_click_position" to "按钮")
                    )
                    viewModel().loadShareInfo(d.id)
                }
                R.id.tv_detail -> {
                    // 卡片埋点
                    TrackUtils.trackButtonClick(view, "数据", mapOf(
                        "card_type" to "限时折扣",
                        "card_id" to d.id,
                        "card_name" to d.activityName,
                        "card_click_position" to "按钮")
                    )
                    showDiscountDetailDialog(d)
                }
                R.id.tv_edit -> {
                    // 卡片埋点
                    TrackUtils.trackButtonClick(view, "编辑", mapOf(
                        "card_type" to "限时折扣",
                        "card_id" to d.id,
                        "card_name" to d.activityName,
                        "card_click_position" to "按钮")
                    )
                    AddDiscountFragment.navigate(navController(), d.id)
                }
                R.id.tv_delete -> {
                    // 卡片埋点
                    TrackUtils.trackButtonClick(view, "删除", mapOf(
                        "card_type" to "限时折扣",
                        "card_id" to d.id,
                        "card_name" to d.activityName,
                        "card_click_position" to "按钮")
                    )
                    showDeleteDialog(pos)
                }
                R.id.tv_end -> {
                    // Cast is safe only as long as tv_end is a TextView in the item layout; its
                    // current label is used as the tracked button name.
                    val tv = view as TextView
                    // 卡片埋点
                    TrackUtils.trackButtonClick(view, tv.text, mapOf(
                        "card_type" to "限时折扣",
                        "card_id" to d.id,
                        "card_name" to d.activityName,
                        "card_click_position" to "按钮")
                    )
                    showEarlyEndDialog(pos)
                }
            }
        }
        // The adapter supplies the value passed to navigate, and a tap on that part of the card
        // goes straight to the edit screen.
        adapter.onActivityClick = { AddDiscountFragment.navigate(navController(), it) }
        binding().listView.adapter = adapter
    }

    private fun showDiscountDetailDialog(entity: DiscountListEntity) {
        // 38dp converted to pixels, e.g. 114px at density 3, is passed to DialogBuilder as its
        // width argument.
        val width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 38f, AppContextHolder.context.resources.displayMetrics
        ).toInt()
        val cdd = DiscountDetailDialog(entity)
        DialogBuilder(R.layout.dialog_discount_data, cdd, width,
            gravity = Gravity.CENTER, cancelable = true).show(childFragmentManager)
    }

    /**
     * Shared by pull-to-refresh, the state-view retry click and matching add events.
     */
    override fun reload() {
        viewModel().refresh()
    }

    companion object {
        /**
         * The bundle keys must match the ones read in onCreate, or the tab starts with the view
         * model's default status.
         */
        fun newInstance(status: Int, statusName: String): DiscountListFragment {
            val fragment = DiscountListFragment()
            val bundle = Bundle()
            bundle.putInt("tag_status", status)
            bundle.putString("tag_status_name", statusName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
