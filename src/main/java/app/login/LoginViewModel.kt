/*
 * Holds the login screen's state and requests: text and flag LiveData for phone, password and SMS
 * code, plus three UiModel streams the view observes for the captcha pre-check, SMS sending and
 * login results. fetchGtServerStatus should complete before sendSms or a credential submitLogin,
 * because both send the gtServerStatus it stores and otherwise send the empty default. A
 * successful sendSms starts a 60-second countdown that drives smsDurationText and
 * smsDurationEnabled. submitLogin sends either credentials or one-click tokens, and on success
 * updates permissions and may save the user to UserSession.
 */
package app.login

import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import app.navigation.StringUtils
import app.navigation.ToastUtils
import app.prefs.UserSession
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import com.mibevo.tourism.seller.repository.entity.GTApi1Entity
import com.mibevo.tourism.seller.repository.entity.LoginEntity
import com.mibevo.tourism.seller.repository.entity.UserEntity
import com.mibevo.tourism.seller.utils.updatePermissions

/**
 * 登录页面ViewModel
 */
class LoginViewModel(state: SavedStateHandle) : PageViewModel(state) {

    /**
     * Sent as username on credential login and as mobile when requesting an SMS code; its
     * emptiness decides submitEnabled in SMS mode.
     */
    val phone = StringLiveData()

    val agreeChecked: BooleanLiveData = BooleanLiveData()

    val password = StringLiveData()

    val clearPasswordEnabled: BooleanLiveData = BooleanLiveData()

    /**
     * SMS verification code, sent as mobileSafeCode on credential login.
     */
    val safeCode = StringLiveData()

    private val _geeTestLiveData = MutableLiveData<UiModel<GTApi1Entity>>()
    val geeTestLiveData: LiveData<UiModel<GTApi1Entity>> get() = _geeTestLiveData

    private val _smsLiveData = MutableLiveData<UiModel<Any>>()
    val smsLiveData: LiveData<UiModel<Any>> get() = _smsLiveData

    private val _loginLiveData = MutableLiveData<UiModel<LoginEntity>>()
    val loginLiveData: LiveData<UiModel<LoginEntity>> get() = _loginLiveData

    /**
     * Plain flag read and written only through isLoading and setIsLoading; nothing in this class
     * acts on it.
     */
    private var isLoading = false

    /**
     * Captcha server status from the first API call; stays empty until fetchGtServerStatus
     * succeeds.
     */
    private var gtServerStatus = ""

    /**
     * Plain flag exposed through isVerified and setVerified; this class never branches on it.
     */
    private var verified = false

    /**
     * Starts false; only SMS mode recomputes it in refreshSubmitEnabled.
     */
    val submitEnabled: BooleanLiveData = BooleanLiveData(false)

    val smsSending: BooleanLiveData = BooleanLiveData()

    /**
     * Initial label, replaced on every tick and again when the countdown finishes.
     */
    val smsDurationText = StringLiveData("获取验证码")

    /**
     * At most one timer is held here, because setSmsCountDownTimer cancels the old one before
     * replacing it.
     */
    private var smsCountDownTimer: CountDownTimer? = null

    val smsDurationEnabled: BooleanLiveData = BooleanLiveData()

    /**
     * True selects loginType 1 in submitLogin; false selects 5 and lets refreshSubmitEnabled run.
     */
    val passwordLoginMode: BooleanLiveData = BooleanLiveData(true)

    /** Whether the one-click login answered; false when its silent pre-fetch found no number. */
    val oneLoginDone: BooleanLiveData = BooleanLiveData()

    val nextEnabled: BooleanLiveData = BooleanLiveData()

    val codeEnabled: BooleanLiveData = BooleanLiveData(false)

    /**
     * Only SMS login (passwordLoginMode false) updates submitEnabled here, and only a non-empty phone
     * is required. In password mode the current value is left unchanged.
     */
    fun refreshSubmitEnabled() {
        // A null mode value is not equal to false, so it is treated like password mode and nothing
        // changes.
        if (passwordLoginMode.value == false) {
            submitEnabled.value = StringUtils.isNotEmpty(phone.value)
        }
    }

    fun clearPhone() {
        phone.value = ""
    }

    fun clearPassword() {
        password.value = ""
    }

    fun clearSafeCode() {
        safeCode.value = ""
    }

    fun cancelSmsCountDown() {
        smsCountDownTimer?.cancel()
        setSmsCountDownTimer(null)
    }

    fun setSmsCountDownTimer(smsCountDownTimer: CountDownTimer?) {
        // Cancelling before replacing keeps two timers from writing to smsDurationText at the same
        // time.
        this.smsCountDownTimer?.cancel()
        this.smsCountDownTimer = smsCountDownTimer
    }

