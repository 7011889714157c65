/*
 * Shows a searchable list of logistics companies and sends the chosen company's ID and name back
 * to the previous screen. The list lives in shared collections on LogisticsCompanyViewModel's
 * companion object, and the adapter, search filter, click handler and confirm button all read
 * those collections. setupView wires the views, and the loaded result fills the adapter. Typing
 * filters the list into new lists that hold the same item objects, so a check flag set on a
 * filtered row also shows up in the full list. onDestroy empties the shared collections.
 */
package com.mibevo.tourism.seller.ui.order.delivery

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.ui.mine.FeedbackFragment
import databinding.LogisticsCompanyListBinding
import decoration.SpacingDecoration
import app.logistics.LogisticsCompanyAdapter
import logistics.LogisticsCompanyListFragmentArgs
import app.nav.SellerDirections
import navigation.safeNavigate
import recycler.showEmptyTip
import core.AppContextHolder

/**
 * 物流公司列表。
 */
class LogisticsCompanyListFragment : BaseBindingFragment<LogisticsCompanyListBinding,
        LogisticsCompanyViewModel>() {

    override val layoutId = R.layout.app_fragment_logistics_company_list

    override val viewModel by viewModels<LogisticsCompanyViewModel>()

    override val isObservingStatus = true

    private val args by navArgs<LogisticsCompanyListFragmentArgs>()

    private val adapter = LogisticsCompanyAdapter()

    private val decoration = SpacingDecoration()

    override fun setupView(savedInstanceState: Bundle?) {
        viewModel.initLevel(args.id)
        setupSearch()
        setupRecycler()
        setupButtons()
        bindSoftInputViews(binding.etSearch, binding.ivClearSearchBox)
    }

    override fun observeStatus() {
        // 数据加载成功后显示物流公司列表。
        viewModel.companyListResult.observe(viewLifecycleOwner) {
            // The result only decides when to refresh; the adapter is filled from the companion's
            // companyList, not from it.data.
            if (it.isSuccess && it.data != null) {
                adapter.setNewInstance(LogisticsCompanyViewModel.companyList)
            }
        }
    }

    override fun loadData() {
        viewModel.requestCompanyList()
    }

    /**
     * 构建搜索框。
     */
    private fun setupSearch() {
        binding.ivClearSearchBox.setOnClickListener(object : View.OnClickListener {
            // 500 毫秒内的重复点击被忽略。
            var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                // lastClickTime starts at 0, so the first click always passes; a second click 300
                // ms later is dropped.
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // Clearing the text triggers onTextChanged, which restores the full list and
                    // hides this clear button.
                    binding.etSearch.editableText.clear()
                }
            }
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // NO OP
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is trimmed, so input of only spaces counts as empty and shows the whole
                // list with its headers.
                val searchStr = text?.trim() ?: ""
                // 仅在未输入搜索内容时显示分组装饰。
                decoration.setShowHeader(searchStr.isEmpty())
                if (searchStr.isEmpty()) {
                    adapter.setNewInstance(LogisticsCompanyViewModel.companyList
                        .filter { it.name.contains(searchStr) }.toMutableList())
                } else {
                    // contains is a case-sensitive substring match; the result is a new list, so
                    // companyList itself keeps its order and size.
                    adapter.setNewInstance(LogisticsCompanyViewModel.companyList.distinct()
                        .filter { it.name.contains(searchStr) }.toMutableList())
                }
                binding.ivClearSearchBox.visibility = if (searchStr.isBlank()) View.GONE else View.VISIBLE
                // The empty tip is shown only when no name matches the search text.
                if (adapter.data.isEmpty()) {
                    adapter.showEmptyTip(msg = getString(R.string.app_logistics_company_not_found))
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // NO OP
            }
        })
    }

    override fun onDestroy() {
        // Both collections live on the companion object and outlive this fragment, so they are
        // emptied here before the superclass teardown.
        LogisticsCompanyViewModel.let {
            it.companyList.clear()
            it.companyGroupMap.clear()
        }
        super.onDestroy()
    }

    /**
     * 构建列表及其装饰。
     */
    private fun setupRecycler() {
        binding.rvCompanyList.apply {
            // Header sizes are turned from dp into pixels; at density 3.0, 40 dp becomes 120 px,
            // and toInt drops any fraction.
            addItemDecoration(
                decoration
                    .setHeaderHeight(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 40f,
                            AppContextHolder.context.resources.displayMetrics
                        ).toInt()
                    )
                    .setHeaderPadding(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 12f,
                            AppContextHolder.context.resources.displayMetrics
                        ).toInt()
                    )
                    .setGroupMap(LogisticsCompanyViewModel.companyGroupMap)
            )
            layoutManager = LinearLayoutManager(activity)
            adapter = this@LogisticsCompanyListFragment.adapter
        }
        // pos is an index into adapter.data, which may be the filtered list rather than
        // companyList.
        adapter.setOnItemClickListener { _, _, pos ->
            onCompanyClick(pos)
        }
    }

    /**
     * 构建按钮。
     */
    private fun setupButtons() {
        binding.tvFeedback.setOnClickListener(object : View.OnClickListener {
            // 500 毫秒内的重复点击被忽略。
            var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    FeedbackFragment.navigate(navController)
                }
            }
        })
        binding.tvCompanyListConfirm.setOnClickListener(object : View.OnClickListener {
            // 500 毫秒内的重复点击被忽略。
            var lastClickTime = 0L

            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // 将选中的公司ID和名称写回去。
                    val checkedCompany = LogisticsCompanyViewModel.companyList.firstOrNull { it.check }
                    sendResult("tag_company_id", checkedCompany?.id)
                    sendResult("tag_company_name", checkedCompany?.name)
                    navController?.popBackStack()
                }
            }
        })
    }

    /**
     * 将被点击的物流公司标记为选中。
     */
    private fun onCompanyClick(pos: Int) {
        LogisticsCompanyViewModel.companyList.forEach {
            // Items are matched by id, so a position in the filtered list maps back to the full
            // list. For example, if a search shows [B, C], tapping position 1 checks C and
            // unchecks every other entry, including hidden ones.
            it.check = it.id == adapter.data[pos].id
        }
        // A full refresh is used because the check state of any row may have changed.
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * With a null controller the call does nothing.
         */
        fun navigate(controller: NavController?, id: String) {
            if (controller != null) {
                controller.safeNavigate(SellerDirections.logisticsCompanyList(id))
            }
        }
    }
}
