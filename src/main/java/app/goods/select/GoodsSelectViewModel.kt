/*
 * Loads pages of the vendor's goods for the selection screen, paging by a lastId cursor. Each load
 * sends lastId, keywords and statusLabel, then posts the result to goodsList. On success the
 * cursor moves to the last item's lastId; refresh clears the cursor first.
 */
package app.goods.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsEntity

/**
 * GoodsSelectViewModel
 *
 * Designed for: 商品选择页面查询列表数据视图模型
 */
class GoodsSelectViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * Sent as statusLabel 1 with every request.
     */
    val statusLabel = 1
    var lastId: String? = null
    var keywords: String? = null

    private val goodsList = MutableLiveData<UiModel<PageResult<GoodsEntity>>>()

    fun getGoods(): LiveData<UiModel<PageResult<GoodsEntity>>> = goodsList

    /**
     * The cursor is cleared before the base refresh runs.
     */
    override fun refresh() {
        lastId = null
        super.refresh()
    }

    override fun loadData() {
        launchInScope {
            with(mutableMapOf<String, Any?>(
                "lastId" to lastId, "keywords" to keywords, "statusLabel" to statusLabel)) {
                fetchPageData(ApiClient.sellerApi().getVendorGoodsList(this)).also {
                    if (it.isSuccess) {
                        // If a page ends with an item whose lastId is "p9", the next request sends
                        // "p9"; an empty page sets the cursor to null. A failed load leaves the
                        // cursor unchanged.
                        lastId = it.data?.list?.lastOrNull()?.lastId
                    }
                }.also(goodsList::postValue)
            }
        }
    }
}
