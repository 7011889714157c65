package captcha

import org.json.JSONObject

/**
 * Stand-in for the app's captcha wrapper over the Geetest GT3 SDK (com.geetest.sensebot, not on
 * the class path; the wrapper's names are not GT3's). It keeps the settings the callers give,
 * which [GeetestUtils] reads.
 */
class GeetestConfig {
    var mode = 0
    var apiVersion = 0
    var listener: GeetestListener? = null
    var result: JSONObject? = null

    fun setJsonConfig(json: JSONObject?) {
        result = json
    }
}
