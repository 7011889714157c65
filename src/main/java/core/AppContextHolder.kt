package core

import android.app.Application
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R

/**
 * The application context and the server settings, for code that has no context of its own.
 * Each accessor is there both as a property and as a function, because callers use both forms;
 * all give the Application, which is also what view-model factories need.
 */
object AppContextHolder {
    val context: Application
        @JvmName("contextValue") get() = App.instance

    fun getContext(): Application = App.instance

    fun context(): Application = App.instance

    val appContext: Application
        @JvmName("appContextValue") get() = App.instance

    fun appContext(): Application = App.instance

    fun getAppContext(): Application = App.instance

    val application: Application
        @JvmName("applicationValue") get() = App.instance

    fun application(): Application = App.instance

    fun getApplication(): Application = App.instance

    val instance: App
        get() = App.instance

    val app: Application
        get() = App.instance

    /** The seller server's address: the `seller.base.url` setting where it is given, else the app's own. */
    fun getBaseUrl(): String = System.getProperty("seller.base.url") ?: App.instance.getString(R.string.base_url)

    val baseUrl: String
        @JvmName("baseUrlValue") get() = getBaseUrl()

    fun baseUrl(): String = getBaseUrl()

    /** The environment the app talks to, named by its server's address (test servers carry their name in it). */
    val environmentName: String
        get() = getBaseUrl()
}
