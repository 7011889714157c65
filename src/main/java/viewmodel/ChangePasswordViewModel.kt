/*
 * Holds the old and new password inputs for a change-password screen and checks them locally
 * before sending both to the server. The result is posted to changeResult. Validation stops at the
 * first failed check and shows a toast, and no request is made. Two clear methods reset the input
 * text, while the other two toggle the input flags.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.utils.isValidPassword
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import livedata.request
import app.navigation.ToastUtils

class ChangePasswordViewModel(state: SavedStateHandle) : PageViewModel(state) {
    /**
     * 输入的原密码
     */
    val oldPassword = StringLiveData()

    /**
     * 输入的新密码
     */
    val newPassword = StringLiveData()

    val oldPasswordState = BooleanLiveData()
    val newPasswordState = BooleanLiveData()

    var newPasswordInput = BooleanLiveData()

    var confirmPasswordInput = BooleanLiveData()


    private val _changeResult = MutableLiveData<UiModel<Any>>()
    val changeResult: MutableLiveData<UiModel<Any>>
        get() = _changeResult

    /**
     * Checks run in order: old password empty, new password empty, new password format, then
     * equality. For example, an empty old password toasts and returns before the new one is looked
     * at.
     */
    fun changePassword() {
        if (oldPassword.value.isEmpty()) {
            ToastUtils.show("请输入当前密码")
            return
        }
        if (newPassword.value.isEmpty()) {
            ToastUtils.show("请输入新密码")
            return
        }
        if (!isValidPassword(newPassword.value)) {
            ToastUtils.show("密码格式不正确，请重新输入")
            return
        }
        // Equality is compared only after the format check, so two equal passwords that are both
        // badly formatted report the format error.
        if (oldPassword.value == newPassword.value) {
            ToastUtils.show("新旧密码相同，请重新输入")
            return
        }
        launchInScope {
            showLoadingDialog("正在修改")
            val response = request(ApiClient.service().updatePassword(
                mapOf(
                    "oldPassword" to oldPassword.value,
                    "newPassword" to newPassword.value
                )
            ))
            // Posted before the dialog is hidden, whether the request succeeded or failed.
            _changeResult.postValue(response)
            hideLoadingDialog()
        }

    }

    fun clearOldPassword() {
        oldPassword.setValue("")
    }

    fun clearNewPassword() {
        newPassword.setValue("")
    }

    fun clearNewInput() {
        // Toggles rather than clears, so each call flips the flag.
        newPasswordInput.toggle()
    }

    fun clearConfirmInput() {
        confirmPasswordInput.toggle()
    }
}
