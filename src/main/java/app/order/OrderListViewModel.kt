/*
 * Loads pages of seller orders and single order details, flattens each order into display rows and
 * publishes them through LiveData. loadData sends the keyword and search type, builds rows,
 * advances the page only on success and always posts a UiModel. loadOrderDetail shares the row
 * builder, so its rows take the next value of the same counter that reset sets back to zero.
 */
package app.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.OrderItemEntity
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.mapTo

class OrderListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    private var rowIndex: Int = 0 //当前行号
    var loadState: Int = 0
    var total: Int = 0

    /**
     * One order becomes an info row, one row per goods and an operate row, all stamped with the
     * same realPosition; two orders with 2 and 1 goods yield 4 then 3 rows, stamped 0 and 1.
     */
    private fun buildOrderItems(orderList: List<RawOrderEntity>): MutableList<OrderItemEntity> {
        val list = arrayListOf<OrderItemEntity>()
        orderList.forEach { order ->
            val data = arrayListOf<OrderItemEntity>().apply {
                this += OrderItemEntity.InfoEntity(order)
                this += order.goodsList.map { goods -> OrderItemEntity.GoodsEntity(order, goods) }
                this += OrderItemEntity.OperateEntity(order)
            }
            data.forEach {
                it.realPosition = rowIndex
            }
            // The counter advances once per order, not per row, and keeps going across pages until
            // reset.
            rowIndex++
            list.addAll(data)
        }
        return list
    }

    override fun reset() {
        // Zeroed before the base reset so the first page after a refresh numbers its orders from 0
        // again.
        rowIndex = 0
        super.reset()
    }

    fun loadOrderDetail(orderSn: String) {
        launchInScope {
            fetchData(
                ApiClient.ApiService.getSellerApi().getOrderDetailForRefresh(mapOf("orderSn" to orderSn))
            ).let { pageData ->
                if (pageData.isSuccess) {
                    // Posts only when the request succeeds and carries data; failures post nothing
                    // to detailLiveData.
                    pageData.data?.let {
                        _detailLiveData.postValue(
                            pageData.mapTo(buildOrderItems(mutableListOf(it)))
                        )
                    }
                }
            }
        }
    }

    override fun loadData() {
        launchInScope {
            fetchData(
                ApiClient.ApiService.createSellerApi(false).getOrderList(
                    buildParams("keywords" to keywordField.value, "searchType" to searchType)
                )
            ).let { pageData ->
                val result = pageData.data?.let {
                    // A missing body still yields an empty page with hasMore false, so observers
                    // always get a PageResult.
                    PageResult(
                        page,
                        it.hasMore(),
                        buildOrderItems(it.list)
                    )
                } ?: PageResult(
                    page,
                    false,
                    arrayListOf()
                )
                // total changes and page advances only on success, so a failed page is asked for
                // again.
                if (pageData.isSuccess) {
                    total = pageData.data?.total ?: 0
                    page++
                }
                // Posted on failure too, carrying the status, message and code, so observers can
                // show errors.
                _listLiveData.postValue(UiModel(pageData.status, pageData.message, result, pageData.code))
            }
        }
    }

    /**
     * Names and values are parallel arrays: the name at an index pairs with the value at the same
     * index, so both defaults come from index 0.
     */
    val searchTypeNames = arrayOf("订单编号", "产品名称", "收件人姓名", "收货人联系方式", "物流单号")
    val searchTypeValues = arrayOf("1", "2", "3", "4", "5")

    var searchField = StringLiveData(searchTypeNames[0])
    var searchType = searchTypeValues[0]
    var keywordField = StringLiveData()

    private val _listLiveData = MutableLiveData<UiModel<PageResult<OrderItemEntity>>>()
    val listLiveData: LiveData<UiModel<PageResult<OrderItemEntity>>>
        get() = _listLiveData
    private val _detailLiveData = MutableLiveData<UiModel<List<OrderItemEntity>>>()
    val detailLiveData: LiveData<UiModel<List<OrderItemEntity>>>
        get() = _detailLiveData
}
