/*
 * Loads one page of coupons with status 1, keyed by nextKey from the base paging source, and sends
 * the request through the owning view model's fetchData.
 */
package app.buyer

import app.seller.api.ApiService
import app.livedata.UiModel
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.solbebex.baselib.net.entity.BaseListEntity
import app.paging.BasePagingSource

class CouponPagingSource(
    private val viewModel: CouponListViewModel
) : BasePagingSource<CouponListEntity>() {
    override suspend fun fetchPage(): UiModel<BaseListEntity<CouponListEntity>> {
        return viewModel.fetchData(ApiService.service(false).getCouponList(mapOf("lastId" to nextKey, "status" to 1)))
    }
}
