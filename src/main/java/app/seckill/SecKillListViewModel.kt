/*
 * Drives the SecKill list screen. It loads cursor-based pages and also makes one-off detail,
 * share, delete and end-early requests, each tagged with UserSession.vendorId. Page, detail and
 * share results are posted to private LiveData that is exposed read-only through getters. Delete
 * and end-early are suspend functions that return only a success flag. Each successful page moves
 * lastId forward, and refresh clears lastId before reloading.
 */
package app.seckill

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.SecKillListEntity
import com.mibevo.tourism.seller.repository.entity.ShareSecKillInfoEntity

class SecKillListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * Sent with every page request. Call refresh after changing it, so paging starts again from the
     * first page.
     */
    var status = 0
    /**
     * null asks the server for the first page; after that, loadNextPage sets it to the id of the
     * last loaded item.
     */
    var lastId: String? = null
    var filter: String? = null
    private val listResult = MutableLiveData<UiModel<PageResult<SecKillListEntity>>>()
    private val detailResult = MutableLiveData<UiModel<SecKillListEntity>>()
    private val shareResult = MutableLiveData<UiModel<ShareSecKillInfoEntity>>()

    fun getListResult(): LiveData<UiModel<PageResult<SecKillListEntity>>> = listResult

    fun getDetailResult(): LiveData<UiModel<SecKillListEntity>> {
        return detailResult
    }

    fun getShareResult(): LiveData<UiModel<ShareSecKillInfoEntity>> = shareResult

    /**
     * 删除秒杀活动
     */
    suspend fun deleteSecKill(activityId: String): Boolean {
       // The response body is discarded and only isSuccess reaches the caller. The caller must
       // already be inside a coroutine and handle the list refresh itself.
       val model = fetchData<Any>(
            ApiClient.service(false).deleteSecKill(
                mapOf(
                    "activityId" to activityId,
                    "vendorId" to UserSession.vendorId
                )
            )
        )
        return model.isSuccess()

    }

    /**
     * This has the same request shape as deleteSecKill, with the same activityId and vendorId map.
     * Only the success flag is returned.
     */
    suspend fun endSecKillEarly(activityId: String): Boolean {
       val model = fetchData<Any>(
            ApiClient.service(false).endSecKillEarly(
                mapOf(
                    "activityId" to activityId,
                    "vendorId" to UserSession.vendorId
                )
            )
        )
        return model.isSuccess()
    }

    /**
     * The cursor is reset before the base refresh, so the next load starts from the first page.
     */
    override fun refresh() {
        lastId = null
        super.refresh()
    }

    /**
     * 秒杀分享信息
     */
    fun loadShareInfo(activityId: String) {
        launchInScope {
            showLoadingDialog()
           // This call uses service(true), while the other requests in this class use
           // service(false) or defaultService.
           val model = fetchData<ShareSecKillInfoEntity>(
                ApiClient.service(true).shareSecKill(
                    mapOf(
                        "activityId" to activityId,
                        "vendorId" to UserSession.vendorId
                    )
                )
            )
            hideLoadingDialog()
            // The share result is posted whether the request succeeded or failed, so observers
            // must check it.
            shareResult.postValue(model)
        }
    }

    fun loadSecKillDetail(id: String) {
        launchInScope {
            // The activity id is sent under the key "id" rather than "activityId". The wrapper is
            // posted unchanged, failures included.
            val model = fetchData<SecKillListEntity>(
                ApiClient.defaultService().getSecKillListItems(
                    mapOf(
                        "id" to id,
                        "vendorId" to UserSession.vendorId
                    )
                )
            )
            detailResult.postValue(model)
        }
    }

    override fun loadNextPage() {
        launchInScope {
            val model = fetchPage<SecKillListEntity>(
                ApiClient.service(false).getSecKillList(
                    mapOf(
                        "lastId" to lastId,
                        "status" to status,
                        "vendorId" to UserSession.vendorId
                    )
                )
            )
            if (model.isSuccess()) {
                // For example, a page whose items have ids "7", "8" and "9" sets lastId to "9" for
                // the next request. An empty page makes it null. A failed request leaves it
                // untouched, so a retry asks for the same page.
                lastId = model.data?.list?.lastOrNull()?.id
            }
            // This is posted for every outcome so the base paging UI can handle errors and the end
            // of the list.
            listResult.postValue(model)
        }
    }
}
