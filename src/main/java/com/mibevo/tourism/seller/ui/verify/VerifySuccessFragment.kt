/*
 * Shows the outcome of a verification: a list of tickets or a list of rights passed in as
 * navigation arguments, or a completion view when neither list is given. The companion's
 * navigateToSuccess turns the lists into arrays for the generated directions. initView then shows
 * one of three states, chosen by which argument is non-null. Tapping the completion view pops the
 * back stack.
 */
package com.mibevo.tourism.seller.ui.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.TicketListEntity
import com.mibevo.tourism.seller.repository.entity.VerifyRightsListEntity
import databinding.ToolbarListBinding
import app.nav.SellerDirections
import verify.TicketValidityAdapter
import verify.VerifyRightsAdapter
import verify.VerifySuccessFragmentArgs

class VerifySuccessFragment : BaseBindingFragment<ToolbarListBinding, PageViewModel>() {
    companion object {
        /**
         * Either list may be null. A null navController makes the call do nothing.
         */
        fun navigateToSuccess(
            navController: NavController?,
            codeList: List<TicketListEntity>? = null,
            rightsList: List<VerifyRightsListEntity>? = null
        ) {
            navController?.navigate(
                SellerDirections.verifySuccess(
                    codeList?.toTypedArray(),
                    rightsList?.toTypedArray()
                )
            )
        }
    }

    override val layoutId = R.layout.app_fragment_verify_success
    override val viewModel: PageViewModel by viewModels()
    private val args by navArgs<VerifySuccessFragmentArgs>()

    private val ticketAdapter = TicketValidityAdapter()
    private val rightsAdapter = VerifyRightsAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // codeList is checked first, so if both lists are given only tickets are shown. An empty
        // but non-null list still hides tvComplete and shows an empty list.
        when {
            args.codeList != null -> {
                binding.run {
                    tvComplete.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.adapter = ticketAdapter
                }
                // toMutableList builds a new mutable list from the argument array for setNewData.
                ticketAdapter.setNewData(args.codeList!!.toMutableList())
            }

            args.rightsList != null -> {
                binding.run {
                    tvComplete.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    recyclerView.adapter = rightsAdapter
                }

                rightsAdapter.setNewData(args.rightsList!!.toMutableList())
            }

            else -> {
                binding.run {
                    tvComplete.visibility = View.VISIBLE
                    recyclerView.visibility = View.GONE
                }
            }
        }
        val completeView: View = binding.tvComplete
        // Ignores repeated clicks within 500 ms
        completeView.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the 500 ms check.
            private var lastClickTime = 0L

            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // For clicks at t and t+300 ms, the second gives 300, which is not above 500, so
                // it is ignored. lastClickTime changes only on accepted clicks, so a further click
                // at t+600 is accepted.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    navController()?.popBackStack()
                }
            }
        })
    }
}
