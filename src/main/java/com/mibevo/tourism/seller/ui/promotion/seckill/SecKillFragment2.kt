/*
 * Shows one status tab of seckill activities as a pull-to-refresh, paged list whose rows can be
 * previewed, opened, shared, deleted or ended early. onCreate copies the status and tab name from
 * the arguments into the view model before any load, so every later request and every
 * status-dependent branch sees them. List results go to the adapter through showStateViewDefaults,
 * detail results replace one row in place, and fragment results keyed "tag_add_sec_kill" and
 * "tag_edit_sec_kill" trigger a reload or a detail fetch. Sharing first loads share info, then
 * compresses up to three images before building one or two poster pages.
 */
package com.mibevo.tourism.seller.ui.promotion.seckill

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView

import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ShareSecKillInfoEntity
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.mibevo.tourism.seller.utils.showSharePosterWithActions
import com.solbebex.baselib.ui.PageStatus

import app.seckill.SecKillListAdapter
import app.seckill.SecKillListViewModel

import app.ui.base.SimpleBindingFragment
import base.showStateViewDefaults

import image.loadRoundedFileDefault

import app.databinding.SwipeRefreshListBinding2

import livedata.observeUiModel

import track.TrackUtils
import core.AppContextHolder

import app.navigation.ToastUtils
import util.compress
import util.priceText

import kotlinx.coroutines.launch

import java.io.File

class SecKillFragment2 : SimpleBindingFragment<SwipeRefreshListBinding2, SecKillListViewModel>() {

    companion object {
        /**
         * Stores the status code and tab name under the same keys that onCreate reads back, so the
         * key strings must stay in step.
         */
        fun newInstance(status: Int, statusName: String): SecKillFragment2 {
            return SecKillFragment2().apply {
                arguments = bundleOf(
                    "tag_status" to status,
                    "tag_status_name" to statusName
                )
            }
        }
    }

    override val viewModel: SecKillListViewModel by viewModels()
    override val layoutId: Int
        get() = R.layout.swipe_refresh_list_2

    /**
     * One adapter lives as long as the fragment; its data list is what the click handlers index by
     * position and what the detail observer patches.
     */
    private val adapter = SecKillListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView and loadData, so the first refresh already uses this tab's status;
        // if arguments are absent, status and filter keep whatever the view model holds.
        arguments?.let {
            viewModel.status = it.getInt("tag_status")
            viewModel.filter = it.getString("tag_status_name")
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initList()
    }

    override fun initObservers() {
        // 获取秒杀活动
        viewModel.getListResult().observe(viewLifecycleOwner) {
            // Passes the refresh layout, list, adapter, a retry action that reloads, and the
            // empty-state image and text to the state helper.
            it.showStateViewDefaults(
                binding.refreshLayout,
                binding.listView,
                adapter,
                {
                    reloadData()
                },
                R.drawable.ic_seckill__404,
                getString(R.string.app_empty_activity)
            )
            // Set again on every list result so the adapter renders rows for this tab's status.
            adapter.mode = viewModel.status
        }

        // 详情
        viewModel.getDetailResult().observe(viewLifecycleOwner) {
            // Replaces the row whose id matches the loaded detail at the same index and notifies
            // only that item; if no row has that id, the list is left as it is, and a null payload
            // is ignored.
            if (it.isSuccess) {
                val seckill = it.data ?: return@observe
                val index = adapter.data.indexOfFirst { entity ->
                    entity.id == seckill.id
                }

                if (index >= 0) {
                    adapter.data.removeAt(index)
                    adapter.data.add(index, seckill)
                    adapter.notifyItemChanged(index)
                }
            }
        }

        // 新增修改后刷新
        listenResult<Int>("tag_add_sec_kill") {
            // Reloads only when the returned status equals this tab's status, e.g. a result of 1
            // refreshes only tabs with status 1; a null result is ignored.
            val status = viewModel.status
            if (it != null && status == it) {
                reloadData()
            }
        }

        // 编辑秒杀
        listenResult<String>("tag_edit_sec_kill") {
            val secKillId = it
            // any stops at the first matching id, so at most one detail request is made per
            // result; if no row matches, nothing is fetched.
            adapter.data.any { entity ->
                if (secKillId == entity.id) {
                    editSecKill(it)
                    true
                } else false
            }
        }
    }

    override fun observeLiveData() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The refresh spinner shows only while the page status is LOADING and is hidden for
            // every other status.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }

