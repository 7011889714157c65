package captcha

import android.content.Context

/**
 * Stand-in for the app's captcha wrapper over the Geetest GT3 SDK (com.geetest.sensebot, not on
 * the class path). The captcha is not available here and is never passed: starting a verification
 * reports a failure to the config's listener, and no dialog result (the only way a caller goes on
 * to log in or send a code) ever comes. Showing, hiding and freeing have nothing to act on.
 */
class GeetestUtils(context: Context) {
    private var config: GeetestConfig? = null

    fun init(config: GeetestConfig) {
        this.config = config
    }

    fun setConfig(config: GeetestConfig) {
        this.config = config
    }

    fun startVerify() = fail()

    fun start() = fail()

    fun verify() = fail()

    fun show() {}

    fun hide() {}

    fun dismiss() {}

    fun onSmsSuccess() {}

    fun onSmsFailure() {}

    fun destroy() {}

    fun release() {}

    private fun fail() {
        config?.listener?.onFailed(GeetestError("captcha not available"))
    }
}
