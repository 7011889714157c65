package app.goods.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.RawCustomerFootprintEntity

/**
 * CustomerFootprintViewModel
 *
 * Designed for: 买家足迹数据视图模型
 */
class CustomerFootprintViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    var buyerId: String = ""
    var keywords: String? = null

    private val footprintList = MutableLiveData<UiModel<PageResult<RawCustomerFootprintEntity>>>()

    fun getFootprints(): LiveData<UiModel<PageResult<RawCustomerFootprintEntity>>> = footprintList

    override fun loadData() {
        // Every load sends the current buyerId and keywords. A null keywords is sent empty, and buyerId
        // stays empty until the screen sets it.
        launchInScope {
            footprintList.postValue(fetchPageData(ApiClient.sellerApi().getBrowseHistory(buildParams(
                "buyerId" to buyerId,
                "keywords" to keywords.orEmpty()
            ))))
        }
    }
}
