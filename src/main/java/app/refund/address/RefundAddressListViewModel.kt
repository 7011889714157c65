/*
 * Loads the paged refund address list and runs the delete and set-default requests for it.
 * loadData posts a page result built from buildParams, while deleteAddress and setDefaultAddress
 * are suspend functions that wrap their request in a loading dialog and return only whether it
 * succeeded, leaving any list refresh to the caller.
 */
package app.refund.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.RefundAddressEntity

class RefundAddressListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    val addressListResult = MutableLiveData<UiModel<PageResult<RefundAddressEntity>>>()

    suspend fun deleteAddress(id: String): Boolean {
        showLoadingDialog("正在删除")
        val result = fetchData(ApiClient.ApiService.sellerApi.deleteRefundAddress(mapOf("id" to id)))
        hideLoadingDialog()
        return result.isSuccess
    }

    suspend fun setDefaultAddress(id: String): Boolean {
        showLoadingDialog("正在修改")
        // Only the id and a default flag of true are sent; this call never clears a default.
        val result = fetchData(
            ApiClient.ApiService.sellerApi.updateRefundAddressInfo(
                mapOf(
                    "id" to id,
                    "default" to true
                )
            )
        )
        hideLoadingDialog()
        return result.isSuccess
    }

    override fun loadData() {
        launchInScope { addressListResult.postValue(fetchPageData(ApiClient.ApiService.sellerApi.getRefundAddressList(buildParams()))) }
    }
}
