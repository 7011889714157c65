/*
 * Loads one role's detail and then the full menu tree inside a single coroutine, and prunes the
 * tree down to the role's menu ids. The order matters: menuIds comes from the role response and
 * must be set before buildAreaTree runs, because pruning reads it. The name and description go out
 * through string LiveData, the tree through areaTree, and completion through resultLiveData.
 */
package app.role

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.mibevo.tourism.seller.repository.entity.RoleEntity
import app.viewmodel.StringLiveData
import app.livedata.UiModel

class RoleEditViewModel2(state: SavedStateHandle) : PageViewModel(state) {

    var roleId: String = ""
    val roleNameLiveData = StringLiveData()
    val descriptionLiveData = StringLiveData()
    var menuIds: List<String> = emptyList()

    var areaTree: List<AreaNode> = mutableListOf()

    /**
     * Keeps only the nodes whose id is in menuIds or that have a kept descendant.
     */
    private fun buildAreaTree(list: List<AreaEntity>): List<AreaNode> {
        // Pruning works bottom-up and records each node's level and ancestor ids. If only a
        // level-3 id X is listed, X's parent, grandparent and top ancestor are kept with X as the
        // only branch, and siblings are dropped. A listed parent whose children are unlisted is
        // kept with an empty child list.
        return list.mapNotNull { p1 ->
            val p2Nodes = p1.children.mapNotNull { p2 ->
                val p3Nodes = p2.children.mapNotNull { p3 ->
                    val p4Nodes = p3.children.mapNotNull { p4 ->
                        if (menuIds.contains(p4.id)) {
                            AreaNode(p4.id, p4.name, emptyList(), 3, p3.id, p2.id, p1.id)
                        } else null
                    }
                    if (p4Nodes.isNotEmpty() || menuIds.contains(p3.id)) {
                        AreaNode(p3.id, p3.name, p4Nodes, 2, p2.id, p1.id)
                    } else null
                }
                if (p3Nodes.isNotEmpty() || menuIds.contains(p2.id)) {
                    AreaNode(p2.id, p2.name, p3Nodes, 1, p1.id)
                } else null
            }
            if (p2Nodes.isNotEmpty() || menuIds.contains(p1.id)) {
                AreaNode(p1.id, p1.name, p2Nodes, 0)
            } else null
        }.toMutableList()
    }

    val resultLiveData = MutableLiveData<UiModel<Any>>()

    fun loadRoleAndAreas() {
        launchInScope {
            // Load role detail
            val roleResult = fetchData(
                ApiClient.ApiService.getService().getRoleDetail(mapOf("id" to roleId))
            )
            if (roleResult.isSuccess) {
                roleResult.data<RoleEntity>()?.let {
                    roleNameLiveData.postValue(it.roleName)
                    descriptionLiveData.postValue(it.description)
                    // If the role request fails or returns no data, menuIds keeps its earlier
                    // value, which starts empty and then prunes every node.
                    menuIds = it.menuIdList
                }
            }

            // Load area tree
            val areaResult = fetchData(
                ApiClient.ApiService.getService().getRoleMenuTree(mapOf())
            )
            if (areaResult.isSuccess) {
                val areaList = areaResult.data<List<AreaEntity>>()
                if (!areaList.isNullOrEmpty()) {
                    // Only the children of the first returned entity form the tree. A failed or
                    // empty response leaves areaTree unchanged.
                    areaTree = buildAreaTree(areaList[0].children)
                }
            }
            // Posted in every case, carrying only the tree request's status; a failed role request
            // does not change it.
            resultLiveData.postValue(UiModel(areaResult.status, "", Any()))
        }
    }
}
