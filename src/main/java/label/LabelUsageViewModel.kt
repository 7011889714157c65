package label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.CustomerListEntity

/**
 * 使用记录 of a label: the customers who carry label [labelId], a page at a time.
 */
class LabelUsageViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    var labelId: String? = null

    val customersResult = MutableLiveData<UiModel<PageResult<CustomerListEntity>>>()

    override fun loadData() {
        launchInScope {
            customersResult.postValue(fetchPage(ApiClient.api().getBuyerTagPage(buildParams("tagId" to labelId.orEmpty()))))
        }
    }
}
