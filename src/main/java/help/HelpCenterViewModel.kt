/*
 * Loads the help-center article list when the page initializes and exposes it as read-only
 * LiveData. loadArticles runs in the view model's scope and wraps the API response in a UiModel.
 * It posts that model to observers and also passes it to the page's shared UI dispatch.
 */
package help

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.repository.entity.HelpCenterEntity
import app.livedata.UiModel
import app.ui.base.PageViewModel

class HelpCenterViewModel(state: SavedStateHandle) : PageViewModel(state) {

    private val articlesLiveData = MutableLiveData<UiModel<List<HelpCenterEntity>>>()

    fun getArticles(): LiveData<UiModel<List<HelpCenterEntity>>> = articlesLiveData

    override fun onInitialize() {
        loadArticles()
    }

    /**
     * 获取文章列表请求
     */
    fun loadArticles() {
        launchInScope {
            // The parentClassId is a fixed value, so every call sends the same query.
            val response = ApiClient.api().getHelpCenterEntityList(
                mapOf(
                    Pair("parentClassId", "105627961802896")
                )
            )
            val uiModel = fetchData(response)
            // postValue works from any thread, whichever dispatcher launchInScope runs on.
            articlesLiveData.postValue(uiModel)
            dispatchUiModel(uiModel)
        }
    }

}
