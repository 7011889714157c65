/*
 * Shows goods groups as a selectable, expandable list and returns the chosen ids to the previous
 * screen. The caller's preselected ids arrive as navigation args and are handed to the view model
 * in onCreate. observeData fills the adapter from the view model's group result, or shows an empty
 * or error state. Expanding a group inserts its children as rows in the same flat list, and
 * collapsing removes them. Confirm collects the checked ids, sends them back under a result key
 * and pops the back stack.
 */
package com.mibevo.tourism.seller.ui.goods.group

import adapter.showEmpty
import adapter.showError
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import app.databinding.ToolbarListBinding6 as ToolbarListBinding
import app.goodsgroup.GoodsGroupAdapter
import app.goodsgroup.GoodsGroupSelectFragmentArgs
import app.goodsgroup.GoodsGroupViewModel2 as GoodsGroupViewModel
import app.nav.SellerDirections
import navigation.navigateTo

class GoodsGroupSelectFragment : BaseBindingFragment<ToolbarListBinding, GoodsGroupViewModel>() {

    companion object {

        /**
         * Does nothing when navController is null; by default no ids are preselected.
         */
        fun navigate(
            navController: NavController?,
            selectedIdList: Array<String> = emptyArray()
        ) {
            navController?.navigateTo(SellerDirections.goodsGroupSelect(selectedIdList))
        }

    }

    override val viewModel: GoodsGroupViewModel by viewModels()

    override val layoutId: Int = R.layout.app_fragment_goods_group_select

    override val isObservingStatus: Boolean = true

    private val args: GoodsGroupSelectFragmentArgs by navArgs()

    private val adapter = GoodsGroupAdapter()

    private fun setupAdapter() {
        binding.recyclerList.adapter = adapter
        adapter.run {
            // A row tap flips only that item's checked flag, then redraws the whole list.
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                item.checked = !item.checked
                notifyDataSetChanged()
            }
            setOnItemChildClickListener { _, v, position ->
                val item = getItem(position)
                if (v.id == R.id.iv_expand) {
                    item.expand = !item.expand
                    if (item.expand.not()) {
                        v.findViewById<View>(R.id.iv_expand).rotation = -90f
                        // Collapse: remove the children shown below this group
                        val i = data.indexOfFirst { it.parentId == item.id }
                        val count = data.count { it.parentId == item.id }
                        // Assumes the children sit in one contiguous run from the first match. For
                        // example, with three children at indices 4 to 6, removeAt(4) runs three
                        // times, since each removal shifts the next child into index 4. With no
                        // children, count is 0 and nothing is removed.
                        repeat(count) { removeAt(i) }
                    } else {
                        v.findViewById<View>(R.id.iv_expand).rotation = 0f
                        // Children go directly after their group row, which keeps them contiguous
                        // for the collapse branch.
                        addData(position + 1, item.children)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupAdapter()
        // Confirm stays hidden while the list has no rows; observeData shows it once groups
        // arrive.
        binding.tvConfirm.visibility = if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            // Clicks within 500 ms of the last accepted one are ignored
            private var lastClickTime = 0L

            override fun onClick(view: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    val selIdList = arrayListOf<Any>()
                    // A group id is added only if at least one of its children is checked, and it
                    // is followed by those children's ids. For example, group G with checked
                    // children a and c adds [G, a, c]. A row's own checked flag is not read here.
                    adapter.data.forEach { group ->
                        val selList =
                            group.children.filter { it.checked }.map { g -> g.id }
                        if (selList.isNotEmpty()) {
                            selIdList += group.id
                            selIdList.addAll(selList)
                        }
                    }
                    sendResult("TAG_SELECTED_ID_LIST", selIdList)
                    navController?.popBackStack()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the navigation-arg ids into the view model before the view is created.
        viewModel.checkedIds = args.selectedIdList.toList()
    }

    override fun observeData() {
        viewModel.getGroups.observe(viewLifecycleOwner) { uiModel ->
            if (uiModel.isSuccess) {
                // Null data leaves the previous rows in place, so the empty check below then tests
                // the old list.
                uiModel.data?.also { adapter.setList(it) }
                if (adapter.data.isEmpty()) {
                    adapter.showEmpty(0, R.drawable.ic_empty_box, "暂无分组")
                } else {
                    bindingOrNull?.tvConfirm?.visibility = View.VISIBLE
                }
            } else {
                // The error view's retry calls reload, which asks the view model to load groups
                // again.
                adapter.showError(0) { reload() }
            }
        }
    }

    override fun reload() {
        viewModel.loadGroups()
    }

}
