/*
 * Shows the goods that use one shipping template, whose id arrives as a navigation argument.
 * loadData hands that id to GoodsListViewModel and refreshes it. The observed goods list is drawn
 * through showStateViewDefaults, and its empty or error state reloads on click. The adapter's
 * load-more hook asks the view model for further pages. Tapping a row opens the goods editor for
 * that row's vendorSpuId.
 */
package com.mibevo.tourism.seller.ui.vendor.shipping

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.goods.editor.EditGoodsFragment
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import core.AppContextHolder
import app.databinding.ToolbarRecyclerBinding
import decoration.SpaceItemDecoration
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.shipping.GoodsAdapter
import app.shipping.GoodsListViewModel
import app.shipping.ShippingTemplateUsageListFragmentArgs

class ShippingTemplateUsageListFragment :
    BaseBindingFragment<ToolbarRecyclerBinding, GoodsListViewModel>() {

    override val viewModel: GoodsListViewModel by viewModels()

    override val layoutId: Int = R.layout.toolbar_recycler

    private val args: ShippingTemplateUsageListFragmentArgs by navArgs()

    private val adapter = GoodsAdapter()

    override fun onInitView(savedInstanceState: Bundle?) {
        setupRecycler()
    }

    override fun loadData() {
        // The id must be stored before refresh() so that the request it starts uses this template.
        viewModel.goodsId = args.templateId
        viewModel.refresh()
    }

    override fun observeData() {
        viewModel.goods.observe(viewLifecycleOwner) {
            // Shows the list, or an empty/error state whose click reloads the data
            it.showStateViewDefaults(
                null,
                bindingOrNull?.listView,
                adapter,
                View.OnClickListener { viewModel.refresh() },
                R.drawable.ic_empty_data,
                "该模板还未使用"
            )
        }
    }

    private fun setupRecycler() {
        // The DIP conversion multiplies by screen density and truncates, so 16dp becomes 32 px at
        // density 2.0 and is used as the left and right spacing.
        val offset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 16f, AppContextHolder.context.resources.displayMetrics
        ).toInt()
        // The 6dp top and bottom spacing becomes 9 px at density 1.5.
        val top = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 6f, AppContextHolder.context.resources.displayMetrics
        ).toInt()

        binding.listView.addItemDecoration(SpaceItemDecoration(offset, top, offset, top))
        binding.listView.adapter = adapter
        // Paging calls loadData() instead of refresh() so the next page is added to the list
        // rather than reloading it.
        adapter.loadMoreModule.setOnLoadMoreListener { onRefresh() }
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
    }

    private fun onRefresh() {
        viewModel.loadData()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The lambda's adapter parameter shadows the field, so this.adapter is needed to reach the
        // GoodsAdapter and its typed item at that position.
        EditGoodsFragment.open(navController, this.adapter.getItem(position).vendorSpuId)
    }

    companion object Navigator2 {
        /**
         * A null controller is ignored, so no navigation happens.
         */
        fun navigateTo(controller: NavController?, templateId: String) {
            if (controller != null) {
                NavigationUtils.navigate(controller, SellerDirections.shippingTemplateUsageList(templateId))
            }
        }
    }
}
