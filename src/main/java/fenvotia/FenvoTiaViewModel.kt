/*
 * Backs a paged list of FenvoTia entities and the actions taken on single items. Pages are fetched
 * by cursor: `loadNextPage` sends `lastId` and advances it after each successful page, and
 * `refresh` clears it. Deleting an item posts its id to `removedId`. Ending an item early
 * re-queries the list by id and posts the matching entity to `detailResult`. Each action runs in
 * its own `launchInScope` block.
 */
package fenvotia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.FenvoTiaEntity
import app.livedata.PageResult
import app.livedata.UiModel
import app.navigation.ToastUtils

class FenvoTiaViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

  /**
   * Paging cursor holding the id of the last entity on the most recent successful page; null
   * requests the first page.
   */
  var lastId: String? = null
  private val _listResult = MutableLiveData<UiModel<PageResult<FenvoTiaEntity>>>()
  private val _removedId = MutableLiveData<String>()
  private val _detailResult = MutableLiveData<UiModel<FenvoTiaEntity>>()

  val removedId: LiveData<String>
    get() = _removedId

  val listResult: LiveData<UiModel<PageResult<FenvoTiaEntity>>>
    get() = _listResult

  val detailResult: LiveData<UiModel<FenvoTiaEntity>>
    get() = _detailResult

  override fun refresh() {
    // Cleared before delegating to the base refresh, so the next `loadNextPage` sends a null
    // `lastId` instead of continuing after the old cursor.
    lastId = null
    super.refresh()
  }

  /**
   * 删除
   */
  fun deleteGift(id: String) {
    launchInScope {
      showLoadingDialog()
      val resource = fetchData(ApiClient.instance().deleteFenvoTia(mapOf("id" to id)))
      if (resource.isSuccess) {
        // The id is posted only on success, but the toast below shows the server message either
        // way.
        _removedId.postValue(id)
      }
      hideLoadingDialog()
      ToastUtils.showToast(resource.message)
    }
  }

  /**
   * 提前结束
   */
  fun endFenvoTiaEarly(id: String) {
    launchInScope {
      showLoadingDialog()
      val resource = fetchData(ApiClient.instance().endFenvoTiaEarly(mapOf("id" to id)))
      // The list is re-queried whether or not ending succeeded, and this call's message is carried
      // along to the posted detail.
      updateGiftList(id, resource.message)
      hideLoadingDialog()
    }
  }

  /**
   * 重新查询列表，取出 id 对应的礼品并连同给定的提示信息一起发布
   */
  fun updateGiftList(id: String, message: String?) {
    launchInScope {
      showLoadingDialog()
      val resource = fetchPageData(ApiClient.instance().getFenvoTiaList(mapOf("id" to id)))
      // The entity whose id matches, or null if the request failed or returned no such entity; the
      // posted `UiModel` keeps the list call's status and code but uses the caller's message.
      val gift = resource.data?.list?.firstOrNull { it.id == id }
      _detailResult.postValue(UiModel(resource.status, message, gift, resource.code))
      hideLoadingDialog()
    }
  }

  /**
   * 用于加载商品列表
   */
  override fun loadNextPage() {
    launchInScope {
      val resource = fetchPageData(ApiClient.create(false).getFenvoTiaList(mapOf("lastId" to lastId)))
      if (resource.isSuccess) {
        // A successful empty page sets the cursor to null; a failure leaves it unchanged and the
        // failed resource is still posted.
        lastId = resource.data?.list?.lastOrNull()?.id
      }
      _listResult.postValue(resource)
    }
  }

}
