/*
 * Shows a checkable, expandable permission tree and returns the checked ids to the previous
 * screen. onCreate seeds the view model's selection from the navigation argument, and loadData
 * shows a loading state and asks the view model to load the tree. observeStatus then fills the
 * adapter, or shows an empty or retryable error page. Row clicks and the select-all button change
 * each item's checked flag and keep viewModel.selectAll in step. Confirm sends
 * viewModel.collectCheckedIds() under "TAG_LIMIT" and pops back.
 */
package com.mibevo.tourism.seller.ui.vendor.role

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.databinding.ToolbarCheckListBinding
import app.nav.SellerDirections
import pagestate.loading
import adapters.showEmptyView
import adapter.showError
import app.role.MenuTreeAdapter2
import app.role.RoleLimitSelectFragmentArgs
import app.role.RoleLimitSelectViewModel
import navigation.navigateTo
import util.showToast

/**
 * 角色权限选择 fragment
 */
class RoleLimitSelectFragment :
    BaseBindingFragment<ToolbarCheckListBinding, RoleLimitSelectViewModel>() {

    override val layoutId: Int = R.layout.toolbar_check_list

    override val viewModel: RoleLimitSelectViewModel by viewModels()

    private val args: RoleLimitSelectFragmentArgs by navArgs()

    private val adapter = MenuTreeAdapter2()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toMutableSet keeps each id once if the array holds duplicates.
        viewModel.checkedIds = args.checkedIdArray.toMutableSet()
    }

    /**绑定视图*/
    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        setupAdapter()

        //全选，500ms 内的重复点击被忽略
        binding.checkedText.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the 500 ms check.
            private var lastClickTime = 0L

            @SensorsDataInstrumented
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    adapter.data.forEach {
                        // Reads selectAll before the toggle below, so when it is false every row
                        // becomes checked and the toggle then makes it true. Only rows now in the
                        // adapter's list are changed.
                        it.checked = viewModel.selectAll.value.not()
                    }
                    adapter.notifyDataSetChanged()
                    viewModel.selectAll.toggle()
                }
                // Runs even when the click was ignored.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        //确定
        binding.emptyText.setOnClickListener {
            onConfirmClick(it)
        }
    }

    private fun setupAdapter() {
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Flips only this row, not its children or parent.
            item.checked = item.checked.not()
            adapter.notifyDataSetChanged()
            updateCheckAllState()
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivExpand) {
                val item = adapter.getItem(position)
                if (item.expanded) {
                    // Counted before removal so the notified range matches the rows removed.
                    val count =
                        adapter.data.count { it.parentId == item.id || it.ancestorId == item.id || it.rootId == item.id }
                    adapter.data.filter { it.parentId == item.id || it.ancestorId == item.id || it.rootId == item.id }
                        .forEach { it.expanded = false }
                    // Removes every row whose parentId, ancestorId or rootId is this item, and
                    // notifies the range as starting just below it.
                    adapter.data.removeAll { it.parentId == item.id || it.ancestorId == item.id || it.rootId == item.id }
                    adapter.notifyItemRangeRemoved(position + 1, count)
                } else {
                    // Inserts only the direct children under the row.
                    adapter.addData(position + 1, item.children)
                }
                // Flipped after the branch, because the branch is chosen by the old value.
                item.expanded = item.expanded.not()
                adapter.notifyItemChanged(position)
            }
        }
    }

    override fun loadData() {
        //显示加载中界面
        adapter.loading()

        viewModel.loadAreaTree()
    }

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        // An empty list shows a toast instead of returning a result.
        if (adapter.data.isEmpty()) {
            showToast("无可选权限")
        } else {
            sendResult("TAG_LIMIT", viewModel.collectCheckedIds())
            navController?.popBackStack()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun observeStatus() {
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                //加载成功
                if (viewModel.areaTree.isEmpty()) {
                    //显示空界面
                    adapter.showEmptyView(
                        ContextCompat.getColor(AppContextHolder.getContext(), R.color.page_background_light),
                        0,
                        ""
                    )
                } else {
                    //显示列表
                    adapter.setList(viewModel.areaTree)
                }

                // Runs for both the empty and the filled case, so an empty tree leaves select-all
                // false.
                updateCheckAllState()

            } else {
                //显示加载失败界面
                adapter.showError(
                    ContextCompat.getColor(AppContextHolder.getContext(), R.color.page_background_light)
                ) {
                    // Retrying goes through loadData, which shows the loading state again.
                    loadData()
                }
            }
        }
    }

    /**更新全选*/
    private fun updateCheckAllState() {
        // all() is true on an empty list, so emptiness is checked first. postValue applies the
        // value asynchronously.
        viewModel.selectAll.postValue(if (adapter.data.isEmpty()) false else adapter.data.all { it.checked })
    }

    companion object {
        /**
         * 将已选授权的ID通过导航传递给授权Fragment
         * @param controller 发起结果跳转的Fragment的NavController
         * @param checkedIdArray id数组
         */
        fun navigateWithCheckedIds(controller: NavController?, checkedIdArray: Array<String>) {
            // Does nothing when controller is null.
            controller?.navigateTo(SellerDirections.roleLimitSelect(checkedIdArray))
        }
    }

}
