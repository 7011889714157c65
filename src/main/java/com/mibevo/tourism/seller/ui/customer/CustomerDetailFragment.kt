/*
 * Shows one buyer's detail screen. The buyer id comes from the navigation arguments and is stored
 * on CustomerInfoViewModel, which is bound to the layout. Each tappable area either navigates with
 * that id or opens a bottom dialog that writes through the view model. Changes come back to the
 * screen in three ways: a successful dialog save calls reload(), bus events reload the detail or
 * replace the labels, and a successful detail load refreshes the label row. A changed block state
 * is announced on the customer-data channel only when the screen pauses.
 */
package com.mibevo.tourism.seller.ui.customer

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.message.ConversationFragment
import com.mibevo.tourism.seller.utils.showMarketingMenuDialog
import app.ui.base.BaseBindingFragment
import dialog.BaseBindingDialog
import dialog.DialogBuilder
import tab.TabContentAdapter
import app.databinding.CustomerDetailBinding
import app.databinding.EditorFieldsBinding
import app.databinding.FormBinding2
import app.buyer.CustomerDetailArgs
import app.buyer.CustomerInfoViewModel
import app.buyer.LabelAdapter
import com.mibevo.tourism.seller.repository.entity.LabelEntity
import app.footprint.ui.CustomerFootprintFragment
import app.footprint.ui.CustomerInfoTabFragment
import app.navigation.NavigationUtils
import app.navigation.StringUtils
import app.navigation.ToastUtils
import app.nav.SellerDirections
import kotlinx.coroutines.launch

