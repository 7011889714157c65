/*
 * Shows the "mine" page: it binds the layout to its own MineViewModel and to the MainViewModel
 * owned by its parent fragment, styles the header, and wires each entry view to a navigation call.
 * Setup runs once in initView, while onResume reloads the vendor status every time the page comes
 * back into view. The fragment must sit inside a parent fragment, because the shared view model is
 * looked up there.
 */
package app.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.mibevo.tourism.seller.R
import core.AppContextHolder
import app.databinding.MinePageBinding
import app.ui.base.SimpleBindingFragment
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.ui.help.HelpCenterFragment
import com.mibevo.tourism.seller.ui.login.ChooseVendorFragment
import com.mibevo.tourism.seller.ui.main.MainViewModel
import com.mibevo.tourism.seller.ui.mine.FeedbackFragment
import com.mibevo.tourism.seller.ui.mine.UserAccountFragment
import com.mibevo.tourism.seller.ui.mine.WebDescFragment
import com.mibevo.tourism.seller.ui.mine.setting.SettingFragment

/**
 * 我的
 */
class MineFragment : SimpleBindingFragment<MinePageBinding, MineViewModel>() {

    override val layoutId: Int = R.layout.app_fragment_mine

    /**
     * Scoped to this fragment, so it lives as long as the fragment does and is not shared with
     * other pages.
     */
    override val viewModel: MineViewModel by viewModels()

    /**
     * Built with the parent as the ViewModelStoreOwner, so every child fragment of the same parent
     * gets the same MainViewModel instance. It is lazy so that the lookup waits for first use;
     * requireParentFragment throws if the fragment has no parent fragment at that point.
     */
    val parentViewModel: MainViewModel by lazy {
        val parent = requireParentFragment()
        ViewModelProvider(parent,
            SavedStateViewModelFactory(
                AppContextHolder.appContext,
                parent
            )
        )
            .get(MainViewModel::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {

        // This first access is what creates parentViewModel, so initView must run after the
        // fragment is attached under its parent.
        binding.setMainViewModel(parentViewModel)
        binding.setUserViewModel(viewModel)

        bindClickListeners()

        //加载标签体的字体
        binding.fansText.typeface = Typeface.createFromAsset(context?.assets, "fonts/tag.ttf")
        // Replaces the start, top and end padding while keeping the bottom, so the info area
        // starts below a top gap the height of the status bar.
        binding.infoLayout.setPaddingRelative(
            0,
            ToastUtils.getStatusBarHeight(),
            0,
            binding.infoLayout.paddingBottom
        )

    }

    override fun onResume() {
        super.onResume()
        setupStatusBar(activity, true, true)
        // Runs on every resume rather than once, so returning from any page opened here shows the
        // current vendor status.
        viewModel.loadVendorStatus()
    }

    // Each listener ignores clicks that come within 500 ms of the last handled one.
    fun bindClickListeners() {
        with(binding) {
            // Each anonymous listener keeps its own lastClickTime, so the 500 ms window applies
            // per view. Because it starts at 0, the first click always passes. With a click at t,
            // a click at t+300 is dropped and one at t+600 is handled. A click at exactly t+500 is
            // also dropped because the test is strict.
            headerLayout.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 500L) {
                        lastClickTime = now
                        UserAccountFragment.start(navController)
                    }
                }
            })
            menuLayout.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 500L) {
                        lastClickTime = now
                        ChooseVendorFragment.navigateToTermsPage(navController)
                    }
                }
            })
            balanceText.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 500L) {
                        lastClickTime = now
                        WebDescFragment.navigateTo(navController)
                    }
                }
            })
            couponText.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 500L) {
                        lastClickTime = now
                        FeedbackFragment.start(navController)
                    }
                }
            })
            orderText.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 500L) {
                        lastClickTime = now
                        HelpCenterFragment.start(navController)
                    }
                }
            })
            settingsIcon.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val now = System.currentTimeMillis()
                    if (now - lastClickTime > 500L) {
                        lastClickTime = now
                        SettingFragment.navigate(navController)
                    }
                }
            })
        }
    }
}
