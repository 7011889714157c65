/*
 * Loads coupons page by page with a cursor, and fetches coupon detail and share info, posting each
 * result to its own LiveData. loadData sends lastId and status. On success it moves lastId to the
 * id of the last coupon received, so the next call continues after it. refresh clears the cursor
 * before handing off to the base refresh. endCouponEarly is a suspend call that returns only
 * whether the request succeeded.
 */
package coupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.PageResult
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import com.mibevo.tourism.seller.repository.entity.ShareCouponInfoEntity

/**
 * ViewModel for coupon list page
 * 优惠券列表页面的 ViewModel，管理分页数据加载
 */
class CouponListViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * This is the paging cursor, and null requests the first page.
     */
    var lastId: String? = null
    // 优惠券状态过滤
    var status: Int = 0
    var keyword: String? = null

    // LiveData 用于优惠券列表
    private val _couponList = MutableLiveData<UiModel<PageResult<CouponListEntity>>>()
    val couponList: LiveData<UiModel<PageResult<CouponListEntity>>> get() = _couponList

    private val _couponDetail = MutableLiveData<UiModel<CouponListEntity>>()
    val couponDetail: LiveData<UiModel<CouponListEntity>> get() = _couponDetail

    private val _shareInfo = MutableLiveData<UiModel<ShareCouponInfoEntity>>()
    val shareInfo: LiveData<UiModel<ShareCouponInfoEntity>> get() = _shareInfo

    fun fetchShareInfo(id: String) {
        launchInScope {
            // A loading dialog wraps the share request and is hidden before the result is posted,
            // on success or failure.
            showLoadingDialog()
            val result = fetchData(
                ApiClient.ApiService.service().shareCoupon(mapOf("id" to id)))
            hideLoadingDialog()
            _shareInfo.postValue(result)
        }
    }

    fun fetchCouponDetail(id: String) {
        launchInScope {
            val result = fetchData(ApiClient.ApiService.service().getCouponItem(mapOf("id" to id)))
            // The detail result is posted without a loading dialog.
            _couponDetail.postValue(result)
        }
    }

    /**
     * 加载优惠券列表，从 lastId 之后继续分页
     */
    override fun loadData() {
        launchInScope {
            val result1 = fetchPage(
                ApiClient.ApiService.service().getCouponList(
                    mapOf(
                        "lastId" to lastId,
                        "status" to status,
                    )
                )
            )
            if (result1.isSuccess()) {
                // An empty or missing list sets lastId back to null. After a failed request the
                // cursor stays where it was.
                lastId = result1.data?.list?.lastOrNull()?.id
            }
            _couponList.postValue(result1)
        }
    }

    override fun refresh() {
        // The cursor is cleared first, so any load started by the base refresh sends no lastId.
        lastId = null
        super.refresh()
    }

    /**
     * 提前结束优惠券
     * @param id 优惠券ID
     * @return 请求成功返回true，否则返回false
     */
    suspend fun endCouponEarly(id: String): Boolean {
        // No coroutine is launched here, so the caller must call this from its own coroutine.
        val result = fetchData(ApiClient.ApiService.service().endCouponEarly(mapOf("id" to id)))
        return result.isSuccess()
    }

    companion object
}
