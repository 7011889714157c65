/*
 * Holds the detail state for one order. onInitialize loads the detail, which posts the entity to
 * orderLiveData on success and posts every result to orderResult. loadBusinessRecords fetches the
 * records of one goods line into recordsResult. Both requests send the current value of orderSn,
 * so it must be set before they run.
 */
package app.order

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import track.TrackUtils
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.BusinessRecordsEntity
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity

class OrderDetailViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var orderSn = ""

    val orderLiveData = MutableLiveData<RawOrderEntity>()

    val orderResult = MutableLiveData<UiModel<RawOrderEntity>>()

    private val _recordsResult = MutableLiveData<UiModel<List<BusinessRecordsEntity>>>()

    val recordsResult: LiveData<UiModel<List<BusinessRecordsEntity>>>
        get() = _recordsResult

    override fun onInitialize() {
        loadOrderDetail()
    }

    fun copyOrderSn() {
        ToastUtils.copyWithLabel(orderSn, "orderSn-$orderSn")
        ToastUtils.success("复制成功")
    }

    fun copyReceiverInfo(view: View) {
        // When no order has loaded yet, nothing is copied, but the tracking below still runs.
        orderLiveData.value?.run {
            ToastUtils.copy("$receiverName $receiverMobile $receiverAddress")
            ToastUtils.success("复制成功")
        }
        // The view must be a TextView, or the cast throws ClassCastException. After the cast, view
        // is smart-cast so its text can be tracked.
        view as TextView
        TrackUtils.track(view, view.text)
    }

    fun loadOrderDetail() {
        launchInScope {
            val result = fetchData(ApiClient.getApiService(false).getOrderDetail(mapOf("orderSn" to orderSn)))
            if (result.isSuccess) {
                // The header row is added at index 0 only when the list is non-null and non-empty,
                // so two discounts become three rows and an empty list stays empty.
                if (result.data?.shippingFeeDiscountList?.isEmpty() == false) {
                    val header = RawOrderEntity.ShippingFeeDiscountListEntity("优惠类型", "优惠名称", "优惠内容")
                    result.data?.shippingFeeDiscountList?.add(0, header)
                }
                result.data?.run { orderLiveData.postValue(this) }
            }
            orderResult.postValue(result)
            dispatchUiModel(result)
        }
    }

    fun loadBusinessRecords(goodsId: String) {
        launchInScope {
            val result = fetchData(ApiClient.getDefaultApiService().getActiveBusinessRecords(mapOf("orderSn" to orderSn, "orderGoodsId" to goodsId)))
            _recordsResult.postValue(result)
        }
    }
}
