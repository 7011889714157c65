/*
 * Loads one page of the seller's buyer tags through the API, using the list parameters the base
 * class builds, and posts the wrapped page to labelsResult; postValue lets the coroutine publish
 * from any thread.
 */
package label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.LabelEntity

/**
 * 标签管理: the seller's customer labels, a page at a time.
 */
class LabelManageViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    val labelsResult = MutableLiveData<UiModel<PageResult<LabelEntity>>>()

    override fun loadData() {
        launchInScope {
            labelsResult.postValue(fetchPage(ApiClient.api().getBuyerTagList(buildParams())))
        }
    }
}
