/*
 * Loads one verification record by id, posts the whole entity to verifyResult and spreads its
 * operator and coupon fields into separate string flows for the screen. A loading dialog opens
 * first and is closed on every exit: a failed request, a null payload, or after all fields are
 * emitted. On either early exit the flows keep their previous values.
 */
package app.verifycoupon

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.launch
import livedata.request
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VerifyEntity
import kotlinx.coroutines.flow.MutableStateFlow

class VerifyCouponViewModel(state: SavedStateHandle) : PageViewModel(state) {
    val operatorName: MutableStateFlow<String> = MutableStateFlow("")
    val confirmTime: MutableStateFlow<String> = MutableStateFlow("")
    val couponName: MutableStateFlow<String> = MutableStateFlow("")
    val useThreshold: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * Starts at "0" rather than empty, so an amount shows before any coupon loads.
     */
    val amount: MutableStateFlow<String> = MutableStateFlow("0")
    val couponCode: MutableStateFlow<String> = MutableStateFlow("")
    val validTimeStr: MutableStateFlow<String> = MutableStateFlow("")
    val memo: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Seeded with a default entity, so observers get a non-null value before loading.
     */
    val verifyResult = MutableLiveData(VerifyEntity())


    fun loadCoupon(id: String) {
        launch {
            // 准备展示 dialog
            showLoadingDialog()

            // 请求接口
            val results = request(
                ApiClient.service(showLoadingIndicator = true)
                    .getVerifyDetails(
                        mapOf(
                            "type" to "5".toInt(),
                            "id" to id
                        )
                    )
            )
            // Early returns must close the dialog themselves, because the final hide is skipped.
            if (!results.isSuccess) {
                hideLoadingDialog()
                return@launch
            }
            val data = results.data
            if (data == null) {
                hideLoadingDialog()
                return@launch
            }

            // postValue delivers on the main thread later, so this may arrive after the flow
            // emissions that follow.
            verifyResult.postValue(data)
            operatorName.emit(data.operator.name)
            confirmTime.emit(data.confirmTime)
            couponName.emit(data.coupon.name)
            useThreshold.emit(data.coupon.useThreshold)
            amount.emit(data.coupon.amountTxt)
            couponCode.emit(data.coupon.code)
            validTimeStr.emit(data.coupon.validTimeStr)
            memo.emit(data.coupon.memo)
            hideLoadingDialog()
        }
    }


}
