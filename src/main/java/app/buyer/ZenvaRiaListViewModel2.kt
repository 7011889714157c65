/*
 * Loads a paged list for one buyerId using the same lastId cursor pattern: each successful page
 * moves the cursor and every result is posted to zenvaRiaList. refresh resets the cursor before
 * the base reload. addRightsCards is a suspend call that sends a batch of ids for this buyer and
 * reports only whether it succeeded.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.livedata.awaitToUi
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaListEntity

class ZenvaRiaListViewModel2(state: SavedStateHandle) : BaseListViewModel(state) {

    var buyerId: String? = null
    var lastId: String? = null

    private val _zenvaRiaList = MutableLiveData<UiModel<PageResult<ZenvaRiaListEntity>>>()
    val zenvaRiaList: LiveData<UiModel<PageResult<ZenvaRiaListEntity>>> get() = _zenvaRiaList

    override fun loadNextPage() {
        launchInScope {
            // Both entries go into the map even when null, for example lastId is null on the first
            // page and buyerId is null until it is set.
            val call = ApiClient.api().getZenvaRiaList(mapOf(
                "lastId" to lastId,
                "buyerId" to this@ZenvaRiaListViewModel2.buyerId
            ))

            val result = fetchPage(call)
            if (result.isSuccess) {
                lastId = result.data?.list?.lastOrNull()?.id
            }
           _zenvaRiaList.postValue(result )
        }
    }


    /**
     * 添加权益卡
     * addIds List<String>
     * buyerIds List<String>
     */
    suspend fun addRightsCards(list: List<String>): Boolean {
        // The ids go in as addIds, and the single buyerId is wrapped in a one-element list; if
        // buyerId was never set, that list holds null.
        val call = ApiClient.api().setZenvaRiaRights(
            mapOf(
                "addIds" to list,
                "buyerIds" to listOf(buyerId)
            )
        )
        // Only the success flag reaches the caller, and being a suspend function it must be called
        // from a coroutine.
        return awaitToUi<Any>(call).isSuccess
    }

    override fun refresh() {
        //重置分页游标
        lastId = null
        super.refresh()
    }


}
