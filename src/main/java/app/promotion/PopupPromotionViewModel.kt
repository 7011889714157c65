/*
 * Backs a paged popup promotion list and a delete action. loadData fetches one page using lastId
 * as the cursor, moves the cursor to the last item's id after a successful page, and posts the
 * result. refresh clears the cursor before delegating to the base class. consumePromotion calls
 * the delete endpoint and publishes the id only on success, so observers can drop that row.
 */
package app.promotion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.livedata.launch
import livedata.request
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.PopupPromotionEntity

class PopupPromotionViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * Paging cursor sent as "lastId"; null asks for the first page.
     */
    var lastId: String? = null
    private val promotionResult = MutableLiveData<UiModel<PageResult<PopupPromotionEntity>>>()

    fun getPromotionResult(): LiveData<UiModel<PageResult<PopupPromotionEntity>>> = promotionResult

    private val consumedId = MutableLiveData<String>()

    fun getConsumedId(): LiveData<String> = consumedId

    fun consumePromotion(id: String) {
        launch {
            showLoadingDialog()
            val response = request(ApiClient.defaultService().deletePopupPromotion(mapOf("id" to id)))
            if (response.isSuccess) {
                // Posted only on success, so a failed delete never removes a row on screen.
                consumedId.postValue(id)
            }
            hideLoadingDialog()
            // Shown whether the delete succeeded or failed, using the server's message.
            ToastUtils.showToast(response.message)
        }
    }

    override fun loadData() {
        launch {
            val response =
                fetchPage(
                    ApiClient.service(showLoadingIndicator = false).getPopupPromotionList(
                        mapOf(
                            "lastId" to lastId
                        )
                    )
                )
            if (response.isSuccess) {
                // The next page starts after the last loaded item
                lastId = response.data?.list?.lastOrNull()?.id
            }
            // Posted even on failure, so observers also receive error results.
            promotionResult.postValue(response)
        }
    }

    override fun refresh() {
        // Cleared before delegating, so the next load starts again from the first page.
        lastId = null
        super.refresh()
    }
}
