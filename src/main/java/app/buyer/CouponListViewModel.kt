/*
 * Exposes a cached paged coupon stream and issues one coupon to the buyer held in buyerId. Each
 * paging source the pager creates fetches through this view model.
 */
package app.buyer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.seller.api.ApiService
import app.navigation.ToastUtils
import app.ui.base.PageViewModel

class CouponListViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {

    var buyerId: String = ""

    val couponPagingData = Pager(PagingConfig(pageSize = 10, initialLoadSize = 10)) { CouponPagingSource(this) }
            .flow
            .cachedIn(viewModelScope)

    suspend fun useCoupon(couponId: String): Int {
        showLoadingDialog()
        val data = fetchData(ApiService.service(true).sendSingleCoupon(mapOf("couponId" to couponId, "buyerId" to buyerId)))
        hideLoadingDialog()
        // Returns the server's remaining count, or -1 when the request fails or the response has
        // no count; success also toasts the server message or the default text.
        return if (data.isSuccess){
            ToastUtils.showToast(data.data?.message ?: "发放成功")
            data.data?.remainingCount ?: -1
        } else -1
    }

}
