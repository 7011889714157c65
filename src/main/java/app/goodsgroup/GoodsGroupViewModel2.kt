/*
 * Fetches all goods groups with flag false and without goods, then flattens them into one list.
 * Each child's checked flag is set from checkedIds. The flat list goes to getGroups, while the
 * unflattened result goes to dispatchUiModel.
 */
package app.goodsgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.livedata.mapTo
import app.livedata.requestApi
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity

class GoodsGroupViewModel2(state: SavedStateHandle) : PageViewModel(state) {
    private val groups = MutableLiveData<UiModel<List<GoodsGroupEntity>>>()
    val getGroups: LiveData<UiModel<List<GoodsGroupEntity>>> get() = groups

    /**
     * Set this before loadGroups runs; ids must match as exact strings.
     */
    var checkedIds = listOf<String>()

    override fun onInitialize() {
        loadGroups()
    }

    fun loadGroups() {
        launchInScope {
            val param = mapOf(
                "flag" to false,
                "containGoods" to false
            )
            val result = requestApi(ApiClient.apiService.getGoodsGroups(param))
            // Groups without children are removed in place from result.data before flattening.
            val list = mutableListOf<GoodsGroupEntity>()
            (result.data as MutableList<GoodsGroupEntity>?)?.removeAll { it.children.isEmpty() }
            // Flatten: each expanded group is followed by its children
            result.data?.forEach { group ->
                group.expand = true
                list.add(group)
                group.children.forEach {
                    it.checked = checkedIds.contains(it.id)
                }
                list.addAll(group.children)
            }
            // Groups A[x,y] and B[] with checkedIds [y] give [A, x, y], with only y checked and B
            // dropped.
            groups.postValue(result.mapTo(list))
            dispatchUiModel(result)
        }
    }
}
