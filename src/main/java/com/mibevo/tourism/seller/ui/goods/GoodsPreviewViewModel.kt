/*
 * Requests the preview of the goods held in vendorSpuId and vendorSkuId, which must be set before
 * loadPreview, and posts the result to previewResult.
 */
package com.mibevo.tourism.seller.ui.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsDetailEntity

/**
 * 商品预览：加载一个商品（SPU 与 SKU）的预览页地址。
 */
class GoodsPreviewViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var vendorSpuId: String = ""
    var vendorSkuId: String = ""

    private val _previewResult = MutableLiveData<UiModel<GoodsDetailEntity>>()
    val previewResult: LiveData<UiModel<GoodsDetailEntity>> get() = _previewResult

    fun loadPreview() {
        launchInScope {
            // The ids are read when the coroutine runs, so a retry sends whatever they hold at
            // that time.
            val result = fetchData(
                ApiClient.service().getGoodsPreview(mapOf("vendorSpuId" to vendorSpuId, "vendorSkuId" to vendorSkuId))
            )
            // dispatchUiModel receives the result before it is posted to previewResult.
            dispatchUiModel(result)
            _previewResult.postValue(result)
        }
    }
}
