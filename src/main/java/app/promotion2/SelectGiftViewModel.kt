package app.promotion2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GiftInfoEntity

/** The gifts a full-reduction tier may give, page by page; those in [selectedGifts] come checked. */
class SelectGiftViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /** Paging cursor: null requests the first page; otherwise the id of the last gift loaded. */
    var lastId: String? = null

    var selectedGifts: List<GiftInfoEntity> = ArrayList()

    private val _giftListLiveData = MutableLiveData<UiModel<PageResult<GiftInfoEntity>>>()
    val giftListLiveData: LiveData<UiModel<PageResult<GiftInfoEntity>>> get() = _giftListLiveData

    override fun refresh() {
        lastId = null
        super.refresh()
    }

    override fun loadData() {
        launchInScope {
            val result = fetchPage(
                ApiClient.api().getOptionalGifts(
                    mapOf(
                        "lastId" to lastId,
                        "vendorId" to UserSession.vendorId
                    )
                )
            )
            if (result.isSuccess) {
                lastId = result.data?.list?.lastOrNull()?.id
                result.data?.list?.forEach { gift ->
                    gift.checked = selectedGifts.any { it.id == gift.id }
                }
            }
            _giftListLiveData.postValue(result)
        }
    }
}