class CustomerDetailFragment :
    BaseBindingFragment<CustomerDetailBinding, CustomerInfoViewModel>() {

    override val viewModel by viewModels<CustomerInfoViewModel>()
    override val layoutId: Int = R.layout.customer_detail
    private val navArgs: CustomerDetailArgs by navArgs()
    private val labelAdapter = LabelAdapter()
    val lazyLoad: Boolean = true
    /**
     * The adapter is built on first use in setupViewPager, after initView has set buyerId, so
     * every page gets the right id. Only the visible page is resumed; the other pages stop at
     * STARTED.
     */
    private val pagerAdapter by lazy {
        object : FragmentStatePagerAdapter(
            childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

            /**
             * Position 0 is the info tab, and every other position gets a footprint page, so the
             * info title must come first in tabTitles.
             */
            override fun getItem(position: Int): Fragment =
                if (position == 0) CustomerInfoTabFragment.newInstance(viewModel.buyerId)
                else CustomerFootprintFragment.newInstance(viewModel.buyerId)

            /**
             * The page count follows tabTitles, so the tab strip and the pager always have the
             * same number of entries.
             */
            override fun getCount(): Int = viewModel.tabTitles.size
        }
    }

    /**
     * These observers follow the fragment's own lifecycle, not the view lifecycle used in
     * observeData, so they last as long as the fragment instance.
     */
    override fun observeEvents() {
        LiveEventBus.get("BUS_UPDATE_CUSTOMER_DATA", String::class.java)
            .observe(this) {
                // An empty payload is ignored. Any non-empty id triggers a reload, even one that
                // is not this screen's buyerId.
                if (it.isNotEmpty()) {
                    reload()
                }
            }

        LiveEventBus.get("BUS_UPDATE_LABEL", List::class.java)
            .observe(this) {
                // Elements that are not LabelEntity are dropped. The view model's list is
                // replaced, so later taps on the label editor pass the updated labels.
                viewModel.labels = it.filterIsInstance<LabelEntity>().toMutableList()
                labelAdapter.setList(viewModel.labels)
            }
    }

    private fun setupLabelList() {
        binding.rvLabels.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvLabels.adapter = labelAdapter
    }

    private fun setupTabLayout() {
        binding.tab.tabMode = 1
        binding.tab.setContentAdapter(
            TabContentAdapter(
                binding.tab,
                viewModel.tabTitles,
                textSize = 20f
            ) { _, index -> binding.vp.setCurrentItem(index) }
        )
    }

    private fun setupViewPager() {
        // The limit equals the page count, so swiping never destroys a page's view.
        binding.vp.offscreenPageLimit = viewModel.tabTitles.size
        binding.vp.adapter = pagerAdapter
        binding.tab.setViewPager(binding.vp)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        // buyerId must be set here, before the pager is set up on the last line. The click
        // handlers read it only when tapped.
        viewModel.buyerId = navArgs.buyerId

        binding.blockCustomerInfo.setOnSingleClickedListener {
            CustomerInfoFragment.navigateToCustomer(navController, viewModel.buyerId)
        }

        binding.ivEditRemark.setOnSingleClickedListener {
            showRemarkDialog()
        }

        binding.ivEditLabel.setOnSingleClickedListener {
            EditLabelFragment.navigate(navController, viewModel.labels, viewModel.buyerId)
        }

        binding.tvZenvaRiaNum.setOnSingleClickedListener {
            UsableZenvaRiaFragment.navigateToUsableZenvaRia(navController, viewModel.buyerId)
        }

        binding.tvIntegralNum.setOnSingleClickedListener {
            UsableIntegralFragment.navigate(navController, viewModel.buyerId)
        }

        binding.tvCouponNum.setOnSingleClickedListener {
            UsableCouponFragment.navigate(navController, viewModel.buyerId)
        }

        binding.tvSettingIntegral.setOnSingleClickedListener {
            showQuantityDialog()
        }

        binding.tvToChat.setOnSingleClickedListener {
            ConversationFragment.navigate(navController, viewModel.buyerId)
        }

        binding.tvOther.setOnSingleClickedListener {
            showMarketingMenuDialog(
                this,
                {
                    EditLabelFragment.navigate(navController, viewModel.labels, viewModel.buyerId)
                },
                {
                  SettingZenvaRiaFragment.navigate(navController, viewModel.buyerId)
                },
                {
                    SettingCouponFragment.navigate(navController, viewModel.buyerId)
                })
        }

        binding.cbForbid.setOnSingleClickedListener {
            lifecycleScope.launch {
                // Only a reported failure changes state: forbidState is inverted, for example from
                // true to false. On success the value stays, and onPause later compares it with
                // forbidden.
                if (!viewModel.updateForbid()) {
                    viewModel.forbidState.value = !viewModel.forbidState.value
                }
            }
        }

        binding.tvMonthOrderPrice.apply {
            // Both price fields load the same asset font with the same tight spacing, so they
            // render alike.
            typeface = Typeface.createFromAsset(context.assets, "fonts/Silom.ttf")
            letterSpacing = -0.18f
        }
        binding.tvTotalOrderPrice.apply {
            typeface = Typeface.createFromAsset(context.assets, "fonts/Silom.ttf")
            letterSpacing = -0.18f
        }

        setupLabelList()
        setupTabLayout()
        setupViewPager()
    }

    private fun showQuantityDialog() {
        val dialog = object : BaseBindingDialog<FormBinding2>() {
            override fun onBind(
                dialogView: View,
                dialogBinding: FormBinding2,
                dialog: DialogFragment
            ) {
                dialogBinding.cancelView.setOnClickListener { dialog.dismiss() }

                dialogBinding.confirmView.setOnClickListener {
                    val numStr = dialogBinding.quantityInput.text
                    val reasonStr = dialogBinding.reasonInput.text
                    // The checks run in a fixed order, and the first failure shows a toast and
                    // leaves the dialog open. For example, quantity "12" with reason "a" passes
                    // the three quantity checks and then fails the two-character reason check.
                    if (numStr.isEmpty()) {
                        ToastUtils.show("请输入数量")
                        return@setOnClickListener
                    }

                    if (!StringUtils.isInteger(numStr.toString())) {
                        ToastUtils.show("数量仅支持整数")
                        return@setOnClickListener
                    }

                    if (StringUtils.toIntValue(numStr.toString()) > 999999999) {
                        ToastUtils.show("数量最大值不能大于999999999")
                        return@setOnClickListener
                    }

                    if (reasonStr.isEmpty()) {
                        ToastUtils.show("请输入变更原因")
                        return@setOnClickListener
                    }

                    if (reasonStr.length < 2) {
                        ToastUtils.show("原因需大于等于2个字")
                        return@setOnClickListener
                    }

                    // Both inputs are sent as raw text. Only a true result reloads the detail,
                    // closes the dialog and posts the buyer id. A false result keeps the dialog
                    // open with no message from this code.
                    lifecycleScope.launch {
                        if (viewModel.addRecord(numStr.toString(), reasonStr.toString())) {
                            reload()
                            dialog.dismiss()
                            NavigationUtils.post(
                                "BUS_UPDATE_CUSTOMER_DATA",
                                viewModel.buyerId
                            )
                        }
                    }
                }
            }
        }
        DialogBuilder(
            R.layout.dialog_setting_integral,
            dialog,
            dimAmount = 0.5f,
            gravity = Gravity.BOTTOM
        ).show(childFragmentManager)
    }

    private fun showRemarkDialog() {
        val dialog = object : BaseBindingDialog<EditorFieldsBinding>() {
            override fun onBind(
                dialogView: View,
                dialogBinding: EditorFieldsBinding,
                dialog: DialogFragment
            ) {
                // The editor is prefilled with the current remark. One view dismisses the dialog
                // and the other saves.
                dialogBinding.nameInput.setText(viewModel.remark.value)
                dialogBinding.subtitleInput.setOnClickListener { dialog.dismiss() }
                dialogBinding.summaryInput.setOnClickListener {
                    lifecycleScope.launch {
                        val remark = dialogBinding.nameInput.text.trim().toString()
                        // The remark is sent trimmed. The local value is updated only after the
                        // call returns true.
                        val result = viewModel.updateRemark(remark)
                        if (result) {
                            viewModel.remark.value = dialogBinding.nameInput.text.trim().toString()
                            ToastUtils.show("设置成功")
                            dialog.dismiss()
                        }
                    }
                }
            }
        }
        DialogBuilder(
            R.layout.dialog_edit_remark,
            dialog,
            dimAmount = 0.5f,
            gravity = Gravity.BOTTOM
        ).show(childFragmentManager)
    }

    override fun onPause() {
        super.onPause()
        // Only a net change is posted. If forbidden is false and the box is toggled twice,
        // forbidState is false again and nothing is sent. After a change, forbidden is synced so
        // the next pause does not post again.
        if (viewModel.forbidState.value != viewModel.forbidden) {
            viewModel.forbidden = viewModel.forbidState.value
            NavigationUtils.post("BUS_UPDATE_CUSTOMER_DATA", viewModel.buyerId)
        }
    }

    override fun observeData() {
        // On a successful load, the label row is refilled from viewModel.labels, which the load is
        // expected to have filled.
        viewModel.detail.observe(viewLifecycleOwner) {
            if (it.isSuccess()) {
                labelAdapter.setList(viewModel.labels)
            }
        }
    }

    override fun reload() {
        viewModel.loadDetail()
    }

    companion object {
        /**
         * A null controller does nothing.
         */
        fun navigate(controller: NavController?, buyerId: String) {
            if (controller != null) {
                NavigationUtils.navigate(
                    controller,
                    SellerDirections.customerDetail(
                        buyerId
                    )
                )
            }
        }

        /** [navigate] under the names the order list and order search call. */
        fun go(controller: NavController?, buyerId: String) = navigate(controller, buyerId)

        /**
         * Another name for navigate, with the same null handling.
         */
        fun start(controller: NavController?, buyerId: String) = navigate(controller, buyerId)
    }
}

// Ignores clicks that follow the previous accepted click within 500 ms.
private inline fun View.setOnSingleClickedListener(crossinline onClick: () -> Unit) {
    // Each view gets its own listener, so the timestamp is per view.
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // Because lastClickTime starts at 0, the first click always passes. The gap must be
            // strictly over 500 ms from the last accepted click, and ignored clicks do not reset
            // it. For example, clicks at t, t+300 and t+600 run at t and t+600.
            if (currentTimeMillis - lastClickTime > 500L) {
                lastClickTime = currentTimeMillis
                onClick()
            }
        }
    })
}
