/*
 * Loads one verification record and confirms it with the server, publishing each network outcome
 * as LiveData. verifyId and furtherType must be set before either call, because both methods copy
 * them into the request map. confirmVerify reads the order status from verifyEntity, so it depends
 * on an earlier successful loadVerifyDetail to send a meaningful dataStatus.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import com.mibevo.tourism.seller.repository.entity.VerifyEntity
import com.solbebex.baselib.net.entity.BaseEntity
import app.livedata.UiModel
import app.net.ApiCall

class VerifyOrderViewModel2(state: SavedStateHandle) : PageViewModel(state) {

    var verifyId: String = ""
    var furtherType: String = ""
    val verifyEntity = MutableLiveData(VerifyEntity())



    /** 核销详情加载结果 */
    private val verifyResultData = MutableLiveData<UiModel<VerifyEntity>>()
    val verifyResult: LiveData<UiModel<VerifyEntity>> get() = verifyResultData


    //核销逻辑
    private val orderResultData = MutableLiveData<UiModel<RawOrderEntity>>()
    val orderResult: LiveData<UiModel<RawOrderEntity>> get() = orderResultData

    // 复制订单号
    fun copyOrderSn() {
        // If the entity or its order is absent, this falls back to an empty string, which is still
        // copied and still reported as a success.
        val orderSn = verifyEntity.value?.order?.orderSn ?: ""
        ToastUtils.copyText(orderSn, "orderSn-${orderSn}")
        ToastUtils.showToast("复制成功")
    }

    // 加载核销详情
    fun loadVerifyDetail() {
        launchInScope {
            val apiCall:ApiCall<BaseEntity<VerifyEntity>> =  ApiClient.api(true).getVerifyDetails(
                mapOf(
                    "id" to verifyId,
                    "type" to "4",
                    "furtherType" to furtherType
                ))
            val result = fetchData(apiCall)

                // verifyEntity changes only on success with non-null data, so a failed reload
                // keeps the last loaded entity, while the result itself is always posted below.
                if (result.isSuccess) {
                    // 更新信息
                    val data = result.data?:null
                    if (data != null) {
                        verifyEntity.postValue(data!!)
                    }
            }
            verifyResultData.postValue(result)
        }
    }

    fun confirmVerify(list: List<String> ) {

        launchInScope {
            showLoadingDialog("正在核销")
            // dataStatus is whatever status the last loaded entity holds; codeList passes through
            // the caller's list unchanged.
            val apiCall = ApiClient.api(true).verifyOrder(
                mapOf(
                    "id" to verifyId,
                    "dataStatus" to verifyEntity.value?.order?.status,
                    "furtherType" to furtherType,
                    "codeList"  to list
                )
            )
            val result = fetchData(apiCall)
            orderResultData.postValue(result)
            hideLoadingDialog()
        }
    }

}
