package push

import android.content.Context
import app.article2.AliasBuilder
import app.prefs.UserSession
import cn.jpush.android.api.JPushInterface

/**
 * Binds this device to the signed-in user in JPush through its alias, so pushes for the user and
 * vendor reach it; unregister drops the alias at logout. Without an alias given, it is built from
 * the session's user and vendor.
 */
object PushRegistrar {
    private const val SEQUENCE = 1

    fun register(
        context: Context?,
        alias: String = AliasBuilder.buildAlias(UserSession.userId, UserSession.vendorId),
        isProduction: Boolean = false
    ) {
        if (context == null) return
        JPushInterface.setDebugMode(!isProduction)
        JPushInterface.init(context)
        JPushInterface.setAlias(context, SEQUENCE, alias)
    }

    fun unregister(context: Context) {
        JPushInterface.deleteAlias(context, SEQUENCE)
    }
}
