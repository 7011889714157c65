/*
 * Draws the verify widget as three icons, each opening the main screen through WidgetHelper with a
 * different code string. The icons appear only when the user is logged in and
 * hasPermission("0307") passes; otherwise the shared logged-out layout is shown. refresh redraws
 * every placed instance on demand.
 */
package com.mibevo.tourism.seller.appwidget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.mibevo.tourism.seller.R
import com.mibevo.tourism.seller.utils.hasPermission
import app.prefs.UserSession
import app.widget.WidgetHelper

class VerifyWidgetProvider : AppWidgetProvider() {

    /**
     * All ids get the same views, because buildRemoteViews does not vary by id.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { appWidgetId ->
            appWidgetManager.updateAppWidget(appWidgetId, buildRemoteViews(context))
        }
    }

    private fun buildRemoteViews(context: Context): RemoteViews {
        // Both checks are read on every build, so the icons appear or disappear only when onUpdate
        // or refresh runs again.
        return if (UserSession.isLoggedIn() && hasPermission("0307")) {
            RemoteViews(context.packageName, R.layout.widget_verify).apply {
                setOnClickPendingIntent(
                    R.id.iv_widget_verify_code,
                    WidgetHelper().createMainPendingIntent(context, "20")
                )
                setOnClickPendingIntent(
                    R.id.iv_widget_verify_history,
                    WidgetHelper().createMainPendingIntent(context, "67")
                )
                setOnClickPendingIntent(
                    R.id.iv_widget_verify_qrcode,
                    WidgetHelper().createMainPendingIntent(context, "21")
                )
            }
        } else {
            WidgetHelper().createWidgetViews(context)
        }
    }

    /**
     * No list is involved, so unlike the applications widgets, a single updateAppWidget on the
     * component is all that is sent. Nothing happens when no instance exists.
     */
    fun refresh(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, VerifyWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        if (appWidgetIds.isEmpty()) return
        appWidgetManager.updateAppWidget(componentName, buildRemoteViews(context))
    }

}
