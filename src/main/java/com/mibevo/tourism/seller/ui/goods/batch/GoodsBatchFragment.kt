/*
 * Shows one status tab of the goods list as a checkable, pull-to-refresh, paged list, and runs
 * batch shelf and delete actions on the checked rows. Arguments from newInstance are copied into
 * GoodsListViewModel in onCreate. That view model loads pages, holds keywords and selectedIds, and
 * emits both the page data and the id lists removed by batch actions. Each row's check flag and
 * selectedIds change together on click, select-all and clear, while getCheckedSpuIds reads only
 * the flags. After data or checks change, updateSelectAllState pushes whether every loaded row is
 * checked into the parent fragment's GoodsGroupViewModel.
 */
package com.mibevo.tourism.seller.ui.goods.batch

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import core.AppContextHolder
import app.ui.base.SimpleBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.solbebex.baselib.ui.PageStatus
import app.databinding.SwipeRefreshListBinding2
import emptyview.showEmptyTips
import app.goods.GoodsAdapter
import app.goods.GoodsGroupViewModel
import app.goods.GoodsListViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.ToastUtils

/**
 * 商品列表
 */
class GoodsBatchFragment : SimpleBindingFragment<SwipeRefreshListBinding2, GoodsListViewModel>() {
    companion object {

        // 商品状态（1：出售中；2：仓库中）
        private const val TAG_GOODS_STATUS = "TAG_GOODS_STATUS"
        private const val TAG_GOODS_STATUS_NAME = "TAG_GOODS_STATUS_NAME"
        private const val TAG_LABEL_TYPE = "EXTRA_TAG_LABEL_TYPE"

        /**
         * The three values are stored in the arguments bundle so onCreate can read them back into
         * the view model, including when the system recreates the fragment.
         */
        fun newInstance(
            status: Int,
            statusName: String,
            labelType: String
        ): GoodsBatchFragment {
            val fragment = GoodsBatchFragment()
            fragment.arguments = Bundle().apply {
                putInt(TAG_GOODS_STATUS, status)
                putString(TAG_GOODS_STATUS_NAME, statusName)
                putString(TAG_LABEL_TYPE, labelType)
            }
            return fragment
        }
    }

    override val viewModel: GoodsListViewModel by viewModels()

    override val layoutId: Int get() = R.layout.swipe_refresh_list

    override fun observeData() {
        viewModel.getGoodsData().observe(viewLifecycleOwner) {
            // The empty image and text depend on keywords. For example, with no keywords and
            // statusLabel 2, the text is 暂无仓库中产品 and the image is ic_data_null. With keywords
            // "abc", the text is no_result_found and the image is ic_search_null.
            it.showStateView(
                layout = bindingOrNull()?.refreshLayout,
                view = bindingOrNull()?.listView,
                adapter = adapter,
                clickRetryListener = {
                    viewModel.refresh() // 重试
                },
                emptyImageRes = if (viewModel.keywords.isNullOrEmpty()) {
                    R.drawable.ic_data_null
                } else {
                    R.drawable.ic_search_null
                },
                emptyString = if (viewModel.keywords.isNullOrEmpty()) {
                    when (viewModel.statusLabel) {
                        1 -> "暂无出售中产品"
                        2 -> "暂无仓库中产品"
                        else -> ""
                    }
                } else {
                    getString(R.string.no_result_found)
                }
            )
            updateSelectAllState() // 更新
        }

        viewModel.getStringListData().observe(viewLifecycleOwner) {
            // Each id in the emitted list drops the loaded row with that vendorSpuId. The list is
            // then redrawn, and the empty view and select-all state are recomputed, because the
            // last row may have gone.
            it.data?.let { list ->
                adapter.data.removeAll { item ->
                    list.contains(item.vendorSpuId)
                }
                adapter.notifyDataSetChanged()
                updateEmptyView() // 刷新图标/文字
                updateSelectAllState() // 更新
            }
        }
    }

    override fun observePageStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The refresh spinner shows only while the status is LOADING, so any other status
            // stops it.
            requireBinding().refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun reload() {
        viewModel.refresh()
    }

