/*
 * Backs the promoter-repel screen. The UI writes type and mobile, and queryPromoterName looks up a
 * name by mobile into nameResult. submit sends promoterId, type and mobile to repelPromoter and
 * posts the result to getSubmitResult. promoterId stays empty unless it is set first.
 */
package app.promoter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.isMobile
import util.toast
import app.seller.api.ApiClient
import app.ui.base.PageViewModel

class RepelPromoterViewModel(state: SavedStateHandle) : PageViewModel(state) {

    var promoterId = ""

    val type = StringLiveData("1")
    val mobile = StringLiveData()
    val nameResult = StringLiveData()

    private val submitResult = MutableLiveData<UiModel<Any>>()
    val getSubmitResult: LiveData<UiModel<Any>>
        get() = submitResult

    fun queryPromoterName() {
        launchInScope {
            val result = fetchData(ApiClient.api.getValidPromoterByMobile(mapOf("mobile" to mobile.value)))
            // A failed lookup and a null name both set nameResult to an empty string.
            val name = if (result.isSuccess) result.data ?: "" else ""
            nameResult.value = name
        }
    }

    fun submit() {
        // Type "3" requires a valid mobile number
        if (type.value == "3" && (mobile.value.isEmpty() || !mobile.value.isMobile())) {
            toast("请输入正确的手机号")
            return
        }

        // Other types skip the check, so their mobile is sent unvalidated and may be empty.
        launchInScope {
            val result = fetchData(ApiClient.api.repelPromoter(mapOf(
                "id" to promoterId,
                "type" to type.value,
                "mobile" to mobile.value
            )))
            submitResult.postValue(result)
        }
    }
}
