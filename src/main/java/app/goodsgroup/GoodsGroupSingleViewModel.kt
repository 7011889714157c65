/*
 * Loads goods groups with flag true and without goods, then later posts a reordered group tree
 * back to the server. loadTopGroup expands the first group and publishes the result through both
 * getGroups and dispatchUiModel, and saveGroups sends only ids.
 */
package app.goodsgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.livedata.requestApi
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsGroupEntity

class GoodsGroupSingleViewModel(state: SavedStateHandle) : PageViewModel(state) {
    private val groups = MutableLiveData<UiModel<List<GoodsGroupEntity>>>()
    val getGroups: LiveData<UiModel<List<GoodsGroupEntity>>> get() = groups

    var saved = false

    override fun onInitialize() {
        loadTopGroup()
    }

    fun loadTopGroup() {
        launchInScope {
            val param = mapOf(
                "flag" to true,
                "containGoods" to false
            )
            val result = requestApi(ApiClient.apiService.getGoodsGroups(param))
            // Null data or an empty list expands nothing; otherwise only the first group opens.
            result.data?.firstOrNull()?.expand = true
            groups.postValue(result)
            dispatchUiModel(result)
        }
    }

    fun saveGroups(list: List<GoodsGroupEntity>) {
        launchInScope {
            val param = mutableListOf<Any>()
            // Groups A with children x and y become [{id:A, children:[{id:x},{id:y}]}], and list
            // order is the sort order.
            list.forEach { group ->
                param.add(linkedMapOf(
                    "id" to group.id,
                    "children" to group.children.map { child ->
                        linkedMapOf<String, Any>("id" to child.id)
                    }
                ))
            }
            val result = requestApi(ApiClient.apiService.saveGoodsGroupSort(param))
            if (result.isSuccess()) {
                // Nothing here resets saved, so it stays true after any success.
                saved = true
            }
        }
    }
}
