/*
 * Screen for editing the customer-service phone number. The number passed in the navigation
 * arguments prefills the view model's input, and the layout is bound to that view model. When a
 * save succeeds with data, the entered number is sent back under a result key and the back stack
 * is popped. Other screens open it through the companion helper.
 */
package com.mibevo.tourism.seller.ui.vendor.setting

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import app.databinding.SetServiceMobileBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import vendor.setting.SetServiceMobileFragmentArgs
import vendor.setting.SetServiceMobileViewModel

class SetServiceMobileFragment :
    BaseBindingFragment<SetServiceMobileBinding, SetServiceMobileViewModel>() {

    override val viewModel: SetServiceMobileViewModel by viewModels()

    override val layoutId: Int = R.layout.set_service_mobile

    val navArgs: SetServiceMobileFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefills the editable number with the one passed in the navigation arguments when the
        // fragment is created.
        viewModel.mobileInput.value = navArgs.mobile
    }

    override fun observeData() {
        viewModel.saveResult.observe(viewLifecycleOwner) {
            // The toast shows for any successful save, even one with no data; only a non-null
            // result sends the number back and closes the screen.
            if (it.isSuccess) {
                ToastUtils.show("客服电话更新成功")
                if (it.data != null) {
                    // Hand the new number back to the previous screen, then close this one
                    sendResult("TAG_SERVICE_MOBILE", viewModel.mobileInput.value)
                    navController?.popBackStack()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    companion object {

        /**
         * Does nothing when the controller is null; otherwise navigates through safeNavigate with
         * the number as the destination's argument.
         */
        fun navigateToMobile(controller: NavController?, mobile: String) {
            if (controller != null) {
                NavigationUtils.safeNavigate(controller, SellerDirections.setServiceMobile(mobile))
            }
        }
    }
}
