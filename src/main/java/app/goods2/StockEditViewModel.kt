/*
 * Loads the SKUs of one SPU and submits the changed stock counts for them. setSpuId and
 * onInitialize both call loadSkus, which posts the mapped SkuItem list to skuList. submitStock
 * sends only the items that have a non-empty newStoreCount and posts the mapped outcome to
 * saveResult. keyword is only stored and read back here.
 */
package app.goods2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.ResultMapper
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.navigation.StringUtils.toInt
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.solbebex.baselib.ui.PageStatus as UiStatus

class StockEditViewModel(state: SavedStateHandle) : PageViewModel(state) {

    private var spuId: String = ""
    private var keyword: String = ""
    private val skuList = MutableLiveData<UiModel<List<SkuItem>>>()
    private val saveResult = MutableLiveData<UiModel<Any>>()

    fun setSpuId(spuId: String) {
        this.spuId = spuId
        loadSkus()
    }

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    /**
     * Example: of three items where only one has newStoreCount "5", a single map is sent carrying
     * that item's current and new counts, both converted by toInt.
     */
    fun submitStock(skuList: List<SkuItem>) {
        val emptyCount = skuList.count { it.newStoreCount.get().isNullOrEmpty() }
        // No new stock entered anywhere: report success without a request
        if (emptyCount == skuList.size) {
            saveResult.postValue(UiModel(status = UiStatus.SUCCESS, data = Any()))
            ToastUtils.show("修改库存成功")
            return
        }
        launchInScope {
            // showLoadingDialog runs after the payload is built and before the request starts;
            // hideLoadingDialog runs only after the result has been posted.
            saveResult.postValue(skuList.filter { !it.newStoreCount.get().isNullOrEmpty() }.map { skuItem ->
                mapOf(
                    "skuId" to skuItem.skuId,
                    "originalStoreCount" to toInt(skuItem.storeCount.get()),
                    "storeCount" to toInt(skuItem.newStoreCount.get())
                )
            }.also { showLoadingDialog("正在修改") }.let {
                ResultMapper.map(fetchData(ApiClient.api().updateStoreGoods(it)), Any())
            })
            hideLoadingDialog()
        }
    }

    fun getSkuList() = skuList as LiveData<UiModel<List<SkuItem>>>

    fun getSaveResult() = saveResult as LiveData<UiModel<Any>>

    fun getSpuId() = spuId

    fun getKeyword() = keyword

    private fun loadSkus() {
        launchInScope {
            fetchData(ApiClient.api().getStoreGoods(mapOf("spuId" to getSpuId()))).let { result ->
                skuList.postValue(ResultMapper.map(result, result.data?.map {
                    SkuItem.fromEntity(it)
                } ?: emptyList()))
                dispatchUiModel(result)
            }
        }
    }

    override fun onInitialize() {
        loadSkus()
    }
}