    /**
     * Counts down 60 s in 1 s ticks, with postValue queuing each update for the main thread.
     */
    fun createSmsCountDownTimer(): CountDownTimer = object : CountDownTimer(60000L, 1000L) {
        override fun onFinish() {
            // smsDurationEnabled returns to false, marking the countdown as over.
            smsDurationEnabled.postValue(false)
            smsDurationText.postValue("重新发送")
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction, so 42500 ms left shows "42s重新发送".
            smsDurationText.postValue("${(millisUntilFinished / 1000)}s重新发送")
        }
    }

    fun fetchGtServerStatus() {
        launchInScope {
            fetchData(ApiClient.apiService.requestFirstApi(mapOf("clientType" to "native"))).also {
                // Only a success updates gtServerStatus, and missing data stores an empty string.
                // The result is posted in every case, so the view also sees failures.
                if (it.isSuccess()) {
                    gtServerStatus = it.data?.gtServerStatus ?: ""
                }
                _geeTestLiveData.postValue(it)
            }
        }
    }

    fun submitLogin(
        secCode: String? = "",
        validate: String? = "",
        challenge: String? = "",
        geeProcessId: String? = "",
        geeToken: String? = "",
        geeAuthcode: String? = "",
    ) {
        launchInScope {
            showLoadingDialog("正在登录")
            val params = mutableMapOf<String, Any?>()
            // A null or empty geeProcessId selects credential login, which sends the password or
            // SMS code plus the captcha answers. Otherwise the one-click tokens are sent as
            // loginType 7, and the phone, password and code are left out.
            if (geeProcessId.isNullOrEmpty()) {
                params["username"] = phone.value
                params["password"] = password.value
                params["mobileSafeCode"] = safeCode.value
                params["loginType"] = if (passwordLoginMode.value == true) 1 else 5
                params["secCode"] = secCode
                params["validate"] = validate
                params["challenge"] = challenge
                params["gtServerStatus"] = gtServerStatus
            }else{
                params["loginType"] = 7
                params["geeProcessId"] = geeProcessId
                params["geeToken"] = geeToken
                params["geeAuthcode"] = geeAuthcode
            }
            // Client and device fields are added for both login kinds.
            params["clientType"] = "native"
            params["manufacturer"] = Build.MANUFACTURER
            params["equipmentModel"] = Build.MODEL
            params["screenWidth"] = ToastUtils.getScreenWidth()
            params["screenHeight"] = ToastUtils.getScreenHeight()
            params["os"] = "Android"
            params["osVersion"] = Build.VERSION.SDK_INT
            val result = fetchData(ApiClient.apiService.login(params))
            if (result.isSuccess()) {
                val userEntity = result.data
                if (userEntity != null) {
                    // Permissions are updated from the menu codes on any successful login that
                    // returns data, even when the user is not saved below.
                    updatePermissions(userEntity.sellerMenuListRespDTOList.map { it.code })
                    // The user is saved only when both vendorId and imId are non-empty; mobile is
                    // copied from username.
                    if (userEntity.vendorId.isNotEmpty() && userEntity.imId.isNotEmpty()) {
                        UserSession.saveUser(
                            UserEntity(
                                id = userEntity.id,
                                nickName = userEntity.nickName,
                                avatar = userEntity.avatar,
                                mobile = userEntity.username,
                                email = userEntity.email,
                                vendorId = userEntity.vendorId,
                                vendorName = userEntity.vendorName,
                                imId = userEntity.imId,
                            )
                        )
                    }
                }
            }
            // The result is posted whether or not login succeeded, and only then is the loading
            // dialog hidden.
            _loginLiveData.postValue(result)
            hideLoadingDialog()
        }
    }

    fun sendSms(secCode: String, validate: String, challenge: String) {
        launchInScope {
            showLoadingDialog("正在获取验证码")
            // The type is fixed to "12", and the captcha answers and gtServerStatus are sent with
            // the phone number.
            fetchData(ApiClient.apiService.requestSecondApiCode(mutableMapOf<String, Any?>().apply {
                put("type", "12")
                put("secCode", secCode)
                put("validate", validate)
                put("challenge", challenge)
                put("gtServerStatus", gtServerStatus)
                put("mobile", phone.value)
            })).also {
                // The dialog is hidden before the result is checked, so it closes in both
                // outcomes.
                hideLoadingDialog()
                if (it.isSuccess()) {
                    ToastUtils.showToast("验证码发送成功")
                    // The new timer is stored first so that start acts on it; the setter also
                    // cancels any countdown already running.
                    setSmsCountDownTimer(createSmsCountDownTimer())
                    smsCountDownTimer?.start()
                    smsDurationEnabled.postValue(true)
                }
                _smsLiveData.postValue(it)
            }
        }
    }

    fun isLoading(): Boolean = isLoading

    fun setIsLoading(loading: Boolean) {
        this.isLoading = loading
    }

    fun isVerified(): Boolean = verified

    fun setVerified(verified: Boolean) {
        this.verified = verified
    }
}
