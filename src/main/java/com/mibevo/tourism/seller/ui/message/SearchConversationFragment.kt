/*
 * Lists conversations that match the search input and opens the one tapped. Non-blank input from
 * the view model restarts a delayed job that calls viewModel.reset(), while blank input clears the
 * list. Each non-null result is handed to showStateViewDefaults along with the recycler view and
 * the adapter. Tapping an item navigates to its conversation and records a click event, and the
 * cancel button pops the back stack.
 */
package com.mibevo.tourism.seller.ui.message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import message.MessageRepository
import app.databinding.FragmentSearchBinding
import app.message.ConversationGoodsAdapter
import app.message.ConversationViewModel
import app.nav.SellerDirections
import utils.navigateSafe
import app.track.trackPageClickOf
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchConversationFragment : BaseBindingFragment<FragmentSearchBinding, ConversationViewModel>() {

    /**
     * The overridden viewModel property returns this delegate.
     */
    private val viewModelLazy by viewModels<ConversationViewModel>()
    /**
     * Listeners call viewModel only when they fire, not while the field is being set up.
     */
    private val adapter = ConversationGoodsAdapter().apply {
        loadMoreModule.setOnLoadMoreListener { viewModel.load() }
        setOnItemClickListener { _, view, position ->
            val item = getItem(position)
            // The conversation id is derived from the item id by MessageRepository, and navigation
            // happens before the click is tracked.
            ConversationFragment.start(findNavController(), MessageRepository.conversationIdOf(item.id))
            // The adapter position is zero-based, so the first row is reported as "1".
            trackPageClickOf(
                view,
                properties = mapOf(
                    "card_type" to "聊天",
                    "card_id" to item.id,
                    "card_name" to item.name,
                    "card_click_position" to "卡片整体",
                    "position" to (position + 1).toString()
                )
            )
        }
    }
    /**
     * Null until the first non-blank input arrives; it is kept so the next input can cancel a
     * delay that is still pending.
     */
    private var searchJob: Job? = null

    override val layoutId: Int get() = R.layout.fragment_search

    override val viewModel: ConversationViewModel get() = viewModelLazy

    override fun observeViewModel() {
        viewModel.searchInput.observe(viewLifecycleOwner) {
            // Whitespace-only input such as "  " counts as empty, so it clears the list instead of
            // scheduling a reset.
            if (it.trim().isNotEmpty()) {
                // Debounce typing: only the last input within 500 ms triggers a search
                searchJob?.cancel()
                // The job runs in the fragment's lifecycleScope, not in the view lifecycle's
                // scope.
                searchJob = lifecycleScope.launch {
                    delay(500)
                    popBackFromSearch()
                }
            } else {
                adapter.setNewInstance(null)
            }
        }

        viewModel.resultLive.observe(viewLifecycleOwner) {
            // Null results are skipped; the retry click resets the view model.
            it?.showStateViewDefaults(
                null,
                bindingOrNull?.recyclerView,
                adapter,
                View.OnClickListener { viewModel.reset() },
                2131165400,
                "没有找到相关用户"
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.setVm(viewModel)
        initAdapter()
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Ignores repeated clicks within 500 ms of the last accepted one
            private var lastClickTime = 0L

            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                // If lastClickTime is 0 and a click arrives at t=1000, it is accepted; clicks at
                // t=1300 (a 300 ms gap) are ignored, and t=1501 is accepted again.
                if (currentTimeMillis - lastClickTime > 500L) {
                    lastClickTime = currentTimeMillis
                    findNavController()?.popBackStack()
                }
            }
        })
    }

    private fun popBackFromSearch() {
        viewModel.reset()
    }

    private fun initAdapter() {
        // The adapter is built when the field is initialized and is attached here once the binding
        // exists.
        binding.recyclerView.adapter = adapter
    }

    companion object {
        /**
         * A null NavController makes this call do nothing.
         */
        fun start(nav: NavController?) {
            nav?.navigateSafe(SellerDirections.actionOnly2131231091())
        }
    }
}
