/*
 * Exposes a cache size string that starts at "0B", and a suspending clear action that wraps one
 * request in the loading dialog and reports whether it succeeded.
 */
package viewmodel

import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.viewmodel.StringLiveData
import livedata.request

/**
 * 缓存清理
 */
class CacheViewModel(state: SavedStateHandle) : PageViewModel(state) {
    val cacheSize = StringLiveData("0B")

    /**
     * Suspends until the request finishes, so callers must invoke it from a coroutine.
     */
    suspend fun clearCache(): Boolean {
        showLoadingDialog()
        val response = request(ApiClient.service().logout())
        // Hidden before returning, so the dialog closes whatever the outcome.
        hideLoadingDialog()
        return response.isSuccess()
    }
}
