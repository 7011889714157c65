/*
 * Holds one paged list of full reductions for the status the caller picks, plus two suspend calls
 * that act on a single item. loadData posts each fetched page, failed ones included, to
 * listLiveData. endEarly and delete only report whether the server accepted the change, so any
 * reload is left to the caller.
 */
package app.promotion2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.ReductionListEntity

/**
 * The full reductions of one status (0 未开始, 1 进行中, 2 已结束), paged by pageNum; ending one early
 * and deleting one.
 */
class ReductionListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * Set this before loading, because each page request sends it.
     */
    var status = 0

    private val _listLiveData = MutableLiveData<UiModel<PageResult<ReductionListEntity>>>()
    val listLiveData: LiveData<UiModel<PageResult<ReductionListEntity>>> get() = _listLiveData

    override fun loadData() {
        launchInScope {
            _listLiveData.postValue(fetchPage(ApiClient.api().getFullReductionList(buildParams("status" to status))))
        }
    }

    suspend fun endEarly(id: String): Boolean =
        fetchData(ApiClient.api().endFullReductionEarly(mapOf("id" to id))).isSuccess

    suspend fun delete(id: String): Boolean =
        fetchData(ApiClient.api().deleteFullReduction(mapOf("id" to id))).isSuccess
}
