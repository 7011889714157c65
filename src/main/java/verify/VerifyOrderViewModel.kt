/*
 * Loads the verification record for an order by orderId with type 4 and lets the user copy its
 * order number. loadVerify updates verifyData only on a success with data, then posts the full
 * result to resultData either way, while copyOrderSn reads whatever verifyData currently holds.
 */
package verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiService
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.VerifyEntity

class VerifyOrderViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var orderId: String = ""

    val verifyData: MutableLiveData<VerifyEntity> = MutableLiveData(VerifyEntity())
    private val resultData = MutableLiveData<UiModel<VerifyEntity>>()

    fun getResultData(): LiveData<UiModel<VerifyEntity>> = resultData

    fun copyOrderSn() {
        // A missing order or order number falls back to an empty string, which is still copied and
        // still followed by the success toast.
        verifyData.value?.order?.orderSn.orEmpty().let {
            ToastUtils.copyToClipboard(it, "orderSn-$it")
            ToastUtils.showToast("复制成功")
        }
    }

    fun loadVerify() {
        launchInScope {
            val result = fetchData(
                ApiService.defaultService()
                    .getVerifyDetails(mapOf("id" to orderId, "type" to "4"))
            )
            if (result.isSuccess) {
                result.data?.let { verifyData.postValue(it) }
            }
            resultData.postValue(result)
        }
    }
}
