/*
 * Drives the seller home screen: a paged grid of feature modules, link, guide and today-data
 * lists, and a help footer gated by a permission code. Two view-lifecycle observers fill the views
 * from the fragment-scoped HomeViewModel, which also caches the module list and the selected pager
 * page so both survive view recreation. Data loads on each resume while a user is logged in, and
 * also when phoneText is tapped. A separate parent-scoped MainViewModel is handed to the binding,
 * and taps route through ModuleNavigator, WebFragment and other destinations.
 */
package com.mibevo.tourism.seller.ui.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import core.AppContextHolder
import app.ui.base.SimpleBindingFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.ModuleEntity
import com.mibevo.tourism.seller.ui.common.WebFragment
import com.mibevo.tourism.seller.ui.common.WebReqFragment
import com.mibevo.tourism.seller.ui.help.HelpCenterFragment
import com.mibevo.tourism.seller.ui.vendor.ShareVendorFragment
import com.mibevo.tourism.seller.utils.hasPermission
import app.databinding.HomeBinding
import ext.clearAnimationDelay
import ext.getStatusBarHeight
import ext.scrollContentToTop
import app.home.GuideAdapter
import app.home.HomeViewModel
import home.InstructionAdapter
import home.ModuleGridAdapter
import home.ModulePagerAdapter
import home.TodayDataAdapter
import app.image.ImageLoader
import kotlin.math.ceil
import app.prefs.UserSession
import track.TrackUtils

/**
 * initView runs setupModules on the cached viewModel.modules, so a recreated view shows the pager
 * before any new data arrives.
 */
class HomeFragment : SimpleBindingFragment<HomeBinding, HomeViewModel>() {

    private val defaultEnabled = false

    override val viewModel: HomeViewModel by viewModels()

    private val layoutRes = R.layout.app_fragment_home

    /**
     * The adapters are created with the fragment rather than the view, so they outlive a destroyed
     * view until the observers replace their data.
     */
    private val linkAdapter = InstructionAdapter()
    private val guideAdapter = GuideAdapter()
    private val moduleAdapter = TodayDataAdapter()

    override fun observeEvents() {
        // The observer is bound to the fragment's lifecycle, not the view's, so updateHelpBlock
        // can run with no view; it uses bindingOrNull for that reason.
        LiveEventBus
            .get("BUS_UPDATE_USER_PERMISSION", String::class.java)
            .observe(this) {
                updateHelpBlock()
            }
    }

    override fun observeViewModel() {
        // These observers are tied to the view's lifecycle rather than the fragment's; the
        // binding is still read through the nullable mBinding.
        viewModel.homeDataLive.observe(viewLifecycleOwner) {
            // On success scrollView is shown and constraintTop hidden; on failure the reverse.
            bindingOrNull?.constraintMiddle?.clearAnimationDelay()
            bindingOrNull?.scrollView?.isVisible = it.isSuccess
            bindingOrNull?.constraintTop?.isVisible = !it.isSuccess

            if (it.isSuccess) {
                it.data?.let { entity ->
                    if (this.viewModel.modules != entity.appList) {
                        setupModules(entity.appList)
                        viewModel.modules.clear()
                        viewModel.modules.addAll(entity.appList)
                    }
                    linkAdapter.setNewData(entity.instructionList.toMutableList())
                    guideAdapter.setNewData(entity.guideList.toMutableList())
                }
            }
        }
        viewModel.todayDataLive.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                // A successful result with null data or null items passes null to setNewData,
                // while a failure always passes an empty list.
                moduleAdapter.setNewData(it.data?.items?.toMutableList())
            } else {
                moduleAdapter.setNewData(mutableListOf())
            }
            // The banner shows only when the today-data adapter holds at least one item, and
            // updateHelpBlock repeats the same check.
            bindingOrNull?.constraintBanner?.isVisible = moduleAdapter.data.isNotEmpty()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setCurrentUser(viewModel)
        // Reading homeViewModel here triggers the lazy lookup, so this fragment must already sit
        // inside a parent fragment.
        binding.setViewModel(this.homeViewModel)

        setupModules(viewModel.modules)

        setupAdapters()
        bindClickListeners()

        updateHelpBlock()

        ImageLoader.with(binding.secondImage).load(R.drawable.home_register).into(binding.secondImage)

