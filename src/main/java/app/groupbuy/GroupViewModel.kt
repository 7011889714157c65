/*
 * Requests group activity data from ApiService: a paged list, a single item, share info and two
 * true/false checks, each sent with UserSession.vendorId. loadData sends lastId and status, moves
 * lastId to the id of the last entry after a success, and posts every result to groupListLiveData.
 * refresh clears lastId before handing over to the base class. Each result goes into a private
 * MutableLiveData that is exposed only as read-only LiveData.
 */
package app.groupbuy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.livedata.launch
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GroupListEntity
import com.mibevo.tourism.seller.repository.entity.ShareGroupInfoEntity

/**
 * 拼团列表
 */
class GroupViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    var status: Int = 0
    /**
     * Paging cursor: the id of the last entry on the previous successful page; refresh resets it
     * to null.
     */
    var lastId: String? = null
    var groupId: String? = null

    private val groupListLiveDataMutable = MutableLiveData<UiModel<PageResult<GroupListEntity>>>()
    val groupListLiveData: LiveData<UiModel<PageResult<GroupListEntity>>>
        get() = groupListLiveDataMutable

    private val groupLiveDataMutable = MutableLiveData<UiModel<GroupListEntity>>()
    val groupLiveData: LiveData<UiModel<GroupListEntity>>
        get() = groupLiveDataMutable

    private val shareInfoLiveDataMutable = MutableLiveData<UiModel<ShareGroupInfoEntity>>()
    val shareInfoLiveData: LiveData<UiModel<ShareGroupInfoEntity>>
        get() = shareInfoLiveDataMutable

    /**
     * Suspends, and returns true only when fetchData's result for the deleteGroupActivity request
     * reports isSuccess.
     */
    suspend fun checkJoined(activityId: String?) =
        fetchData(
            ApiClient.ApiService.create().deleteGroupActivity(
                mapOf(
                    "activityId" to activityId,
                    "vendorId" to UserSession.vendorId
                )
            )
        ).isSuccess

    /**
     * Works like checkJoined, but sends the endGroupActivityEarly request.
     */
    suspend fun checkSignedUp(activityId: String?) =
        fetchData(
            ApiClient.ApiService.create().endGroupActivityEarly(
                mapOf(
                    "activityId" to activityId,
                    "vendorId" to UserSession.vendorId
                )
            )
        ).isSuccess

    fun fetchShareInfo(activityId: String) {
        launch {
            showLoadingDialog()
            val uiModel = fetchData(
                ApiClient.ApiService.create().shareGroupActivity(
                    mapOf(
                        "activityId" to activityId,
                        "vendorId" to UserSession.vendorId
                    )
                )
            )
            // The dialog is hidden before the result is posted, whether fetchData succeeded or
            // not.
            hideLoadingDialog()
            shareInfoLiveDataMutable.postValue(uiModel)
        }
    }

    fun fetchGroupInfo(id: String) {
        launch {
            val uiModel = fetchData(
                ApiClient.ApiService.create().getGroupActivityListItem(
                    mapOf(
                        "activityId" to id,
                        "vendorId" to UserSession.vendorId
                    )
                )
            )
            // Unlike fetchShareInfo, no loading dialog is shown for this request.
            groupLiveDataMutable.postValue(uiModel)
        }
    }

    override fun loadData() {
        launch {
            val uiModel = fetchPage(
                ApiClient.ApiService.create().getGroupActivityList(
                    mapOf(
                        "lastId" to lastId,
                        "status" to status,
                        "vendorId" to UserSession.vendorId
                    )
                )
            )
            // A failed page leaves lastId unchanged, so the next loadData asks for the same page
            // again.
            if (uiModel.isSuccess) {
                // Example: a page with ids "7", "8", "9" sets lastId to "9"; an empty or missing
                // list sets it to null.
                lastId = uiModel.data?.list?.lastOrNull()?.id
            }
            groupListLiveDataMutable.postValue(uiModel)
        }
    }

    override fun refresh() {
        // Cleared first so that any load the base refresh starts sends a null lastId.
        lastId = null
        super.refresh()
    }
}
