/*
 * Holds the tab state for the order list. There are four tabs, and tabTitles lines up with
 * statusCodes by index; the last tab uses the empty code. loadOrderCounts fetches all four counts
 * in one request and posts them only on success. onOrderListChanged reruns the count load.
 */
package app.order

import androidx.lifecycle.SavedStateHandle
import app.livedata.IntLiveData
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

class OrderListViewModel2(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * 当前tab
     */
    var currentTab = 0

    /**
     * 筛选状态
     */
    val statusCodes = listOf("10", "20", "30", "")

    val tabTitles = listOf("待付款", "待发货", "待使用/已发货", "全部")

    val pendingPaymentCount = IntLiveData()

    val toBeDeliveredCount = IntLiveData()

    val deliveredCount = IntLiveData()

    val totalCount = IntLiveData()

    fun loadOrderCounts() {
        launchInScope {
            val counts = fetchData(ApiClient.getDefaultApiService().getOrderCounts())
            if (counts.isSuccess) {
                counts.data?.run {
                    // The qualified receiver selects the view model's LiveData, because inside run
                    // the bare names resolve to the fields of counts.data.
                    this@OrderListViewModel2.pendingPaymentCount.postValue(pendingPaymentCount)
                    this@OrderListViewModel2.toBeDeliveredCount.postValue(toBeDeliveredCount)
                    this@OrderListViewModel2.deliveredCount.postValue(deliveredCount)
                    this@OrderListViewModel2.totalCount.postValue(totalCount)
                }
            }
        }
    }

    /** A list under the tabs has loaded or changed: the counts are read again. */
    fun onOrderListChanged() = loadOrderCounts()

    companion object
}
