/*
 * Loads the SKU price list for one vendor SPU and submits edited prices back through ApiClient.
 * Setting vendorSpuId, or initialization, runs loadGoods, which posts SkuItem rows to goodsList.
 * The UI edits each row's priceInEdit and passes the rows to modifyPrice, whose outcome arrives on
 * saveResult.
 */
package app.goods2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.livedata.mapTo as mapper
import util.toDoubleOrDefault as toDouble0
import util.toast
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.solbebex.baselib.ui.PageStatus as UiStatus

class GoodsPriceViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * Every assignment starts a new load, even one that repeats the current value.
     */
    var vendorSpuId = ""
        set(value) {
            field = value
            loadGoods()
        }

    private val goodsList = MutableLiveData<UiModel<List<SkuItem>>>()
    fun getGoodsList(): LiveData<UiModel<List<SkuItem>>> = goodsList

    private val saveResult = MutableLiveData<UiModel<Any>>()
    fun getSaveResult(): LiveData<UiModel<Any>> = saveResult

    fun modifyPrice(list: List<SkuItem>) {
        // No price entered at all: nothing to submit
        if (list.count { it.priceInEdit.get().isNullOrEmpty() } == list.size) {
            // No network call is made. An empty list also lands here, because a count of 0 equals
            // a size of 0.
            saveResult.postValue(UiModel(status = UiStatus.SUCCESS, data = Any()))
            toast("修改价格成功")
            return
        }
        launchInScope {
            val msg = StringBuilder()
            list.forEach {
                // Only rows with type "3" and a non-empty price are checked: a price of "8"
                // against a supply price of "10" adds a line for that row. All offenders are
                // collected before one toast.
                if (!it.priceInEdit.get().isNullOrEmpty()
                    && it.type == "3"
                    && it.priceInEdit.get()
                        .toDouble0() < it.supplyPrice.get().toDouble0()
                ) {
                    msg.append(it.name.get() + "的价格不能小于供货价，请重新设置\n")
                }
            }

            if (msg.isNotEmpty()) {
                // dropLast(1) removes the newline after the last message.
                toast(msg.dropLast(1).toString())
                return@launchInScope
            }

            // Blank rows are skipped, so only edited SKUs are sent, each as skuId, vendorSkuId and
            // its numeric price.
            val params = list.filter {
                !it.priceInEdit.get().isNullOrEmpty()
            }.map {
                mapOf(
                    "skuId" to it.skuId,
                    "vendorSkuId" to it.vendorSkuId,
                    "price" to it.priceInEdit.get().toDouble0()
                )
            }

            showLoadingDialog("正在修改")
            val result = fetchData(ApiClient.api.updateGoodsPrice(params))
            saveResult.postValue(result.mapper(Any()))
            hideLoadingDialog()
        }
    }

    override fun onInitialize() {
        loadGoods()
    }

    fun loadGoods() {
        launchInScope {
            val result = fetchData(ApiClient.api.getGoodsPrice(mapOf(
                "vendorSpuId" to vendorSpuId
            )))

            goodsList.postValue(result.mapper(
                result.data?.map { SkuItem.fromEntity(it) } ?: emptyList()
            ))

            dispatchUiModel(result)
        }
    }

}
