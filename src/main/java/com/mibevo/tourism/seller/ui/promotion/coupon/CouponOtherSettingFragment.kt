/*
 * Edits a coupon's extra settings: an expiry-reminder option, a mutual-exclusion checkbox, a
 * stacking checkbox and a free-text explanation. The values live in a CouponSettingViewModel
 * scoped to the coupon_setting_nav_graph back stack entry, so they are shared with the other
 * screens of that graph. setupViews copies the stored values into the widgets, and the dialog's
 * choice is held in a local field. saveSettings writes every value back and computes the modified
 * flag, then the save click pops the back stack. observeLiveData lifts the save button above a
 * bottom offset that MainViewModel reports.
 */
package com.mibevo.tourism.seller.ui.promotion.coupon

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.mibevo.tourism.seller.R

import com.mibevo.tourism.seller.ui.main.MainViewModel

import app.ui.base.BaseBindingFragment
import coupon.CouponViewModel

import k4.FragmentCouponOtherSettingBinding

import app.AppHelper

import coupon.CouponSettingViewModel
import nav.NavDestinations

import navigation.safeNavigate

import com.mibevo.tourism.seller.utils.DialogUtils

class CouponOtherSettingFragment : BaseBindingFragment<FragmentCouponOtherSettingBinding, CouponViewModel>() {

    /**
     * This is lazy because the nav controller and its back stack are only reachable once the
     * fragment is attached. getBackStackEntry throws if the coupon setting graph is not on the
     * back stack.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.coupon_setting_nav_graph)
    }

    /**
     * This is scoped to the graph's entry, not to this fragment, so the values outlive this screen
     * and are seen by the other fragments in the graph.
     */
    private val couponViewModel by createViewModelLazy(
        CouponSettingViewModel::class,
        storeProducer = { backStackEntry.viewModelStore },
        factoryProducer = { backStackEntry.defaultViewModelProviderFactory }
    )

    /**
     * This satisfies the base class; this screen reads and writes couponViewModel instead.
     */
    override val viewModel: CouponViewModel by viewModels()
    override val layoutId: Int = R.layout.fragment_coupon_other_setting


    /**
     * This is a working copy of the reminder option id and is only committed in saveSettings. It
     * stays empty when no option matches the stored id.
     */
    private var selectedOptionId = ""

    override fun setupViews(savedInstanceState: Bundle?) {
        couponViewModel.options.forEach {
            if (couponViewModel.selectedOptionId == it.id) {
                bindingOrNull()?.tvOverdueReminder?.text = it.title
                selectedOptionId = it.id
            }
        }
        bindingOrNull()?.cbMutex?.apply {
            // A selectType of 0 leaves the box unchecked, and any other value checks it. The tip
            // text follows the box now and on every toggle.
            this.isChecked = couponViewModel.selectType != 0
            updateTipText(isChecked)
            setOnCheckedChangeListener { _, isChecked ->
                updateTipText(isChecked)
            }
        }
        // Likewise, a useLimit of 0 means unchecked.
        bindingOrNull()?.cbStack?.isChecked = couponViewModel.useLimit != 0
        bindingOrNull()?.etInputExplain?.setText(couponViewModel.explain)
    }

    override fun initData() {
        binding.viewModel = couponViewModel
        setupClickListeners()
        binding.etInputExplain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // For example, 37 typed characters show "37/100". The 100 appears only in this
                // label.
                binding.tvInputCount.text = "${s?.length ?: 0}/100"
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    private fun updateTipText(isChecked: Boolean) {
        // postValue delivers the text to observers later on the main thread.
        couponViewModel.tipText.postValue(
            if (isChecked) "开启后，若产品参加了限时折扣等其他营销活动，则不可用此优惠券"
            else "若希望活动产品同时参加限时折扣等其他活动，需在对应类型的活动配置中设置与优惠券叠加才可生效"
        )
    }

    private fun setupClickListeners() {
        // Clicks within 500 ms of the last handled one are ignored
        binding.tvOverdueReminder.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    showOverdueDialog()
                }
            }
        })
        // The settings are written before popping, so the previous screen sees them through the
        // shared view model.
        binding.tvSaveSetting.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    saveSettings()
                    navController()?.popBackStack()
                }
            }
        })
    }

    private fun showOverdueDialog() {
        val selectedIndex =
            couponViewModel.options.indexOfFirst { it.id == selectedOptionId }
        DialogUtils.singleSelector(
            title = "过期提醒",
            options = couponViewModel.options,
            selectedIndex = selectedIndex,
            confirmListener = { option, _ ->
                binding.tvOverdueReminder.text = option.title
                selectedOptionId = option.id
            }
        ).show(childFragmentManager)
    }

    private fun saveSettings() {
        couponViewModel.selectedOptionId = selectedOptionId
        couponViewModel.selectType = if (binding.cbMutex.isChecked) 1 else 0
        couponViewModel.useLimit = if (binding.cbStack.isChecked) 1 else 0
        // The explanation is trimmed, so input of only spaces is stored as empty.
        couponViewModel.explain = binding.etInputExplain.text.trim().toString()
        //判断是否有修改
        couponViewModel.modified =
            if (couponViewModel.selectedOptionId != "0"
                    || couponViewModel.selectType != 0
                    || couponViewModel.useLimit != 1
                    || couponViewModel.explain.isNotEmpty()) 1 else 0
    }


    override fun observeLiveData() {
        // The work is posted so it runs after the view is attached and laid out.
        binding.root.post {
            //设置和保存设置的button、底部间的距离
            nActivity?.let { activity ->
                val share = ViewModelProvider(
                    activity,
                    SavedStateViewModelFactory(AppHelper.getApplication(), activity)
                ).get(MainViewModel::class.java)
                share?.events?.observe(viewLifecycleOwner) {
                    binding.tvSaveSetting.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        // For example, an event of 48 px at density 3 gives 48 + 36 = 84 px of
                        // bottom margin.
                        bottomMargin = it + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            AppHelper.getApplication().resources.displayMetrics
                        ).toInt()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A null controller does nothing.
         */
        fun navigate(navController: NavController?) {
            navController?.safeNavigate(NavDestinations.toCouponOtherSetting())
        }
    }
}
