/*
 * Loads the free-shipping activities for the status held in status, one page per loadData call.
 * Each result from fetchPage is posted to listLiveData. status must be set before the first load.
 * endEarly ends a single activity and reports whether the call succeeded.
 */
package app.freeshipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.FreeShippingListEntity

/**
 * The free-shipping activities of one status (0 未开始, 1 进行中, 2 已结束), paged by pageNum, and
 * ending one early.
 */
class FreeShippingListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * Read on each load, so a change applies from the next loadData.
     */
    var status = 0

    private val _listLiveData = MutableLiveData<UiModel<PageResult<FreeShippingListEntity>>>()
    val listLiveData: LiveData<UiModel<PageResult<FreeShippingListEntity>>> get() = _listLiveData

    override fun loadData() {
        launchInScope {
            // postValue lets the result be set from a background coroutine.
            _listLiveData.postValue(fetchPage(ApiClient.api().getFreeShippingList(buildParams("status" to status))))
        }
    }

    /**
     * Returns whether the call result reports success. The list is not reloaded, so a caller that
     * needs fresh rows must load again.
     */
    suspend fun endEarly(id: String): Boolean =
        fetchData(ApiClient.api().endFreeShippingEarly(mapOf("id" to id))).isSuccess
}
