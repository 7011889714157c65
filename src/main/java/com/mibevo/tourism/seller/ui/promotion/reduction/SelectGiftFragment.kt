/*
 * Lets the user pick gifts from a paged, pull-to-refresh list. The gifts passed in under
 * "selectedGiftList" are read from the raw arguments into the view model's selectedGifts in
 * onCreate. A tap flips the checked flag stored on that gift entity and redraws just that row.
 * Confirm posts the checked gifts among the loaded rows under "TAG_SELECTED_GIFT" and leaves the
 * page.
 */
package com.mibevo.tourism.seller.ui.promotion.reduction

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.nav.SellerDirections
import app.databinding.AppFragmentSelectGiftBinding
import app.promotion2.GiftInfoAdapter
import app.promotion2.SelectGiftViewModel
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.GiftInfoEntity
import com.mibevo.tourism.seller.widget.NToolbar
import utils.navigateSafe

/**
 * Picks the gifts of one full-reduction tier: tap a gift to check it, 确定 sends the checked ones
 * back under TAG_SELECTED_GIFT.
 */
class SelectGiftFragment : BaseBindingFragment<AppFragmentSelectGiftBinding, SelectGiftViewModel>() {

    override val layoutId = R.layout.app_fragment_select_gift

    override val viewModel by viewModels<SelectGiftViewModel>()

    private val adapter = GiftInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getParcelableArray yields Parcelable elements; a missing argument gives null here and an
        // empty selection below.
        val list = arguments?.getParcelableArray("selectedGiftList")
        // Each element is cast to GiftInfoEntity one by one.
        viewModel.selectedGifts = list?.map { it as GiftInfoEntity } ?: emptyList()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.root.findViewById<NToolbar>(R.id.app_toolbar).title = "选择赠品"
        val refreshLayout = binding.root.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setColorSchemeResources(R.color.colorPrimary)
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadNextPage() }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // The flag is kept on the entity, so notifyItemChanged only needs to redraw this row.
            item.checked = !item.checked
            adapter.notifyItemChanged(position)
        }
        binding.root.findViewById<RecyclerView>(R.id.listView).adapter = adapter
        binding.root.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Only gifts already loaded into the adapter can be in the result, in list order.
            postResult("TAG_SELECTED_GIFT", adapter.data.filter { it.checked })
            navController()?.popBackStack()
        }
    }

    override fun observeViewModel() {
        viewModel.giftListLiveData.observe(viewLifecycleOwner) {
            it.showStateViewDefaults(
                binding.root.findViewById(R.id.refreshLayout),
                binding.root.findViewById(R.id.listView),
                adapter,
                { viewModel.refresh() })
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    companion object {
        fun navigate(controller: NavController?, selectedGiftList: List<GiftInfoEntity>) {
            // Sends the current selection as an array so the opened page starts with it.
            controller?.navigateSafe(SellerDirections.selectGift(selectedGiftList.toTypedArray()))
        }
    }
}
