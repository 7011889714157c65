/*
 * Screen for editing the share title. initData loads the title from the navigation arguments into
 * the view model. Each edit to the input recomputes whether saving is allowed. When a save
 * succeeds with data, the entered title is posted back under a result key and the back stack is
 * popped. Other screens open it through the companion helper.
 */
package com.mibevo.tourism.seller.ui.vendor.setting

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import app.databinding.SetShareTitleBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import vendor.setting.SetShareTitleFragmentArgs
import vendor.setting.SetShareTitleViewModel

class SetShareTitleFragment :
    BaseBindingFragment<SetShareTitleBinding, SetShareTitleViewModel>() {

    override val viewModel: SetShareTitleViewModel by viewModels()

    override val layoutId: Int = R.layout.set_share_title

    val navArgs: SetShareTitleFragmentArgs by navArgs()

    override fun observeData() {
        // Saving is only allowed for a changed title of at least two characters
        viewModel.shareTitleInput.observe(viewLifecycleOwner) {
            // Example, with viewModel.title "Trip": "Tr" gives true, "T" gives false (length 1)
            // and "Trip" gives false (unchanged). postValue delivers the flag to observers later
            // on the main thread, not at once.
            viewModel.canSave.postValue(it != viewModel.title && it.length >= 2)
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            // Unlike the phone screen, this shows no toast, and a success without data leaves the
            // screen open.
            if (it.isSuccess && it.data != null) {
                // Hand the new title back to the previous screen, then close this one
                postResult("TAG_SHARE_TITLE", viewModel.shareTitleInput.value)
                navController?.popBackStack()
            }
        }
    }

    override fun initData() {
        // Passes the incoming title to the view model through updateTitle.
        viewModel.updateTitle(navArgs.shareTitle)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    companion object {

        /**
         * Does nothing when the controller is null; otherwise the title becomes the destination's
         * navigation argument.
         */
        fun navigateToShareTitle(controller: NavController?, shareTitle: String) {
            if (controller != null) {
                NavigationUtils.safeNavigate(controller, SellerDirections.setShareTitle(shareTitle))
            }
        }
    }
}
