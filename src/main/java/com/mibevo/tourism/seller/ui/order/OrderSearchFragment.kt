/*
 * Runs an order search screen: a keyword box, a picker that chooses which field to search, and a
 * RecyclerView of order rows filled from OrderListViewModel. The search key and the empty-state
 * retry both scroll to the top and call reset on the list view model, and paging calls loadData. A
 * bus event carrying an order number loads that order's detail, and the returned rows replace the
 * old rows of that order in place. Row buttons are sent through OrderOperateViewModel, and its
 * price-change and removal results are written straight into the adapter's list.
 */
package com.mibevo.tourism.seller.ui.order

import android.app.Activity
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseBindingFragment
import base.showStateViewDefaults
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.ui.customer.CustomerDetailFragment
import com.mibevo.tourism.seller.utils.showPopupMenu
import core.AppContextHolder
import app.databinding.OrderSearchBinding
import app.navigation.addDecimal
import util.hideKeyboard
import ext.prepareForData
import ext.scrollToTop
import app.order.OrderItemAdapter2
import app.order.OrderListViewModel
import app.order.OrderOperateViewModel
import track.TrackUtils

/**
 * 订单搜索
 */
class OrderSearchFragment : BaseBindingFragment<OrderSearchBinding, OrderListViewModel>() {

    override val viewModel by viewModels<OrderListViewModel>()

    override val layoutId = R.layout.order_search

    private val adapter by lazy { OrderItemAdapter2() }

    /**
     * Created lazily on first access with a SavedStateViewModelFactory, so it is scoped to this
     * fragment rather than shared with the screen that opened it.
     */
    private val actionViewModel by lazy {
        ViewModelProvider(this, SavedStateViewModelFactory(AppContextHolder.app, this))
            .get(OrderOperateViewModel::class.java)
    }

