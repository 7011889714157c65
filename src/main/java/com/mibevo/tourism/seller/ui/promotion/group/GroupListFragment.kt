/*
 * Shows one status tab of group-buy activities as a swipe-refresh, load-more list backed by a
 * fragment-scoped GroupViewModel. The arguments from newInstance are copied into the view model in
 * onCreate, and loadData starts the first refresh. LiveData observers feed list results into the
 * adapter, swap single edited rows in place, and open a share poster when share info arrives. Row
 * buttons log a tracking event and then act. Ending or deleting runs a suspend check in
 * lifecycleScope and removes the row by its captured id only when the check returns true.
 */
package com.mibevo.tourism.seller.ui.promotion.group

import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import core.AppContextHolder
import app.ui.base.SimpleBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareGroupInfoEntity
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.mibevo.tourism.seller.utils.showSharePosterWithActions
import com.solbebex.baselib.ui.PageStatus
import app.databinding.SwipeRefreshListBinding2
import app.groupbuy.GroupListAdapter
import app.groupbuy.GroupViewModel
import image.loadRoundedFileDefaults
import kotlinx.coroutines.launch
import livedata.observeResult
import app.ui.text.GradientTagSpan
import track.TrackUtils
import util.compressImage
import extensions.getScreenWidth
import util.showToast
import java.io.File

class GroupListFragment : SimpleBindingFragment<SwipeRefreshListBinding2, GroupViewModel>() {

    /**
     * Created lazily per fragment; the viewModel override below returns this same instance, so the
     * base class and this class share one state.
     */
    private val vm: GroupViewModel by viewModels()

    // region adapter
    private var adapter = GroupListAdapter()
    // endregion

