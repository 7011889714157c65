package vendor.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 修改联系手机号: the mobile and the SMS code typed on the verify and modify pages.
 */
class ModifyMobileViewModel(state: SavedStateHandle) : PageViewModel(state) {
    val mobile = MutableStateFlow("")
    val verifyCode = MutableStateFlow("")
    val saveResult = MutableLiveData<UiModel<Any>>()

    /**
     * Saves the new mobile with the code sent to it and the one sent to the old mobile (the
     * argument "oldCode" of the modify page). Checks stop at the first failure with a toast.
     */
    fun save() {
        if (mobile.value.length != 11) {
            ToastUtils.show("请输入正确的手机号")
            return
        }
        if (verifyCode.value.length != 6) {
            ToastUtils.show("请输入6位验证码")
            return
        }
        launchInScope {
            showLoadingDialog("正在保存")
            val result = fetchData(
                ApiClient.api(true).updateBaseVendorInfo(
                    mapOf("mobile" to mobile.value, "code" to verifyCode.value, "oldCode" to savedState.get<String>("oldCode"))
                )
            )
            saveResult.postValue(result)
            hideLoadingDialog()
        }
    }
}
