package app.build

import android.content.pm.ApplicationInfo
import com.mibevo.tourism.seller.App
import com.solbebex.baselib.Environment

/**
 * The environment of this build, read from the application's debuggable flag: a debuggable build
 * is [Environment.DEBUG], any other [Environment.RELEASE].
 */
object BuildFlavor {
    val environment: Environment
        get() = if (App.instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Environment.DEBUG
        } else {
            Environment.RELEASE
        }

    fun currentEnvironment(): Environment = environment
}
