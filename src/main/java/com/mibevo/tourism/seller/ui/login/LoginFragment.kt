/*
 * Drives a login screen that offers password, SMS-code and one-tap number login. The view model
 * holds the form state and sends the requests, and this fragment observes its LiveData. Password
 * login and SMS sending both pass a captcha step through GeetestUtils first, while one-tap login
 * opens the OneLoginHelper authorization page. Every path ends in loginLiveData, whose observer
 * uses the view model's loading flag to tell one-tap results from form results before routing
 * onward. setupView must run initGeetest before any click can reach the captcha fields.
 */
package com.mibevo.tourism.seller.ui.login

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.viewModels
import app.article2.ArticleUrls
import app.ui.base.BaseBindingFragment
import captcha.GeetestConfig
import captcha.GeetestError
import captcha.GeetestListener
import captcha.GeetestUtils
import com.geetest.onelogin.OneLoginHelper
import com.geetest.onelogin.config.OneLoginThemeConfig
import com.geetest.onelogin.config.UserInterfaceStyle
import com.geetest.onelogin.listener.AbstractOneLoginListener
import com.google.gson.Gson
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.repository.entity.LoginRouterEntity
import com.mibevo.tourism.seller.repository.entity.LoginRouterEntityKt.getLoginRouter
import com.mibevo.tourism.seller.ui.common.WebActivity
import com.mibevo.tourism.seller.ui.main.MainActivity
import com.mibevo.tourism.seller.utils.showBlockChoiceDialog
import app.databinding.EditFormBaseBinding
import org.json.JSONException
import org.json.JSONObject
import app.prefs.AppPrefs
import track.trackButtonClick
import app.navigation.isNetworkAvailable
import util.showToast
import app.login.LoginViewModel

class LoginFragment : BaseBindingFragment<EditFormBaseBinding, LoginViewModel>() {
    override val layoutId: Int get() = R.layout.app_fragment_login

    override val isStatusCheckEnabled: Boolean = false

    /**
     * Scoped to this fragment, so the view model and its LiveData last across view recreation
     * while the observers below are tied to viewLifecycleOwner.
     */
    override val viewModel by viewModels<LoginViewModel>()

