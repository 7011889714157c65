/*
 * Base for paged list view models that reports server result codes and builds request parameters
 * carrying the current page number.
 */
package app.ui.base

import androidx.lifecycle.SavedStateHandle
import app.livedata.PagingViewModel
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.seller.api.ApiService
import com.mibevo.tourism.seller.utils.showLoginPrompt

abstract class BaseListViewModel(state: SavedStateHandle) : PagingViewModel(state) {

    override fun handleUiModel(uiModel: UiModel<*>) {
        if (uiModel.code in ApiClient.reLoginCodes()) {
            showLoginPrompt(uiModel.message)
        }
        if (uiModel.code !in ApiService.silentCodes()) {
            ToastUtils.show(uiModel.message)
        }
    }

    fun buildParams(vararg pair: Pair<String, Any>): Map<String, Any> {
        // pageNum goes in first, so a caller pair keyed "pageNum" replaces it; with pageNum() 2,
        // buildParams("status" to 1) gives {pageNum=2, status=1}.
        return mutableMapOf<String, Any>("pageNum" to pageNum()).apply {
            putAll(mapOf(*pair))
        }
    }

}
