/*
 * Shows the verification records as swipeable pages, one page per entry in the view model's
 * verifyTypes, with a tab strip above them. initView sets up the pager first and then the tabs.
 * The page count, the offscreen limit and the tab titles all come from that one list, so tab i and
 * page i always match.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import app.databinding.FragmentVerifyRecordBinding
import app.nav.SellerDirections
import verify.VerifyTypeViewModel
import tab.TabContentAdapter

/**
 * 核销记录主列表页，分页显示各种核销的记录
 */
class VerifyRecordFragment :
    BaseBindingFragment<FragmentVerifyRecordBinding, VerifyTypeViewModel>() {
    override val layoutId: Int
        get() = R.layout.app_fragment_verify_record

    override val viewModel: VerifyTypeViewModel by viewModels()

    /**
     * Built lazily on first use in setupViewPager. The pages belong to childFragmentManager, so
     * they are owned by this fragment.
     */
    private val pagerAdapter by lazy {
        object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = viewModel.verifyTypes.size

            /**
             * The position indexes verifyTypes directly, so each page lists the records of its
             * tab's type.
             */
            override fun getItem(position: Int): Fragment =
                VerifyListFragment.newInstance(viewModel.verifyTypes[position].type)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The pager gets its adapter before setupTabs binds the tab strip to it.
        setupViewPager()
        setupTabs()
    }

    /**
     * 初始化[ViewPager]
     */
    private fun setupViewPager() {
        binding.vp.run {
            // The limit equals the type count, so every page stays alive. For example, with 4
            // types all 4 lists stay in memory and switching tabs does not rebuild them.
            offscreenPageLimit = viewModel.verifyTypes.size

            adapter = pagerAdapter
        }
    }

    /**
     * 初始化[TabLayout]
     */
    private fun setupTabs() {
        binding.tab.run {
            tabMode = 3

            setContentAdapter(
                TabContentAdapter(this,
                    viewModel.verifyTypes.map { it.name }, 20f) { _, i -> binding.vp.currentItem = i })
            setViewPager(binding.vp)
        }
    }

    companion object {
        fun navigate(controller: NavController?) {
            // Does nothing when controller is null.
            controller?.navigate(SellerDirections.actionOnly2131231135())
        }
    }
}
