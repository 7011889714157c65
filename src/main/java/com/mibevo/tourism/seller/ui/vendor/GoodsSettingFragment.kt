/*
 * Lets the seller edit how goods appear: whether sales counts and sold-out items are shown, which
 * purchase button type is used, and the custom button name. Each control opens a single-choice
 * dialog whose pick is written straight into the view model's observable values. The name comes
 * back as a navigation result from a separate editing screen. Save suspends on the view model and
 * leaves the screen only on success. The save button's bottom margin follows an inset value
 * published by an activity-scoped view model.
 */
package com.mibevo.tourism.seller.ui.vendor

import android.os.Bundle
import android.text.InputFilter
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import core.AppContextHolder
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.goods.setting.CustomNameSettingFragment
import com.mibevo.tourism.seller.utils.SingleSelectEntity
import com.mibevo.tourism.seller.utils.showSingleChoiceDialog
import app.databinding.GoodsSettingBinding
import com.mibevo.tourism.seller.ui.main.MainViewModel
import kotlinx.coroutines.launch
import app.nav.SellerDirections
import app.navigation.RegexInputFilter
import app.navigation.ToastUtils
import navigation.navigateTo
import app.vendor.GoodsSettingViewModel

class GoodsSettingFragment : BaseBindingFragment<GoodsSettingBinding, GoodsSettingViewModel>() {

    companion object {
        fun navigate(controller: NavController?) {
            controller?.navigateTo(SellerDirections.actionOnly2131231032())
        }
    }

    override val layoutId get() = R.layout.fragment_goods_detail_setting

    override val viewModel by viewModels<GoodsSettingViewModel>()

    override fun observeEvents() {
        // Posted so the activity-scoped subscription starts after the current setup pass instead
        // of inside it.
        binding.root.post { observeBottomInset() }

        // Receives the name sent back from the custom-name screen; postValue hands it to the main
        // thread before observers see it.
        observeResult<String?>("extra_custom_name") {
            viewModel.getReservationButtonName().postValue(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle("商品设置")
        binding.viewModel = viewModel

        // Caps input at 9 characters, alongside a regex filter built from a single-digit pattern.
        binding.nameEdit.filters = arrayOf(InputFilter.LengthFilter(9), RegexInputFilter("[0-9]".toRegex()))

        binding.btnSalesShowStatus.onClick {
            val options = viewModel.getClassOptions().map {
                SingleSelectEntity(it.code, it.name)
            }
            // True maps to option 0 and false or null to option 1, so an unset value opens with
            // the second choice checked.
            val checkedIndex = if (viewModel.getShowSales().value == true) 0 else 1
            // Reverses the mapping: picking index 0 stores true, any other index stores false.
            showSingleChoiceDialog("产品详情页销量", options, checkedIndex) { _, checkedItem ->
                val value = checkedItem == 0
                viewModel.getShowSales().value = value
            }.show(childFragmentManager)
        }

        binding.btnSoldOutGoodsShowStatus.onClick {
            val options = viewModel.getClassOptions().map {
                SingleSelectEntity(it.code, it.name)
            }
            val checkedIndex = if (viewModel.getShowSellOutFlag().value == true) 0 else 1
            showSingleChoiceDialog("售罄产品", options, checkedIndex) { _, checkedItem ->
                val value = checkedItem == 0
                viewModel.getShowSellOutFlag().value = value
            }.show(childFragmentManager)
        }

        binding.btnGoodsDetailLabelChoose.onClick {
            val options = viewModel.getTypeOptions().map { SingleSelectEntity(it.code.toString(), it.name) }
            // Only type 2 preselects index 1; every other value, null included, preselects index
            // 0.
            val checkedIndex = if (viewModel.getReservationButtonType().value == 2) 1 else 0
            // Stores the code of the picked option, so the index rule above holds only while type
            // 2 sits at index 1 in getTypeOptions.
            showSingleChoiceDialog("产品详情页立即购买按钮", options, checkedIndex) { _, checkedItem ->
                viewModel.getReservationButtonType().value = viewModel.getTypeOptions()[checkedItem].code
            }.show(childFragmentManager)
        }

        binding.customNameLayout.onClick {
            // The current name is passed only for type 2, so the editor opens prefilled just when
            // a custom name is in use.
            if (viewModel.getReservationButtonType().value == 2) {
                CustomNameSettingFragment.navigateTo(navController, "1", viewModel.getReservationButtonName().value)
            } else {
                CustomNameSettingFragment.navigateTo(navController, "1")
            }
        }

        binding.tvSave.onClick {
            // If saveSettings returns false, nothing happens and the screen stays open; the
            // coroutine is cancelled when the fragment's lifecycle ends.
            lifecycleScope.launch {
                val result = viewModel.saveSettings()
                if (result) {
                    ToastUtils.showToast("保存成功")
                    navController?.popBackStack()
                }
            }
        }
    }

    private fun observeBottomInset() {
        val activity = hostActivity() ?: return
        val eventViewModel = ViewModelProvider(activity, SavedStateViewModelFactory(AppContextHolder.appContext, activity))[MainViewModel::class.java]
        eventViewModel?.events?.observe(viewLifecycleOwner) {
            binding.tvSave.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // Margin is the inset in pixels plus 12dp converted to pixels: an inset of 48 at
                // density 2.75 gives 48 + 33 = 81.
                bottomMargin = it + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    AppContextHolder.appContext.resources.displayMetrics
                ).toInt()
            }
        }
    }

}

// Runs the action only when at least [interval] ms have passed since the last accepted click
private inline fun View.onClick(interval: Long = 500L, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Held per listener and starting at 0, so the first click always passes; a click exactly
        // interval ms later is still ignored because the test is strictly greater.
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastClickTime > interval) {
                lastClickTime = currentTimeMillis
                action()
            }
        }
    })
}