        // 分享
        viewModel.getShareResult().observeUiModel(viewLifecycleOwner) { uiModel ->
            if (uiModel.isSuccess) {
                // A successful share result with null data shows no poster.
                showSharePoster(uiModel.data ?: return@observeUiModel)
            }
        }
    }

    /** 删除 */
    fun showDeleteDialog(position: Int) {
        val id = adapter.data[position].id
        showConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            title = "删除",
            content = "删除后该活动不可恢复，确定删除该活动吗？",
            onConfirm = { _, dialogInterface ->
                dialogInterface.dismiss()
                lifecycleScope.launch {
                    // Deletes the row shown when the dialog opened, found again by its id; it is
                    // removed only when the call reports success.
                    val deleteResult = viewModel.deleteSecKill(id)

                    if (deleteResult) {
                        ToastUtils.show("删除成功")
                        val index = adapter.data.indexOfFirst { it.id == id }
                        // Removes through the adapter itself rather than editing adapter.data,
                        // unlike the detail observer, which edits data and notifies by hand; a
                        // failed delete leaves the row and shows no message.
                        if (index >= 0) adapter.removeAt(index)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    /** 结束 */
    fun showEndDialog(position: Int) {
        // Same id-capture pattern as delete; status 1 gets the text that mentions pending-payment
        // orders closing, every other status the text saying the activity can no longer be edited.
        val id = adapter.data[position].id
        showConfirmDialog(
            cancelText = getString(R.string.app_cancel),
            confirmText = getString(R.string.app_confirm),
            title = "提前结束",
            content = if (viewModel.status == 1) {
                "提前结束后，该活动将立即结束。\n待付款秒杀订单将自动关闭，确定提前结束该活动吗？"
            } else {
                "提前结束后，该活动将立即结束且不可编辑。确定提前结束该活动吗？"
            },
            onConfirm = { _, dialogInterface ->
                dialogInterface.dismiss()
                lifecycleScope.launch {
                    val deleteResult = viewModel.endSecKillEarly(id)

                    // Only a true result removes the row from this tab; false leaves the list
                    // unchanged and shows no toast.
                    if (deleteResult) {
                        ToastUtils.show("提前结束成功")
                        val index = adapter.data.indexOfFirst { it.id == id }
                        if (index >= 0) adapter.removeAt(index)
                    }
                }
            }
        ).show(childFragmentManager)
    }

    /** 编辑 */
    fun editSecKill(id: String) {
        // Returns without loading when isViewAlive is false; otherwise the result reaches the
        // detail observer, which swaps in the matching row.
        if (!isViewAlive) return
        viewModel.loadSecKillDetail(id)
    }

    /**
     * The first load uses the same refresh path as pull-to-refresh and the empty-state retry.
     */
    override fun loadData() {
        reloadData()
    }

    fun reloadData() {
        viewModel.refresh()
    }

    fun initList() {
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        refreshLayout.setOnRefreshListener {
            reloadData()
        }

        // Reaching the end of the list asks the view model for the next page, while a pull
        // restarts through reloadData.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadNextPage()
        }
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position]
            AddSecKillFragment.navigateTo(navigator, item.id)
            // The reported position is one-based, so the first row sends "1"; the tab name comes
            // from filter.
            TrackUtils.trackClick(view, properties = mapOf("card_type" to "秒杀", "card_id" to item.id, "card_name" to item.activityName, "card_click_position" to "卡片整体", "position" to "${position + 1}", "tab1_name" to viewModel.filter))
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (position >= adapter.data.size) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvPreview -> {
                    TrackUtils.trackClick(view, "预览", mapOf("card_type" to "秒杀", "card_id" to adapter.data[position].id, "card_name" to adapter.data[position].activityName, "card_click_position" to "按钮"))
                    // On a status 2 tab preview is refused with a toast; the click has already
                    // been tracked before this check.
                    if (viewModel.status == 2) {
                        ToastUtils.show("活动已结束，无法预览了哦")
                        return@setOnItemChildClickListener
                    }
                    WebFragment.navigate(navigator, "产品详情", adapter.data[position].prevUrl)
                }

                R.id.tvEdit -> {
                    TrackUtils.trackClick(view, "数据", mapOf("card_type" to "秒杀", "card_id" to adapter.data[position].id, "card_name" to adapter.data[position].activityName, "card_click_position" to "按钮"))
                    // This button opens SecKillDataFragment for the row's id and is tracked as
                    // "数据", not as an edit.
                    SecKillDataFragment.navigate(navigator, adapter.data[position].id)
                }

                R.id.tvShare -> {
                    TrackUtils.trackClick(view, "分享", mapOf("card_type" to "秒杀", "card_id" to adapter.data[position].id, "card_name" to adapter.data[position].activityName, "card_click_position" to "按钮"))
                    // Only requests the share info; the poster appears later, when getShareResult
                    // delivers a success to observeLiveData.
                    viewModel.loadShareInfo(adapter.data[position].id)
                }

                R.id.tvDelete -> {
                    TrackUtils.trackClick(view, "删除", mapOf("card_type" to "秒杀", "card_id" to adapter.data[position].id, "card_name" to adapter.data[position].activityName, "card_click_position" to "按钮"))
                    showDeleteDialog(position)
                }

                R.id.tvStatus -> {
                    // The tracked label is the button's current text, hence the cast to TextView;
                    // the button leads to the end-early dialog.
                    TrackUtils.trackClick(view, (view as TextView).text, mapOf("card_type" to "秒杀", "card_id" to adapter.data[position].id, "card_name" to adapter.data[position].activityName, "card_click_position" to "按钮"))
                    showEndDialog(position)
                }
            }

        }
        binding.listView.adapter = adapter
    }

    /** 显示分享 */
    fun showSharePoster(entity: ShareSecKillInfoEntity) {
        // Launched in lifecycleScope so the compress calls can suspend; the loading dialog covers
        // all three compressions and is hidden before the poster dialog opens.
        lifecycleScope.launch {
            viewModel.showLoadingDialog()
            // The product image target is a square of screen width minus 96dp, e.g. a 1080px
            // screen at density 3 gives 1080 - 288 = 792px per side.
            val optimalWidth = ToastUtils.screenWidth() - TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                96f,
                AppContextHolder.context.resources.displayMetrics
            ).toInt()
            // With no context attached, each file stays null and is passed on as null to the
            // poster views.
            val skuImg = context?.compress(entity.skuImgUrl, optimalWidth, optimalWidth)
            // Both code images are compressed to 80dp squares, e.g. 240px per side at density 3.
            val xcxCode = context?.compress(
                entity.xcxCodeImgUrl,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, AppContextHolder.context.resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, AppContextHolder.context.resources.displayMetrics).toInt()
            )
            val code = context?.compress(
                entity.qrCode,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, AppContextHolder.context.resources.displayMetrics).toInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, AppContextHolder.context.resources.displayMetrics).toInt()
            )
            viewModel.hideLoadingDialog()

            showSharePosterWithActions(nActivity, childFragmentManager) { vp, dialog ->
                if (entity.xcxCodeImgUrl.isNotEmpty()) {
                    listOf(
                        createShareView(skuImg, code, entity, vp, dialog),
                        createShareView(skuImg, xcxCode, entity, vp, dialog)
                    )
                } else {
                    listOf(
                        createShareView(skuImg, code, entity, vp, dialog)
                    )
                }
            }
        }
    }

    /** 创建分享 */
    fun createShareView(
        skuImg: File?,
        code: File?,
        entity: ShareSecKillInfoEntity,
        vp: ViewPager,
        dialog: DialogFragment
    ) = layoutInflater.inflate(R.layout.layout_poster_share, vp, false).apply {
        // The page is inflated against vp only for layout params and not attached, leaving the
        // caller to add it; the corner radius is 5dp converted to pixels.
        findViewById<ImageView>(R.id.iv_goods_img).loadRoundedFileDefault(
            skuImg,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, AppContextHolder.context.resources.displayMetrics).toInt()
        )
        findViewById<TextView>(R.id.tvProductName).text = entity.skuName
        findViewById<TextView>(R.id.tvPrice).text = entity.activityPrice.priceText(
            14,
            20,
            14
        )
        // The strikethrough starts at index 3, the length of the "原价：" prefix, so only the price
        // is struck, e.g. "原价：99" strikes indices 3 to 5.
        findViewById<TextView>(R.id.tvPrice2).text = SpannableString("原价：${entity.originalPrice}").apply {
            setSpan(StrikethroughSpan(), 3, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // When no code file exists the URI is null, and setImageURI(null) leaves the view without
        // an image.
        findViewById<ImageView>(R.id.ivBottom).setImageURI(code?.toUri())
        findViewById<TextView>(R.id.tvAppName).text = entity.slogan

        // Tapping anywhere on a poster page dismisses the whole share dialog.
        setOnClickListener {
            dialog.dismiss()
        }
    }
}
