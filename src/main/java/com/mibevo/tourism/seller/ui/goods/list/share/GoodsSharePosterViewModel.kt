/*
 * Loads the share info for one goods item. The result goes to the page status through
 * dispatchUiModel and to shareInfo, which the poster fragment observes. Failures are posted too,
 * with null data.
 */
package com.mibevo.tourism.seller.ui.goods.list.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.ShareGoodsInfoEntity

/**
 * 商品分享海报：加载一个商品（SPU 与 SKU）的分享信息。
 */
class GoodsSharePosterViewModel(state: SavedStateHandle) : PageViewModel(state) {

    private val _shareInfo = MutableLiveData<UiModel<ShareGoodsInfoEntity>>()
    val shareInfo: LiveData<UiModel<ShareGoodsInfoEntity>> get() = _shareInfo

    /**
     * 获取商品分享信息
     */
    fun loadShareInfo(vendorSpuId: String, vendorSkuId: String) {
        launchInScope {
            // The loading page shows while the request is in flight. dispatchUiModel then reports
            // how it ended.
            showLoadingPage()
            val result = fetchData(
                ApiClient.service().shareGoods(mapOf("vendorSpuId" to vendorSpuId, "vendorSkuId" to vendorSkuId))
            )
            // The requested id is written onto the entity, as the goods list does.
            result.data?.vendorSpuId = vendorSpuId
            dispatchUiModel(result)
            // postValue is used because the coroutine may not be on the main thread when it
            // finishes.
            _shareInfo.postValue(result)
        }
    }
}
