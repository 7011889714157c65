/*
 * Pages through the rights cards available to buyerId, using lastId as a cursor, and publishes
 * each page result to observers of observeRightsCards.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiService
import app.livedata.PageResult
import app.livedata.UiModel
import com.mibevo.tourism.seller.repository.entity.ZenvaRiaListEntity
import app.ui.base.BaseListViewModel

class ZenvaRiaListViewModel(
    state: SavedStateHandle
) : BaseListViewModel(state) {

    private val zenvaRiaResult = MutableLiveData<UiModel<PageResult<ZenvaRiaListEntity>>>()

    var lastId: String? = null
    var buyerId: String = ""

    override fun refresh() {
        // Clears the cursor before the base refresh, so the next request is sent with a null
        // lastId.
        lastId = null
        super.refresh()
    }

    fun observeRightsCards(): LiveData<UiModel<PageResult<ZenvaRiaListEntity>>> {
        return zenvaRiaResult
    }

    override fun loadData() {
        launchInScope {
            val model = fetchPage(ApiService.defaultService().getAvailableRightsCards(mapOf("lastId" to lastId, "buyerId" to buyerId))).apply {
                // Only a successful page moves the cursor, to the last item's id. An empty list
                // sets it to null, and a failed load leaves it unchanged, so the same page is
                // requested again.
                if (isSuccess) lastId = data?.list?.lastOrNull()?.id
            }
            zenvaRiaResult.postValue(model)
        }
    }

}
