/*
 * Loads the order list page by page and the detail of a single order, flattening each order into
 * display rows: an info row, one row per goods entry, and then an operate row. Every row of one
 * order gets the same realPosition, taken from a counter that both load paths share. Refresh
 * resets that counter to zero before the base reload. List results go out as a PageResult on
 * orderLiveData, and detail results go out as a plain list on orderItemsLiveData.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.ResultMapper
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity

/**
 * @描述 订单列表
 */
class OrderListViewModel3(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * This receives a value on every list load, whether it succeeds or fails.
     */
    private val _orderLiveData = MutableLiveData<UiModel<PageResult<OrderItemEntity>>>()

    val orderLiveData: LiveData<UiModel<PageResult<OrderItemEntity>>>
        get() = _orderLiveData

    private val _orderItemsLiveData = MutableLiveData<UiModel<List<OrderItemEntity>>>()

    val orderItemsLiveData: LiveData<UiModel<List<OrderItemEntity>>>
        get() = _orderItemsLiveData

    //订单状态
    var status: String? = null
    var statusName: String? = null
    var keyword: String? = null

    var pageNum: Int = 0

    var total: Int = 0

    /** The position of the row last tapped. */
    var clickPosition: Int = 0

    fun updateClickPosition(position: Int) {
        clickPosition = position
    }

    private var position: Int = 0

    /**
     * The counter is reset before super.refresh so numbering starts at 0 again for the first page.
     */
    override fun refresh() {
        position = 0
        super.refresh()
    }

    /**
     * Detail rows continue the shared counter. For example, after a first page of 10 orders
     * (positions 0 to 9), the detail rows get position 10.
     */
    fun loadOrderDetail(orderSn: String) {
        launchInScope {
            val data = mapOf(
                "orderSn" to orderSn
            )
            val result = fetchData(ApiClient.ApiService.service().getOrderDetail(data))
            // Nothing is posted when the call fails or returns no data, so observers of
            // orderItemsLiveData see no update in that case.
            if (result.isSuccess && result.data != null) {
                val children = mutableListOf<OrderItemEntity>()
                // The single detail is wrapped in a list so it is flattened by the same loop shape
                // that list pages use.
                val orders = mutableListOf(result.data!!)
                for (order in orders) {
                    val collection = mutableListOf<OrderItemEntity>()

                    collection.add(OrderItemEntity.InfoEntity(order))

                    collection += order.goodsList.map {
                        OrderItemEntity.GoodsEntity(order, it)
                    }

                    collection.add(OrderItemEntity.OperateEntity(order))

                    collection.forEach { item ->
                        item.realPosition = position
                    }
                    position++
                    children += collection
                }
                _orderItemsLiveData.postValue(
                    ResultMapper.withData(
                        result, children
                    ))
            }
        }
    }

    override fun loadData() {
        launchInScope {
            val data = buildParams(
                "status" to (status ?: "")
            )
            val result = fetchData(
                ApiClient.ApiService.serviceOf(false).getOrderList(data)
            )
            // Missing data gives an empty page with hasMore false. The page is built with
            // the current page number; loadMore moves to the next one.
            val pageItem =
                result.data?.let { PageResult(pageNum(), it.hasMore(), toOrderItems(it.list).toMutableList()) }
                    ?: PageResult(pageNum(), false, mutableListOf())
            // The total changes only on success. A failed call keeps the previous total, and a
            // success with no data sets it to 0.
            if (result.isSuccess) {
                total = result.data?.total ?: 0
            }
            dispatchUiModel(result)
            // This is posted even on failure, carrying the result's status, message and code along
            // with the page, which is empty when data is missing.
            _orderLiveData.postValue(
                UiModel(
                    result.status, result.message, pageItem, result.code
                )
            )
        }
    }

    /**
     * Expands raw orders into rows in their original order. For example, an order with two goods
     * becomes info, goods, goods and operate, all tagged with the same position, and the next
     * order gets that position plus one.
     */
    private fun toOrderItems(orders: List<RawOrderEntity>): List<OrderItemEntity> {
        val items = mutableListOf<OrderItemEntity>()
        for (order in orders) {
            val collection = mutableListOf<OrderItemEntity>()

            collection.add(OrderItemEntity.InfoEntity(order))

            collection += order.goodsList.map {
                OrderItemEntity.GoodsEntity(order, it)
            }

            collection.add(OrderItemEntity.OperateEntity(order))

            collection.forEach { item ->
                item.realPosition = position
            }
            position++
            items += collection
        }
        return items
    }
}
