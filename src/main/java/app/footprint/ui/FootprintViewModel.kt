/*
 * Loads a buyer's browse history one page at a time and publishes each result through footprints.
 */
package app.footprint.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.RawCustomerFootprintEntity

/**
 * 客户足迹
 */
class FootprintViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * The fragment sets this from its arguments, and it is sent as buyerId in every request.
     */
    var tagId = ""

    // 客户足迹
    private val _footprints = MutableLiveData<UiModel<PageResult<RawCustomerFootprintEntity>>>()
    val footprints: LiveData<UiModel<PageResult<RawCustomerFootprintEntity>>> get() = _footprints

    override fun loadData() {
        launchInScope {
            // fetchPage wraps the request into a UiModel page result. postValue lets the value be
            // set from the coroutine on any thread.
            fetchPage(ApiClient.instance().getBrowseHistory(buildParams(Pair("buyerId", tagId)))).let {
                _footprints.postValue(it)
            }
        }
    }

}
