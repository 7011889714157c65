/*
 * Loads a buyer's coupons page by page using lastId as a cursor. refresh clears the cursor before
 * delegating to the base refresh. loadData sends the cursor, status and buyerId, advances the
 * cursor after a successful page, and posts every result, failed or not, to coupons.
 */
package app.buyer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.solbebex.baselib.net.entity.BaseEntity
import com.solbebex.baselib.net.entity.BaseListEntity
import app.livedata.PageResult
import app.livedata.UiModel
import livedata.launchSafely
import app.net.ApiCall

/**
 * 客户优惠券。
 */
class CustomerCouponViewModel(state: SavedStateHandle) : BaseListViewModel(state) {
    /**
     * 游标。
     */
    var lastId: String? = null
    var buyerId: String? = null
    /**
     * Sent as the status filter on every page request; the default is 1.
     */
    var status = 1 // 优惠券状态

    override fun refresh() {
        // Cleared first so the refresh requests the list from its start instead of after the old
        // cursor.
        lastId = null
        super.refresh()
    }

    //
    // 优惠券。
    //
    private val _coupons: MutableLiveData<UiModel<PageResult<CouponListEntity>>> = MutableLiveData()
    val coupons: LiveData<UiModel<PageResult<CouponListEntity>>>
        get() = _coupons

    override fun loadData() {
        launchSafely {
            val response: ApiCall<BaseEntity<BaseListEntity<CouponListEntity>>> = ApiClient.ApiService.api()
                .getCustomerCouponList(mapOf("lastId" to lastId, "status" to status, "buyerId" to buyerId))
            val result = fetchPage(response)
            // A failed page leaves the cursor as it was, so the next load asks for the same page
            // again.
            if (result.isSuccess) {
                // An empty or missing list sets lastId back to null, the same value refresh uses.
                lastId = result.data?.list?.lastOrNull()?.id
            }
            // postValue is used because it may be called from any thread.
            _coupons.postValue(result)
        }
    }
}
