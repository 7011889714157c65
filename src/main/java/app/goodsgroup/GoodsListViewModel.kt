/*
 * Loads one goods group's goods page by page using a cursor: each request sends the last item id
 * of the previous page, and refresh clears that cursor first.
 */
package app.goodsgroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus

class GoodsListViewModel(handle: SavedStateHandle) : BaseListViewModel(handle) {

    private val goodsList = MutableLiveData<UiModel<PageResult<GoodsEntity>>>()

    var lastId: String? = null//加载列表时用到的上一页最后一项

    var goodsGroupId = ""//组id

    var keyword = ""

    val goodsListLiveData: LiveData<UiModel<PageResult<GoodsEntity>>> get() = goodsList

    override fun loadData() {

        // With no group selected, an empty successful page is posted without any request.
        if (goodsGroupId.isEmpty()) {
            goodsList.postValue(UiModel(UiStatus.SUCCESS, data = PageResult()))
            return
        }

        launchInScope {
            val map = mutableMapOf<String, Any?>("lastId" to lastId)
            map["goodsGroupId"] = goodsGroupId

            val result = fetchPage(
                ApiClient.apiService
                    .getVendorGoodsList(map)
            )
            if (result.isSuccess) {
                // The cursor advances only on success; an empty page sets it back to null.
                lastId = result.data?.list?.lastOrNull()?.lastId
            }

            goodsList.postValue(result)
        }
    }

    override fun refresh() {
        // Cleared before super.refresh() so any load it starts sends a null lastId.
        lastId = null
        super.refresh()
    }


}
