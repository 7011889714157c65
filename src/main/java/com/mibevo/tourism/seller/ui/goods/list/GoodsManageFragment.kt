/*
 * Shows a shop's goods for one label type as status tabs in a pager. Each tab page is a
 * GoodsListFragment built from the shared view model's tabIndexes and tabTitles. The keyword lives
 * in that view model's keywordInput, so it can be restored into the search box. A search pushes
 * the keyword into the view model of every list fragment the child fragment manager already holds,
 * and each of those lists then refreshes. The batch management entry and the tab pages both
 * receive the same labelType.
 */
package com.mibevo.tourism.seller.ui.goods.list

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.databinding.AppFragmentGoodsManageBinding
import app.goods2.GoodsManageFragmentArgs
import app.goods2.GoodsModifyPriceViewModel
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import tab.TabContentAdapter
import util.hideKeyboard

/**
 * 产品管理 (labelType "1") / 门票管理 (labelType "6"): the goods of the shop in status tabs, each a
 * [GoodsListFragment], with a keyword search over all tabs and the batch management entry. The
 * tabs share this screen's [GoodsModifyPriceViewModel] (their parentViewModel).
 */
class GoodsManageFragment : BaseBindingFragment<AppFragmentGoodsManageBinding, GoodsModifyPriceViewModel>() {

    override val layoutId = R.layout.app_fragment_goods_manage

    override val viewModel by viewModels<GoodsModifyPriceViewModel>()

    /**
     * Read lazily from the fragment arguments on first use. requireArguments throws if the
     * fragment was created without a bundle.
     */
    private val labelType: String by lazy { GoodsManageFragmentArgs.fromBundle(requireArguments()).labelType }

    override fun initView(savedInstanceState: Bundle?) {
        // The label is stored on the shared view model before the pager adapter creates any tab.
        // Any value other than "6" gets the 产品管理 title.
        viewModel.label = labelType
        binding.toolbar.setTitle(if (labelType == "6") "门票管理" else "产品管理")

        // With the limit equal to the tab count, every tab's fragment is created and kept, so
        // search() can reach all of them. An empty tab list gives 0, which ViewPager raises to its
        // minimum of 1.
        binding.vp.offscreenPageLimit = viewModel.tabIndexes.size
        // The child fragment manager makes the tab pages children of this screen, which is where
        // search() looks for them.
        binding.vp.adapter = GoodsStatusPagerAdapter(childFragmentManager)
        binding.tabLayout.tabMode = 1
        // A tab click moves the pager. setViewPager below links the pager back to the tabs.
        binding.tabLayout.contentAdapter = TabContentAdapter(binding.tabLayout, viewModel.tabTitles, 32f, onTabClick = { _, index ->
            binding.vp.currentItem = index
        })
        binding.tabLayout.setViewPager(binding.vp)

        // The view model outlives the view, so a recreated view gets back the last searched
        // keyword.
        binding.etSearch.setText(viewModel.keywordInput.value)
        // Only the search action is consumed (true). Any other IME action returns false and keeps
        // its default handling.
        binding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                view.clearFocus()
                view.hideKeyboard()
                search(view.text.toString().trim())
                true
            } else {
                false
            }
        }

        binding.tvBatchManage.setOnClickListener {
            NavigationUtils.navigate(navController, GoodsListDirections.actionToBatchManage(labelType))
        }

        viewModel.loadShare()
    }

    /** Applies [keywords] to every tab, each reloading from its first page. */
    private fun search(keywords: String) {
        // Stored first so the keyword survives view recreation, as the setText above relies on.
        viewModel.keywordInput.value = keywords
        // Only list fragments already attached to the child manager receive the keyword. Each one
        // reloads from its first page.
        childFragmentManager.fragments.filterIsInstance<GoodsListFragment>().forEach { list ->
            list.viewModel.keywords = keywords
            list.viewModel.refresh()
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment for that position exists yet in the
     * manager. With this behaviour only the visible tab is resumed, and the others stay started.
     */
    private inner class GoodsStatusPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getCount(): Int = viewModel.tabIndexes.size

        /**
         * The same position indexes both lists, so tabTitles must be at least as long as
         * tabIndexes.
         */
        override fun getItem(position: Int): Fragment =
            GoodsListFragment.newInstance(viewModel.tabIndexes[position], viewModel.tabTitles[position], labelType)
    }

    companion object {
        /**
         * Opens the goods of [labelType] ("1" goods, "6" tickets); a null controller does nothing.
         */
        fun navigate(controller: NavController?, labelType: String) {
            if (controller != null) {
                NavigationUtils.navigate(controller, SellerDirections.goodsManage(labelType))
            }
        }
    }
}
