/*
 * Loads the whole menu tree, marks the nodes whose ids are in checkedIds, and later gathers the
 * checked ids back from the node flags. Callers must fill checkedIds before loadAreaTree, because
 * marking runs once, right after the tree is built. collectCheckedIds reads the isChecked flags as
 * they stand, including any changes made after marking.
 */
package app.role

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.AreaEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus
import app.viewmodel.BooleanLiveData
import app.livedata.UiModel

class RoleLimitSelectViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var checkedIds: MutableSet<String> = mutableSetOf()

    val selectAll = BooleanLiveData()
    var areaTree: List<AreaNode> = mutableListOf()
    val resultLiveData = MutableLiveData<UiModel<Any>>()

    /**
     * Build the full area tree from the API result.
     */
    private fun buildAreaTree(list: List<AreaEntity>): List<AreaNode> {
        // Nothing is pruned here: every entity down to four levels becomes a node with its level
        // and ancestor ids. Level-3 nodes always get an empty child list, so anything deeper is
        // dropped.
        return list.map { p1 ->
            AreaNode(
                p1.id,
                p1.name,
                p1.children.map { p2 ->
                    AreaNode(
                        p2.id,
                        p2.name,
                        p2.children.map { p3 ->
                            AreaNode(
                                p3.id,
                                p3.name,
                                p3.children.map { p4 ->
                                    AreaNode(p4.id, p4.name, emptyList(), 3, p3.id, p2.id, p1.id)
                                },
                                2,
                                p2.id,
                                p1.id
                            )
                        },
                        1,
                        p1.id
                    )
                },
                0
            )
        }.toMutableList()
    }

    /**
     * Mark nodes as checked based on checkedIds; only leaf nodes are marked.
     */
    private fun markCheckedNodes() {
        // Only childless nodes are marked. A listed id that belongs to a node with children marks
        // nothing, so with checkedIds {A} and A having children, no node is checked. Partial-check
        // state is not set here.
        for (p1 in areaTree) {
            if (p1.children.isEmpty() && checkedIds.contains(p1.id)) {
                p1.isChecked = true
                continue
            }
            for (p2 in p1.children) {
                if (p2.children.isEmpty() && checkedIds.contains(p2.id)) {
                    p2.isChecked = true
                    continue
                }
                for (p3 in p2.children) {
                    if (p3.children.isEmpty() && checkedIds.contains(p3.id)) {
                        p3.isChecked = true
                        continue
                    }
                    for (p4 in p3.children) {
                        if (checkedIds.contains(p4.id)) {
                            p4.isChecked = true
                        }
                    }
                }
            }
        }
    }

    fun collectCheckedIds(): List<String> {
        val result = mutableListOf<String>()
        for (p1 in areaTree) {
            // Every top-level node that buildAreaTree produces has level 0, so for such a tree
            // this test passes for all roots.
            if (p1.level == 0) {
                // Like the marking step, only childless nodes contribute. A checked parent adds
                // only its checked descendants, and ids come out depth-first with each parent's
                // leaves before the next parent's.
                if (p1.isChecked && p1.children.isEmpty()) {
                    result.add(p1.id)
                }
                for (p2 in p1.children) {
                    if (p2.isChecked && p2.children.isEmpty()) {
                        result.add(p2.id)
                    }
                    for (p3 in p2.children) {
                        if (p3.isChecked && p3.children.isEmpty()) {
                            result.add(p3.id)
                        }
                        for (p4 in p3.children) {
                            if (p4.isChecked) result.add(p4.id)
                        }
                    }
                }
            }
        }
        return result.ifEmpty { emptyList() }
    }

    fun loadAreaTree() {
        launchInScope {
            val areaResult = fetchData(
                ApiClient.ApiService.getService().getRoleMenuTree(mapOf())
            )
            if (areaResult.isSuccess) {
                val areaList = areaResult.data<List<AreaEntity>>()
                if (!areaList.isNullOrEmpty()) {
                    // Uses only the first entity's children, as the edit screen does.
                    areaTree = buildAreaTree(areaList[0].children)
                    // Marking has to follow the assignment, because it walks the newly built tree.
                    markCheckedNodes()
                }
            }
            // Posts SUCCESS even when the request fails or returns an empty list; in those cases
            // areaTree keeps its previous value.
            resultLiveData.postValue(UiModel(UiStatus.SUCCESS, "", Any()))
        }
    }
}
