package app.promotion3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.PromotionToolsListEntity

/**
 * The promotion tools page: the tools grouped under their titles, loaded by [loadTools]; each
 * result, failed ones too, is posted to [toolsLiveData].
 */
class PromotionToolsViewModel(state: SavedStateHandle) : PageViewModel(state) {

    private val _toolsLiveData = MutableLiveData<UiModel<List<PromotionToolsListEntity>>>()
    val toolsLiveData: LiveData<UiModel<List<PromotionToolsListEntity>>> get() = _toolsLiveData

    fun loadTools() {
        launchInScope {
            _toolsLiveData.postValue(fetchData(ApiClient.api().getPromotionToolsList()))
        }
    }
}
