/*
 * Drives a paged poll list plus delete, vote and share actions for single polls, each reporting
 * through its own LiveData. loadData fetches a page keyed by the lastId cursor and advances the
 * cursor on success; refresh clears the cursor first. Each action wraps its request in the loading
 * dialog and posts the poll id or share entity only when the result succeeds.
 */
package poll

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.PollEntity
import com.mibevo.tourism.seller.repository.entity.PollShareEntity
import app.livedata.PageResult
import app.livedata.UiModel
import app.livedata.launch
import app.seller.api.ApiClient
import app.navigation.ToastUtils

class PollViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * Cursor sent as lastId; null requests the first page.
     */
    var lastId: String? = null

    override fun refresh() {
        // Cleared before delegating so the reload starts without a cursor.
        lastId = null
        super.refresh()
    }

    private val pollListLiveData = MutableLiveData<UiModel<PageResult<PollEntity>>>()
    val pollListResult: LiveData<UiModel<PageResult<PollEntity>>> get() = pollListLiveData

    /**
     * 获取投票列表
     */
    override fun loadData() {
        launch {
            val result = fetchPageData(ApiClient.ApiService.getService(false).getPollPage(mapOf("lastId" to lastId)))
            if (result.isSuccess) {
                // After a successful page the cursor becomes the id of that page's last item, so
                // an empty or missing list resets it to null.
                this@PollViewModel.lastId = result.data?.list?.lastOrNull()?.id
            }
            // The result is posted whether or not it succeeded.
            pollListLiveData.postValue(result)
        }
    }

    /**
     * 删除投票
     */
    private val deletedPollIdLiveData = MutableLiveData<String>()
    val deletedPollId: LiveData<String> get() = deletedPollIdLiveData

    fun deletePoll(id: String) {
        launch {
            showLoadingDialog()
            val result = fetchData(ApiClient.ApiService.getDefaultService().deleteForm(mapOf("id" to id)))
            if (result.isSuccess) {
                deletedPollIdLiveData.postValue(id)
            }
            hideLoadingDialog()
            // The server message is shown after both success and failure.
            ToastUtils.showToast(result.message)
        }
    }

    /**
     * 投票
     */
    private val resultPollIdLiveData = MutableLiveData<String>()
    val resultPollId: LiveData<String> get() = resultPollIdLiveData

    fun votePoll(id: String) {
        launch {
            showLoadingDialog()
            val result = fetchData(ApiClient.ApiService.getDefaultService().endForm(mapOf("id" to id)))
            if (result.isSuccess) {
                resultPollIdLiveData.postValue(id)
            }
            hideLoadingDialog()
            ToastUtils.showToast(result.message)
        }
    }

    private val pollShareLiveData = MutableLiveData<PollShareEntity>()
    val pollShare: LiveData<PollShareEntity> get() = pollShareLiveData

    /**
     * 投票分享
     */
    fun loadPollShare(id: String) {
        launch {
            showLoadingDialog()
            val result = fetchData(ApiClient.ApiService.getService(false).sharePoll(mapOf("id" to id)))
            hideLoadingDialog()
            // Unlike the other actions, a failure or null data posts nothing and shows no toast.
            if (result.isSuccess) {
                val poll = result.data
                if (poll != null) {
                    pollShareLiveData.postValue(poll)
                }
            }
        }
    }
}
