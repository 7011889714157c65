package com.mibevo.tourism.seller.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.hasPermission
import databinding.FragmentMainBinding
import com.mibevo.tourism.seller.utils.NotificationHelper
import home.HomeMainViewModel
import app.navigation.ToastUtils
import app.prefs.AppPrefs
import app.prefs.UserSession
import track.TrackUtils

/**
 * Hosts the three-tab pager. It binds this page's model and the activity-scoped home model that
 * the child pages share.
 */
class MainFragment : BaseBindingFragment<FragmentMainBinding,MainViewModel>() {
    override val viewModel: MainViewModel by viewModels()
    override val layoutId = R.layout.app_fragment_main
    private val secondaryViewModel by activityViewModels<HomeMainViewModel>()
    override fun observeData() {
        NotificationHelper.userInfoData.observe(this) {
            viewModel.nickname.postValue(it.nickName)
            viewModel.account.postValue(it.account)
            viewModel.role.postValue(it.roleName)
            // The avatar is reposted only when it differs, so observers are not notified again for
            // an unchanged URL.
            if (viewModel.avatar.value != it.avatar) {
                viewModel.avatar.postValue(it.avatar)
            }
        }
        NotificationHelper.vendorInfoData.observe(this) {
            viewModel.vendorName.postValue(it.name)
            viewModel.vendorStatus.postValue(it.statusStr)
            if (viewModel.vendorLogo.value != it.logo) {
                viewModel.vendorLogo.postValue(it.logo)
            }
        }
    }


    @SuppressLint("HardwareIds")
    override fun initData() {
        // The ID is read once and stored, and later calls keep the stored value.
        if (AppPrefs.deviceId.isEmpty()) {
            AppPrefs.deviceId =
                Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }

    private var lastBackPressTime = 0L

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        binding.setHomeViewModel(secondaryViewModel)
        // 双击返回退出应用
        setBackPressedHandler {
            val currentTime = System.currentTimeMillis()
            // Two presses within 2000 ms exit. A second press 1500 ms after the first closes the
            // task. One at 2500 ms shows the toast again and restarts the window.
            if (currentTime - lastBackPressTime < 2000) {
                // 2秒内再次点击：退出应用
                hostActivity?.finishAffinity()
            } else {
                // 首次点击：提示并记录时间
                ToastUtils.showToast("再按一次退出「${getString(R.string.app_name)}」")
                lastBackPressTime = currentTime
            }
        }
        initClickListeners()
        initViewPager()
    }

    private fun initViewPager() {
        val adapter = lazy { MainPagerAdapter(this) }
        binding.viewPager.apply {
            // With three pages, a limit of 3 keeps every page alive once it is created.
            offscreenPageLimit = 3
            isUserInputEnabled = false  // 禁止手势滑动
            this.adapter = adapter.value
            // 切换页面时记录当前 Tab
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps tabState in step with the pager, because the click handlers read it to
                    // find the current page.
                    viewModel.tabState.value = position
                }
            })
            // 处理外部指定的 Tab：post 后切页并清空
            MainViewModel.pendingTab?.let { tab ->
                post { setCurrentItem(tab, false) }
                // Cleared at once so the request applies only once. The switch above is posted so
                // it runs after the pager has laid out with its adapter.
                MainViewModel.pendingTab = null
            }
        }
    }

    private var lastTab0ClickTime = 0L
    private var lastTab1ClickTime = 0L

    private fun initClickListeners() {
        binding.layoutHome.setOnClickListener {
            val now = System.currentTimeMillis()
            // Repeat taps within the system double-tap timeout are ignored, so they cause no
            // duplicate refresh or tracking.
            if (now - lastTab0ClickTime < android.view.ViewConfiguration.getDoubleTapTimeout()) return@setOnClickListener
            lastTab0ClickTime = now
            selectTab(0)
            // FragmentStateAdapter tags pages "f" plus the item id, which is the position by
            // default. The lookup gives null when the page is not created yet, and then nothing is
            // tracked.
            val fragment = childFragmentManager.findFragmentByTag("f" + viewModel.tabState.value)
            if (fragment != null) {
                TrackUtils.trackTabClick(binding.tvHome.text, fragment.javaClass.canonicalName)
            }
        }
        binding.layoutOrder.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - lastTab1ClickTime < android.view.ViewConfiguration.getDoubleTapTimeout()) return@setOnClickListener
            lastTab1ClickTime = now
            selectTab(1)
            val fragment = childFragmentManager.findFragmentByTag("f" + viewModel.tabState.value)
            if (fragment != null) {
                TrackUtils.trackTabClick(binding.tvOrder.text, fragment.javaClass.canonicalName)
            }
        }
        binding.layoutMine.setOnClickListener {
            selectTab(2)
            val fragment = childFragmentManager.findFragmentByTag("f" + viewModel.tabState.value)
            if (fragment != null) {
                TrackUtils.trackTabClick(binding.tvMine.text, fragment.javaClass.canonicalName)
            }
        }
    }

    fun selectTab(index: Int) {
        binding.viewPager.setCurrentItem(index, false)
        // Every tab selection also refreshes badges, as onResume does.
        refreshData()
    }

    private var hasLoaded = false

    override fun onResume() {
        super.onResume()
        refreshData()
        hasLoaded = true
    }

    override fun refreshData() {
        // Logged-out users get no refresh. Without the permission, the current unread count is set
        // again instead of being loaded.
        if (UserSession.isLoggedIn()) {
            NotificationHelper.refreshBadge()
            if (hasPermission("03010701"))
                secondaryViewModel.loadUnreadCount()
            else
                secondaryViewModel.setUnreadCount(secondaryViewModel.unreadCount)
        }
    }

    override val isStatusCheckEnabled: Boolean get() {
        return hasLoaded
    }

    companion object {
        /** 从外部导航到指定 Tab：记录 Tab 并回退到主页面 */
        fun navigate(controller: NavController?, position: Int) {
            // Set before popping so the pager reads it when this fragment's view is rebuilt. A
            // null controller leaves the request pending.
            MainViewModel.pendingTab = position
            controller?.popBackStack(R.id.MainFragment, false)
        }
    }
}
