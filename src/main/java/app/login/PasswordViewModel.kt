package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.livedata.mapResult
import app.navigation.ToastUtils
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.utils.isValidPassword

class PasswordViewModel(
    state: SavedStateHandle
) : PageViewModel(state) {
    var sendingCode = false


    val username = StringLiveData()
    val password = StringLiveData()
    val verifyCode = StringLiveData()

    val oldPasswordVisible = BooleanLiveData()
    val newPasswordVisible = BooleanLiveData()
    val confirmPasswordVisible = BooleanLiveData()

    private val _passwordResult = MutableLiveData<UiModel<Any>>()
    val passwordResult: LiveData<UiModel<Any>> get() = _passwordResult


    // 修改密码
    fun changePassword() {
        val password = password.value
        val verifyCode = verifyCode.value
        // Only the password format is checked here. username and verifyCode are sent as entered
        // and may be empty.
        if (!password.let(::isValidPassword)) {
            ToastUtils.showToast("密码格式不正确，请重新输入")
            return
        }

        launchInScope {
            showLoadingDialog("正在修改密码")
            val result = fetchData(
                call = ApiClient.getSellerApi().updatePassword(
                    mapOf(
                        "username" to username.value,
                        "password" to password,
                        "verifyCode" to verifyCode
                    )
                )
            )
            // The dialog is hidden before the result is posted, on success and failure alike.
            hideLoadingDialog()
            _passwordResult.postValue(result.mapResult(Any()))
        }
    }

    // 清除用户名
    fun clearUsername() {
        username.value = ""
    }

    // 清除密码
    fun clearPassword() {
        password.value = ""
    }

    // 清除验证码
    fun clearVerifyCode() {
        verifyCode.value = ""
    }
}
