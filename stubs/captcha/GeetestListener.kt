package captcha

/**
 * Stand-in for the captcha wrapper's listener (Geetest GT3, not on the class path). The stand-in
 * [GeetestUtils] calls [onDialogResult] or [onClosed].
 */
interface GeetestListener {
    fun onDialogResult(result: String?)
    fun onStatistics(result: String?)
    fun onFailed(error: GeetestError?)
    fun onClosed(num: Int)
    fun onDialogReady(result: String?)
    fun onSuccess(result: String?)
    fun onStatusChanged(state: Int) {}
    fun onRefresh() {}
    fun onButtonClicked() {}
    fun onCaptchaCodeReceived(code: Int) {}
}
