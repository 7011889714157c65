/*
 * Loads a verification order for orderId and furtherType, publishes the entity and a derived
 * canVerify flag, then submits the verification using the loaded order's status. loadVerifyDetail
 * should complete before cancelOrder and copyOrderSn, since both read verifyEntity, which starts
 * as an empty VerifyEntity, and orderId and furtherType are sent as-is, empty unless assigned
 * first.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VerifyEntity

class VerifyOrderDetailViewModel(
    savedStateHandle: SavedStateHandle,
) : PageViewModel(savedStateHandle) {
    /**
     * 订单ID
     */
    var orderId = ""

    /**
     * 子类型
     */
    var furtherType = ""

    /**
     * 加载标识
     */
    val loading = BooleanLiveData()

    /**
     * 核销订单实体
     */
    val verifyEntity = MutableLiveData(VerifyEntity())

    /**
     * 标识是否可核销
     */
    val canVerify = BooleanLiveData()

    /**
     * 验证核销结果
     */
    private val _verifyResult = MutableLiveData<UiModel<VerifyEntity>>()
    val verifyResult: LiveData<UiModel<VerifyEntity>> get() = _verifyResult

    /**
     * 核销核销结果
     */
    private val _actionResult = MutableLiveData<UiModel<Any?>>()
    val actionResult: LiveData<UiModel<Any?>> get() = _actionResult

    /**
     * 核销验证
     */
    fun loadVerifyDetail() {
        launchInScope {
            // The loading flag picks the endpoint: false calls getVerifyDetails with furtherType,
            // true calls getVerify without it; both send type "1".
            val res = if (!loading.value) { //不加载
                fetchData(ApiClient.ApiService.defaultService().getVerifyDetails(mapOf("id" to orderId, "type" to "1", "furtherType" to furtherType)))
            } else { //加载
                fetchData(ApiClient.ApiService.defaultService().getVerify(mapOf("id" to orderId, "type" to "1")))
            }
            // On failure only verifyResult is updated, so verifyEntity and canVerify keep their
            // previous values.
            if (res.isSuccess()) {
                res.data?.also { entity ->
                    verifyEntity.postValue(entity)
                    // Only type "1" sets canVerify; for any other type the flag keeps its last
                    // value.
                    when (entity.type) {
                        "1" -> {
                            // 商品列表不为空或状态为 "0" 时不可核销
                            if (!(entity.type == "1" && entity.order.goodsList.isNotEmpty()) && entity.order.status != "0") {
                                canVerify.postValue(true)
                            } else {
                                canVerify.postValue(false)
                            }
                        }
                    }
                }
            }
            _verifyResult.postValue(res)
        }
    }

    /**
     * 核销验证
     */
    fun cancelOrder() {
        launchInScope {
            showLoadingDialog("正在核销")
            // The status comes from the last entity delivered to verifyEntity and is null if no
            // order is loaded.
            val status = verifyEntity.value?.order?.status
            val res = fetchData(ApiClient.ApiService.defaultService().submitVerification(mapOf("id" to orderId, "furtherType" to furtherType, "dataStatus" to status)))
            _actionResult.postValue(res)
            hideLoadingDialog()
        }
    }

    /**
     * 复制订单id
     */
    fun copyOrderSn() {
        // A missing order number falls back to an empty string, which is still copied and still
        // reported as copied.
        val orderSn = verifyEntity.value?.order?.orderSn ?: ""
        ToastUtils.copyText(orderSn, "orderSn-$orderSn")
        ToastUtils.showToast("复制成功")
    }

}
