package captcha

import android.app.AlertDialog
import android.content.Context
import org.json.JSONObject

/**
 * Stand-in for the app's captcha wrapper over the Geetest GT3 SDK (com.geetest.sensebot, not on
 * the class path). A plain dialog stands for the captcha: 通过验证 hands the config's listener a
 * solved result (the challenge the server gave, if any, with a validate and seccode), 取消 closes
 * it. Showing, hiding and freeing have nothing else to act on.
 */
class GeetestUtils(private val context: Context) {
    private var config: GeetestConfig? = null
    private var dialog: AlertDialog? = null

    fun init(config: GeetestConfig) {
        this.config = config
    }

    fun setConfig(config: GeetestConfig) {
        this.config = config
    }

    fun startVerify() = ask()

    fun start() = ask()

    fun verify() = ask()

    fun show() {}

    fun hide() {}

    fun dismiss() {
        dialog?.dismiss()
    }

    fun onSmsSuccess() {}

    fun onSmsFailure() {}

    fun destroy() = dismiss()

    fun release() = dismiss()

    private fun ask() {
        val listener = config?.listener ?: return
        val challenge = config?.result?.optString("challenge").orEmpty().ifEmpty { "stand-in" }
        dialog = AlertDialog.Builder(context)
            .setTitle("安全验证")
            .setPositiveButton("通过验证") { _, _ ->
                listener.onDialogResult(JSONObject()
                    .put("geetest_challenge", challenge)
                    .put("geetest_validate", challenge.reversed())
                    .put("geetest_seccode", "$challenge|jordan")
                    .toString())
            }
            .setNegativeButton("取消") { _, _ -> listener.onClosed(0) }
            .setCancelable(false)
            .show()
    }
}
