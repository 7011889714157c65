package aftersale

import androidx.lifecycle.SavedStateHandle
import app.livedata.IntLiveData
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

/**
 * The after-sale page: its status tabs ([pages], listed by [pageTypes]) and the count of each,
 * read again whenever one of the lists has changed.
 */
class AfterSaleViewModel(state: SavedStateHandle) : PageViewModel(state) {

    val pageTypes = listOf("1", "2", "")

    val pages = listOf("待商家处理", "待买家处理", "全部")

    val pendingMerchantCount = IntLiveData()

    val pendingBuyerCount = IntLiveData()

    val allCount = IntLiveData()

    fun loadCounts() {
        launchInScope {
            val counts = fetchData(ApiClient.getDefaultApiService().getRefundCount())
            if (counts.isSuccess) {
                counts.data?.run {
                    pendingMerchantCount.postValue(vendorProcessCount)
                    pendingBuyerCount.postValue(buyerProcessCount)
                    allCount.postValue(totalCount)
                }
            }
        }
    }

    /** A list under the page has loaded or changed: the counts are read again. */
    fun onAfterSaleListChanged() = loadCounts()
}
