/*
 * Backs a coupon verification page: verifyCoupon loads one coupon and pushes each of its fields
 * into a separate state flow, and writeOffCoupon redeems it and publishes the request outcome
 * through writeOffLiveData. Both run their network call inside launchInScope. Neither method reads
 * what the other writes.
 */
package app.verifycoupon

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import util.toIntOrDefault
import com.mibevo.tourism.seller.repository.entity.RawOrderEntity
import com.mibevo.tourism.seller.repository.entity.VerifyEntity
import kotlinx.coroutines.flow.MutableStateFlow

class CouponVerifyViewModel(state: SavedStateHandle) : PageViewModel(state) {
    val couponName = MutableStateFlow("")
    val useThreshold = MutableStateFlow("")
    val amountTxt = MutableStateFlow("0")
    val code = MutableStateFlow("")
    val validTimeStr = MutableStateFlow("")
    val memo = MutableStateFlow("")

    /**
     * Starts true, so verification stays allowed until a loaded coupon reports a reason against
     * it.
     */
    val canVerify = MutableStateFlow(true)
    val cantVerifyReason = MutableStateFlow("")


    val verifyResult = MutableLiveData(VerifyEntity())
    /**
     * Kept private so only writeOffCoupon posts into it, while observers get the read-only
     * writeOffLiveData.
     */
    private val writeOffResult = MutableLiveData<UiModel<RawOrderEntity>>()
    val writeOffLiveData: LiveData<UiModel<RawOrderEntity>>
        get() = writeOffResult

    fun verifyCoupon(id: String, furtherType: String) {
        launchInScope {
            val response = ApiClient.api(true)
                .getVerify(
                    mapOf(
                        "id" to id,
                        "type" to "5".toInt(),
                        "furtherType" to furtherType.toIntOrDefault()
                    )
                )
            val result = fetchData(response)
            // On a failed call or missing data the method returns early, so every flow keeps the
            // values of the previously loaded coupon.
            if (!result.isSuccess) return@launchInScope
            val entity = result.data ?: return@launchInScope
            couponName.emit(entity.coupon.name)
            useThreshold.emit(entity.coupon.useThreshold)
            amountTxt.emit(entity.coupon.amountTxt)
            code.emit(entity.coupon.code)
            validTimeStr.emit(entity.coupon.validTimeStr)
            memo.emit(entity.coupon.memo)
            // Derived from the reason text: no reason means verifiable, and any non-empty reason
            // turns canVerify false while the reason itself is published next.
            canVerify.emit(entity.cantVerifyReason.isEmpty())
            cantVerifyReason.emit(entity.cantVerifyReason)
        }
    }

    fun writeOffCoupon(id: String, furtherType: String) {
        launchInScope {
            showLoadingDialog("正在核销")
            // Sends furtherType as the given string, unlike verifyCoupon which converts it to an
            // Int, and wraps the single id in a list under codeList.
            val response = ApiClient.api(true)
                .verifyOrder(
                    mapOf(
                        "furtherType" to furtherType,
                        "codeList" to mutableListOf(id)
                    )
                )
            // The result is posted whether it succeeded or not, so observers must check it; the
            // dialog is hidden only after posting.
            writeOffResult.postValue(fetchData(response))
            hideLoadingDialog()
        }
    }
}
