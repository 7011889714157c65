package goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsDetailEntity

/**
 * The preview of a distribution goods: its status first ("0" on sale, "1" off the shelf, "2"
 * deleted), then, for a goods on sale, the page that shows it.
 */
class DistributionGoodsPreviewViewModel(state: SavedStateHandle) : PageViewModel(state) {

    private var spuId = ""
    private var source: String? = null
    private val status = MutableLiveData<String>()
    private val result = MutableLiveData<UiModel<GoodsDetailEntity>>()

    fun setSpuId(value: String) { spuId = value }
    fun setSource(value: String?) { source = value }
    fun currentSpuId(): String = spuId
    fun statusLiveData(): LiveData<String> = status
    fun resultLiveData(): LiveData<UiModel<GoodsDetailEntity>> = result

    /** What the page says when the goods cannot be shown. */
    fun emptyText(): String = if (status.value == "2") "该产品已删除" else "该产品已下架"

    fun reload() {
        launchInScope {
            val goods = fetchData(ApiClient.getService().getDistributionGoods(mapOf("spuId" to spuId)))
            if (!goods.isSuccess()) {
                result.postValue(UiModel(goods.status, goods.message, null, goods.code))
                return@launchInScope
            }
            val params = mutableMapOf<String, Any>("spuId" to spuId)
            source?.let { params["source"] = it }
            val page = fetchData(ApiClient.getService().getDistributionGoodsPreview(params))
            status.postValue(goods.data?.status ?: "2")
            result.postValue(page)
        }
    }
}
