/*
 * Loads pages of gift promotions for the current vendor with a lastId cursor and exposes them
 * through giftsLiveData. It also loads a single gift into giftLiveData and offers suspend calls
 * that delete or revoke a gift by id. loadData and refresh share lastId, so the cursor has to be
 * cleared before a reload.
 */
package app.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.livedata.mapResult
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GiftEntity

class GiftListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    val vendorId = UserSession.vendorId

    var status = 0
    var shopId: String? = null
    var lastId: String? = null


    private val _giftsLiveData = MutableLiveData<UiModel<PageResult<GiftEntity>>>()
    val giftsLiveData: LiveData<UiModel<PageResult<GiftEntity>>> get() = _giftsLiveData

    private val _giftLiveData = MutableLiveData<UiModel<GiftEntity>>()
    val giftLiveData: LiveData<UiModel<GiftEntity>> get() = _giftLiveData


    /**
     * 删除赠送
     */
    suspend fun deleteGiftById(id: String): Boolean {
        // Only isSuccess is returned and nothing is posted, so any update to the list is left to
        // the caller.
        val result = fetchData(
            ApiClient.api().deletePromotionGift(mapOf("id" to id))
        )
        return result.isSuccess
    }

    /**
     * 撤回赠送
     */
    suspend fun revokeGiftById(id:String): Boolean{
        val result = fetchData(
            ApiClient.api().endPromotionGift(
                mapOf("id" to id)
            ),
        )
        return result.isSuccess
    }
    /**
     * 根据id 查询赠品信息
     */
    fun loadGiftDetail(id:String) {
        // Reuses the list endpoint filtered by id and keeps its first item. An empty list or a
        // failed call posts nothing.
        launchInScope {
            val response = fetchData(ApiClient.api().getGiftList(mapOf("id" to id)))
            val gift = response.data?.list?.firstOrNull()
            if (gift != null)
                _giftLiveData.postValue(response.mapResult(gift))
        }
    }

    override fun refresh() {
        // Cleared before delegating, so a load started from the base refresh is sent with a null
        // lastId.
        lastId = null
        super.refresh()

    }

    override fun loadData() {
        launchInScope {
            val data = fetchPage(
                ApiClient.api().getGiftList(
                    mapOf(
                        "lastId" to lastId,
                        "status" to status,
                        "vendorId" to vendorId,
                    )
                )
            )
            if (data.isSuccess) {
                // A successful page with ids a, b, c sets lastId to c. A successful empty page
                // resets it to null. A failed call keeps the old cursor, but its result is still
                // posted.
                lastId = data.data?.list?.lastOrNull()?.id
            }

            _giftsLiveData.postValue(data)
        }
    }
}
