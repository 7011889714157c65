/*
 * Loads the groups of one activity page by page, using the id of the last group received as the
 * cursor for the next request. Each group is flattened into a head item followed by one item per
 * member, for GroupMemberAdapter. Results go out through groupListLiveData, wrapped with the
 * response's status, message and code. activityId and status must be set before onInitialize runs,
 * and each run reads lastId and page and then advances them.
 */
package app.groupbuy

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GroupDataItemEntity
import com.mibevo.tourism.seller.repository.entity.RawGroupDataEntity

class GroupListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    var activityId = ""
    var status = 0
    /** 上一页最后一个团的 id，用于分页 */
    var lastId: String? = null
    /** 当前页码，每次加载后加一 */
    override var page = 1

    private val _groupListLiveData = MutableLiveData<UiModel<PageResult<GroupDataItemEntity>>>()
    val groupListLiveData: LiveData<UiModel<PageResult<GroupDataItemEntity>>> get() = _groupListLiveData

    override fun onCleared() {
        lastId = null
        super.onCleared()
    }

    override fun onInitialize() {
        launchInScope {
            // On the first request lastId is still null, so the map carries a null value under
            // that key.
            val map = mapOf(
                "activityId" to activityId,
                "vendorId" to UserSession.vendorId,
                "status" to status,
                "lastId" to lastId
            )
            val response = fetchData(ApiClient.ApiService.service().getGroupActivityGroupList(map))
            if (response.isSuccess()) {
                // lastId moves only on success. If the returned list is empty it becomes null, so
                // the next request sends the cursor exactly as a first load does.
                lastId = response.data?.groupList?.lastOrNull()?.id
            }
            val result = response.data?.let {
                PageResult(page, it.hasNext, toDataItems(it.groupList).toMutableList())
            } ?: PageResult(page, false, arrayListOf())
            // page advances after every response, even a failed one, while lastId does not.
            page++
            _groupListLiveData.postValue(UiModel(response.status, response.message, result, response.code))
        }
    }

    /**
     * Example: groups A with 2 members and B with none give [head A, content A1, content A2, head
     * B]. Each content item keeps its group as well as its member.
     */
    private fun toDataItems(list: List<RawGroupDataEntity.GroupListEntity>): List<GroupDataItemEntity> {
        val result = arrayListOf<GroupDataItemEntity>()
        list.forEach {
            val group = arrayListOf<GroupDataItemEntity>()
            group.add(GroupDataItemEntity.DataItemHead(it))
            group.addAll(it.groupMemberList.map { raw ->
                GroupDataItemEntity.DataItemContent(it, raw)
            })
            result.addAll(group)
        }
        return result
    }

}
