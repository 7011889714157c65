/*
 * Ticket settings screen that binds GoodsSettingViewModel to the layout, lets the seller pick
 * sales display, sold-out display and reservation-button options through single-choice dialogs,
 * and saves them. Each clickable control ignores a tap that comes within 500 ms of its previous
 * accepted tap. After the root view posts, the save button's bottom margin follows an offset
 * emitted by the activity-scoped MainViewModel. A custom button name returned under
 * "extra_custom_name" is posted into the view model, and saving pops the back stack only when
 * save() reports success.
 */
package com.mibevo.tourism.seller.ui.ticket.setting

import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.goods.setting.CustomNameSettingFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import core.AppContextHolder
import app.databinding.TicketSettingBinding
import app.navigation.NavigationUtils
import app.navigation.RegexInputFilter
import app.navigation.ToastUtils
import com.mibevo.tourism.seller.ui.main.MainViewModel
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.goods3.GoodsSettingViewModel

class TicketSettingFragment : BaseBindingFragment<TicketSettingBinding, GoodsSettingViewModel>() {
    companion object {
        /**
         * With a null controller nothing happens.
         */
        fun navigate(navController: NavController?) {
            navController?.let {
                NavigationUtils.navigate(it, SellerDirections.actionOnly2131231147())
            }
        }

        /**
         * Uses the hosting activity as the ViewModelProvider owner, so this is the MainViewModel
         * instance shared across that activity; if nActivity is null no observer is registered.
         * Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
         */
        private fun observeBottomMargin(fragment: TicketSettingFragment) {
            fragment.nActivity?.let { activity ->
                val vm = ViewModelProvider(
                    activity,
                    SavedStateViewModelFactory(
                        AppContextHolder.context,
                        activity
                    )
                ).get(MainViewModel::class.java)
                vm.events?.observe(fragment.viewLifecycleOwner) {
                    val tvSave = fragment.binding.tvSave
                    // 底部边距 = 下发的偏移量 + 12dp
                    (tvSave.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Example: an emitted offset of 30 px on a density-3 screen gives 30 + 36
                        // = 66 px; toInt truncates any fractional pixels from the dp conversion.
                        bottomMargin =
                            it + TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                12f,
                                AppContextHolder.context.resources.displayMetrics
                            ).toInt()
                    }.also { layoutParams ->
                        tvSave.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    override val layoutId: Int get() = R.layout.ticket_setting

    override val viewModel: GoodsSettingViewModel by viewModels()

    override fun initData() {
        // Registration is posted to the root view's queue, so it runs after initData returns
        // rather than inline.
        binding.root.post {
            // 按 MainViewModel 下发的偏移量调整保存按钮的底部边距
            observeBottomMargin(this)
        }

        // 监听自定义名称设置页返回的结果
        observeResult<String?>("extra_custom_name") { name ->
            viewModel.reservationButtonName.postValue(name)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.bindViewModel(viewModel)
        // The length filter caps input at 9 characters; the regex filter is given a pattern that
        // matches a single digit.
        binding.etName.filters = arrayOf(
            InputFilter.LengthFilter(9), RegexInputFilter("[0-9]".toRegex())
        )
        // Each listener keeps its own timestamp in a local captured by its lambda, so debouncing
        // one button never blocks another.
        var mLastClickTime: Long = 0
        binding.btnSalesShowStatus.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Starting from 0, the first tap always passes; taps at 1000 ms and 1400 ms differ by
            // 400, so the second is dropped.
            if (currentTime - mLastClickTime > 500) {
                mLastClickTime = currentTime
                // Index 0 means the sales count is shown: it is preselected when showSales is
                // true, and choosing it writes true, while any other index writes false.
                DialogUtils.showSingleChoiceDialog(
                    "产品详情页销量",
                    viewModel.classList
                        .map { SingleSelectEntity(it.code, it.name) },
                    if (viewModel.showSales.value == true) 0 else 1
                ) { _, i ->
                    viewModel.showSales.value = i == 0
                }
                    .show(childFragmentManager)
            }
        }

        var mLastClickTime2: Long = 0
        binding.btnSoldOutGoodsShowStatus.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - mLastClickTime2 > 500) {
                mLastClickTime2 = currentTime
                // Same index mapping as the sales dialog, applied to showSellOutFlag.
                DialogUtils.showSingleChoiceDialog(
                    "售罄产品",
                    viewModel.classList
                        .map { SingleSelectEntity(it.code, it.name) },
                    if (viewModel.showSellOutFlag.value == true) 0 else 1
                ) { _, i ->
                    viewModel.showSellOutFlag.value = i == 0
                }
                    .show(childFragmentManager)
            }
        }

        var mLastClickTime3: Long = 0
        binding.btnGoodsDetailLabelChoose.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - mLastClickTime3 > 500) {
                mLastClickTime3 = currentTime
                // Preselects the second option when the current type is 2 and the first otherwise;
                // the stored value is the chosen option's code, not its index.
                DialogUtils.showSingleChoiceDialog(
                    "产品详情页立即预订按钮",
                    viewModel.reservationButtonOptions
                        .map { SingleSelectEntity(it.code.toString(), it.name) },
                    if (viewModel.reservationButtonType.value == 2) 1 else 0
                ) { _, i ->
                    viewModel.reservationButtonType.value =
                        viewModel.reservationButtonOptions[i].code
                }
                    .show(childFragmentManager)
            }
        }

        var mLastClickTime4: Long = 0
        binding.btnGoodsDetailLabelSetting.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - mLastClickTime4 > 500) {
                mLastClickTime4 = currentTime
                // The current name is passed on only when the type is 2 and the name is non-empty;
                // every other case opens the page with just "6".
                if (viewModel.reservationButtonType.value == 2) {
                    viewModel.reservationButtonName.value.let {
                        if (it.isNullOrEmpty()) {
                            CustomNameSettingFragment.navigateTo(
                                navController, "6"
                            )
                        } else {
                            CustomNameSettingFragment.navigateTo(
                                navController, "6", it
                            )
                        }
                    }
                } else {
                    CustomNameSettingFragment.navigateTo(
                        navController, "6"
                    )
                }
            }
        }

        var mLastClickTime5: Long = 0
        binding.tvSave.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - mLastClickTime5 > 500) {
                mLastClickTime5 = currentTime
                // save() runs as a coroutine tied to the fragment's lifecycle; on false the screen
                // stays open with no toast, and a null navController skips the pop.
                lifecycleScope.launch {
                    if (viewModel.save()) {
                        ToastUtils.show("保存成功")
                        navController?.popBackStack()
                    }
                }
            }
        }
    }
}
