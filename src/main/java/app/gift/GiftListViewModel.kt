package app.gift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.livedata.map
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GiftEntity

class GiftListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    val vendorId = UserSession.getVendorId()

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
        val result = fetchData(
            ApiClient.api().deleteGift(mapOf("id" to id))
        )
        return result.isSuccess
    }

    /**
     * 撤回赠送
     */
    suspend fun revokeGiftById(id:String): Boolean{
        val result = fetchData(
            ApiClient.api().revokeGift(
                mapOf("id" to id)
            ),
        )
        return result.isSuccess
    }
    /**
     * 根据id 查询赠品信息
     */
    fun loadGiftDetail(id:String) {
        launchInScope {
            val response = fetchData(ApiClient.api().giftList(mapOf("id" to id)))
            val gift = response.data?.list?.firstOrNull()
            if (gift != null)
                _giftLiveData.postValue(response.map(gift))
        }
    }

    override fun resetLastId() {
        lastId = null
        super.resetLastId()

    }

    override fun loadGifts() {
        launchInScope {
            val data = fetchPage(
                ApiClient.api().giftList(
                    mapOf(
                        "lastId" to lastId,
                        "status" to status,
                        "vendorId" to vendorId,
                    )
                )
            )
            if (data.isSuccess) {
                lastId = data.data?.list?.lastOrNull()?.id
            }

            _giftsLiveData.postValue(data)
        }
    }
}
