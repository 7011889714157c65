/*
 * Shows one rights card for issuing: its name, price, status, web link and two QR codes, loaded by
 * a view model from the id in the arguments. The id is set in onCreate, before refreshData asks
 * the view model to load. The observers then fill the views, and one toggle shows or hides both QR
 * codes together.
 */
package com.mibevo.tourism.seller.ui.rights.card

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding.AppFragmentIssueZenvaRiaBinding
import app.image.loadImage
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import zenvaria.ZenvaRiaViewModel

/**
 * 发卡 (argument id): the card with its codes and link, for buyers to take the card.
 */
class IssueZenvaRiaFragment : BaseBindingFragment<AppFragmentIssueZenvaRiaBinding, ZenvaRiaViewModel>() {

    override val layoutId = R.layout.app_fragment_issue_rights_card

    override val viewModel by viewModels<ZenvaRiaViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty id rather than null.
        viewModel.issueId = arguments?.getString("id").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tvToggle.setOnClickListener { viewModel.toggleExpanded() }
    }

    override fun initObservers() {
        viewModel.name.observe(viewLifecycleOwner) {
            binding.tvName.text = it
            // The link has no LiveData of its own; it is read from the view model here, each time
            // the name changes.
            binding.tvWebUrl.text = viewModel.webUrl
        }
        viewModel.price.observe(viewLifecycleOwner) { binding.tvPrice.text = it }
        viewModel.statusText.observe(viewLifecycleOwner) { binding.tvStatus.text = it }
        viewModel.webQrCode.observe(viewLifecycleOwner) { binding.ivWebQr.loadImage(it) }
        viewModel.miniProgramQrCode.observe(viewLifecycleOwner) { binding.ivMiniQr.loadImage(it) }
        viewModel.expanded.observe(viewLifecycleOwner) {
            binding.ivWebQr.isVisible = it
            binding.ivMiniQr.isVisible = it
            binding.tvToggle.text = if (it) "收起二维码" else "展开二维码"
        }
    }

    override fun refreshData() {
        viewModel.onInitialize()
    }
}
