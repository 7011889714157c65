/*
 * Builds one order list page for each pager position, using the status code and title at that
 * position in the tab fragment's view model.
 */
package com.mibevo.tourism.seller.ui.order

import adapter.BaseFragmentPagerAdapter
import androidx.fragment.app.FragmentManager

class OrderPagerAdapter(
    private val fragment: OrderTabFragment,
    fm: FragmentManager
) : BaseFragmentPagerAdapter<OrderListFragment>(fm, 1) {

    override fun getItem(position: Int) = OrderListFragment.newInstance(
        status = fragment.viewModel.statusCodes[position],
        statusName = fragment.viewModel.tabTitles[position]
    )

    /**
     * The page count comes from tabTitles alone, so statusCodes must be at least as long or
     * getItem will fail.
     */
    override fun getCount() = fragment.viewModel.tabTitles.size
}
