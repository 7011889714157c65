/*
 * Screen for entering a team invitation code. The view model goes to the data-binding layout,
 * submit is enabled only while the code text is non-empty, and a successful save pops this screen.
 * Both observers are tied to viewLifecycleOwner.
 */
package com.mibevo.tourism.seller.ui.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import databinding.FragmentSetTeamInvitationCodeBinding
import viewmodel.SetTeamInvitationCodeViewModel

class SetTeamInvitationCodeFragment : BaseBindingFragment<FragmentSetTeamInvitationCodeBinding, SetTeamInvitationCodeViewModel>() {
    companion object {}

    override val layoutId: Int
        get() = R.layout.fragment_set_team_invitation_code

    private val viewModelLazy = viewModels<SetTeamInvitationCodeViewModel>()
    override val viewModel: SetTeamInvitationCodeViewModel
        get() = viewModelLazy.value

    override fun observeViewModel() {
        viewModel.codeText.observe(viewLifecycleOwner) {
            // postValue sets the value asynchronously on the main thread. An empty string disables
            // submit.
            viewModel.submitEnabled.postValue(it.isNotEmpty())
        }
        viewModel.saveResult.observe(viewLifecycleOwner) {
            // A result whose isSuccess is false leaves the screen open.
            if (it.isSuccess) navController?.popBackStack()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }
}
