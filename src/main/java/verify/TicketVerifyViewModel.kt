/*
 * Loads one order's verification details, preselects its usable ticket codes, and submits the
 * chosen codes for verification. cancelTickets reads the order status from the entity that
 * loadVerify posts, so a load has to finish first. Both calls publish their raw results through
 * LiveData for the screen to observe.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import com.mibevo.tourism.seller.repository.entity.VerifyEntity
import app.viewmodel.BooleanLiveData
import app.livedata.UiModel
import util.copyToClipboard
import util.showToast
import app.ui.base.PageViewModel

class TicketVerifyViewModel(
        handle: SavedStateHandle
) : PageViewModel(handle) {
    /**
     * Set by the caller before loading and sent as the id in both requests.
     */
    var ticketId = ""
    var furtherType = ""
    val verifyEntity = MutableLiveData(VerifyEntity())
    val loading = BooleanLiveData()
    private val _verifyResult = MutableLiveData<UiModel<VerifyEntity>>()
    val verifyResult: LiveData<UiModel<VerifyEntity>> get() = _verifyResult
    private val _cancelResult = MutableLiveData<UiModel<RawOrderEntity>>()
    val cancelResult: LiveData<UiModel<RawOrderEntity>> get() = _cancelResult

    /**
     * 复制订单号
     */
    fun copyOrderSn(){
        // Falls back to an empty string when no order is loaded, and copies that anyway.
        val sn = verifyEntity.value?.order?.orderSn ?: ""
        copyToClipboard(sn,"orderSn-$sn")
        showToast("复制成功")
    }

    /**
     * 订单核销详情
     */
    fun loadVerify() {
        launchInScope {
            val result = fetchData(
                ApiClient.ApiService.get().getVerifyDetails(
                    mapOf(
                        "id" to ticketId,
                        "type" to "3",
                        "furtherType" to furtherType,
                    )
                )
            )
            if(result.isSuccess()){
                result.data?.let {
                    // Only codes that are unused and not refunded start checked.
                    it.order.ticket.codeList.forEach { ticket->
                        ticket.checked = ticket.status == "0" && ticket.refundStatus == "0"
                    }
                    // True when at least one code has status 0 and the server gave no reason that
                    // blocks verification. For example, if every code is used, this gives false.
                    loading.value = it.order.ticket.codeList.firstOrNull { ticket ->
                        ticket.status == "0"
                    } != null && it.cantVerifyReason.isEmpty()
                    verifyEntity.postValue(it)
                }
            }
            // Posted even on failure, so observers also see errors.
            _verifyResult.postValue(result)
        }
    }

    /**
     * 核销订单
     */
    fun cancelTickets(
        list: List<String>
    ) {
        launchInScope {
            showLoadingDialog("正在核销")
            val result = fetchData(
                ApiClient.ApiService.get().verifyOrder(
                    mapOf(
                        "id" to ticketId,
                        "dataStatus" to verifyEntity.value?.order?.status,
                        "furtherType" to furtherType,
                        "codeList" to list
                    )
                )
            )
            _cancelResult.postValue(result)
            // Hidden only after the result is posted, whatever the outcome.
            hideLoadingDialog()
        }
    }
}
