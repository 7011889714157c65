/*
 * Runs a Geetest captcha before a verification code is sent by SMS or email, and shows the resend
 * countdown through LiveData. A caller sets one contact with updateContact, which starts the
 * captcha. When the captcha's button is clicked, the listener fetches the first-step parameters.
 * When the captcha returns a result, the listener posts the user's answer, together with type,
 * status and contact, to request the code. A successful send restarts the countdown, whose ticks
 * update sendCodeText and countingDown. gtBackCallback and smsCallback receive each server result,
 * and destroying the host cancels the timer and releases the captcha.
 */
package com.mibevo.tourism.seller.utils

import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import app.seller.api.ApiClient
import app.ui.base.PageViewModel
import captcha.GeetestConfig
import captcha.GeetestError
import captcha.GeetestListener
import captcha.GeetestUtils
import com.google.gson.Gson
import com.mibevo.tourism.seller.repository.entity.GTApi1Entity
import kotlinx.coroutines.launch
import app.viewmodel.BooleanLiveData
import app.viewmodel.StringLiveData
import app.livedata.UiModel
import util.showToast
import org.json.JSONException
import org.json.JSONObject

/**
 * 极验验证器
 *
 * 页面结束时(onDestroy)不需要主动调用[GTVerifier.onDestroy], 内部已通过[androidx.lifecycle.Lifecycle]实现
 *
 * @param[fragment] [Fragment]，为空时使用[activity]的生命周期
 * @param[activity] [AppCompatActivity]
 * @param[type] 发送短信验证码时请求参数中的type
 * @param[timeoutMillis] 重新发送的倒计时时长
 *
 */
internal class GTVerifier(fragment: Fragment?, activity: AppCompatActivity, private val type: Int, private val timeoutMillis: Long = 60 * 1000L) :
    PageViewModel(SavedStateHandle()), DefaultLifecycleObserver {

    /**
     * Set only by updateContact and read when the second request is built; at most one of mobile
     * and email is non-empty.
     */
    private var mobile: String? = null

    private val lifecycleScope: LifecycleCoroutineScope

    /**
     * The fragment's scope and lifecycle are used when a fragment is given, otherwise the
     * activity's, so onDestroy below runs when that owner is destroyed.
     */
    init {
        if (fragment == null) {
            lifecycleScope = activity.lifecycleScope
            activity.lifecycle.addObserver(this)
        } else {
            lifecycleScope = fragment.lifecycleScope
            fragment.lifecycle.addObserver(this)
        }
    }
    private var email: String? = null

    private var timer: CountDownTimer? = null

    var gtBackCallback: ((UiModel<GTApi1Entity>) -> Unit)? = null
    var smsCallback: ((UiModel<Any>) -> Unit)? = null

    /**
     * Stays "0" until a first-step request succeeds; a success with no data sets it to an empty
     * string.
     */
    private var gtServerStatus: String = "0"
    private val geetestDialog = GeetestConfig()
    private val geetestManager: GeetestUtils
    val sendCodeText = StringLiveData("获取验证码")
    val loadingState = BooleanLiveData(false)
    val countingDown = BooleanLiveData()

    init {
        geetestDialog.apiVersion = 1
        geetestDialog.listener = object : GeetestListener {
            override fun onDialogResult(result: String?) {
                //二次验证:发送用户的验证结果给APP Server
                if (result == null) return
                // optString returns an empty string for any of the three geetest keys missing from
                // the result.
                val responseJson = JSONObject(result)
                launchInScope {
                    showLoadingDialog("正在获取验证码")
                    val result = fetchData(
                        ApiClient.api.requestSecondApiCode(
                            mapOf(
                                "type" to type,
                                "secCode" to responseJson.optString("geetest_seccode"),
                                "validate" to responseJson.optString("geetest_validate"),
                                "challenge" to responseJson.optString("geetest_challenge"),
                                "gtServerStatus" to gtServerStatus,
                                "mobile" to mobile,
                                "email" to email
                            )
                        )
                    )
                    hideLoadingDialog()
                    // Only a successful send starts a countdown; replaceTimer cancels any running
                    // timer first, so repeated sends never leave two timers ticking.
                    if (result.isSuccess) {
                        showToast("验证码发送成功")
                        replaceTimer(createCountDownTimer())
                        timer?.start()
                        countingDown.postValue(true)
                    }
                    // The captcha widget is told the outcome either way, then smsCallback receives
                    // the same result.
                    if (result.isSuccess) {
                        // 二次验证，动态设置是否是成功状态或失败状态
                        geetestManager.onSmsSuccess()
                    } else {
                        // 二次验证，动态设置是否是成功状态或失败状态
                        geetestManager.onSmsFailure()
                    }
                    smsCallback?.invoke(result)
                }
            }

            override fun onButtonClicked() {
                //向App Server获取二次验证所需的参数信息，用来生成验证控件来验证用户
                lifecycleScope.launch {
                    val gtResult = fetchData(
                        ApiClient.api.requestFirstApi(
                            mapOf("clientType" to "native")
                        )
                    )
                    if (gtResult.isSuccess) {
                        gtServerStatus = gtResult.data?.gtServerStatus.orEmpty()
                        try {
                            // The data is serialized to JSON with Gson so the captcha can build
                            // its challenge; if parsing fails the result is cleared to null.
                            geetestDialog.result = JSONObject(Gson().toJson(gtResult.data))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            geetestDialog.result = null
                        }
                        geetestManager.dismiss()
                    }
                    // Also called on failure, so the caller sees a failed first-step request.
                    gtBackCallback?.invoke(gtResult)
                }
            }

            override fun onSuccess(msg: String?) {}

            override fun onFailed(error: GeetestError?) {}

            override fun onClosed(num: Int) {}

            override fun onDialogReady(msg: String?) {}

            override fun onCaptchaCodeReceived(msg: Int) {}

            override fun onStatistics(msg: String?) {}
        }

        //初始化，参数为当前Context
        geetestManager = GeetestUtils(activity)
        geetestManager.setConfig(geetestDialog)
    }

    private fun createCountDownTimer(): CountDownTimer {
        // Ticks every second, and the label shows whole seconds left, truncated: 45,300 ms left
        // gives "45s重新发送".
        return object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                sendCodeText.postValue("${(millisUntilFinished / 1000)}s重新发送")
            }

            override fun onFinish() {
                countingDown.postValue(false)
                sendCodeText.postValue("重新发送")
            }
        }
    }

    private fun replaceTimer(newTimer: CountDownTimer?) {
        timer?.cancel()
        timer = newTimer
    }

    fun updateContact(mobile: String? = null, email: String? = null) {
        // A call with both values non-empty shows a toast and does not start the captcha; a call
        // with both empty still starts it.
        if (!mobile.isNullOrEmpty() && !email.isNullOrEmpty()) {
            showToast("手机号和邮箱有且只能有一个")
            return
        }
        this.mobile = mobile
        this.email = email
        geetestManager.start() // 开启极验
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The countdown is stopped so that no ticks post after destruction, and then the captcha
        // manager is released.
        timer?.cancel()
        replaceTimer(null)
        geetestManager.release()
    }

    fun setLoading(loading: Boolean) {
        loadingState.postValue(loading)
    }
}
