package core

import android.content.Context
import com.mibevo.tourism.seller.App
import com.mibevo.tourism.seller.R

/**
 * The application context and the server settings, for code that has no context of its own.
 */
object AppContextHolder {
    fun getContext(): Context = App.instance

    fun context(): Context = App.instance

    /** The seller server's address: the `seller.base.url` setting where it is given, else the app's own. */
    fun getBaseUrl(): String = System.getProperty("seller.base.url") ?: App.instance.getString(R.string.base_url)
}
