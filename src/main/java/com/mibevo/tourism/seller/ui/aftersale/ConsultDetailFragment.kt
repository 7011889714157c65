/*
 * Shows the negotiation history of one refund. onCreate copies refundSn from the arguments into
 * the view model, and loadData asks it to fetch the history. The observed result replaces the list
 * only when it succeeded; a failed result leaves what is shown unchanged. Each step is drawn by
 * ConsultAdapter as a title, the role and time, and the content.
 */
package com.mibevo.tourism.seller.ui.aftersale

import android.os.Bundle
import androidx.fragment.app.viewModels
import aftersale.RefundConsultViewModel
import app.databinding.AppFragmentConsultDetailBinding
import app.ui.base.BaseBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.base.adapter.BaseViewHolder
import com.mibevo.tourism.seller.repository.entity.ConsultDetailEntity

/**
 * 协商历史: each step of the negotiation of one refund (who did what, when, what was said).
 * Argument: refundSn (SellerDirections.consultDetail, from the after-sale detail).
 */
class ConsultDetailFragment : BaseBindingFragment<AppFragmentConsultDetailBinding, RefundConsultViewModel>() {

    override val layoutId = R.layout.app_fragment_consult_detail

    override val viewModel by viewModels<RefundConsultViewModel>()

    private val adapter = ConsultAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty refund number.
        viewModel.refundSn = arguments?.getString("refundSn").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.title = "协商历史"
        binding.recyclerView.adapter = adapter
    }

    override fun observeViewModel() {
        viewModel.getConsultDetails().observe(viewLifecycleOwner) {
            // A successful result with null data clears the list.
            if (it.isSuccess) adapter.setList(it.data.orEmpty())
        }
    }

    override fun loadData() {
        viewModel.fetchConsultDetails()
    }

    /**
     * Starts with an empty list until the first successful result arrives.
     */
    private class ConsultAdapter :
        BaseListAdapter<ConsultDetailEntity, BaseViewHolder>(R.layout.app_item_consult_detail, ArrayList()) {
        override fun convert(holder: BaseViewHolder, item: ConsultDetailEntity) {
            holder.setText(R.id.tv_consult_title, item.title)
                .setText(R.id.tv_consult_time, "${item.role}  ${item.time}")
                .setText(R.id.tv_consult_content, item.content)
        }
    }
}
