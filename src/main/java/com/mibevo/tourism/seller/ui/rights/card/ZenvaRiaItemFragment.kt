/*
 * Lists the rights cards of one status, with pull to refresh and load more. The status comes from
 * the arguments into the view model in onCreate. The fragment's loadData and pull to refresh both
 * call refresh, while load more calls loadData on the view model. Row buttons are told apart by
 * their displayed text, and removedId drops a card from the adapter without reloading the list.
 */
package com.mibevo.tourism.seller.ui.rights.card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.SwipeRefreshListBinding2
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.SimpleBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaListEntity
import com.mibevo.tourism.seller.utils.showConfirmDialog
import com.solbebex.baselib.ui.PageStatus
import zenvaria.ZenvaRiaItemViewModel
import zenvaria.ZenvaRiaListAdapter

/**
 * One status tab of [ZenvaRiaFragment]: the rights cards of that status, with their actions
 * (发卡 / 启用 / 禁用 / 删除); a card opens its detail.
 */
class ZenvaRiaItemFragment : SimpleBindingFragment<SwipeRefreshListBinding2, ZenvaRiaItemViewModel>() {
    companion object {
        /**
         * The status key and its label are kept in the arguments so that a recreated page keeps
         * them.
         */
        fun newInstance(status: String, label: String) = ZenvaRiaItemFragment().apply {
            arguments = Bundle().apply {
                putString("tag_status", status)
                putString("tag_label", label)
            }
        }
    }

    override val viewModel by viewModels<ZenvaRiaItemViewModel>()
    override val layoutId = R.layout.app_layout_refresh_list
    private val adapter = ZenvaRiaListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the page was created without newInstance.
        viewModel.status = arguments?.getString("tag_status")
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.colorPrimary)
            setOnRefreshListener { refresh() }
        }
        binding.listView.adapter = adapter
        // The view model's loadData fetches further data, while this fragment's own loadData
        // restarts from the first page through refresh.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadData() }
        adapter.setOnItemClickListener { _, _, position ->
            NavigationUtils.navigate(navController(), SellerDirections.zenvaRiaDetail(adapter.getItem(position).id))
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            // The action is chosen by the tapped view's text, so a view that is not a TextView, or
            // a text other than these four labels, does nothing.
            val action = (view as? android.widget.TextView)?.text?.toString()
            when (action) {
                "发卡" -> NavigationUtils.navigate(navController(), SellerDirections.issueZenvaRia(item.id))
                "启用" -> viewModel.enable(item.id)
                "禁用" -> confirm(item, "确定禁用该权益卡吗？") { viewModel.disable(item.id) }
                "删除" -> confirm(item, "确定删除该权益卡吗？") { viewModel.delete(item.id) }
            }
        }
    }

    /**
     * The dialog goes into the child fragment manager; onConfirm runs only after the seller
     * confirms, and the dialog is dismissed before it runs.
     */
    private fun confirm(item: ZenvaRiaListEntity, content: String, onConfirm: () -> Unit) {
        showConfirmDialog(content = content, onConfirm = { _, dialog ->
            dialog.dismiss()
            onConfirm()
        }).show(childFragmentManager)
    }

    override fun observeData() {
        viewModel.listResult.observe(viewLifecycleOwner) {
            it.showStateView(
                binding.refreshLayout, binding.listView, adapter,
                View.OnClickListener { refresh() }, R.drawable.icon_empty,
                getString(R.string.app_empty_data)
            )
        }
        // Removes only the first card with that id; an id no longer in the list is ignored.
        viewModel.removedId.observe(viewLifecycleOwner) { id ->
            adapter.data.find { it.id == id }?.let { adapter.remove(it) }
        }
    }

    override fun observeStatus() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The spinner shows exactly while the page status is LOADING.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        refresh()
    }

    /** Loads the list of this status again from the first page. */
    fun refresh() {
        viewModel.refresh()
    }
}
