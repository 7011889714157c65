package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.livedata.UiModel
import app.navigation.StringUtils
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData

/**
 * 修改邮箱: the new e-mail and the code sent to it, saved together as the shop's contact e-mail.
 */
class ModifyEmailViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /** 输入的邮箱 */
    val email = StringLiveData()

    /** 输入的验证码 */
    val verifyCode = StringLiveData()

    val emailFocused = BooleanLiveData()
    val verifyCodeFocused = BooleanLiveData()

    val saveResult = MutableLiveData<UiModel<Any>>()

    /**
     * Checks stop at the first failure with a toast; no request is sent unless both pass.
     */
    fun save() {
        if (!StringUtils.isEmail(email.value)) {
            ToastUtils.show("请输入正确的邮箱")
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
                    mapOf(
                        "email" to email.value,
                        "code" to verifyCode.value
                    )
                )
            )
            saveResult.postValue(result)
            hideLoadingDialog()
        }
    }
}
