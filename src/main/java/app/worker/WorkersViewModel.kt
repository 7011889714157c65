/*
 * Drives the paged worker list for one role, using lastId as a cursor. setRoleId should be called
 * before loading. Each loadNextPage call sends roleId and the current cursor, moves the cursor to
 * the last row's lastId, and posts the page to workersPage. refresh clears the cursor so loading
 * starts over. The class also looks up a single worker by id and wraps the detail, availability,
 * enable and delete requests as suspend calls that return whether the server accepted them.
 */
package app.worker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.launch
import app.livedata.mapResult
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.WorkersEntity

class WorkersViewModel(
    state: SavedStateHandle,
) : BaseListViewModel(state) {
    // Id of the last loaded worker, sent with the next page request
    private var lastId: String? = null
    fun setLastId(id: String?) {
        lastId = id
    }

    fun getLastId(): String? = lastId
    /**
     * This stays an empty string until setRoleId is called, and that empty value is what page
     * requests send.
     */
    private var roleId: String = ""

    private val loadState = StringLiveData()
    private val workersPage: MutableLiveData<UiModel<PageResult<WorkersEntity>>> = MutableLiveData()

    private val workerResult: MutableLiveData<UiModel<WorkersEntity>> = MutableLiveData()

    fun getWorkersPage(): LiveData<UiModel<PageResult<WorkersEntity>>> = workersPage

    override fun refresh() {
        // The cursor is cleared before delegating, so the next page request is sent without a
        // lastId.
        lastId = null
        super.refresh()
    }

    fun getWorkerResult(): LiveData<UiModel<WorkersEntity>> = workerResult
    /**
     * Existence is judged only by whether the detail request succeeds; the returned data is not
     * inspected.
     */
    suspend fun checkWorkerExists(id: String?): Boolean =
        fetchData(ApiClient.service().getUserDetail(mapOf("id" to id))).isSuccess()

    suspend fun checkWorkerAvailable(id: String?): Boolean =
        fetchData(ApiClient.service().checkWorkerAvailable(mapOf("id" to id))).isSuccess()
    fun loadWorkerById(id: String) {
        launch {
            fetchData(ApiClient.service().getUserListForIndex(mapOf("userId" to id)))
                .also { uiModel ->
                    if (uiModel.isSuccess()) {
                        uiModel.data?.run {
                            // An empty result posts nothing, so workerResult keeps whatever value
                            // it held before.
                            if (list.isNotEmpty()) {
                                // The list request is filtered by userId, and the matching entry
                                // is wrapped with mapResult so it keeps the response's status.
                                val worker = list.first { it.id == id }
                                workerResult.postValue(uiModel.mapResult(worker))
                            }
                        }
                    }
                }
        }
    }

    fun getRoleId(): String = roleId
    fun getLoadState(): StringLiveData = loadState
    fun setRoleId(id: String) {
        roleId = id
    }

    override fun loadNextPage() {
        launch {
            fetchPage(ApiClient.service().getUserListForIndex(mapOf("roleId" to roleId, "lastId" to lastId)))
                .also {
                    if (it.isSuccess()) {
                        // The cursor comes from the last row's lastId field. For example, if the
                        // last row has lastId "42", the next request sends "42". An empty page or
                        // null data sets the cursor to null.
                        val id = it.data?.list?.lastOrNull()?.lastId
                        setLastId(id)
                    }
                    // Every response is posted, failures included, so observers see both error and
                    // success states.
                    workersPage.postValue(it)
                }

        }
    }

    /** Enables or disables a worker; true when the server took the change. */
    suspend fun updateEnabled(id: String, enabled: Boolean): Boolean =
        fetchData(ApiClient.service().updateUserEnabledStatus(mapOf("id" to id, "disabled" to !enabled))).isSuccess()

    /** Deletes a worker; true when the server took the change. */
    suspend fun deleteWorker(id: String): Boolean =
        fetchData(ApiClient.service().deleteUser(mapOf("id" to id))).isSuccess()
}
