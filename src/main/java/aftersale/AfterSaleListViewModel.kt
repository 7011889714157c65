/*
 * Feeds the after-sale list screen: loadData requests a page filtered by status and posts the
 * paged result, while loadDetail reloads a single record by refundSn through the same list
 * endpoint.
 */
package aftersale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.AfterSaleEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.livedata.PageResult
import app.livedata.UiModel

class AfterSaleListViewModel(state: SavedStateHandle) : BaseListViewModel(state){

    /**
     * A null status is sent as an empty string.
     */
    var status: String? = null

    private val listLiveData = MutableLiveData<UiModel<PageResult<AfterSaleEntity>>>()

    private val detailLiveData = MutableLiveData<UiModel<AfterSaleEntity>>()

    fun getListLive(): LiveData<UiModel<PageResult<AfterSaleEntity>>> = listLiveData

    fun getDetailLive(): LiveData<UiModel<AfterSaleEntity>> = detailLiveData

    fun loadDetail(refundSn: String){
        launchInScope {
            fetchData(ApiClient.service().getAfterSaleList(mapOf("refundSn" to refundSn, "pageNum" to 1))).apply {
                if (isSuccess){
                    // Only the first item of page 1 is used; a failed request or an empty list
                    // posts nothing, so detail observers keep their last value.
                    data?.list?.firstOrNull()?.let {
                        detailLiveData.postValue(UiModel(UiStatus.SUCCESS, "", it))
                    }
                }
            }
        }
    }

    override fun loadData() {
        launchInScope {
            fetchPage(ApiClient.service().getAfterSaleList(buildParams("status" to (status ?: "")))).apply {
                listLiveData.postValue(this)
            }
        }
    }
}
