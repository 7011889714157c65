/*
 * Runs the distribution market's search list. refresh marks the list as refreshing before the base
 * class's refresh runs. loadData fetches a page for the trimmed keyword, clears refreshing and
 * posts the page result. updateItem fetches a single goods on its own and posts it on a separate
 * LiveData, so one row can be replaced without reloading the list.
 */
package goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.DistributionGoodsEntity

/** The distribution market's search: the goods whose text holds [keyword], a page at a time. */
class SearchDistributionGoodsViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    val keyword = MutableLiveData("")

    val keyboardVisible = MutableLiveData(false)

    val refreshing = MutableLiveData(false)

    private val _goodsListResult = MutableLiveData<UiModel<PageResult<DistributionGoodsEntity>>>()
    val goodsListResult: LiveData<UiModel<PageResult<DistributionGoodsEntity>>> get() = _goodsListResult

    private val _updateItemResult = MutableLiveData<UiModel<DistributionGoodsEntity>>()
    val updateItemResult: LiveData<UiModel<DistributionGoodsEntity>> get() = _updateItemResult

    override fun refresh() {
        refreshing.value = true
        super.refresh()
    }

    override fun loadData() {
        launchInScope {
            // A null keyword is sent as an empty string, and surrounding spaces are trimmed, so "
            // tea " searches for "tea".
            val call = ApiClient.getService().getDistributionGoodsList(buildParams("keyword" to keyword.value.orEmpty().trim()))
            val result = fetchPageData(call)
            // Posted false before the result and whatever the result's status is, so a failed load
            // also ends the refresh indicator.
            refreshing.postValue(false)
            _goodsListResult.postValue(result)
        }
    }

    /** Reloads one goods (after it was edited elsewhere). */
    fun updateItem(spuId: String) {
        launchInScope {
            _updateItemResult.postValue(fetchData(ApiClient.getService().getDistributionGoods(mapOf("spuId" to spuId))))
        }
    }
}
