package com.mibevo.tourism.seller.ui.promotion

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import adapter.BaseFragmentPagerAdapter
import app.databinding.ToolbarTabPagerBinding
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.PromotionListEntity
import tab.TabContentAdapter
import utils.navigateSafe

/**
 * A promotion's activities by status: one [page] per status of [PromotionListEntity.TAB_LIST] (未开始 /
 * 进行中 / 已结束) under [title], and the button (tv_add) that opens the editor of a new one through
 * [addAction].
 */
abstract class PromotionStatusFragment<B : ToolbarTabPagerBinding> : BaseBindingFragment<B, PageViewModel>() {

    override val viewModel by viewModels<PageViewModel>()

    protected abstract val title: String

    protected abstract val addText: String

    /** The action to the editor's graph. */
    protected abstract val addAction: Int

    protected abstract fun page(status: Int, statusName: String): Fragment

    private val pagerAdapter by lazy { StatusPagerAdapter(childFragmentManager) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = title

        binding.tabLayout.tabMode = 2
        binding.tabLayout.contentAdapter = TabContentAdapter(
            binding.tabLayout, PromotionListEntity.TAB_LIST, 15f,
            onTabClick = { _, position -> binding.viewPager.currentItem = position }
        )
        // Every page stays created, so a page that a save event reloads is not rebuilt on return.
        binding.viewPager.offscreenPageLimit = PromotionListEntity.TAB_LIST.size
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.setViewPager(binding.viewPager)

        val addButton = binding.root.findViewById<TextView>(R.id.tv_add)
        addButton.text = addText
        addButton.setOnClickListener {
            navController?.navigateSafe(ActionOnlyNavDirections(addAction))
        }
    }

    private inner class StatusPagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter<Fragment>(fm, 1) {

        override fun getItem(position: Int) =
            page(PromotionListEntity.TAB_LIST_CODE[position], PromotionListEntity.TAB_LIST[position])

        override fun getCount() = PromotionListEntity.TAB_LIST.size
    }
}
