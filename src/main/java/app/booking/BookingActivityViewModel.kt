/*
 * Backs a booking-activity list screen with cursor paging, plus delete, status-toggle and share
 * actions. Construction starts a fetch whose data is kept in goodsShare. Each page request sends
 * lastId as its cursor, and a successful page moves lastId on. Every action wraps its API call in
 * the loading dialog and, on success, posts the affected id or share data to a LiveData the screen
 * observes.
 */
package app.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.livedata.launch
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.BookingActivityEntity
import com.mibevo.tourism.seller.repository.entity.BookingActivityShareEntity
import com.mibevo.tourism.seller.repository.entity.GoodsListShareEntity

class BookingActivityViewModel(savedState: SavedStateHandle) : BaseListViewModel(savedState) {

    private val mutableListResult = MutableLiveData<UiModel<PageResult<BookingActivityEntity>>>()
    private val mutableDeletedId = MutableLiveData<String>()
    private val mutableStatusChangedId = MutableLiveData<String>()
    private val mutableShareResult = MutableLiveData<BookingActivityShareEntity>()

    val deletedId: LiveData<String> get() = mutableDeletedId
    val listResult: LiveData<UiModel<PageResult<BookingActivityEntity>>> get() = mutableListResult
    val statusChangedId: LiveData<String> get() = mutableStatusChangedId
    val shareResult: LiveData<BookingActivityShareEntity> get() = mutableShareResult

    /**
     * The paging cursor. Null asks for the first page. A successful page sets it to the id of its
     * last item, and an empty successful page sets it back to null.
     */
    var lastId: String? = null

    init {
        loadGoodsShare()
    }

    // Clears the paging cursor before delegating to the base class
    override fun refresh() {
        lastId = null
        super.refresh()
    }

    fun deleteBooking(id: String) {
        launch {
            showLoadingDialog()
            val result =
                fetchData(ApiClient.service().deleteBookingActivity(mapOf("id" to id)))
            // Only a successful delete posts the id. The toast shows the server message whether or
            // not the call succeeded.
            if (result.isSuccess()) mutableDeletedId.postValue(id)
            hideLoadingDialog()
            ToastUtils.showToast(result.message)
        }
    }

    fun updateBookingStatus(item: BookingActivityEntity) {
        launch {
            showLoadingDialog()
            // This flips the status: 1 is sent as 2, and any other value, such as 2 or 0, is sent
            // as 1.
            val result = fetchData(
                ApiClient.service().setBookingActivityStatus(
                    mapOf("id" to item.id, "status" to if (item.status == 1) 2 else 1)
                )
            )
            if (result.isSuccess()) mutableStatusChangedId.postValue(item.id)
            hideLoadingDialog()
            ToastUtils.showToast(result.message)
        }
    }

    fun loadShareInfo(id: String) {
        launch {
            showLoadingDialog()
            val result =
                fetchData(ApiClient.service().shareBookingActivity(mapOf("id" to id)))
            if (result.isSuccess()) {
                // A successful result with null data posts nothing, and no toast is shown.
                result.data?.let { mutableShareResult.postValue(it) }
            }
            hideLoadingDialog()
        }
    }

    private fun loadGoodsShare() {
        launch {
            val result = fetchData(ApiClient.service().getBookingShareList(mapOf()))
            // This is assigned whether or not the call succeeded. It stays null until this
            // launched call completes.
            goodsShare = result.data
        }
    }

    var goodsShare: GoodsListShareEntity? = null

    override fun loadNextPage() {
        launch {
            val result = fetchPage(
                ApiClient.createService(false)
                    .getBookingActivityList(mapOf("lastId" to lastId))
            )
            // lastId only advances on success, so a failed page keeps the old cursor for the next
            // attempt.
            if (result.isSuccess()) lastId = result.data?.list?.lastOrNull()?.id
            mutableListResult.postValue(result)
        }
    }

}