        binding.scrollView.setPaddingRelative(0, getStatusBarHeight(), 0, binding.scrollView.paddingBottom)
    }

    /**
     * MainViewModel is scoped to the parent fragment, so every child of that parent gets the same
     * instance; requireParentFragment throws if there is no parent.
     */
    private val homeViewModelLazy = lazy { ViewModelProvider(requireParentFragment(), SavedStateViewModelFactory(AppContextHolder.getApplication(), requireParentFragment())).get(MainViewModel::class.java) }

    private val homeViewModel by homeViewModelLazy

    private fun bindClickListeners() {
        binding.phoneText.throttleClicks {
            viewModel.loadData()
        }
        binding.priceText.throttleClicks {
            // Each of these calls hands ModuleNavigator an entity with only its type code set, and
            // this one also passes the fragment.
            ModuleNavigator().navigate(navController, ModuleEntity(type = "20"), fragment = this)
        }

        binding.addressText.throttleClicks {
            ModuleNavigator().navigate(navController, ModuleEntity(type = "67"))
        }
        binding.titleText.throttleClicks {
            ModuleNavigator().navigate(navController, ModuleEntity(type = "21"))
        }
        binding.countText.throttleClicks {
            TrackUtils.trackButtonClick(it, binding.countText.text, "顶部")
            ShareVendorFragment.navigateToDestination(navController)
        }
        binding.linearRoot.throttleClicks {
                // announcementData.value is read at tap time, so it may still be null if the
                // announcement has not loaded.
                WebReqFragment.navigate(
                    navController,
                    viewModel.announcementData.value,
                    viewModel.announcementUrl
                )
        }
        binding.bottomLayout.throttleClicks {
            ShortcutFragment.navigateToShortcut(navController)
        }
        binding.constraintBanner.throttleClicks {
            ModuleNavigator().navigate(navController, ModuleEntity(type = "41"))
        }
        binding.linearSecond.throttleClicks {
            HelpCenterFragment.start(navController)
        }
    }

    private fun setupAdapters() {
        binding.secondRecycler.adapter = linkAdapter
        binding.firstRecycler.adapter = guideAdapter
        binding.thirdRecycler.adapter = moduleAdapter

        linkAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.btnHit) {
                // Only taps on the btnHit child react, and the page opens with an empty title.
                WebFragment.navigate(navController, "", linkAdapter.getItem(position).url)
            }
        }

        guideAdapter.setOnItemClickListener { adapter, view, position ->
            val item = guideAdapter.getItem(position)
            // item.content serves both as the page title below and as the tracked sub_button_name.
            TrackUtils.trackClick(view, item.title, "帮助中心", mapOf("sub_button_name" to item.content))
            WebFragment.navigate(navController, item.content, item.url)
        }

        moduleAdapter.setOnItemClickListener { adapter, view, position ->
            val item = moduleAdapter.getItem(position)
            ModuleNavigator().navigate(navController, item)
        }
    }

    override fun onResume() {
        super.onResume()

        setStatusBar(activity, true, true)

        // 登录成功后获取数据
        if (UserSession.isLoggedIn) {
            // Reloads on every resume while a user is logged in, not just the first.
            viewModel.loadData()
        }
    }

    private fun setupModules(modules: List<ModuleEntity>) {
        // An empty list returns early and leaves any existing pager adapter unchanged.
        if (modules.isEmpty()) return

        // 8 modules per page
        val totalPage = ceil(modules.size / 8f).toInt()

        val viewPages = ArrayList<RecyclerView>()
        repeat(totalPage) { pageIndex ->
            context?.let { context ->
                RecyclerView(context).apply {
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
                    // Each page receives the whole module list together with its page number and a
                    // page size of 8.
                    adapter = ModuleGridAdapter(
                        pageNo = pageIndex,
                        pageSize = 8,
                        modules = modules
                    ).apply {
                        setOnItemClick {
                            ModuleNavigator().navigate(navController, it, fragment = this@HomeFragment)
                        }
                    }
                }.also {
                    viewPages.add(it)
                }
            }
        }
        binding.pager.adapter = ModulePagerAdapter(viewPages)
        // Restores the page saved by the listener below, so a rebuilt pager reopens where the user
        // left it.
        binding.pager.currentItem = viewModel.page
        binding.indicator.setViewPager(binding.pager)
        binding.indicator.isVisible = totalPage > 1
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.page = position
            }
        })
    }

    private fun updateHelpBlock() {
        // The footer is shown only when hasPermission accepts this code, and the bus event re-runs
        // this check when permissions change.
        if (!hasPermission("0307")) {
            bindingOrNull?.linearFooter?.isVisible = false
        } else {
            bindingOrNull?.linearFooter?.isVisible = true
        }
        bindingOrNull?.constraintBanner?.isVisible = moduleAdapter.data.isNotEmpty()
    }

    override val layoutId get() = layoutRes

    /**
     * Always returns false, because defaultEnabled is a fixed value.
     */
    fun isDefaultEnabled() = defaultEnabled

    fun scrollToTop() {
        binding.constraintMiddle.scrollContentToTop()
    }
}

// Ignores clicks that arrive within [interval] ms of the last handled one.
private inline fun View.throttleClicks(interval: Long = 500L, crossinline action: (View) -> Unit) {
    // lastClickTime starts at 0, so the first click always passes; later clicks need more than
    // interval ms since the last one that ran the action, and ignored clicks do not reset the
    // timer.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = System.currentTimeMillis()
            if (now - lastClickTime > interval) {
                lastClickTime = now
                action(this@throttleClicks)
            }
        }
    })
}
