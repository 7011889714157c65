package app.footprint.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.livedata.withData
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity

/**
 * A customer's order records (订单记录), a page at a time: each order becomes its head row, a row
 * per goods and its foot row.
 */
class CustomerOrderViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    var buyerId = ""

    private val _orders = MutableLiveData<UiModel<PageResult<OrderItemEntity>>>()
    val orders: LiveData<UiModel<PageResult<OrderItemEntity>>> get() = _orders

    override fun loadData() {
        launchInScope {
            // Paged by page number (buildParams); fetchPage moves to the next page on success.
            val result = fetchPage(ApiClient.api().getBuyerOrderList(buildParams("buyerId" to buyerId)))
            val page = result.data
            val rows = mutableListOf<OrderItemEntity>()
            page?.list?.forEach { order ->
                rows += OrderItemEntity.InfoEntity(order)
                order.goodsList.forEach { goods -> rows += OrderItemEntity.GoodsEntity(order, goods) }
                rows += OrderItemEntity.OperateEntity(order)
            }
            _orders.postValue(result.withData(page?.let { PageResult(it.pageNum, it.hasMore, rows) }))
        }
    }
}
