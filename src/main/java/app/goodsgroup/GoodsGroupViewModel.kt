/*
 * Loads the seller's goods groups and runs rename and delete requests against the API, publishing
 * each outcome through its own LiveData. loadGroupTree flattens the group tree into a single list
 * for display, and the rename and delete results carry the affected entity so the observer knows
 * which row changed. Loading starts from onInitialize.
 */
package app.goodsgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.livedata.mapTo
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity

class GoodsGroupViewModel(handle: SavedStateHandle) : PageViewModel(handle) {

    private val groups = MutableLiveData<UiModel<List<GoodsGroupEntity>>>()

    private val searchResult = MutableLiveData<UiModel<GoodsGroupEntity>>()

    private val deleteResult = MutableLiveData<UiModel<GoodsGroupEntity>>()

    private val renameResult = MutableLiveData<UiModel<GoodsGroupEntity>>()

    val searchResultLiveData: LiveData<UiModel<GoodsGroupEntity>> get() = searchResult

    val deleteResultLiveData: LiveData<UiModel<GoodsGroupEntity>> get() = deleteResult

    val groupsLiveData: LiveData<UiModel<List<GoodsGroupEntity>>> get() = groups

    val renameResultLiveData: LiveData<UiModel<GoodsGroupEntity>> get() = renameResult

    override fun onInitialize() {
        loadGroupTree()
    }

    fun loadGroupTree() {
        launchInScope {

            val result = fetchData(
                ApiClient.apiService
                    .getGoodsGroups(
                        mapOf(
                            "flag" to true,
                            "containGoods" to false
                        )
                    )
            )

            // Flattening example: groups A (children a1, a2) and B (no children) become [A, a1,
            // a2, A-extra, B, B-extra]; null data leaves this list empty.
            val data = arrayListOf<GoodsGroupEntity>()
            result.data?.let {

                // Every top-level group is forced to expanded, and its children list is mutated in
                // place by the appended entry.
                it.forEach { group ->
                    group.expand = true
                    // Extra child entry appended after each group's children
                    group.children.add(GoodsGroupEntity(parentId = group.id, itemType = 1))

                    data.add(group)
                    data.addAll(group.children)
                }
            }

            // The flattened list is posted under the result's status, then the raw result goes to
            // dispatchUiModel.
            groups.postValue(result.mapTo(data))

            dispatchUiModel(result)
        }
    }

    fun renameGroup(group: GoodsGroupEntity, newGroupName: String) {
        launchInScope {
            val result = fetchData(
                ApiClient.apiService
                    .updateGoodsGroup(
                        mapOf(
                            "id" to group.id,
                            "name" to newGroupName
                        )
                    )
            )
            // The name changes on the same entity only on success, so on failure observers still
            // see the old name.
            if (result.isSuccess) {
                group.name = newGroupName
            }

            renameResult.postValue(result.mapTo(group))
        }
    }

    fun deleteGroup(group: GoodsGroupEntity) {
        launchInScope {
            val result = fetchData(
                ApiClient.apiService
                    .deleteGoodsGroups(listOf(group.id))
            )

            // The group stays in the loaded list; this only posts the outcome mapped to that
            // group, so callers must update or reload the list.
            deleteResult.postValue(result.mapTo(group))
        }
    }

    fun searchGroupsByName(groupName: String) {
        launchInScope {
            val result = fetchData(
                ApiClient.apiService
                    .addGoodsGroup(
                        mapOf(
                            "name" to groupName
                        )
                    )
            )

            searchResult.postValue(result)
        }
    }

}
