/*
 * Shows one verifiable right, chosen by the id passed as a navigation argument. onCreate copies
 * that id into the view model. loadData resets the scroll position and asks the view model to
 * load. The observer in observeData restores the scroll when a result arrives. Tapping the
 * operator icon dials the operator's mobile number taken from the loaded data.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import app.databinding.FragmentVerifyRightsDetailBinding
import app.navigation.NavigationUtils
import app.navigation.RecyclerViewUtils
import verify.VerifyLoadViewModel
import verify.VerifyRightsDetailFragmentArgs

/**
 * 可核销权益详情
 */
class VerifyRightsDetailFragment :
    BaseBindingFragment<FragmentVerifyRightsDetailBinding, VerifyLoadViewModel>() {
    override val layoutId: Int
        get() = R.layout.fragment_verify_rights_detail
    override val viewModel: VerifyLoadViewModel by viewModels()

    private val navArgs: VerifyRightsDetailFragmentArgs by navArgs()

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.operatorIcon.setOnClickListener(
            object : View.OnClickListener {
                // This state belongs to this one listener. Because it starts at 0, the first click
                // always passes.
                private var lastClickTime = 0L

                override fun onClick(v: View?) {
                    // 500ms 内的重复点击不处理
                    val now = System.currentTimeMillis()
                    // The check is strictly greater than 500. For example, clicks at 1000 ms and
                    // 1400 ms: the second is ignored because 400 is not over 500, and a click at
                    // 1501 ms goes through.
                    if (now - lastClickTime > 500L) {
                        lastClickTime = now
                        // The dial is skipped when any link is null: no data loaded yet, no
                        // operator or no mobile. It is also skipped when the fragment has no
                        // context.
                        viewModel.verifyData.value?.operator?.mobile?.let {
                            context?.let { context ->
                                NavigationUtils.dialPhone(
                                    context,
                                    it
                                )
                            }
                        }
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onCreate runs before the fragment's view is created, so the id is already in the view
        // model before any view-stage work.
        viewModel.verifyId = navArgs.id
    }

    override fun observeData() {
        viewModel.getResultData().observe(viewLifecycleOwner) {
            // The observer follows the view's lifecycle, not the fragment's, so results only arrive
            // while the binding exists.
            bindingOrNull?.scrollView?.let { RecyclerViewUtils.restoreScroll(it) }
        }
    }

    override fun loadData() {
        // Paired with restoreScroll in observeData, these two calls bracket each load.
        RecyclerViewUtils.resetScroll(binding.scrollView)
        viewModel.loadVerify()
    }

    companion object {
        fun navigate(controller: NavController?, id: String) {
            // Does nothing when controller is null.
            controller?.navigate(
                VerifyRightsDetailFragmentDirections.actionToVerifyRightsDetailFragment(id)
            )
        }
    }
}
