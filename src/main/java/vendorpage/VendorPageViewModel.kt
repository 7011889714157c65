/*
 * Loads the shop's pages into listData one page at a time, using the paging of BaseListViewModel,
 * whose refreshStatus is exposed as statusLiveData. It also deletes a single page on request.
 */
package vendorpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.VendorPageEntity
import com.solbebex.baselib.ui.PageStatus

/**
 * 店铺页面列表：分页加载、删除
 */
class VendorPageViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /** 每一页的加载结果 */
    val listData = MutableLiveData<UiModel<PageResult<VendorPageEntity>>>()

    /** LOADING while a refresh runs, then SUCCESS or FAILED. */
    val statusLiveData: LiveData<PageStatus>
        get() = refreshStatus

    override fun loadData() {
        launchInScope {
            // buildParams comes from the base class, and each answer is posted whole, whether it
            // succeeded or failed.
            listData.postValue(fetchPage(ApiClient.apiService.getVendorPages(buildParams())))
        }
    }

    /**
     * 删除页面，返回是否成功
     */
    suspend fun delete(id: String): Boolean {
        // This suspends in the caller's coroutine. The one id is sent as a one-item list, and only
        // success or failure comes back, not the message.
        return fetchData(ApiClient.apiService.deleteVendorPages(listOf(id))).isSuccess()
    }
}
