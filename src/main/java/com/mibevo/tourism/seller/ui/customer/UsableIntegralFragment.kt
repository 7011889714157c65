/*
 * Shows one customer's points history as a pull-to-refresh, load-more list with a header card, and
 * lets the seller adjust the points through a bottom dialog. The customer's buyerId comes from
 * navigation arguments and is copied into the view model in onCreate. Swipe-to-refresh, load-more
 * and a successful adjustment all go through the view model's refresh or loadMore. Its integral
 * data drives the list and empty state, and refreshStatus drives the spinner. After a successful
 * adjustment the dialog closes and a customer-data update event is posted with the buyerId.
 */
package com.mibevo.tourism.seller.ui.customer

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.mibevo.tourism.seller.R
import com.solbebex.baselib.ui.PageStatus
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import app.buyer.CustomerIntegralViewModel
import app.buyer.IntegralAdapter
import app.buyer.UsableIntegralArgs
import databinding.FormBinding
import app.databinding.ItemCardBinding
import app.databinding.ToolbarRefreshListBinding2
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import kotlinx.coroutines.launch
import app.navigation.StringUtils
import util.navigateSafely
import util.postEvent
import util.toast

class UsableIntegralFragment : BaseBindingFragment<ToolbarRefreshListBinding2, CustomerIntegralViewModel>() {

    override val layoutId: Int = R.layout.toolbar_refresh_list2

    override val viewModel: CustomerIntegralViewModel by viewModels()
    private val adapter = IntegralAdapter()

    val args by navArgs<UsableIntegralArgs>()
    /**
     * Built lazily, so the header is inflated and added to the adapter only once, on first access
     * in initView. The recycler view is passed only as the layout parent, without attaching,
     * because the adapter owns the header view.
     */
    val headerBinding: ItemCardBinding by lazy {
        DataBindingUtil.inflate<ItemCardBinding>(
            layoutInflater, R.layout.item_card, binding.recyclerView, false
        ).apply { adapter.addHeaderView(root) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Binding the header to the view model with the view lifecycle owner lets its fields
        // update from LiveData while the view exists.
        headerBinding.apply {
            lifecycleOwner = viewLifecycleOwner
            itemModel = viewModel
        }

        initRecyclerView()

        // Ignores repeated clicks within 500 ms
        binding.tvSetting.setOnClickListener(object : View.OnClickListener {
            // Starts at zero, so the first click always passes the check below.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTime = System.currentTimeMillis()
                // Strictly greater than 500: clicks at t and t+300 open one dialog, while a click
                // at t+600 opens another; a click exactly 500 ms later is ignored.
                if (currentTime - lastClickTime > 500L) {
                    lastClickTime = currentTime
                    showIntegralDialog()
                }
            }
        })
    }

    fun initRecyclerView() {
        binding.apply {
            refreshLayout.apply {
                setColorSchemeResources(R.color.color_primary)
                setOnRefreshListener { viewModel.refresh() }
            }

            recyclerView.adapter = adapter
            adapter.animationEnable = true
            adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMore() }
        }
    }


    /**
     * 调整积分
     */
    private fun showIntegralDialog() {
        DialogBuilder<FormBinding>(
            R.layout.form,
            object : BaseBindingDialog<FormBinding>() {
                override fun onBind(
                    dialogView: View,
                    dialogBinding: FormBinding,
                    dialog: DialogFragment
                ) {
                    dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }
                    // Checks run in order and stop at the first failure: empty, not an integer,
                    // above 999999999, empty reason, reason under two characters. Each failure
                    // shows a toast and leaves the dialog open for correction.
                    dialogBinding.confirmButton.setOnClickListener {
                        val numStr = dialogBinding.numInput.text
                        val reasonStr = dialogBinding.reasonInput.text
                        if (numStr.isEmpty()) {
                            toast("请输入数量")
                            return@setOnClickListener
                        }

                        if (!StringUtils.isInteger(numStr.toString())) {
                            toast("数量仅支持整数")
                            return@setOnClickListener
                        }

                        if (StringUtils.parseInt(numStr.toString()) > 999999999) {
                            toast("数量最大值不能大于999999999")
                            return@setOnClickListener
                        }

                        if (reasonStr.isEmpty()) {
                            toast("请输入变更原因")
                            return@setOnClickListener
                        }

                        // Length counts characters, so a one-character reason is rejected and "ab"
                        // is accepted.
                        if (reasonStr.length < 2) {
                            toast("原因需大于等于2个字")
                            return@setOnClickListener
                        }

                        // Runs in the fragment's lifecycle scope, so the submit is cancelled if
                        // the fragment is destroyed. If submitAdjustment returns false, nothing
                        // happens and the dialog stays open.
                        this@UsableIntegralFragment.lifecycleScope.launch {
                            viewModel.apply {
                                val isSuccess = submitAdjustment(
                                    numStr.toString(), reasonStr.toString()
                                )
                                if (isSuccess) {
                                    // Reloads the list so the adjusted balance and new entry
                                    // appear. The posted event lets other screens showing this
                                    // buyer update too.
                                    refresh()
                                    dialog.dismiss()
                                    postEvent(
                                        "BUS_UPDATE_CUSTOMER_DATA",
                                        buyerId
                                    )
                                }
                            }
                        }
                    }
                }
            },
            gravity = Gravity.BOTTOM,
            widthRatio = 0.5f,
        ).show(childFragmentManager)

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the argument into the view model so the buyerId posted after an adjustment
        // belongs to this customer.
        viewModel.buyerId = args.buyerId
    }

    override fun observeData() {
        viewModel.integral.observe(viewLifecycleOwner) {
            // Passes the data, views and adapter to the shared state-view helper, with refresh as
            // the retry action and a points-specific empty image and message.
            it.showStateViewDefaults(
                refreshLayout = binding.refreshLayout,
                recyclerView = binding.recyclerView,
                adapter = adapter,
                retry = { viewModel.refresh() },
                emptyImage = R.drawable.ic_empty_integral,
                emptyMessage = "暂无积分明细"
            )
        }
    }

    override fun observeStatus() {
        viewModel.refreshStatus.observe(viewLifecycleOwner) {
            // The spinner shows only while the status is LOADING and hides for every other status.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    companion object {

        fun navigate(navController: NavController?, buyerId: String) {
            // With a null controller the safe call skips navigation and nothing happens.
            navController?.navigateSafely(
                CustomerInfoDirections.toUsableIntegral(buyerId)
            )
        }

    }
}
