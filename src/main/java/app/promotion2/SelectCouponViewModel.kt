/*
 * Pages through coupons matching a keyword using a cursor, where lastId is the id of the last
 * coupon already loaded. refresh resets the cursor before the base class reloads. Each successful
 * page marks coupons whose id appears in selectedCoupons as checked, so earlier picks stay ticked
 * across pages and searches.
 */
package app.promotion2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.BaseListViewModel
import com.mibevo.tourism.seller.repository.entity.CouponListEntity
import app.viewmodel.BooleanLiveData
import app.livedata.PageResult
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils

class SelectCouponViewModel(state: SavedStateHandle) : BaseListViewModel(state) {

    /**
     * Null means the next request starts from the first page.
     */
    var lastId: String? = null

    val keyword = StringLiveData()
    val selectAll = BooleanLiveData()

    /**
     * Supplied by the screen and read only to set checked flags on loaded coupons.
     */
    var selectedCoupons: List<CouponListEntity> = ArrayList()

    val couponCodeInput = StringLiveData()

    //选择优惠券列表
    private val couponListLiveData = MutableLiveData<UiModel<PageResult<CouponListEntity>>>()

    fun getCouponListLiveData(): LiveData<UiModel<PageResult<CouponListEntity>>> {
        return couponListLiveData
    }

    /**
     * Empties the keyword, unticks select-all, hides the keyboard and reloads from the first page.
     */
    fun clearSearch(view: View) {
        if (keyword.value.isNotEmpty()) {
            keyword.value = ""
        }
        selectAll.value = false
        view.clearFocus()
        ToastUtils.hideKeyboard(view)
        refresh()
    }

    override fun refresh() {
        // Cleared before delegating so the next loadData request carries no cursor.
        lastId = null
        super.refresh()
    }

    override fun loadData() {
        launchInScope {
            val result = requestList(
                ApiClient.ApiService.service().getCouponList(
                    mapOf(
                        "lastId" to lastId,
                        "status" to 1,
                        "keywords" to keyword.value
                    )
                )
            )

            if (result.isSuccess) {
                // For a page ending with id 9, the next request sends lastId 9; an empty page
                // resets it to null.
                lastId = result.data?.list?.lastOrNull()?.id
                // Mark coupons that are already selected
                result.data?.let { page ->
                    page.list.forEach { coupon ->
                        coupon.checked = selectedCoupons.map { it.id }.contains(coupon.id)
                    }
                }
            }
            // Posted whether or not the request succeeded.
            couponListLiveData.postValue(result)
        }
    }
}
