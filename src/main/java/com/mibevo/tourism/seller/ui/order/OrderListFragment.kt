/*
 * Shows one tab of the seller's order list, filtered by the status passed to newInstance. onCreate
 * copies that status and its name into the fragment's own view model before any load. Full pages
 * arrive through orderLiveData, and single-order refreshes arrive through orderItemsLiveData and
 * replace that order's rows in place. Price changes and removals come from OrderOperateViewModel.
 * Each change to the list is reported to the parent fragment's OrderListViewModel2. Row clicks
 * open order or customer detail, and button clicks are turned into action ids for dispatchOperate.
 */
package com.mibevo.tourism.seller.ui.order

import adapters.setEmpty
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.SimpleBindingFragment
import base.showStateViewDefaults
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.ui.customer.CustomerDetailFragment
import com.mibevo.tourism.seller.ui.vendor.ShareVendorFragment
import com.mibevo.tourism.seller.utils.DialogUtils
import com.solbebex.baselib.ui.PageStatus
import core.AppContextHolder
import app.databinding.SwipeRefreshListBinding2
import app.navigation.RecyclerViewUtils
import ext.add2
import app.order.OrderItemAdapter
import app.order.OrderListViewModel3
import app.order.OrderListViewModel2
import app.order.OrderOperateViewModel
import scroll.PageScrollHelper
import track.TrackUtils

/**
 * The adapter's data holds several rows per order (for example InfoEntity and OperateEntity), all
 * sharing one orderSn, so every update here works on all rows of an order at once.
 */
class OrderListFragment : SimpleBindingFragment<SwipeRefreshListBinding2, OrderListViewModel3>() {

    companion object {
        /**
         * The two argument keys must match the ones read in onCreate, or the view model gets null
         * status and name.
         */
        fun newInstance(status: String, statusName: String): OrderListFragment {
            val fragment = OrderListFragment()
            val bundle = Bundle()
            bundle.putString("tag_order_status", status)
            bundle.putString("tag_order_status_name", statusName)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutId get() = R.layout.swipe_refresh_list

    /**
     * Scoped to this fragment, so each status tab keeps its own list state.
     */
    override val viewModel by viewModels<OrderListViewModel3>()

    /**
     * 获取Adapter实例
     */
    val adapter by lazy { OrderItemAdapter() }

    /**
     * 获取订单操作ViewModel
     */
    val actionViewModel by lazy {
        // Created lazily on first use, which is the registerViewModel call in initView, so it
        // exists before observeViewModel reads it.
        ViewModelProvider(
            this,
            SavedStateViewModelFactory(AppContextHolder.getApplication(), this)
        ).get(OrderOperateViewModel::class.java)
    }

    /**
     * 获取父亲VM
     */
    private val parentViewModel: OrderListViewModel2? by lazy {
        (parentFragment?.let {
            // Scoped to the parent fragment, so every tab under the same parent gets the same
            // instance. It is null when there is no parent fragment, and the ?. calls below then
            // do nothing.
            ViewModelProvider(
                it,
                SavedStateViewModelFactory(
                    AppContextHolder.getApplication(),
                    it
                )
            )[OrderListViewModel2::class.java]
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before initView and the observers, so the status filter is already set
        // when the first load or replacement happens.
        viewModel.status = arguments?.getString("tag_order_status")
        viewModel.statusName = arguments?.getString("tag_order_status_name")
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        registerViewModel(actionViewModel)
    }

    private fun initRecyclerView() {
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.colorAccent)
            setOnRefreshListener { reloadOrders() }
        }
        binding.listView.apply {
            // Adds 5dp above and below the list; at density 2.0 that is 10px. With clipToPadding
            // off, items still scroll through the padding.
            setPadding(
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    AppContextHolder.getApplication().resources.displayMetrics
                ).toInt(),
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5f,
                    AppContextHolder.getApplication().resources.displayMetrics
                ).toInt()
            )
            clipToPadding = false
            layoutManager = LinearLayoutManager(activity)
            adapter = this@OrderListFragment.adapter
            // 订单卡片曝光埋点
            PageScrollHelper.observeVisibleItems(this) { position ->
                this@OrderListFragment.adapter.data.getOrNull(position)?.let {
                    // Only rows with itemType 0 are reported, so an order is not counted once per
                    // sub-row. The position is 1-based: realPosition 0 is sent as "1".
                    if (it.itemType == 0) {
                        TrackUtils.trackExposure(
                            binding.listView, mapOf(
                                "tab1_name" to "订单",
                                "tab2_name" to viewModel.statusName,
                                "position" to (it.realPosition + 1).toString(),
                                "card_type" to "订单",
                                "card_id" to it.orderSn
                            )
                        )
                    }
                }
            }
        }
        adapter.apply {
            loadMoreModule.setOnLoadMoreListener { reloadOrdersFromLoadMore() }
            setOnItemClickListener { _, _, position -> onOrderItemClick(position) }
            setOnItemChildClickListener { _, view, position ->
                onOrderChildClick(view, position)
            }
        }

    }