    override fun observeViewModel() = with(viewModel) {
        passwordLoginMode.observe(viewLifecycleOwner) {
            // The active tab is drawn bold and the other normal. For example, true makes the
            // password tab bold and the verify-code tab normal.
            bindingOrNull?.tvPasswordLogin?.typeface = if (it) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
            bindingOrNull?.tvVerifyCodeLogin?.typeface = if (it) Typeface.defaultFromStyle(Typeface.NORMAL) else Typeface.defaultFromStyle(Typeface.BOLD)
        }

        phone.observe(viewLifecycleOwner) {
            // Every phone change recomputes whether the submit button may be enabled.
            refreshSubmitEnabled()
        }

        geeTestLiveData.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                try {
                    // The server's captcha parameters are round-tripped through Gson into a
                    // JSONObject. If parsing fails, the config is cleared to null and verify()
                    // still runs.
                    gt3Config.setJsonConfig(JSONObject(Gson().toJson(it.data)))
                } catch (e: JSONException) {
                    e.printStackTrace()
                    gt3Config.setJsonConfig(null)
                }
                gt3GeetestUtils.verify()
            }
        }

        smsLiveData.observe(viewLifecycleOwner) {
            // When SMS sending succeeds the captcha dialog is shown, and in every other case it is
            // hidden.
            if (it.isSuccess) gt3GeetestUtils.show()
            else gt3GeetestUtils.hide()
        }

        loginLiveData.observe(viewLifecycleOwner) {
            // isLoading is set true only by the one-tap login button and false by the form login
            // button. A true value therefore means the result came from the authorization page,
            // which gets dismissed. Otherwise the captcha dialog is hidden.
            if (isLoading()) OneLoginHelper.with().dismissAuthActivity()
            else gt3GeetestUtils.hide()
            if (it.isSuccess) {
                if (!isLoading()) {
                    // Only form logins are remembered: 1 marks password mode and 5 marks code
                    // mode. loadData later restores password mode only when the saved value is 1.
                    AppPrefs.loginType = if (passwordLoginMode.value!!) 1 else 5
                    AppPrefs.loginAccount = phone.value
                    password.postValue("")
                }
                // A missing data object or routerType falls back to 2 before it is mapped to a
                // router.
                when (getLoginRouter(it.data?.routerType ?: 2)) {
                    is LoginRouterEntity.ChooseVendorRouter -> {
                        ChooseVendorFragment.navigateToPolicyPage(navController)
                    }
                    is LoginRouterEntity.CreateVendorRouter -> {
                        // Vendor creation is reached only through the choice dialog, whose
                        // callback value is passed on to navigate.
                        showBlockChoiceDialog {
                            CreateVendorFragment.navigate(navController, it)
                        }.show(childFragmentManager)
                    }
                    is LoginRouterEntity.GoHomeRouter -> {
                        MainActivity.start(hostActivity)
                    }
                }
            }
        }
    }

    override fun loadData() = with(viewModel) {
        // Preloads the one-tap token silently, then restores the last login mode and account from
        // preferences.
        requestOneLoginToken(true)
        passwordLoginMode.value = AppPrefs.loginType == 1
        phone.value = AppPrefs.loginAccount
    }

    private fun buildOneLoginTheme(): OneLoginThemeConfig {
        // A new theme is built on each token request, so edits here take effect the next time the
        // authorization page opens.
        val builder = OneLoginThemeConfig.Builder()
        builder.setStatusBar(0, UserInterfaceStyle.LIGHT, true)
            .setNavigationBar(0, UserInterfaceStyle.LIGHT, true)
            .setAuthNavReturnImgView("app_ic_back", 24, 24, false, 16)
            .setAuthBGImgPath("app_bg_color")
            .setLogoImgView("app_ic_logo", 100, 100, false, 56, 0, 0)
            .setNumberView(R.color.app_sub_title_color, 36, 180, 0, 0)
            .setSloganView(R.color.app_title_color, 16, 230, 0, 0)
            .setLogBtnLayout("app_btn_selector",
                "app_btn_selector",
                311,
                44,
                0,
                320,
                0)
            .setLogBtnTextView("本机号码一键登录", R.color.app_white_color, 18)
            .setLogBtnLoadingView("", 0, 0, 0)
            .setPrivacyLayout(311, 0, 280, 0, false)
            .setPrivacyCheckBox("app_ic_uncheck_14", "app_ic_checked_14", false, 12, 12, 2)
            .setPrivacyClauseView(R.color.app_title_color, R.color.app_main_color, 12)
            .setPrivacyClauseTextStrings(arrayOf("登录即同意",
                "",
                "",
                "",
                "和",
                "示例服务协议",
                ArticleUrls.firstArticleUrl,
                "",
                "、",
                "隐私政策",
                ArticleUrls.secondArticleUrl,
                "并使用本机号码登录"))
            .setPrivacyAddFrenchQuotes(true)
            .setPrivacyUnCheckedToastText(false, "")
            .setSwitchView("其他登录方式", R.color.app_main_color, 14, false, 0, 50, 0)
        return builder.build()
    }

    /**
     * 极验验证工具与配置
     */
    private lateinit var gt3GeetestUtils: GeetestUtils
    /**
     * Both are set in initGeetest. The utils field stays uninitialized if hostActivity is null at
     * that point, which is why onDestroy checks it.
     */
    private lateinit var gt3Config: GeetestConfig

    override fun setupView(savedInstanceState: Bundle?) {
        // initGeetest has to run before the click listeners, because two of them call
        // gt3GeetestUtils.
        binding.viewModel = viewModel
        initGeetest()
        bindFocusListeners()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.tvOneLogin.setThrottledClickListener {
            // false means a user-initiated request, so failures show a toast instead of quietly
            // clearing oneLoginDone.
            requestOneLoginToken(false)
        }
        binding.tvPasswordLogin.setThrottledClickListener {
            viewModel.passwordLoginMode.value = true
        }
        binding.tvVerifyCodeLogin.setThrottledClickListener {
            viewModel.passwordLoginMode.value = false
            // Only switching to code mode refreshes submit enablement here; the password tab
            // relies on the observers.
            viewModel.refreshSubmitEnabled()
        }
        binding.tvSendVerifyCode.setThrottledClickListener {
            gt3GeetestUtils.startVerify()
        }
        binding.tvLogin.setThrottledClickListener {
            // Marks this as a form login so the loginLiveData observer saves preferences and hides
            // the captcha dialog.
            viewModel.setIsLoading(false)
            val text = binding.tvLogin.text
            trackButtonClick(it, text)
            if (!viewModel.nextEnabled.value!!) {
                showToast("请先阅读并同意《示例服务协议》和《隐私政策》")
            } else {
                if (viewModel.passwordLoginMode.value!!) {
                    // In password mode the captcha comes first, and submitLogin is called later
                    // from onDialogResult with its result. Code mode submits directly.
                    gt3GeetestUtils.startVerify()
                } else {
                    viewModel.submitLogin()
                }
            }
        }
        binding.ivBtnEye.setThrottledClickListener {
            // The isVerified flag serves as the password-visibility toggle: true shows plain text
            // and false masks it.
            viewModel.setVerified(!viewModel.isVerified())
            if (viewModel.isVerified()) {
                binding.ivBtnEye.setImageResource(R.drawable.app_ic_pwd_visible)
                binding.passwordInput.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.ivBtnEye.setImageResource(R.drawable.app_ic_pwd_invisible)
                binding.passwordInput.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (binding.passwordInput.length() > 0){
                // Puts the caret back at the end after the transformation method is swapped;
                // skipped for an empty field.
                binding.passwordInput.setSelection(binding.passwordInput.length())
            }
        }
        binding.tvForgetPassword.setThrottledClickListener {
            ForgetPasswordFragment.navigateToForgetPassword(navController)
        }
        // The offsets match this exact text: 7..15 covers 《示例服务协议》 (chars 7–14) and 16..22 covers
        // 《隐私政策》 (chars 16–21, end of string). Any change to the wording needs new offsets.
        val ss = SpannableString("我已阅读并同意《示例服务协议》和《隐私政策》")
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivity.start(activity, "示例服务协议", ArticleUrls.firstArticleUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                // 0xFF3774F6 is larger than Int.MAX_VALUE, so Kotlin types it as a Long. toInt()
                // keeps the same ARGB bits as a negative Int.
                ds.color = 0xFF3774F6.toInt()
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                WebActivity.start(activity, "隐私政策", ArticleUrls.secondArticleUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = 0xFF3774F6.toInt()
            }
        }, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.text = ss
    }

    private fun bindFocusListeners() {
        // Each input's focus state is posted into a view-model flag, which is applied
        // asynchronously on the main thread.
        binding.accountInput.setOnFocusChangeListener { v, hasFocus ->
            viewModel.agreeChecked.postValue(hasFocus)
        }
        binding.passwordInput.setOnFocusChangeListener { v, hasFocus ->
            viewModel.codeEnabled.postValue(hasFocus)
        }
        binding.verifyCodeInput.setOnFocusChangeListener { v, hasFocus ->
            viewModel.smsSending.postValue(hasFocus)
        }
    }

    private fun initGeetest() {
        gt3Config = GeetestConfig().apply {
            // The listener is built before GeetestUtils.init so the config passed to init already
            // carries the callbacks.
            mode = 1
            listener = object : GeetestListener {
                override fun onDialogResult(resStr: String?) {
                    "onDialogResult：$resStr"
                    resStr?.let { resStr ->
                        val jsonObject = JSONObject(resStr)
                        // The mode when the captcha finishes decides the request: password login
                        // or SMS sending. Both get the same three fields, and optString yields ""
                        // for any key that is missing.
                        if (viewModel.passwordLoginMode.value!!) {
                            viewModel.submitLogin(
                                secCode = jsonObject.optString("geetest_seccode"),
                                validate = jsonObject.optString("geetest_validate"),
                                challenge = jsonObject.optString("geetest_challenge")
                            )
                        } else {
                            viewModel.sendSms(
                                secCode = jsonObject.optString("geetest_seccode"),
                                validate = jsonObject.optString("geetest_validate"),
                                challenge = jsonObject.optString("geetest_challenge")
                            )
                        }
                    }
                }

                override fun onStatistics(resStr: String?) {
                    "onStatistics：$resStr"
                }

                override fun onStatusChanged(state: Int) {

                }

                override fun onFailed(error: GeetestError?) {
                    "onFailed：$error"
                }

                override fun onClosed(type: Int) {
                    "onClosed：$type"
                }

                override fun onRefresh() {
                    // On refresh, the view model is asked for the captcha server status again.
                    viewModel.fetchGtServerStatus()
                }

                override fun onDialogReady(resStr: String?) {
                    "onDialogReady：$resStr"
                }

                override fun onSuccess(resStr: String?) {
                    "onSuccess验证成功回调：$resStr"
                }
            }
        }
        hostActivity?.let {
            gt3GeetestUtils = GeetestUtils(it)
            gt3GeetestUtils.init(gt3Config)
        }
    }

    /**
     * 请求一键登录的 token
     * @param preGetToken 用于预加载的判断
     */
    private fun requestOneLoginToken(preGetToken: Boolean) {
        // A preload is skipped when offline. A user-initiated request always proceeds.
        if (preGetToken && !isNetworkAvailable()) {
            return
        }
        // 判断预加载是否成功
        if (!OneLoginHelper.with().isPreGetTokenResultValidate) {
            // A stale or invalid preload result is dropped before requesting, so requestToken does
            // not reuse it.
            OneLoginHelper.with().deletePreResultCache()
        }
        OneLoginHelper.with().requestToken(buildOneLoginTheme(), object : AbstractOneLoginListener() {
            override fun onResult(jsonObject: JSONObject) {
                viewModel.hideLoadingDialog()
                // oneLoginDone is set true on every result. Only a failed preload with an unlisted
                // error code sets it back to false.
                viewModel.oneLoginDone.value = true
                try {
                    // 获取 token 成功
                    if (jsonObject.optInt("status") == 200) {
                        val processId = jsonObject.optString("process_id")
                        val token = jsonObject.optString("token")
                        val authCode = jsonObject.optString("authcode")
                        // A 200 status carries the three values that identify the one-tap login,
                        // and they are forwarded to submitLogin.
                        viewModel.submitLogin(geeProcessId = processId, geeToken = token, geeAuthcode = authCode)
                    }
                    // 获取 token 失败
                    else {
                        val errorCode: String = jsonObject.optString("errorCode")
                        // 关闭授权页
                        OneLoginHelper.with().dismissAuthActivity()
                        // 以下错误码不做提示
                        if ("-20301" == errorCode) {
                        } else if ("-20302" == errorCode) {
                        } else if ("-20303" == errorCode) {
                        }
                        else {
                            // The three listed codes leave oneLoginDone true and show nothing.
                            // Other codes clear the flag on a preload, or show a toast when the
                            // user asked.
                            if (preGetToken) {
                                viewModel.oneLoginDone.value = false
                            } else {
                                showToast("查询不到本机号码")
                            }
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    // Malformed results also close the authorization page.
                    OneLoginHelper.with().dismissAuthActivity()
                }
            }

            override fun onLoginButtonClick() {
                // Marks the coming login result as one-tap, so the observer dismisses the page and
                // does not touch saved preferences.
                viewModel.setIsLoading(true)
                if (!OneLoginHelper.with().isPrivacyChecked) {
                    showToast("请先勾选协议")
                }
            }

            override fun onBackButtonClick() {
                // 关闭授权页
                OneLoginHelper.with().dismissAuthActivity()
            }

            override fun onPrivacyClick(clientPrivacyName: String, clientPrivacyUrl: String) {
                // 打开授权页中点击的协议
                WebActivity.start(activity, clientPrivacyName, clientPrivacyUrl)
            }

            override fun onSwitchButtonClick() {
                // 关闭授权页
                OneLoginHelper.with().dismissAuthActivity()
            }
        })
    }

    override fun onDestroy() {
        // Cleanup happens before super.onDestroy: release the captcha if it was created, then stop
        // any SMS countdown.
        if (this::gt3GeetestUtils.isInitialized)
            gt3GeetestUtils.destroy()
        viewModel.cancelSmsCountDown()
        super.onDestroy()
    }

    companion object

}

/**
 * 点击防抖：距上次响应不足 [interval] 毫秒的点击会被忽略
 */
private inline fun <T : View> T.setThrottledClickListener(
    interval: Long = 500L,
    crossinline block: (T) -> Unit
) {
    // The receiver is captured so block gets the typed T, not the plain View that onClick
    // supplies.
    val view = this
    setOnClickListener(object : View.OnClickListener {
        // Each view gets its own listener instance, so the timestamps are tracked per view.
        // Starting at 0 lets the first click through.
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val currentTimeMillis = System.currentTimeMillis()
            // Only accepted clicks update the timestamp. With the 500 ms default, clicks at 1000,
            // 1300 and 1600 ms run, are ignored, and run again (600 > 500).
            if (currentTimeMillis - lastClickTime > interval) {
                lastClickTime = currentTimeMillis
                block(view)
            }
        }
    })
}
