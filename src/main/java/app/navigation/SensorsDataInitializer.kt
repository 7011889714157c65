package app.navigation

import android.content.pm.PackageManager
import com.mibevo.tourism.seller.App
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * Starts the Sensors analytics SDK once the user has agreed to the privacy policy (it has no report
 * server here, so events stay on the device), and answers whether WeChat is installed for sharing.
 */
object SensorsDataInitializer {
    fun initialize() {
        SensorsDataAPI.startWithConfigOptions(App.instance, SAConfigOptions(""))
    }

    fun isWeChatInstalled(): Boolean = try {
        App.instance.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /**
     * Push hook of the WeChat register broadcast (WXRegisterReceiver): sends the events kept so far
     * (a no-op while the SDK has not been started).
     */
    @JvmStatic
    fun onPushReceived() {
        SensorsDataAPI.sharedInstance().flush()
    }
}
