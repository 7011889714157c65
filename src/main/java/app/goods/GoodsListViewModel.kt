/*
 * Pages through a vendor's goods list by cursor and runs batch delete, off-shelf and on-shelf
 * actions. loadData sends lastId, keywords, statusLabel and label to getVendorGoodsList. On
 * success it moves lastId to the last item and restores each item's check flag from selectedIds.
 * It then posts the page to goodsResult. The three batch actions follow one pattern. On success
 * they clear selectedIds, post the ids they were given to stringResult and post
 * BUS_UPDATE_GOODS_LIST. On failure they only hide the loading dialog.
 */
package app.goods

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.navigation.NavigationUtils
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.GoodsEntity
import com.solbebex.baselib.ui.PageStatus as UiStatus

class GoodsListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * A null cursor requests the first page. refresh resets it to null.
     */
    var lastId: String? = null
    var statusLabel = 0

    /** The name of the status tab the list shows (出售中, 仓库中). */
    var statusName = ""

    var keywords: String? = null

    var sortKey = ""
    var label = ""

    private val goodsResult = MutableLiveData<UiModel<PageResult<GoodsEntity>>>()
    /**
     * Holds the vendorSpuIds the user has picked. loadData reads it to re-check items on every
     * page it loads, so selections carry across pages.
     */
    val selectedIds = mutableSetOf<String>()

    fun getGoodsData(): LiveData<UiModel<PageResult<GoodsEntity>>> = goodsResult
    private val stringResult = MutableLiveData<UiModel<List<String>>>()

    fun getStringListData(): LiveData<UiModel<List<String>>> = stringResult

    /**
     * On failure selectedIds keeps its contents and nothing is posted, so the current selection
     * stays intact.
     */
    fun deleteGoods(vendorSpuIdList: List<String>) {
        launchInScope {
            showLoadingDialog("正在删除")
            val result = fetchData(ApiClient.api().deleteGoods(vendorSpuIdList))
            if (result.isSuccess) {
                ToastUtils.showToast("删除成功")
                selectedIds.clear()
                // The posted data is the id list that was passed in, not anything returned by the
                // server.
                stringResult.postValue(UiModel(status = UiStatus.SUCCESS, data = vendorSpuIdList))
                NavigationUtils.post("BUS_UPDATE_GOODS_LIST", "")
            }
            hideLoadingDialog()
        }
    }

    fun offShelfGoods(vendorSpuIdList: List<String>) {
        launchInScope {
            showLoadingDialog("正在下架")
            val result = fetchData(ApiClient.api().offSaleGoodsBatch(vendorSpuIdList))
            if (result.isSuccess) {
                ToastUtils.showToast("下架成功")
                selectedIds.clear()
                stringResult.postValue(UiModel(status = UiStatus.SUCCESS, data = vendorSpuIdList))
                NavigationUtils.post("BUS_UPDATE_GOODS_LIST", "")
            }
            hideLoadingDialog()
        }
    }

    fun onShelfGoods(vendorSpuIdList: List<String>) {
        launchInScope {
            showLoadingDialog("正在上架")
            val result = fetchData(ApiClient.api().onSaleGoodsBatch(vendorSpuIdList))
            if (result.isSuccess) {
                ToastUtils.showToast("上架成功")
                selectedIds.clear()
                stringResult.postValue(UiModel(status = UiStatus.SUCCESS, data = vendorSpuIdList))
                NavigationUtils.post("BUS_UPDATE_GOODS_LIST", "")
            }
            hideLoadingDialog()
        }
    }

    override fun loadData() {
        launchInScope {
            val params = mutableMapOf<String, Any?>()
            params["lastId"] = lastId
            params["keywords"] = keywords
            params["statusLabel"] = statusLabel
            params["label"] = label
            val result = requestList(ApiClient.api().getVendorGoodsList(params))
            if (result.isSuccess) {
                // cursor for the next page
                lastId = result.data?.list?.lastOrNull()?.lastId
                result.data?.list?.forEach {
                    // For example, if selectedIds is {"a"} and the page returns items a and b,
                    // then a is checked and b is unchecked.
                    it.check = selectedIds.contains(it.vendorSpuId)
                }
            }
            // Posted on failure too, so the list observer always receives the outcome.
            goodsResult.postValue(result)
        }
    }

    override fun refresh() {
        // The cursor is cleared before delegating, so the reload starts from the first page and
        // does not continue after the old cursor.
        lastId = null
        super.refresh()
    }
}
