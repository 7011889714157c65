/*
 * Lets the user pick a vendor from a paged list that can be refreshed, and filters that list by
 * vendor-type tabs. loadData asks VendorViewModel for the vendor types, and observeStatus turns
 * them into tabs. Picking a tab sets viewModel.vendorType and reloads the list. Tapping a vendor
 * calls chooseVendor, and a successful result opens MainActivity. The forLogin navigation argument
 * is copied into viewModel.loginFlag in onCreate and decides whether going back asks for
 * confirmation first.
 */
package com.mibevo.tourism.seller.ui.login

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import app.ui.base.showStateView
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.VendorTypeEntity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.utils.showBlockChoiceDialog
import com.mibevo.tourism.seller.utils.showCancelConfirmDialog
import com.solbebex.baselib.ui.PageStatus
import decoration.SpaceItemDecoration
import core.AppContextHolder
import app.databinding.TabListBinding
import app.login.ChooseVendorFragmentArgs
import app.login.VendorAdapter
import app.login.VendorViewModel
import app.nav.ChooseVendorFragmentDirections
import app.nav.SellerDirections
import com.mibevo.tourism.seller.utils.NotificationHelper
import app.prefs.UserSession
import tab.TabContentAdapter
import app.navigation.NavigationUtils

/**
 * 选择商家
 */
class ChooseVendorFragment : BaseBindingFragment<TabListBinding, VendorViewModel>() {

    override val layoutId = R.layout.app_fragment_choose_vendor

    override val viewModel by viewModels<VendorViewModel>()
    private val navArgs by navArgs<ChooseVendorFragmentArgs>()
    private val adapter = VendorAdapter()
    /**
     * Reports the status check as enabled exactly when backInterceptEnabled is true; that field
     * starts out false.
     */
    override val isStatusCheckEnabled get() = backInterceptEnabled

    private var backInterceptEnabled = false
    /**
     * When the screen was opened for login, going back shows a confirmation dialog and pops the
     * back stack only after the user confirms; otherwise it pops straight away.
     */
    private fun confirmExit() {
        if (viewModel.loginFlag) {
            showCancelConfirmDialog(
                message = "确定要返回登录吗？",
                onConfirm = { _, dialog -> dialog.dismiss();navController?.popBackStack() }
            ).show(childFragmentManager)
        } else {
            navController?.popBackStack()
        }
    }

    override fun observeViewModel() {
        // Observed with the view's lifecycle rather than the fragment's, so the view exists when
        // this fires; bindingOrNull would pass null instead of failing.
        viewModel.vendorChooseLiveData.observe(viewLifecycleOwner) {
            it.showStateView(
                bindingOrNull?.refreshLayout,
                bindingOrNull?.recyclerList,
                adapter,
                clickRetryListener = { viewModel.refresh() })
        }

        // Failed results are ignored here; only a success changes anything.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                // Turns notifications back on and clears every notification already posted before
                // MainActivity starts for the chosen vendor.
                NotificationHelper.setEnabled(true);
                (activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
                MainActivity.start(hostActivity)
            }
        }
    }

    override fun observeStatus() {
        viewModel.refreshStatus.observe(viewLifecycleOwner) {
            // The pull-to-refresh spinner is shown only while the status is LOADING; any other
            // status hides it.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }

        viewModel.vendorTypes.observe(viewLifecycleOwner) { result ->
            result.data?.let { types -> showVendorTypes(types) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Routes back presses through confirmExit so the login confirmation still applies.
        setBackPressedHandler {
            confirmExit()
        }

        initRecyclerView()

        binding.emptyLabel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                // Ignore clicks within 500 ms of the previous accepted one
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime starts at 0, so the first click is accepted. For example, clicks
                // at 1000 ms and 1300 ms show one dialog, and a further click at 1600 ms is
                // accepted because 600 > 500.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    showBlockChoiceDialog {
                        // The value picked in the block dialog is passed to CreateVendorFragment
                        // to open vendor creation.
                        CreateVendorFragment.navigate(navController, it)
                    }.show(childFragmentManager)
                }
            }
        })
    }

    private fun initRecyclerView() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        adapter.setOnItemClickListener { _, _, position ->
            UserSession.initDone = false
            val item = adapter.getItem(position)
            viewModel.chooseVendor(item.vendorId)
        }

        // Four spacing values of 16, 6, 16 and 6 dp are converted to pixels for the current
        // display density. At a density of 2.0 they become 32, 12, 32 and 12 px.
        binding.recyclerList.addItemDecoration(
            SpaceItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt(),
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6f,
                    AppContextHolder.context.resources.displayMetrics
                ).toInt()
            )
        )
        binding.recyclerList.adapter = adapter
    }

    private fun showVendorTypes(types: List<VendorTypeEntity>) {
        binding.tab.setTabMode(0)
        binding.tab.setContentAdapter(
            TabContentAdapter(
                binding.tab,
                types.map { it.name },
                8f
            ) { _, position ->
                if (binding.tab.currentItem != position) {
                    binding.tab.setCurrentItem(position)
                    // The new type is stored before refresh is called, so the reload runs after
                    // the type has been updated.
                    viewModel.vendorType = types[position].type
                    viewModel.refresh()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initView, so loginFlag is set before any back press can reach confirmExit.
        viewModel.loginFlag = navArgs.forLogin
    }

    override fun loadData() {
        // Only the types are requested here; the tabs appear when vendorTypes emits a result that
        // has data.
        viewModel.loadVendorTypes()
    }

    companion object NavHelper {
        /**
         * Navigates with SellerDirections.chooseVendor(), and does nothing when the controller is
         * null.
         */
        fun navigateToTermsPage(controller: NavController?) {
            controller?.let {
                NavigationUtils.navigate(it, SellerDirections.chooseVendor())
            }
        }

        /**
         * Navigates with ChooseVendorFragmentDirections.actionToChooseVendorFragment(), and does
         * nothing when the controller is null.
         */
        fun navigateToPolicyPage(controller: NavController?) {
            controller?.let {
                NavigationUtils.navigate(
                    it,
                    ChooseVendorFragmentDirections.actionToChooseVendorFragment()
                )
            }
        }
    }
}
