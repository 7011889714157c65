/*
 * Collects where a repelled promoter's customers go and submits it. The radio group writes type
 * "1", "2" or "3" into the view model and shows the mobile field and found name only for "3". Each
 * edit of the mobile goes into the view model; a number that passes isMobile triggers a name
 * lookup, and any other text clears the name. Confirm calls submit, and the result is handled in
 * registerResultListeners.
 */
package com.mibevo.tourism.seller.ui.promotion.promoter

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.databinding.AppFragmentRepelPromoterBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.navigation.isMobile
import app.promoter.RepelPromoterArgs
import app.promoter.RepelPromoterViewModel
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R

/**
 * 清退推广员：选择其客户的去向（类型 1、2，或 3 转给所填手机号的推广员，查到的名字显示在下方），确认后提交。
 */
class RepelPromoterFragment : BaseBindingFragment<AppFragmentRepelPromoterBinding, RepelPromoterViewModel>() {

    companion object {
        fun navigate(ctl: NavController?, id: String, mobile: String) {
            ctl?.let { NavigationUtils.navigate(it, SellerDirections.repelPromoter(id, mobile)) }
        }
    }

    override val layoutId = R.layout.app_fragment_repel_promoter

    override val viewModel: RepelPromoterViewModel by viewModels()

    private val navArgs by navArgs<RepelPromoterArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the id is in the view model before any submit can run.
        viewModel.promoterId = navArgs.promoterId
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle("清退推广员")
        // Any checked id other than the two mapped ones falls back to "1", including -1, which
        // RadioGroup reports when the check is cleared.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->
            viewModel.type.value = when (checkedId) {
                R.id.rb_type_2 -> "2"
                R.id.rb_type_3 -> "3"
                else -> "1"
            }
            // Hiding the field with GONE leaves its text, and the view model's mobile, as they
            // were.
            binding.etMobile.visibility = if (viewModel.type.value == "3") View.VISIBLE else View.GONE
            binding.tvName.visibility = binding.etMobile.visibility
        }
        binding.etMobile.doAfterTextChanged {
            viewModel.mobile.value = it?.toString().orEmpty()
            // The name is looked up once the number is whole, and cleared while it is not.
            if (viewModel.mobile.value.isMobile()) {
                viewModel.queryPromoterName()
            } else {
                viewModel.nameResult.value = ""
            }
        }
        // The fragment makes no check of its own before submitting.
        binding.tvConfirm.setOnClickListener { viewModel.submit() }
    }

    override fun observeData() {
        viewModel.nameResult.observe(viewLifecycleOwner) { binding.tvName.text = it }
    }

    override fun registerResultListeners() {
        // Observed with the fragment itself as owner, so the observer stays registered for the
        // fragment's whole lifetime rather than only while its view exists.
        viewModel.getSubmitResult.observe(this) { result ->
            if (result.isSuccess) {
                ToastUtils.show("清退成功")
                // Back to the promoter list, which reloads without the promoter; else one page back.
                NavigationUtils.setResult("tag_result_refresh", true)
                // popBackStack to a destination returns false when that destination is not on the
                // back stack, and only then does the plain popBackStack after || run.
                navController?.run { popBackStack(R.id.PromoterListFragment, false) || popBackStack() }
            } else {
                // On failure the page stays open with the returned message shown.
                ToastUtils.show(result.message)
            }
        }
    }
}
