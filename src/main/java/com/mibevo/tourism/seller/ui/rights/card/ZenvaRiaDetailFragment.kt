/*
 * Shows a rights card's details as a list of sections under a header, and lets the seller change
 * the card's state. The card id from the arguments goes to the view model in onCreate, and
 * refreshData loads. Each detailItems result fills the list and also redraws the header and
 * buttons from the view model's plain fields. Status "1" shows 禁用 and 发卡, status "2" shows 启用, and
 * any other status hides the status button.
 */
package com.mibevo.tourism.seller.ui.rights.card

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AppFragmentZenvaRiaDetailBinding
import app.nav.SellerDirections
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.showConfirmDialog
import kotlinx.coroutines.launch
import zenvaria.SectionItemAdapter
import zenvaria.ZenvaRiaDetailViewModel

/**
 * 权益卡详情 (argument id): the card's sections, with 禁用 / 启用, 上架 / 下架 and 发卡.
 */
class ZenvaRiaDetailFragment : BaseBindingFragment<AppFragmentZenvaRiaDetailBinding, ZenvaRiaDetailViewModel>() {

    override val layoutId = R.layout.app_fragment_rights_card_detail

    override val viewModel by viewModels<ZenvaRiaDetailViewModel>()

    private val adapter = SectionItemAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.cardId = arguments?.getString("id").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvDetail.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDetail.adapter = adapter
        binding.tvStatusAction.setOnClickListener {
            // Disabling asks for confirmation first; enabling runs at once.
            if (viewModel.status == "1") {
                showConfirmDialog(content = "确定禁用该权益卡吗？", onConfirm = { _, dialog ->
                    dialog.dismiss()
                    viewModel.disableCard()
                }).show(childFragmentManager)
            } else {
                viewModel.enableCard()
            }
        }
        binding.tvShelf.setOnClickListener {
            if (viewModel.onShelf) viewModel.takeOffShelf() else viewModel.putOnShelf()
        }
        binding.tvIssue.setOnClickListener {
            // checkCardValid suspends, so it runs in the fragment's lifecycle scope and is
            // cancelled if the fragment is destroyed; only a valid card opens the issue screen,
            // with the same id.
            lifecycleScope.launch {
                if (viewModel.checkCardValid()) {
                    NavigationUtils.navigate(navController, SellerDirections.issueZenvaRia(viewModel.cardId))
                } else {
                    ToastUtils.show("该权益卡暂不可发放")
                }
            }
        }
    }

    override fun initObservers() {
        // A result with no data clears the list; the header and buttons are redrawn from the view
        // model's fields on every result, whatever the list holds.
        viewModel.detailItems.observe(viewLifecycleOwner) { result ->
            adapter.setList(result.data.orEmpty())
            binding.tvName.text = viewModel.name
            binding.tvValidity.text = viewModel.validityText
            binding.tvHolders.text = "${viewModel.consumerCount}人持有"
            binding.tvStatus.text = viewModel.statusText
            // With status "3" the button is hidden, though its text below is still set to 启用.
            binding.tvStatusAction.isVisible = viewModel.status == "1" || viewModel.status == "2"
            binding.tvStatusAction.text = if (viewModel.status == "1") "禁用" else "启用"
            binding.tvShelf.text = if (viewModel.onShelf) "下架" else "上架"
            binding.tvIssue.isVisible = viewModel.status == "1"
        }
    }

    override fun refreshData() {
        viewModel.onInitialize()
    }
}