    companion object {
        // The bundle keys must match the ones read in onCreate, or the view model keeps its
        // defaults.
        fun newInstance(status: Int, statusName: String): GroupListFragment {
            return GroupListFragment().apply {
                arguments = Bundle().apply {
                    putInt("tag_status", status)
                    putString("tag_status_name", statusName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get data
        arguments?.let {
            // This runs before the view exists, so status is set before any load. The status name
            // is stored in vm.groupId and is later reported as tab1_name in click tracking.
            vm.status = it.getInt("tag_status")
            vm.groupId = it.getString("tag_status_name")
        }
    }

    override val layoutId: Int get() = R.layout.swipe_refresh_list

    override fun setupView(savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    override val viewModel: GroupViewModel get() = vm

    override fun observeData() {
        // set swipeLayout
        vm.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while LOADING; any other status hides it.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
        // Failed results and successful results with null data are ignored; only a success with
        // data opens the poster.
        vm.shareInfoLiveData.observeResult(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { info ->
                    showSharePoster(info)
                }
            }
        }
    }

    override fun observeViewModel() {
        vm.groupListLiveData.observe(viewLifecycleOwner) {
            // The retry lambda refreshes the whole list. tabType is set again on every emission,
            // so rows render for this tab's status.
            it.showStateViewDefaults(binding.refreshLayout, binding.listView, adapter,
                    { refreshGroups() }, R.drawable.app_ic_empty_activity,
                    getString(R.string.app_empty_activity))
            adapter.tabType = vm.status
        }
        // Replaces the row with the same id in place. For example, a new copy of the row at index
        // 3 is removed and re-added at 3, and then only item 3 is redrawn. Ids not in the loaded
        // list are ignored.
        vm.groupLiveData.observe(viewLifecycleOwner) { uiModel ->
            if (uiModel.isSuccess) {
                uiModel.data?.let { newInfo ->
                    val index = adapter.data.indexOfFirst { it.id == newInfo.id }
                    if (index >= 0) {
                        adapter.data.removeAt(index)
                        adapter.data.add(index, newInfo)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // A null type, or one that differs from this tab's status, leaves the list alone.
        observeEvent("tag_add_group") { type: Int? ->
            if (type != null && vm.status == type) {
                // 当前 item 类型一致才刷新
                refreshGroups()
            }
        }
        // Fetches only when the edited id is among the loaded rows. The labeled return stops at
        // the first match, so one event causes at most one fetch, and the result comes back
        // through groupLiveData.
        observeEvent("tag_edit_group") { groupId: String? ->
            adapter.data.forEach {
                // 修改活动过后
                if (groupId == it.id) {
                    fetchGroupInfoIfViewAlive(groupId)
                    return@observeEvent
                }
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        // set swipeLayout
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        // Pull-to-refresh restarts through refreshGroups, while the load-more callback below calls
        // vm.loadData.
        binding.refreshLayout.setOnRefreshListener { refreshGroups() }
        // recyclerview
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.loadData()
        }
        // Item click
        adapter.setOnItemClickListener { _, view, position ->
            val entity = adapter.data[position]
            // The tracked position is 1-based, so a tap on row 0 is reported as "1".
            AddGroupFragment.navigateToGroupDetail(navController, entity.id)

            TrackUtils.trackItemClick(
                actionView = view, data = mapOf(
                    "card_type" to "拼团",
                    "card_id" to entity.id,
                    "card_name" to entity.activityName,
                    "card_click_position" to "卡片整体",
                    "position" to (position + 1).toString(),
                    "tab1_name" to vm.groupId)
            )
        }

        // Item Child click
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position >= adapter.data.size) return@setOnItemChildClickListener
            // The bounds check above keeps a stale position from indexing past the data.
            val info = adapter.data[position]
            // Each button first records a click with the same card fields, then does its own
            // action.
            when (view.id) {
                R.id.btnDelete -> {
                    TrackUtils.trackClick(view, "删除", mapOf(
                        "card_type" to "拼团",
                            "card_id" to info.id,
                            "card_name" to info.activityName,
                            "card_click_position" to "按钮"))
                    showDeleteDialog(position)
                }
                R.id.btnPoster -> { // 分享
                    TrackUtils.trackClick(view, "分享", mapOf(
                        "card_type" to "拼团",
                            "card_id" to info.id,
                            "card_name" to info.activityName,
                            "card_click_position" to "按钮"))
                    // The poster is not shown here; it opens when shareInfoLiveData emits a
                    // success.
                    vm.fetchShareInfo(info.id)
                }
                R.id.btnData -> { // 查看数据
                    TrackUtils.trackClick(view, "数据", mapOf(
                        "card_type" to "拼团",
                            "card_id" to info.id,
                            "card_name" to info.activityName,
                            "card_click_position" to "按钮"))
                    GroupDataFragment.start(hostActivity, info)
                }
                R.id.btnPreview -> {
                    TrackUtils.trackClick(view, "预览", mapOf(
                        "card_type" to "拼团",
                            "card_id" to info.id,
                            "card_name" to info.activityName,
                            "card_click_position" to "按钮"))
                    // 结束时间有过不能预览
                    if (vm.status == 2) {
                        // Status 2 is treated as the ended tab, and the return skips the
                        // navigation below.
                        showToast("活动已结束，无法预览了哦")
                        return@setOnItemChildClickListener
                    }
                    WebFragment.navigate(navController, "产品详情", info.prevUrl)
                }
                R.id.btnEnd -> {
                    // The event name is whatever text the button shows, so the button must be a
                    // TextView or the cast throws.
                    TrackUtils.trackClick(view, (view as TextView).text, mapOf(
                        "card_type" to "拼团",
                            "card_id" to info.id,
                            "card_name" to info.activityName,
                            "card_click_position" to "按钮"))
                    showEndDialog(position)
                }
            }
        }
        binding.listView.adapter = adapter
    }

    /**
     * 显示结束拼团弹框
     */
    private fun showEndDialog(position: Int){
        val gid = adapter.data[position].id
        // The confirm callback dismisses the dialog first and then runs the check in a coroutine
        // tied to the fragment's lifecycle.
        showConfirmDialog(title = "提前结束",
                content = "提前结束后，活动立即结束且不可再次编辑。若未开启模拟成团，未成团订单将自动关闭和退款。若已开启模拟成团，未成团订单将立即成团，已成团订单仍需及时处理。",
                cancelText = getString(R.string.app_cancel),
                confirmText = getString(R.string.app_confirm),
                onConfirm = { _, dialog ->
                    dialog.dismiss()
                    lifecycleScope.launch {
                        // The id is captured when the dialog opens, and the row is found by that
                        // id afterwards. The row is removed only when the check returns true, so a
                        // false result leaves the list unchanged.
                        if (vm.checkSignedUp(gid)) {
                            showToast("提前结束成功")
                            val index = adapter.data.indexOfFirst { it.id == gid }
                            // An index below zero means the row is no longer in the list, for
                            // example after a refresh, so nothing is removed.
                            if (index >= 0) adapter.removeAt(index)
                        }
                    }
                }).show(childFragmentManager)
    }

    /**
     * 显示删除弹框
     */
    private fun showDeleteDialog(position: Int){
        val gid = adapter.data[position].id
        // The message depends on the tab: status 2 warns the deletion is permanent, other tabs say
        // the activity has not started.
        showConfirmDialog(title = "删除活动",
                content = if (vm.status == 2) "删除后将不可恢复，确定要删除吗？" else "该活动未开始，确定要删除吗？",
                cancelText = getString(R.string.app_cancel),
                confirmText = getString(R.string.app_confirm),
                onConfirm = { _, dialog ->
                    dialog.dismiss()
                    lifecycleScope.launch {
                        // As with ending, the row is removed only when the check returns true, and
                        // the id is captured when the dialog opens and the row found by that id.
                        if (vm.checkJoined(gid)) {
                            showToast("删除成功")
                            val index = adapter.data.indexOfFirst { it.id == gid }
                            // Same lookup as ending: a missing id removes nothing.
                            if (index >= 0) adapter.removeAt(index)
                        }
                    }
                }).show(childFragmentManager)
    }

    /**
     * 创建分享海报视图
     * @param avatar File?             商品图
     * @param bitmap File?             二维码
     * @param info ShareGroupInfoEntity
     * @param pager ViewPager?
     * @param dialog DialogFragment
     * @return View
     */
    private fun createPosterView(avatar: File?,
                         bitmap: File?,
                         info: ShareGroupInfoEntity,
                         pager: ViewPager?,
                         dialog: DialogFragment
    ): View {
        // The pager is passed only for layout params and the view is not attached; the caller
        // receives it as a page.
        val root = layoutInflater.inflate(R.layout.view_share_poster_group_buy_item, pager, false)
        // 商品图
        root.findViewById<ImageView>(R.id.iv_goods_img).loadRoundedFileDefaults(avatar,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f,
                        AppContextHolder.getContext().resources.displayMetrics).toInt())
        // 活动标签
        val adPrice = "${info.activityLabel}${info.skuName}"
        // The text is the label followed by the SKU name.
        val span = SpannableString(adPrice)
        // The tag style spans only the label's characters, from 0 to its length. With a
        // 2-character label, characters 0 and 1 get the tag and the SKU name stays plain.
        span.setSpan(GradientTagSpan(
                0f,
                3f,
                10f,
                0f,
                5f,
                Color.WHITE,
                0xFFF94048.toInt(),
                0xFFF94048.toInt(),
                2f
        ), 0, info.activityLabel.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        root.findViewById<TextView>(R.id.tvAdPrice).text = span
        // 活动价格
        root.findViewById<TextView>(R.id.tvPrice).text = info.activityPrice
        // 原价
        root.findViewById<TextView>(R.id.tvOldPrice).apply {
            text = info.originalPrice
            // Strike-through is added to the existing paint flags.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // 二维码
        root.findViewById<ImageView>(R.id.ivQrCode).run {
            // When there is no file, setImageURI gets null and the code image stays empty.
            val uri = if (bitmap != null) Uri.fromFile(bitmap) else null
            setImageURI(uri)
        }

        // Tapping anywhere on the poster closes the dialog.
        root.setOnClickListener {
            dialog.dismiss()
        }
        return root
    }

    /**
     * The base class calls this for the initial load, which is simply a refresh.
     */
    override fun loadData() {
        refreshGroups()
    }

    /**
     * 刷新
     */
    fun refreshGroups(){
        vm.refresh()
    }

    /**
     * 显示分享海报
     * @param info ShareGroupInfoEntity
     */
    private fun showSharePoster(info: ShareGroupInfoEntity) {
        // The coroutine is tied to the fragment's lifecycle, so it stops when the fragment is
        // destroyed.
        lifecycleScope.launch {
            // asyc load
            vm.showLoading()
            // Codes are 80dp squares, and the product image is a square as wide as the screen
            // minus 96dp. On a 1080px screen at density 3, codeSize is 240 and imageSize is 1080 -
            // 288 = 792.
            val codeSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f,
                    AppContextHolder.getContext().resources.displayMetrics).toInt()
            val imageSize = getScreenWidth() - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96f,
                    AppContextHolder.getContext().resources.displayMetrics).toInt()
            // If the fragment has no context, all three files are null, and createPosterView
            // accepts nulls.
            val avatar = context?.compressImage(info.skuImgUrl, imageSize, imageSize)
            val xcxCode = context?.compressImage(info.xcxCodeImgUrl, codeSize, codeSize)
            val qrCode = context?.compressImage(info.qrCode, codeSize, codeSize)
            // The loading dialog closes before the poster opens, whether or not the images were
            // produced.
            vm.hideLoadingDialog()

            // With a mini-program code URL there are two pages, the first using qrCode and the
            // second xcxCode, both showing the same product image. Otherwise there is one qrCode
            // page.
            showSharePosterWithActions(baseActivity, childFragmentManager) { viewPager, dialog ->
                if (info.xcxCodeImgUrl.isNotEmpty()) {
                    listOf(
                            createPosterView(avatar, qrCode, info, viewPager, dialog),
                            createPosterView(avatar, xcxCode, info, viewPager, dialog)
                    )
                } else {
                    listOf(createPosterView(avatar, qrCode, info, viewPager, dialog))
                }
            }
        }
    }

    private fun fetchGroupInfoIfViewAlive(groupId: String?) {
        // An event that arrives after the view is destroyed triggers no fetch, and a null id
        // returns early.
        if (!isViewAlive) return
        vm.fetchGroupInfo(groupId ?: return)
    }
}