    override fun observeBusEvents() {
        // The payload is treated as a keyword and null payloads are ignored. The observer is tied
        // to the fragment, not its view, so events can arrive with no view, which
        // onSearchKeywordChanged checks for.
        LiveEventBus.get("BUS_UPDATE_ORDER_ITEM", String::class.java).observe(this) {
            if (it != null) onSearchKeywordChanged(it)
        }
    }
    override fun observeViewModel() {
        // Each list result resets the RecyclerView's state and is handed to showStateViewDefaults
        // with the empty image and text, and with a retry that calls reloadOrders.
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            binding.rv.prepareForData()
            // 空状态图片
            it.showStateViewDefaults(
                null,
                binding.rv,
                adapter,
                View.OnClickListener {
                    reloadOrders()
                },
                R.drawable.tourist_order_list_empty,
                "暂无订单"
            )
        }
        viewModel.detailLiveData.observe(viewLifecycleOwner) {
            // Failed results and results with null data leave the list unchanged. The order number
            // comes from the first returned row only.
            if (!it.isSuccess) return@observe
            val data = it.data ?: return@observe
            val orderSn = data.firstOrNull()?.orderSn
            // Rows of one order sit next to each other, so the refreshed rows are spliced in where
            // the first old row was. startPos is taken before removal, because the old rows are
            // removed before the insert. Example: old rows at 4..6 are notified as removed, then the
            // new rows as inserted at 4.
            var startPos = adapter.data.indexOfFirst { it.orderSn == orderSn }
            val endPos = adapter.data.indexOfLast { it.orderSn == orderSn }
            // Nothing changes when that number is empty or no current row has it, for example
            // after the order's rows were already removed.
            if (orderSn.isNullOrEmpty() || startPos < 0 || endPos < 0) return@observe
            //删除，把查出的list存到startPos再通知刷新
            val realPosition = adapter.data[startPos].realPosition
            data.forEach { it.realPosition = realPosition }
            adapter.data.removeAll { it.orderSn == orderSn }
            adapter.data.addAll(startPos, data)
            // The removed count is the old span, so old rows at 4..6 give endPos - startPos + 1 =
            // 3.
            adapter.notifyItemRangeRemoved(startPos, endPos - startPos + 1)
            adapter.notifyItemRangeInserted(startPos, data.size)
        }
    }

    override fun observeEvents() {
        actionViewModel.modifyPrice.observe(viewLifecycleOwner) { data ->
            val position = adapter.data.indexOfFirst {
                it.orderSn == data.orderSn && (it is OrderItemEntity.OperateEntity)
            }
            with((adapter.getItemOrNull(position) as? OrderItemEntity.OperateEntity ?: return@observe)) {
                // Keeps only the first character of the old amount text and appends the formatted
                // new price plus shipping fee from addDecimal.
                val sPrice = payAmountStr.firstOrNull().toString()
                payAmountStr = sPrice + addDecimal(data.newPrice, data.newShippingFee)
                adapter.notifyItemChanged(position)
            }
        }


        // Every row with the emitted order number is removed through the iterator, which allows
        // deleting while walking the list. A full refresh follows because the removed rows can be
        // many.
        actionViewModel.message2.observe(viewLifecycleOwner) { sn ->
            val iterator = adapter.data.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().orderSn == sn) iterator.remove()
            }
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Binds the view model to the layout, wires listeners and the list, then hands the operate
     * view model and the search views to the base class.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        bindClickListeners()
        initRecyclerView()
        bindPageViewModel(actionViewModel)
        attachViews(binding.etSearch, binding.ivClearSearchBox)
    }
    private fun bindClickListeners() {
        binding.ivClearSearchBox.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own last click time, so a second tap within 500 ms on the
            // same view is ignored.
            private var lastClickTime = 0L
            override fun onClick(view: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    // Only clears the keyword field and does not reload the list.
                    viewModel.keywordField.value = ""
                }
            }
        })
        // The tracking event is sent and the keyboard is hidden for any editor action. Only
        // IME_ACTION_SEARCH reloads the list and consumes the event.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            TrackUtils.trackEvent(v, mapOf(
                "search_channel" to viewModel.searchField.value,
                "search_keyword" to viewModel.keywordField.value,
                "search_method" to "输入搜索",
            ))
            v.hideKeyboard()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reloadOrders()
                return@setOnEditorActionListener true
            }
            false
        }
        //订单搜索分类
        binding.tvOrderType.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(view: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    showOrderTypePicker()
                }
            }
        })
        binding.ivOrderTypeArrow.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(view: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    showOrderTypePicker()
                }
            }
        })
        // Leaves the screen through the hosting activity's back handling, with the same 500 ms
        // guard.
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(view: View?) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 500L) {
                    lastClickTime = now
                    (context as Activity).onBackPressed()
                }
            }
        })
    }

    private fun initRecyclerView() {
        // Adds 5 dp of top and bottom padding, and clipToPadding false lets rows scroll through
        // it.
        binding.rv.setPadding(
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, AppContextHolder.app.resources.displayMetrics).toInt(),
            0,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, AppContextHolder.app.resources.displayMetrics).toInt()
        )
        binding.rv.clipToPadding = false
        binding.rv.layoutManager = LinearLayoutManager(activity)
        binding.rv.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadData() }
        // A tap on any row type opens order detail for that row's order number.
        adapter.setOnItemClickListener { _, _, position ->
            OrderDetailFragment.start(navController(), adapter.getItem(position).orderSn)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            viewModel.loadState = position
            val orderItem = adapter.getItem(position)
            // Info rows open customer detail only when the tap is on the layout_order child.
            if (orderItem is OrderItemEntity.InfoEntity && view.id == R.id.layout_order) CustomerDetailFragment.start(
                navController(),
                orderItem.buyerId
            )
            if (orderItem is OrderItemEntity.OperateEntity) {
                if (view.id == R.id.iv_cancel_operate) {
                    // The menu lists every action except the last three, and the chosen index is
                    // looked up in the same trimmed list to get the action id.
                    showPopupMenu(
                        orderItem.actions.dropLast(3)
                            .map { it.name }
                            .toTypedArray(),
                        nActivity,
                        { index ->
                            actionViewModel.dispatchOperate(
                                navController(),
                                this,
                                orderItem,
                                orderItem.actions.dropLast(3)[index].id
                            )
                        })
                } else {
                    // Other buttons are matched to an action by their text. If no name matches, a
                    // null id is dispatched.
                    val actionName = (view as? TextView)?.text
                    val actionId = orderItem.actions.find { it.name == actionName }?.id
                    actionViewModel.dispatchOperate(
                        navController(),
                        this,
                        orderItem,
                        actionId
                    )
                }
            }
        }
    }

    private fun reloadOrders() {
        // Scrolls to the top before the reset so the list does not stay at an old scroll offset.
        binding.rv.scrollToTop()
        viewModel.reset()
    }

    private fun showOrderTypePicker() {
        // The arrow turns to -90 degrees while the menu is open and back to 90 degrees when it
        // closes.
        binding.ivOrderTypeArrow.animate().rotation(-90f).setDuration(150L).start()
        showPopupMenu(viewModel.searchTypeNames, nActivity, { itemPosition ->
            viewModel.searchField.value = viewModel.searchTypeNames[itemPosition]
            viewModel.searchType = viewModel.searchTypeValues[itemPosition]
        }, onDismiss = {
            binding.ivOrderTypeArrow.animate().rotation(90f).setDuration(150L).start()
        })
    }

    private fun onSearchKeywordChanged(keyword: String) {
        if (!isViewAlive) return
        // An empty keyword resets the list. Any other keyword loads that order's detail, whose
        // result arrives on detailLiveData.
        if (keyword.isEmpty()) viewModel.reset() else viewModel.loadOrderDetail(keyword)
    }
}
