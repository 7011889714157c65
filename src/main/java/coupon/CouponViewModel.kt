/*
 * Holds the state for one coupon's record list: the selected status filter, the coupon id and a
 * cursor for keyset paging. Changing status publishes the matching tab label and restarts paging.
 * loadNextPage sends lastId, status and couponId, then advances the cursor from the last record of
 * each successful page. writeOffCoupon stops one buyer's coupon under the current couponId.
 */
package coupon

import android.animation.ArgbEvaluator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.CouponDataEntity
import com.mibevo.tourism.seller.repository.entity.CouponListEntity

class CouponViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    var coupon: CouponListEntity = CouponListEntity()
    val statusTabs = arrayOf("全部", "已使用", "未使用", "已失效")
    val statusFilter = StringLiveData("全部")
    var status: String = ""
        set(value) {
            field = value
            // Maps "1" to "未使用", "2" to "已使用" and "3" to "已失效", and any other value, "" included,
            // to "全部". postValue lets the setter run off the main thread.
            statusFilter.postValue(
                when (value) {
                    "1" -> "未使用"
                    "2" -> "已使用"
                    "3" -> "已失效"
                    else -> "全部"
                }
            )
            // Every assignment triggers a refresh, even when it sets the same value again.
            refresh()
        }
    var lastId: String? = null
    var couponId: String = ""

    private val _couponList = MutableLiveData<UiModel<PageResult<CouponDataEntity>>>()
    val couponList: LiveData<UiModel<PageResult<CouponDataEntity>>>
        get() = _couponList

    val argbEvaluator = ArgbEvaluator()

    override fun refresh() {
        // Clearing the cursor first means the next loadNextPage sends a null lastId.
        lastId = null
        super.refresh()
    }

    override fun loadNextPage() {
        launchInScope {
            val param = mapOf(
                "lastId" to lastId,
                "status" to status,
                "id" to couponId
            )
            val result = fetchPage(
                ApiClient.ApiService.couponService(true)
                    .getMemberCouponList(param)
            )
            if (result.isSuccess) {
                // A failed request leaves lastId unchanged, so a retry asks for the same page,
                // while an empty page resets it to null.
                lastId = result.data?.list?.lastOrNull()?.id
            }
            _couponList.postValue(result)
        }
    }

    /**
     * couponId must be set before this is called, and the result is true only when the request
     * succeeds.
     */
    suspend fun writeOffCoupon(userId: String) = fetchData(
        ApiClient.ApiService.service()
            .stopMemberCoupon(
                mapOf(
                    "id" to couponId,
                    "buyerCouponId" to userId
                )
            )
    ).isSuccess
}
