/*
 * Loads a cursor-paged list of MelnoNoEntity items, deletes items, ends one early and reloads a
 * single item's detail. Each action runs in a coroutine and reports back only through the LiveData
 * pairs below, a private mutable one with a read-only view. lastId is the state shared between
 * loadNextPage, which advances it, and refresh, which clears it. disableGift hands off to
 * loadGiftDetail so that the refreshed item and the message from ending it arrive together.
 */
package app.melnono

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.MelnoNoEntity
import app.livedata.PageResult
import app.livedata.UiModel
import app.navigation.ToastUtils

/**
 * @Purpose:支付赠送
 */
class MelnoNoViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    // Paging cursor: id of the last item of the previously loaded page
    var lastId: String? = null
    private val giftListResult = MutableLiveData<UiModel<PageResult<MelnoNoEntity>>>()
    val giftList: LiveData<UiModel<PageResult<MelnoNoEntity>>> get() = giftListResult
    private val deletedIdResult = MutableLiveData<String>()
    val deletedId: LiveData<String> get() = deletedIdResult
    private val giftDetailResult = MutableLiveData<UiModel<MelnoNoEntity>>()
    val giftDetail: LiveData<UiModel<MelnoNoEntity>> get() = giftDetailResult
    /**
     * The first request after construction or refresh sends a null lastId. The cursor moves only
     * on success, so after a failed page the next call asks for the same page again.
     */
    override fun loadNextPage() {
        launchInScope {
            val queryMap = mapOf("lastId" to lastId)
            val pageModel =
                fetchPageData(ApiClient.ApiService.createService(false).getMelnoNoList(queryMap))
            if (pageModel.isSuccess) {
                lastId = pageModel.data?.list?.lastOrNull()?.id
            }
            giftListResult.postValue(pageModel)
        }
    }

    /**
     * The cursor is cleared before the base refresh runs, so any page it loads is requested with a
     * null lastId, like the first page.
     */
    override fun refresh() {
        lastId = null
        super.refresh()
    }

    /**
     * Observers of deletedId are told only on success, but the server message is toasted either
     * way.
     */
    fun deleteGift(id: String) {
        launchInScope {
            showLoading()
            val pageModel =
                fetchData(ApiClient.ApiService.service().deleteMelnoNo(mapOf("id" to id)))
            if (pageModel.isSuccess) {
                deletedIdResult.postValue(id)
            }
            hideLoadingDialog()
            ToastUtils.show(pageModel.message)
        }
    }

    /**
     * The detail is reloaded whether or not ending early succeeded. The end-early response's
     * message goes into the detail result, so the reload shows it.
     */
    fun disableGift(id: String) {
        launchInScope {
            showLoading()
            val pageModel =
                fetchData(ApiClient.ApiService.service().endMelnoNoEarly(mapOf("id" to id)))
            loadGiftDetail(id, pageModel.message)
            hideLoadingDialog()
        }
    }

    /**
     * There is no detail endpoint here, so this calls the list endpoint with an id filter and
     * keeps the item whose id matches. If no item matches, the posted data is null. Status and
     * code come from the list response, while message comes from the caller.
     */
    fun loadGiftDetail(id: String, message: String?) {
        launchInScope {
            showLoading()
            val pageModel =
                fetchPageData(ApiClient.ApiService.service().getMelnoNoList(mapOf("id" to id)))
            giftDetailResult.postValue(
                UiModel(
                    pageModel.status,
                    message,
                    pageModel.data?.list?.firstOrNull { it.id == id },
                    pageModel.code
                )
            )
            hideLoadingDialog()
        }
    }
}