    private fun reloadOrdersFromLoadMore() {
        viewModel.loadMore()
    }

    override fun observeViewModel() {
        viewModel.orderLiveData.observe(viewLifecycleOwner) {
            binding.apply {
                //列表
                it.showStateViewDefaults(
                    binding.refreshLayout,
                    binding.listView,
                    adapter,
                    { reloadOrders() },
                    R.drawable.tourist_order_list_empty,
                    "暂无订单"
                )
                // 通知父页面列表已变化
                parentViewModel?.onOrderListChanged()
                // On success with no rows, this empty view with a share-shop button replaces the
                // default one set by showStateViewDefaults. Otherwise it only stops the refresh
                // spinner.
                if (it.isSuccess()) {
                    if (adapter.data.isEmpty()) {
                        adapter.setEmpty(
                            emptyIcon = R.drawable.tourist_order_list_empty,
                            emptyText = "暂无订单",
                            buttonText = "分享店铺"
                        ) {
                            ShareVendorFragment.navigateToDestination(navController)
                        }
                    } else {
                        RecyclerViewUtils.finishRefresh(binding.refreshLayout)
                    }
                }
            }
        }
        // 单个订单刷新后，替换列表中对应的条目
        viewModel.orderItemsLiveData.observe(viewLifecycleOwner) { uiPagerEntityData ->
            if (uiPagerEntityData.isSuccess()) {
                // Only the first returned entity's orderSn is used to find the old rows. For
                // example, if the order's rows sit at indices 3 to 5, oldIndex is 3.
                uiPagerEntityData.data?.let {
                    val firstEntity = it.firstOrNull()
                    val orderSn = firstEntity?.orderSn
                    val oldIndex =
                        adapter.data.indexOfFirst { it.orderSn == orderSn }
                    val endIndex =
                        adapter.data.indexOfLast { it.orderSn == orderSn }
                    // 找不到旧订单时不处理
                    if (orderSn.isNullOrEmpty() || oldIndex < 0 || endIndex < 0) {
                        return@observe
                    }
                    // 拿到旧订单子实体的位置
                    val originalIndex = adapter.data[oldIndex].realPosition
                    // 新实体沿用旧订单的realPosition
                    it.forEach { item -> item.realPosition = originalIndex }
                    // 直接删除老Entity
                    val oldEntityList = adapter.data
                    // Removing the old rows does not shift anything before oldIndex, because
                    // oldIndex is the first match. That keeps the later insert at oldIndex in
                    // range.
                    oldEntityList.removeAll { it.orderSn == orderSn }
                    val originStatus = viewModel.status
                    // 当前列表有状态限制时，状态不一致的订单不再插入
                    if (originStatus != "") {
                        val status = it.firstOrNull()?.status
                        if (originStatus != status) {
                            // 不添加，直接刷新列表
                            adapter.notifyDataSetChanged()
                            // 通知父页面列表已变化
                            parentViewModel?.onOrderListChanged()
                            return@observe
                        }
                    }
                    // oldIndex开始插入新实体列表
                    val newEntityList = adapter.data
                    // Inserting at the old first index puts the refreshed order back where it was,
                    // even if it now has a different number of rows.
                    newEntityList.addAll(oldIndex, it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // 调价
        actionViewModel.modifyPrice.observe(viewLifecycleOwner) {
            // 找到调价订单的索引
            val index = adapter.data.indexOfFirst { entity ->
                entity.orderSn == it.orderSn && entity is OrderItemEntity.OperateEntity
            }
            // 查找订单
            val orderEntity = adapter.getItemOrNull(index) as? OrderItemEntity.OperateEntity
            // The as? cast gives null when no OperateEntity row matches, so nothing changes.
            orderEntity?.apply {
                val stringBuffer = StringBuffer()
                // Keeps only the first character of the old amount text and appends the sum of the
                // new price and shipping fee from add2.
                stringBuffer.append(payAmountStr.firstOrNull())
                    .append(it.newPrice.add2(it.newShippingFee))
                payAmountStr = stringBuffer.toString()
                adapter.notifyItemChanged(index)
            }
        }
        // 从列表中移除订单
        actionViewModel.message2.observe(viewLifecycleOwner) {
            // The emitted value is used as the orderSn to remove.
            removeOrderFromList(it)
        }
        // A cancel event carries the orderSn and goes through the same removal path as message2.
        observeEvent("TAG_CANCEL_ORDER") { str: String -> removeOrderFromList(str) }
    }

    override fun observeLoading() {
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            // The swipe spinner follows the page status: it shows only while the status is
            // LOADING.
            binding.refreshLayout.isRefreshing = it == PageStatus.LOADING
        }
    }

    /**
     * 刷新订单列表
     *
     */
    fun reloadOrders() {
        viewModel.refresh()
    }

    /**
     * 从列表中移除一个订单
     *
     * @param orderSn 订单编号
     */
    private fun removeOrderFromList(orderSn: String) {
        // An iterator is used so that rows can be removed while looping, and every row of the
        // order is dropped.
        val iterator = adapter.data.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().orderSn == orderSn) {
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
        // 通知父页面列表已变化
        parentViewModel?.onOrderListChanged()
        // 重新加载一次
        if (adapter.data.isEmpty()) {
            // When the last order is removed, a fresh load runs so the tab shows new data or the
            // empty view.
            reloadOrders()
        }
    }

    /**
     * 刷新指定订单，订单号为空时刷新整个列表
     */
    fun filterOrders(orderSn: String) {
        // Does nothing before the view exists or after it is destroyed, when there is no binding
        // or adapter to update.
        if (bindingOrNull() != null) {
            if (orderSn.isEmpty()) {
                reloadOrders()
            } else {
                // The result comes back through orderItemsLiveData and replaces just that order's
                // rows.
                viewModel.loadOrderDetail(orderSn)
            }
        }
    }

    /**
     * 订单项目点击
     */
    private fun onOrderItemClick(position: Int) {
        // Every row of an order carries its orderSn, so a tap on any of them opens the same detail
        // page.
        OrderDetailFragment.navigate(navController, adapter.getItem(position).orderSn)
    }

    /**
     * 订单子控件点击
     */
    private fun onOrderChildClick(view: View, position: Int) {

        // 将当前点击位置传入ViewModel
        viewModel.updateClickPosition(position)

        // The position is stored in the view model first, before any branching on the row type.
        val entity = adapter.getItem(position)

        if (entity is OrderItemEntity.InfoEntity) {
            when (view.id) {
                R.id.layout_order -> {
                    // Customer detail opens only when customerSource is not 0.
                    if (entity.customerSource != 0) {
                        CustomerDetailFragment.navigate(navController, entity.buyerId)
                    }
                }
            }
        }

        // 判断是否是订单操作实体
        if (entity !is OrderItemEntity.OperateEntity) {
            return
        }
        if (view.id == R.id.iv_cancel_operate) {
            // The menu lists all actions except the last three. The chosen index maps back into
            // the same dropLast(3) list, so with 5 actions the menu shows the first 2.
            DialogUtils.showBottomMenu(
                entity.actions.dropLast(3).map { it.name }.toTypedArray(),
                hostActivity,
                { which ->
                    val action = entity.actions.dropLast(3)[which]
                    actionViewModel.dispatchOperate(navController, this, entity, action.id)
                }
            )
        }
        else {
            // 按按钮文字直接执行对应操作
            val actionText = if (view is TextView) {
                view.text
            } else {
                null
            }
            // The action is found by matching the button's text to an action name. A non-text view
            // or no match passes a null id to dispatchOperate.
            val orderAction = entity.actions.find { it.name == actionText }
            actionViewModel.dispatchOperate(navController, this, entity, orderAction?.id)

        }
    }
}
