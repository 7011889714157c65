/*
 * Base for non-list view models that reports result codes as BaseListViewModel does: a re-login
 * code shows the login prompt, and any code not in silentCodes, re-login codes included, also
 * shows a toast.
 */
package app.ui.base

import androidx.lifecycle.SavedStateHandle
import app.livedata.BaseViewModel
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.seller.api.ApiService
import com.mibevo.tourism.seller.utils.showLoginPrompt

open class PageViewModel(state: SavedStateHandle) : BaseViewModel(state) {
    override fun handleUiModel(uiModel: UiModel<*>) {
        if (uiModel.code in ApiClient.reLoginCodes()) {
            showLoginPrompt(uiModel.message)
        }
        if (uiModel.code !in ApiService.silentCodes()) {
            ToastUtils.show(uiModel.message)
        }
    }

}