    // 父fragment作用域内的viewModel，没有父fragment时为null
    private val parentViewModel: GoodsGroupViewModel? by lazy {
        // 获取父fragment的viewModel
        parentFragment?.let {
            // Using the parent fragment as owner gives the same GoodsGroupViewModel instance that
            // the parent and any sibling fragment get for that owner. This lets the select-all
            // state be shared between them.
            ViewModelProvider(
                it,
                SavedStateViewModelFactory(AppContextHolder.getApplication(), it)
            )[GoodsGroupViewModel::class.java]
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupViews()
    }

    // 列表/刷新控件
    fun setupViews() {
        requireBinding().refreshLayout.apply {
            this.setColorSchemeResources(R.color.main_blue_2962FF)
            this.setOnRefreshListener {
                viewModel.refresh()
            }
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }
        // 点击切换勾选状态
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The flag and selectedIds are flipped together so both record the same selection for
            // this row.
            if (item.check) {
                item.check = false
                viewModel.selectedIds.remove(item.vendorSpuId)
            } else {
                item.check = true
                viewModel.selectedIds.add(item.vendorSpuId)
            }
            adapter.notifyItemChanged(position)
            updateSelectAllState() // 更新
        }
        requireBinding().listView.apply {
            // With no item animator, notifyItemChanged redraws the toggled row without the default
            // change animation.
            this.itemAnimator = null
            this.adapter = this@GoodsBatchFragment.adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before the view exists, so statusLabel, statusName and label are already set
        // when observeData and the dialogs read them.
        arguments?.let {
            viewModel.statusLabel = it.getInt(TAG_GOODS_STATUS)
            viewModel.statusName = it.getString(TAG_GOODS_STATUS_NAME, "")
            viewModel.label = it.getString(TAG_LABEL_TYPE, "")
        }
    }

    override fun onResume() {
        super.onResume()
        updateSelectAllState() // 更新
    }

    fun onKeywordChanged(keywords: String?) { // 关键词
        viewModel.keywords = keywords
        // When there is no live view, the keywords are only stored, and they take effect at the
        // next refresh.
        if (isViewAlive) {
            viewModel.refresh()
        }
    }

    /**
     * The adapter is created with the fragment, so its data and check flags are the source for
     * getCheckedSpuIds and the select-all state.
     */
    private val adapter = GoodsAdapter()

    fun showShelfDialog() {
        val spuIds = getCheckedSpuIds()
        if (spuIds.isEmpty()) {
            ToastUtils.show("请勾选产品")
            return
        }
        // The action follows the tab. Status 1 offers 下架 and calls offShelfGoods, and status 2
        // offers 上架 and calls onShelfGoods. Any other status shows no dialog and no toast.
        when (viewModel.statusLabel) {
            1 -> showConfirmDialog(
                confirmText = "下架",
                content = "您确定要下架选中的产品吗？",
                onConfirm = { _, dialog ->
                    dialog.dismiss()
                    viewModel.offShelfGoods(spuIds)
                }
            ).show(parentFragmentManager)

            2 -> showConfirmDialog(
                confirmText = "上架",
                content = "您确定要上架选中的产品吗？",
                onConfirm = { _, dialog ->
                    dialog.dismiss()
                    viewModel.onShelfGoods(spuIds)
                }
            ).show(parentFragmentManager)
        }
    }

    // 将所有项的勾选状态设置为 checked
    fun setAllChecked(checked: Boolean) {
        // Checking adds the id of every loaded row to selectedIds, and unchecking empties it. Rows
        // that are not loaded yet are not included.
        if (checked) viewModel.selectedIds.addAll(adapter.data.map { it.vendorSpuId })
        else viewModel.selectedIds.clear()
        adapter.data.forEach { it.check = checked }
        adapter.notifyDataSetChanged()
    }

    // 清除勾选
    fun clearChecked() {
        viewModel.selectedIds.clear()
        adapter.data.forEach { it.check = false }
        adapter.notifyDataSetChanged()
    }

    fun showDeleteDialog() {
        val spuIds = getCheckedSpuIds()
        if (spuIds.isEmpty()) {
            ToastUtils.show("请勾选产品")
            return
        }
        showConfirmDialog(
            confirmText = "删除",
            content = "您确定要删除选中的产品吗？",
            onConfirm = { _, dialog ->
                dialog.dismiss()
                viewModel.deleteGoods(spuIds)
            },
        ).show(parentFragmentManager)
    }

    fun getCheckedSpuIds(): List<String> {
        // Only the check flags of loaded rows are read, not selectedIds. For example, if rows A, B
        // and C are loaded and only B is checked, the result is [B].
        return adapter.data.filter { it.check }.map { it.vendorSpuId }
    }

    // 更新
    fun updateSelectAllState() {
        // Runs on the main dispatcher and posts with postValue. An empty
        // list posts false, so "select all" never shows as checked when there are no items.
        lifecycleScope.launch {
            parentViewModel?.loading?.let { liveData ->
                val checkedList = adapter.data
                liveData.postValue(checkedList.isNotEmpty() && checkedList.all { it.check })
            }
        }
    }

    /**
     * 空视图
     */
    private fun updateEmptyView() {
        // Nothing changes while rows remain. When the list is empty, the image and text are chosen
        // by the same rules as in observeData.
        if (adapter.data.isEmpty()) {
            val defaultImage =
                if (viewModel.keywords.isNullOrEmpty()) R.drawable.ic_data_null
                else R.drawable.ic_search_null
            val tips = if (viewModel.keywords.isNullOrEmpty()) {
                when (viewModel.statusLabel) {
                    1 -> "暂无出售中产品"
                    2 -> "暂无仓库中产品"
                    else -> ""
                }
            } else {
                getString(R.string.no_result_found)
            }
            // 刷新
            adapter.showEmptyTips(
                tipsLayoutId = defaultImage,
                tipsText = tips
            )
        }
    }
}
